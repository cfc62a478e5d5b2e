package net.youmi.overseas.android.mvp.model;

/** A failed request, as /v1/error_record takes it. */
public class ErrorRecordEntity {
    private long appId;
    private long userId;
    private String url;
    private String params;
    private String errMsg;

    public ErrorRecordEntity(long appId, long userId, String url, String params, String errMsg) {
        this.appId = appId;
        this.userId = userId;
        this.url = url;
        this.params = params;
        this.errMsg = errMsg;
    }
}
