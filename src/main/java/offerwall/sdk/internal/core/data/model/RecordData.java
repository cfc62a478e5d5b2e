package offerwall.sdk.internal.core.data.model;

/** Texts of the task-record tabs in the user's language. */
public class RecordData {
    public String ongoingCount;
    public String rewardedCount;
    public String ongoingText;
    public String rewardedText;
}
