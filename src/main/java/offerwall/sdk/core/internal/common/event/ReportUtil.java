package offerwall.sdk.core.internal.common.event;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import offerwall.sdk.core.base.db.DatabaseManager;
import sdk.lib.core.app.db.dao.PackageIntentDao;
import sdk.lib.core.app.db.model.PackageIntent;

/**
 * 记录打开任务应用的意图（youmi_package_intent）
 */
public class ReportUtil {

    public static final ReportUtil INSTANCE = new ReportUtil();

    public void report(String userId, String packageName, String intent, String reportId, long taskId, long adId, long stepId, int step) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(packageName)) {
            return;
        }
        PackageIntentDao dao = new PackageIntentDao();
        PackageIntent record = dao.findPackageIntent(userId, packageName);
        if (record != null) {
            record.intent = intent;
            record.reportId = reportId;
            record.taskId = taskId;
            record.adId = adId;
            record.stepId = stepId;
            record.step = step;
            dao.updatePackageIntent(record);
            return;
        }
        SQLiteDatabase db = DatabaseManager.getInstance().openWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("userId", userId);
            values.put("packageName", packageName);
            values.put("intent", intent);
            values.put("reportId", reportId);
            values.put("taskId", taskId);
            values.put("adId", adId);
            values.put("stepId", stepId);
            values.put("step", step);
            db.insert("youmi_package_intent", null, values);
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}
