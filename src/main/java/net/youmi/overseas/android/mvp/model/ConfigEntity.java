package net.youmi.overseas.android.mvp.model;

public class ConfigEntity {
    private int isCheckVpn;
    private int isCheckProxy;
    private int newUserGuidePopup;
    private int clientCallback;
    private String titleBackgroundColor;
    private String titleTextColor;
    private String titleText;
    private String btnTextColor;
    private String btnBackgroundColor;
    private String btnCurrencyIcon;
    private boolean enableCollectDevSnap;
    private int collectInterval;
    private int dailyLimit;
    private int isCheckDebugging;

    public int getIsCheckVpn() {
        return isCheckVpn;
    }

    public int getIsCheckProxy() {
        return isCheckProxy;
    }

    public int getNewUserGuidePopup() {
        return newUserGuidePopup;
    }

    public int getClientCallback() {
        return clientCallback;
    }

    public String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getBtnTextColor() {
        return btnTextColor;
    }

    public String getBtnBackgroundColor() {
        return btnBackgroundColor;
    }

    public String getBtnCurrencyIcon() {
        return btnCurrencyIcon;
    }

    public boolean isEnableCollectDevSnap() {
        return enableCollectDevSnap;
    }

    public int getCollectInterval() {
        return collectInterval;
    }

    public int getDailyLimit() {
        return dailyLimit;
    }

    public int getIsCheckDebugging() {
        return isCheckDebugging;
    }
}
