/*
 * Stores and reads per-user rows in a local SQLite table keyed by user id and package name, where
 * each row holds ranTime and targetTime values plus task and step identifiers. Every method opens
 * the database through the DatabaseManager singleton and pairs that open with closeDatabase in a
 * finally block. listAll returns full rows for every user, while listByUser fills in only the user
 * and package names. findRunningTime and updateRunningTime read and write a single row by both
 * keys. No method inserts, so updates affect only rows that already exist.
 */
package sdk.lib.core.app.db.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;

import offerwall.sdk.core.base.db.DatabaseManager;
import sdk.lib.core.app.db.model.RunningTime;
import app.util.SdkUtils;

public class RunningTimeDao {

    /**
     * Used as the log tag when updateRunningTime fails; none of the other methods log.
     */
    public static final String TAG = "ym_if.ym_if.ym_if.ym_if.ym_float.ym_double.ym_if";

    @SuppressLint("Range")
    public ArrayList<RunningTime> listByUser(String userId) {
        // The list is created before the key check, so a blank user id yields an empty list and
        // never null.
        ArrayList<RunningTime> runningTimes = new ArrayList<>();

        if (TextUtils.isEmpty(userId)) {
            return runningTimes;
        }

        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().openReadableDatabase();

        try {
            cursor = db.query("youmi_app_running_time", null, "userId=?", new String[]{userId}, null, null, null);
            // Starting from the cursor's before-first position, moveToNext visits every row, so no
            // separate moveToFirst call is needed.
            while (cursor.moveToNext()) {
                RunningTime runningTime = new RunningTime();
                // Only userId and packageName are filled; the times, ids and step keep whatever a
                // new RunningTime starts with, so callers that need them must use findRunningTime
                // or listAll.
                runningTime.userId = userId;
                runningTime.packageName = cursor.getString(cursor.getColumnIndex("packageName"));
                runningTimes.add(runningTime);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            DatabaseManager.getInstance().closeDatabase();
        }

        return runningTimes;
    }

    @SuppressLint("Range")
    public ArrayList<RunningTime> listAll() {
        ArrayList<RunningTime> runningTimes = new ArrayList<>();

        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().openReadableDatabase();

        try {
            // Selection and arguments are null, so the query returns every row of every user.
            cursor = db.query("youmi_app_running_time", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                RunningTime runningTime = new RunningTime();
                // Unlike the per-user methods, userId is read from the cursor, because rows from
                // different users are mixed in this result.
                runningTime.userId = cursor.getString(cursor.getColumnIndex("userId"));
                runningTime.packageName = cursor.getString(cursor.getColumnIndex("packageName"));
                runningTime.ranTime = cursor.getLong(cursor.getColumnIndex("ranTime"));
                runningTime.targetTime = cursor.getLong(cursor.getColumnIndex("targetTime"));
                runningTime.reportId = cursor.getString(cursor.getColumnIndex("reportId"));
                runningTime.taskId = cursor.getLong(cursor.getColumnIndex("taskId"));
                runningTime.adId = cursor.getLong(cursor.getColumnIndex("adId"));
                runningTime.stepId = cursor.getLong(cursor.getColumnIndex("stepId"));
                runningTime.step = cursor.getInt(cursor.getColumnIndex("step"));
                runningTimes.add(runningTime);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            DatabaseManager.getInstance().closeDatabase();
        }

        return runningTimes;
    }

    public int countByUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }

        int count = 0;
        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().openReadableDatabase();

        try {
            cursor = db.query("youmi_app_running_time", new String[] {"count(*)"},
                    "userId=?", new String [] {userId}, null, null, null);

            // The count(*) projection gives one row whose column 0 is the count, which is 0 for a
            // user with no rows.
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

    /**
     * 查询pkgName对应的记录
     */
    @SuppressLint("Range")
    public RunningTime findRunningTime(String uid, String pkgName) {
        RunningTime runningTime = null;

        // Null or empty keys return null without opening the database.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(pkgName)) {
            return runningTime;
        }

        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().openReadableDatabase();

        try {
            cursor = db.query("youmi_app_running_time", null, "userId=? and packageName=?",
                    new String[]{uid, pkgName}, null, null, null);

            // Only the first row for the user and package is mapped; any further matches are
            // ignored.
            if (cursor.moveToFirst()) {
                runningTime = new RunningTime();
                // Keys are taken from the arguments, since the selection only returns rows whose
                // keys equal them.
                runningTime.userId = uid;
                runningTime.packageName = pkgName;
                runningTime.ranTime = cursor.getLong(cursor.getColumnIndex("ranTime"));
                runningTime.targetTime = cursor.getLong(cursor.getColumnIndex("targetTime"));
                runningTime.reportId = cursor.getString(cursor.getColumnIndex("reportId"));
                runningTime.taskId = cursor.getLong(cursor.getColumnIndex("taskId"));
                runningTime.adId = cursor.getLong(cursor.getColumnIndex("adId"));
                runningTime.stepId = cursor.getLong(cursor.getColumnIndex("stepId"));
                runningTime.step = cursor.getInt(cursor.getColumnIndex("step"));
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            // This runs after the cursor is closed, so the cursor never outlives the handle it was
            // read from.
            DatabaseManager.getInstance().closeDatabase();
        }

        return runningTime;
    }

    public void updateRunningTime(RunningTime runningTime) {
        SQLiteDatabase db = DatabaseManager.getInstance().openWritableDatabase();

        try {
            // userId and packageName are not put into the values, so they only select the row and
            // stay unchanged.
            ContentValues values = new ContentValues();
            values.put("ranTime", runningTime.ranTime);
            values.put("targetTime", runningTime.targetTime);
            values.put("reportId", runningTime.reportId);
            values.put("taskId", runningTime.taskId);
            values.put("adId", runningTime.adId);
            values.put("stepId", runningTime.stepId);
            values.put("step", runningTime.step);

            // Only an existing row is changed; if no row matches both keys, nothing is written.
            db.update("youmi_app_running_time", values, "userId=? and packageName=?",
                    new String[]{runningTime.userId, runningTime.packageName});
        } catch (Exception e) {
            // The exception message is logged, and the finally block still closes the database
            // afterwards.
            SdkUtils.log(TAG, e.getMessage());
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}
