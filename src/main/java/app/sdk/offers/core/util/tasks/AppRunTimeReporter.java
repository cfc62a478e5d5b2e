package app.sdk.offers.core.util.tasks;

import android.text.TextUtils;

import app.sdk.offers.core.AccountInfo;
import sdk.lib.core.app.db.dao.RunningTimeDao;
import app.sdk.offers.core.data.model.RunningTime;

public class AppRunTimeReporter implements Runnable {

    public final RunTimeUploader reporter;
    public final String packageName;
    public final String userId;

    public AppRunTimeReporter(RunTimeUploader reporter, String packageName, String userId) {
        this.reporter = reporter;
        this.packageName = packageName;
        this.userId = userId;
    }

    @Override
    public void run() {
        try {
            new StringBuilder().append("Report app run time: ").append(packageName).append(", ").append(userId);

            if (TextUtils.isEmpty(AccountInfo.getInstance().appKey)) {
                return;
            }

            RunningTimeDao dao = new RunningTimeDao();
            RunningTime runTimeRecord = dao.findRunningTime(packageName, userId);

            if (runTimeRecord != null && runTimeRecord.runTime >= runTimeRecord.minRunTime) {
                RunTimeUploader.reportRecord(reporter, runTimeRecord);
            }
        } catch (Exception ignore) {
        }
    }
}
