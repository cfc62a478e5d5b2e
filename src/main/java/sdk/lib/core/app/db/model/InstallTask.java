package sdk.lib.core.app.db.model;

/** A row of youmi_install_task_info: a task target the user went to install. */
public class InstallTask {
    public String userId;
    public String packageName;
    public String reportId;
    public long taskId;
    public long adId;
    public long stepId;
    public int step;
}
