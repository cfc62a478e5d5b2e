package offerwall.sdk.core.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.SdkUtils;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "youmiAdsWall.db", null, 272);
    }

    public static volatile DatabaseHelper instance;

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null && context != null && context.getApplicationContext() != null) {
                    instance = new DatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(SdkUtils.createInstalledPackagesTableSql());
            db.execSQL(SdkUtils.createInstallTaskTableSql());
            db.execSQL(SdkUtils.createRunningTimeTableSql());
            db.execSQL(SdkUtils.createPackageIntentTableSql());
            db.execSQL(SdkUtils.createTranslateTableSql());
            db.execSQL(SdkUtils.createEventDataTableSql());
        } catch (Exception e) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            db.execSQL(SdkUtils.createInstalledPackagesTableSql());
            db.execSQL(SdkUtils.createInstallTaskTableSql());
            db.execSQL(SdkUtils.createRunningTimeTableSql());
            db.execSQL(SdkUtils.createPackageIntentTableSql());
            db.execSQL(SdkUtils.createTranslateTableSql());
            db.execSQL(SdkUtils.createEventDataTableSql());
        } catch (Exception e) {
        }
    }
}
