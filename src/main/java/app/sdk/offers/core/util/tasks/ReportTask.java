package app.sdk.offers.core.util.tasks;

import offerwall.sdk.core.base.db.dao.EventDataDao;
import offers.wall.sdk.core.api.report.EventReporter;

public class ReportTask implements Runnable {
    public final String packageName;

    public ReportTask(EventReporter eventUploader, String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void run() {
        try {
            new EventDataDao().deleteByUid(packageName);
        } catch (Exception ignore) {
        }
    }
}
