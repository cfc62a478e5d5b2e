package offerwall.sdk.core.base.db.entity;

/** A row of youmi_translate_str: the SDK's texts for one locale. */
public class TranslateRecord {
    public String locale;
    public String md5;
    public String earn;
    public String points;
    public String task;
    public String record;
    public String customerService;
    public String userAgreement;
    public String userId;
    public String ongoing;
    public String rewarded;
    public String detail;
    public String whatToDo;
    public String lastClick;
    public String showRewardsWithin3Months;
    public String onlyTaskOpenedWithin7DaysWillBeDisplayed;
    public String accessDenied;
    public String turnOffVpnProxy;
    public String ok;
    public String clickAnyTask;
    public String completeTheTaskAccordingToTheInstructions;
    public String obtainTheRewards;
    public String clickHereToQuicklyOpenATask;
    public String continueTasks;
    public String pleaseClickToContinue;
    public String notRecommendingInOneDay;
    public String confirm;
}
