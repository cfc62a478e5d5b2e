package app.sdk.offers.core.util.tasks;

import android.text.TextUtils;

import offerwall.sdk.core.internal.SdkConfig;
import sdk.lib.core.app.db.dao.RunningTimeDao;
import sdk.lib.core.app.db.model.RunningTime;
import sdk.offerwall.core.app.service.runtime.AppRunTimeReporter;

public class AppRunTimeReportTask implements Runnable {

    public final AppRunTimeReporter reporter;
    public final String packageName;
    public final String userId;

    public AppRunTimeReportTask(AppRunTimeReporter reporter, String packageName, String userId) {
        this.reporter = reporter;
        this.packageName = packageName;
        this.userId = userId;
    }

    @Override
    public void run() {
        try {

            if (TextUtils.isEmpty(SdkConfig.getInstance().appId)) {
                return;
            }

            RunningTimeDao dao = new RunningTimeDao();
            RunningTime runTimeRecord = dao.findRunningTime(userId, packageName);

            if (runTimeRecord != null && runTimeRecord.ranTime >= runTimeRecord.targetTime) {
                AppRunTimeReporter.reportRecord(reporter, runTimeRecord);
            }
        } catch (Exception ignore) {
        }
    }
}
