package sdk.offerwall.core.internal.data.source;

import offerwall.sdk.core.base.db.dao.TranslateDao;
import offerwall.sdk.core.base.db.entity.TranslateRecord;
import sdk.offerwall.core.internal.data.model.LangStrings;

/** The guide and VPN dialog texts of a stored translation. */
public class LangStringsSource {
    public LangStrings findByLocale(String locale) {
        TranslateRecord record = new TranslateDao().findByLocale(locale);
        if (record == null) {
            return null;
        }
        LangStrings strings = new LangStrings();
        strings.guideStep1 = record.clickAnyTask;
        strings.guideStep2 = record.completeTheTaskAccordingToTheInstructions;
        strings.guideStep3 = record.obtainTheRewards;
        strings.guideClickTask = record.clickHereToQuicklyOpenATask;
        strings.vpnTitle = record.accessDenied;
        strings.vpnContent = record.turnOffVpnProxy;
        strings.vpnConfirm = record.ok;
        return strings;
    }
}
