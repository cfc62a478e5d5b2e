package net.youmi.overseas.android.mvp.model;

public class LocalStepEntity {
    private String currencyName;
    private String currencyNameSingle;
    private int openWithBrowser;
    private String customerServiceUrl;
    private String userAgreementUrl;

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyNameSingle() {
        return currencyNameSingle;
    }

    public int getOpenWithBrowser() {
        return openWithBrowser;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }
}
