/*
 * Scans every stored run-time row and reports each one whose ranTime has reached its targetTime,
 * using AppRunTimeReporter.reportRecord. Nothing is scanned while SdkConfig has no userId.
 */
package sdk.offerwall.core.app.service.runtime;

import android.text.TextUtils;

import java.util.List;

import offerwall.sdk.core.internal.SdkConfig;
import sdk.lib.core.app.db.dao.RunningTimeDao;
import sdk.lib.core.app.db.model.RunningTime;

public class PendingRunTimeReportTask implements Runnable {
    public final AppRunTimeReporter reporter;

    public PendingRunTimeReportTask(AppRunTimeReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        try {
            if(TextUtils.isEmpty(SdkConfig.getInstance().userId)){
                return;
            }

            RunningTimeDao runningTimeDao = new RunningTimeDao();
            List<RunningTime> records = runningTimeDao.listAll();
            for (RunningTime record : records) {
                // Inclusive threshold: ranTime 60000 with targetTime 60000 is reported, while
                // 59999 waits.
                if (record.ranTime >= record.targetTime) {
                    AppRunTimeReporter.reportRecord(reporter, record);
                }
            }
        } catch (Exception ex) {

        }
    }
}
