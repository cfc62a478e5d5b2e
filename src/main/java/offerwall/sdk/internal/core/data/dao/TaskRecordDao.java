package offerwall.sdk.internal.core.data.dao;

import offerwall.sdk.core.base.db.dao.TranslateDao;
import offerwall.sdk.core.base.db.entity.TranslateRecord;
import offerwall.sdk.internal.core.data.model.RecordData;

/** The task-record texts of a stored translation. */
public class TaskRecordDao {
    public RecordData findByLocale(String locale) {
        TranslateRecord record = new TranslateDao().findByLocale(locale);
        if (record == null) {
            return null;
        }
        RecordData data = new RecordData();
        data.ongoingCount = record.ongoing;
        data.rewardedCount = record.rewarded;
        data.ongoingText = record.onlyTaskOpenedWithin7DaysWillBeDisplayed;
        data.rewardedText = record.showRewardsWithin3Months;
        return data;
    }
}
