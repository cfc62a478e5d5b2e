/*
 * Looks up and rewrites per-user rows holding an intent string plus task and step fields in a
 * local SQLite table, keyed by user id and package name. Both methods open the database through
 * the DatabaseManager singleton and call closeDatabase in a finally block, so opens and closes
 * stay paired. findPackageIntent maps the first matching row into a PackageIntent, and
 * updatePackageIntent writes the same fields back onto an existing row. Nothing here inserts, so
 * an update against a missing row has no effect.
 */
package sdk.lib.core.app.db.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import offerwall.sdk.core.base.db.DatabaseManager;
import sdk.lib.core.app.db.model.PackageIntent;

public class PackageIntentDao {

    public static final String TAG = "ym_if.ym_if.ym_if.ym_if.ym_float.ym_double.ym_float";

    /**
     * 查询pkgName对应的记录
     */
    @SuppressLint("Range")
    public PackageIntent findPackageIntent(String uid, String pkgName) {
        PackageIntent packageIntent = null;

        // Null or empty keys short-circuit to null before any database access.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(pkgName)) {
            return packageIntent;
        }

        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getInstance().openReadableDatabase();

        try {
            cursor = db.query("youmi_package_intent", null, "userId=? and packageName=?",
                    new String[]{uid, pkgName}, null, null, null);

            // Only the first match is mapped, and the intent column is read back as a plain
            // string.
            if (cursor.moveToFirst()) {
                packageIntent = new PackageIntent();
                // The keys come from the arguments, since the selection only returns rows whose
                // keys equal them.
                packageIntent.userId = uid;
                packageIntent.packageName = pkgName;
                packageIntent.intent = cursor.getString(cursor.getColumnIndex("intent"));
                packageIntent.reportId = cursor.getString(cursor.getColumnIndex("reportId"));
                packageIntent.taskId = cursor.getLong(cursor.getColumnIndex("taskId"));
                packageIntent.adId = cursor.getLong(cursor.getColumnIndex("adId"));
                packageIntent.stepId = cursor.getLong(cursor.getColumnIndex("stepId"));
                packageIntent.step = cursor.getInt(cursor.getColumnIndex("step"));
            }
        } catch (Exception e) {
        } finally {
            // The cursor is closed before closeDatabase, so it is never read after the handle is
            // released.
            if (cursor != null) {
                cursor.close();
            }

            DatabaseManager.getInstance().closeDatabase();
        }

        return packageIntent;
    }

    public void updatePackageIntent(PackageIntent packageIntent) {
        SQLiteDatabase db = DatabaseManager.getInstance().openWritableDatabase();

        try {
            // Key columns are excluded from the values, so an update never moves the row to
            // another user or package.
            ContentValues values = new ContentValues();
            values.put("intent", packageIntent.intent);
            values.put("reportId", packageIntent.reportId);
            values.put("taskId", packageIntent.taskId);
            values.put("adId", packageIntent.adId);
            values.put("stepId", packageIntent.stepId);
            values.put("step", packageIntent.step);

            // The update matches on both keys; with no matching row, the call changes nothing.
            db.update("youmi_package_intent", values, "userId=? and packageName=?",
                    new String[]{packageIntent.userId , packageIntent.packageName});
        } catch (Exception e) {
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}
