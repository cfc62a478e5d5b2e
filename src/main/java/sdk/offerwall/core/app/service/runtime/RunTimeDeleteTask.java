/*
 * Deletes the run-time row for one userId and packageName; onReportResult queues this task on the
 * reporter's executor after a code-0 response.
 */
package sdk.offerwall.core.app.service.runtime;

import android.database.sqlite.SQLiteDatabase;

import offerwall.sdk.core.base.db.DatabaseManager;

public class RunTimeDeleteTask implements Runnable {

    public final String userId;
    public final String packageName;

    public RunTimeDeleteTask(AppRunTimeReporter instance, String userId, String packageName) {
        this.userId = userId;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().openWritableDatabase();
            try {
                // Matches rows on the same userId and packageName key that saveRecord looks up.
                // Errors are swallowed, and the database is still closed in finally.
                database.delete("youmi_app_running_time",
                        "userId=? and packageName=?",
                        new String[]{userId, packageName});
            } catch (Exception ex) {

            } finally {
                DatabaseManager.getInstance().closeDatabase();
            }


        } catch (Exception ex) {

        }
    }
}
