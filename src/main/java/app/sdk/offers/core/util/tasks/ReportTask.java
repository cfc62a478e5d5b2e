package app.sdk.offers.core.util.tasks;

import app.sdk.offers.core.data.dao.PackageRecordDao;

public class ReportTask implements Runnable {
    public final String packageName;

    public ReportTask(EventUploader eventUploader, String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void run() {
        try {
            new PackageRecordDao().deleteByUid(packageName);
        } catch (Exception ignore) {
        }
    }
}
