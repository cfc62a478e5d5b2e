package sdk.lib.core.app.db.model;

/** A row of youmi_package_intent: a task target opened for a run-time step. */
public class PackageIntent {
    public String userId;
    public String packageName;
    public String intent;
    public String reportId;
    public long taskId;
    public long adId;
    public long stepId;
    public int step;
}
