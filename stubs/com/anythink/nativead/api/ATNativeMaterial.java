/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.nativead.api;

/** The texts and images of a native ad. */
public class ATNativeMaterial {
    private final String title;

    public ATNativeMaterial(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return "Sponsored";
    }

    public String getCallToActionText() {
        return "Open";
    }

    public String getIconImageUrl() {
        return "";
    }

    public String getMainImageUrl() {
        return "";
    }

    public String getAdFrom() {
        return "AnyThink";
    }
}
