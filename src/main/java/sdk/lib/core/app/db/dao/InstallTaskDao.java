/*
 * Reads, counts, updates and deletes per-user install-task rows in a local SQLite table, where
 * each row is keyed by the pair of user id and package name. Every method opens the database
 * through the shared DatabaseManager singleton and calls its closeDatabase in a finally block, so
 * each open is paired with one close even when the query throws. Lookups map a row into an
 * InstallTask, and updateInstallTask writes the same five step fields back. No method here inserts
 * rows, so a row must already exist for an update to change anything.
 */
package sdk.lib.core.app.db.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import offerwall.sdk.core.base.db.DatabaseManager;
import sdk.lib.core.app.db.model.InstallTask;

public class InstallTaskDao {

    public static final String TAG = "ym_if.ym_if.ym_if.ym_if.ym_float.ym_double.ym_int";

    /**
     * 查询pkgName对应的记录
     */
    @SuppressLint("Range")
    public InstallTask findInstallTask(String uid, String pkgName) {
        InstallTask installTask = null;

        // Null or empty keys return null without touching the database, which is the same result
        // the caller gets for a missing row.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(pkgName)) {
            return installTask;
        }

        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().openReadableDatabase();

        try {
            cursor = db.query("youmi_install_task_info", null, "userId=? and packageName=?",
                    new String[]{uid, pkgName}, null, null, null);

            // Only the first matching row is read; if several rows share the same user and
            // package, the others are ignored.
            if (cursor.moveToFirst()) {
                installTask = new InstallTask();
                // The key fields are copied from the arguments rather than read from the cursor,
                // because the selection only returns rows whose keys equal them.
                installTask.userId = uid;
                installTask.packageName = pkgName;
                installTask.reportId = cursor.getString(cursor.getColumnIndex("reportId"));
                installTask.taskId = cursor.getLong(cursor.getColumnIndex("taskId"));
                installTask.adId = cursor.getLong(cursor.getColumnIndex("adId"));
                installTask.stepId = cursor.getLong(cursor.getColumnIndex("stepId"));
                installTask.step = cursor.getInt(cursor.getColumnIndex("step"));
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            // This runs after the cursor is closed, so the cursor is never used once the database
            // handle has been released.
            DatabaseManager.getInstance().closeDatabase();
        }

        return installTask;
    }

    public void deleteInstallTask(String uid, String pkgName) {
        SQLiteDatabase db = DatabaseManager.getInstance().openWritableDatabase();

        try {
            // Deletes every row matching both keys; unlike the lookups, this method does not check
            // for blank keys first.
            db.delete("youmi_install_task_info", "userId=? and packageName=?", new String[] {uid, pkgName});
        } catch (Exception e) {
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public int countByUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }

        int count = 0;
        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().openReadableDatabase();

        try {
            // A count(*) projection yields exactly one row, so moveToFirst succeeds and column 0
            // holds the count; a user with no rows gives 0.
            cursor = db.query("youmi_install_task_info", new String[] {"count(*)"},
                    "userId=?", new String [] {userId}, null, null, null);

            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            DatabaseManager.getInstance().closeDatabase();
        }

        return count;
    }

    public void updateInstallTask(InstallTask installTask) {
        SQLiteDatabase db = DatabaseManager.getInstance().openWritableDatabase();

        try {
            // userId and packageName are left out of the values, so they only select the row and
            // are never rewritten.
            ContentValues values = new ContentValues();
            values.put("reportId", installTask.reportId);
            values.put("taskId", installTask.taskId);
            values.put("adId", installTask.adId);
            values.put("stepId", installTask.stepId);
            values.put("step", installTask.step);

            // update changes matching rows only; if none matches, nothing is written and no row is
            // created.
            db.update("youmi_install_task_info", values, "userId=? and packageName=?",
                    new String[]{installTask.userId , installTask.packageName});
        } catch (Exception e) {
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}
