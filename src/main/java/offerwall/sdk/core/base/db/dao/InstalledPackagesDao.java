package offerwall.sdk.core.base.db.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import offerwall.sdk.core.base.db.DatabaseManager;

public class InstalledPackagesDao {

    public static final String TAG = "ym_if.ym_if.ym_if.ym_if.ym_float.ym_double.ym_double";

    @SuppressLint("Range")
    public String findPackages(String userId){

        SQLiteDatabase database = DatabaseManager.getInstance().openReadableDatabase();

        Cursor cursor = null;
        String packages = null;
        try {
            cursor = database.query("youmi_installed_packages", new String[]{"packages"}, "userId=?", new String[]{userId}, null, null, null);
            if (cursor.moveToFirst()) {
                packages = cursor.getString(cursor.getColumnIndex("packages"));
            }
        }catch (Exception e){
        }finally {
            if (cursor != null){
                cursor.close();
            }
            DatabaseManager.getInstance().closeDatabase();
        }
        return packages;
    }
}
