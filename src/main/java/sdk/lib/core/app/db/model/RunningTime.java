package sdk.lib.core.app.db.model;

/** A row of youmi_app_running_time: how long a task's app has run (ms) against the time the step asks for. */
public class RunningTime {
    public String userId;
    public String packageName;
    public long ranTime;
    public long targetTime;
    public String reportId;
    public long taskId;
    public long adId;
    public long stepId;
    public int step;
}
