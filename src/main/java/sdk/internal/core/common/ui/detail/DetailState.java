package sdk.internal.core.common.ui.detail;

/** Texts of the task-detail steps in the user's language. */
public class DetailState {
    public String todoText;
    public String ongoingText;
    public String rewardedText;
}
