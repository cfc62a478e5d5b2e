package sdk.offerwall.core.internal.data.model;

/** Texts of the guide and VPN dialogs in the user's language. */
public class LangStrings {
    public String guideStep1;
    public String guideStep2;
    public String guideStep3;
    public String guideClickTask;
    public String vpnTitle;
    public String vpnContent;
    public String vpnConfirm;
}
