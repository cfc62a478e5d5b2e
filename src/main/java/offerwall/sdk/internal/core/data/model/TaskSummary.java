package offerwall.sdk.internal.core.data.model;

import sdk.internal.core.common.ui.detail.DetailState;

/** Texts of the task-detail page in the user's language. */
public class TaskSummary extends DetailState {
    public String title;
    public String subtitle;
    public String lastClickPrefix;
    public String pointPrefix;
}
