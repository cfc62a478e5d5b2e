package net.youmi.overseas.android.mvp.model;

public class SdkRegisterEntity {
    private String appId;
    private String signKey;
    private String token;
    private long userId;
    private int isNewUser;

    public String getAppId() {
        return appId;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public int getIsNewUser() {
        return isNewUser;
    }
}
