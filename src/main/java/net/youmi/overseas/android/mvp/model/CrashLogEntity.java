package net.youmi.overseas.android.mvp.model;

/** A crash or ANR report, as /v1/crash takes it. */
public class CrashLogEntity {
    private String type;
    private String stack;
    private String time;

    public CrashLogEntity(String type, String stack, String time) {
        this.type = type;
        this.stack = stack;
        this.time = time;
    }
}
