/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
