package offerwall.sdk.core.internal;

/**
 * SDK 运行时配置：初始化参数、注册结果、/v1/locale_setup 与 /v1/config 下发的配置
 */
public class SdkConfig {

    public static volatile SdkConfig instance;

    // 初始化与注册
    public String aid;
    public String thirdUid;
    public String gaid;
    public String appId;
    public String appKey;
    public String userId;
    public String signKey;
    public String token;
    public boolean isNewUser;
    public String locale;

    // 本地化配置
    public String currencyName;
    public boolean openWithBrowser;

    // SDK 配置
    public boolean isCheckVpn;
    public boolean isCheckProxy;
    public int newUserGuidePopup;
    public boolean clientCallback;
    public boolean showGuide;
    public String guideDialogTitle;
    public boolean guideDialogShowing;
    public boolean debugMode;
    public String recordKey;
    public String taskOid;

    // 主题
    public String titleText;
    public String titleTextColor;
    public String titleBackgroundColor;
    public String btnTextColor;
    public String btnBackgroundColor;
    public String btnCurrencyIcon;

    // 设备信息采集
    public boolean enableCollectDevSnap;
    public int collectInterval;
    public int dailyLimit;
    public int checkDebugging;

    public static SdkConfig getInstance() {
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }
}
