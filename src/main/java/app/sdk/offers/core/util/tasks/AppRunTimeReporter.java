package app.sdk.offers.core.util.tasks;

import android.text.TextUtils;

import offerwall.sdk.core.internal.SdkConfig;
import sdk.lib.core.app.db.dao.RunningTimeDao;
import sdk.lib.core.app.db.model.RunningTime;

public class AppRunTimeReporter implements Runnable {

    public final sdk.offerwall.core.app.service.runtime.AppRunTimeReporter reporter;
    public final String packageName;
    public final String userId;

    public AppRunTimeReporter(sdk.offerwall.core.app.service.runtime.AppRunTimeReporter reporter, String packageName, String userId) {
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
                sdk.offerwall.core.app.service.runtime.AppRunTimeReporter.reportRecord(reporter, runTimeRecord);
            }
        } catch (Exception ignore) {
        }
    }
}
