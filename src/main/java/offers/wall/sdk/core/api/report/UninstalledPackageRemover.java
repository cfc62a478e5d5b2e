/*
 * When a package is removed, drops it from the current user's stored installed-package JSON and
 * deletes its install task row. It runs as a Runnable and returns quietly when there is no user
 * id, no stored JSON, or no entry with that exact package name; every exception is swallowed.
 */
package offers.wall.sdk.core.api.report;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import offerwall.sdk.core.internal.SdkConfig;
import offers.wall.sdk.core.api.report.model.InstalledPackage;
import offerwall.sdk.core.base.db.DatabaseManager;
import sdk.lib.core.app.db.dao.InstallTaskDao;
import offerwall.sdk.core.base.db.dao.InstalledPackagesDao;

/**
 * Update uninstalled package list and remove package last install task data.
 */
public class UninstalledPackageRemover implements Runnable {

   public final String packageName;
   public final PackageUploader uploader;

   /**
    * Constructor.
    *
    * @param packageName Package name.
    */
   public UninstalledPackageRemover(PackageUploader instance, String packageName) {
      this.uploader = instance;
      this.packageName = packageName;
   }

   @Override public void run() {
      try {

         String userId = SdkConfig.getInstance().userId;
         if (TextUtils.isEmpty(userId)) {
            return;
         }
         InstalledPackagesDao dao = new InstalledPackagesDao();
         String json = dao.findPackages(userId);
         if (TextUtils.isEmpty(json)) {
            return;
         }

         // A fast substring check before parsing; it can also match a longer name such as
         // "com.app" inside "com.app.pro", so the exact comparison below decides.
         if (!json.contains(packageName)) {
            return;
         }

         ArrayList<InstalledPackage> list = uploader.gson.fromJson(json,
                 new TypeToken<ArrayList<InstalledPackage>>() {
                 }.getType());
         InstalledPackage pack = null;
         for (InstalledPackage p : list) {
            if (p.getPackageName().equals(packageName)) {
               pack = p;
               break;
            }
         }

         // With no exact match nothing is written and the install task row is kept.
         if (pack == null) {
            return;
         }

         list.remove(pack);

         json = uploader.gson.toJson(list);

         SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance()
             .openWritableDatabase();

         try {
            ContentValues values = new ContentValues();
            values.put("packages", json);
            // Rewrites the whole packages column of this user's row with the shortened list.
            sqLiteDatabase.update("youmi_installed_packages", values, "userId=?", new String[] { userId });
         } catch (Exception e) {
         } finally {
            DatabaseManager.getInstance().closeDatabase();
         }

         // Remove install task data.
         InstallTaskDao installTaskDao = new InstallTaskDao();
         // Runs after the close in finally even when the update threw, because that exception is
         // caught above.
         installTaskDao.deleteInstallTask(userId, packageName);
      } catch (Exception ex) {
      }
   }
}
