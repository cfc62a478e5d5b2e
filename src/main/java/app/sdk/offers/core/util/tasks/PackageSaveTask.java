package app.sdk.offers.core.util.tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import offerwall.sdk.core.base.db.DatabaseManager;
import offerwall.sdk.core.base.db.dao.InstalledPackagesDao;
import offers.wall.sdk.core.api.report.PackageUploader;
import offers.wall.sdk.core.api.report.model.InstalledPackage;

public class PackageSaveTask implements Runnable {

    public final PackageUploader store;
    public final String userId;
    public final String packageName;

    public PackageSaveTask(PackageUploader store, String userId, String packageName) {
        this.store = store;
        this.userId = userId;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        try {
            String installedPackages = PackageUploader.updatePackageList(store, userId, packageName);

            if (TextUtils.isEmpty(installedPackages)) {
                return;
            }

            InstalledPackagesDao dao = new InstalledPackagesDao();
            String installedPackageString = dao.findPackages(userId);

            // No stored row for this user yet: insert one, otherwise append to the stored list
            if (TextUtils.isEmpty(installedPackageString)) {
                SQLiteDatabase db = DatabaseManager.getInstance().openWritableDatabase();
                try {
                    ContentValues values = new ContentValues();
                    values.put("userId", userId);
                    values.put("packages", installedPackages);
                    db.insert("youmi_installed_packages", null, values);
                } catch (Exception e) {
                } finally {
                    DatabaseManager.getInstance().closeDatabase();
                }
            } else {
                Type collectionType = new TypeToken<ArrayList<InstalledPackage>>() {
                }.getType();
                ArrayList<InstalledPackage> first = store.gson.fromJson(installedPackageString, collectionType);
                ArrayList<InstalledPackage> second = store.gson.fromJson(installedPackages, collectionType);
                first.addAll(second);

                String encryptedPackages = store.gson.toJson(first);

                SQLiteDatabase db = DatabaseManager.getInstance().openWritableDatabase();
                try {
                    ContentValues values = new ContentValues();
                    values.put("packages", encryptedPackages);
                    db.update("youmi_installed_packages", values, "userId=?", new String[]{userId});
                } catch (Exception e) {
                } finally {
                    DatabaseManager.getInstance().closeDatabase();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
