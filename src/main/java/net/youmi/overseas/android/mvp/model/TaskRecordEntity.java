package net.youmi.overseas.android.mvp.model;

public class TaskRecordEntity {
    private long oid;
    private String name;
    private String time;
    private String floatPoints;
    private int step;
    private String stepTitle;

    public long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getFloatPoints() {
        return floatPoints;
    }

    public int getStep() {
        return step;
    }

    public String getStepTitle() {
        return stepTitle;
    }
}
