/* Stand-in for the TopOn/AnyThink ad SDK (not served): a plain local ad network that lets the app's code run. */
package com.anythink.core.api;

public class ATAdInfo {
    private final String showId;
    private final String scenarioId;

    public ATAdInfo(String showId, String scenarioId) {
        this.showId = showId;
        this.scenarioId = scenarioId;
    }

    public String getShowId() {
        return showId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{showId=" + showId + ", scenarioId=" + scenarioId + "}";
    }
}
