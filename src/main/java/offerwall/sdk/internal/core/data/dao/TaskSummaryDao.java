package offerwall.sdk.internal.core.data.dao;

import offerwall.sdk.core.base.db.dao.TranslateDao;
import offerwall.sdk.core.base.db.entity.TranslateRecord;
import offerwall.sdk.internal.core.data.model.TaskSummary;

/** The task-detail texts of a stored translation. */
public class TaskSummaryDao {
    public TaskSummary findByLocale(String locale) {
        TranslateRecord record = new TranslateDao().findByLocale(locale);
        if (record == null) {
            return null;
        }
        TaskSummary summary = new TaskSummary();
        summary.title = record.task;
        summary.subtitle = record.detail;
        summary.lastClickPrefix = record.lastClick;
        summary.pointPrefix = record.earn;
        summary.todoText = record.whatToDo;
        summary.ongoingText = record.ongoing;
        summary.rewardedText = record.rewarded;
        return summary;
    }
}
