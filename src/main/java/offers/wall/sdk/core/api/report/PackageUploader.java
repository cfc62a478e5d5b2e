/*
 * Tracks the logged-in user's installed non-system apps and the ad install tasks tied to them.
 * saveInstallTask inserts or updates a row in youmi_install_task_info on a single-thread executor;
 * listUserPackages pairs each installed app with that row's reportId, and uploadPackages
 * serializes the result and hands it to uploadInstalledPackages. That method sends the
 * comma-joined package names and the host package name as signed params; on a response it queues
 * PackageSaveTask with the JSON, and on a socket timeout it retries up to twice, counted in
 * retryCount. reportInstallTask separately tells the server an ad step finished, and
 * updatePackageList deletes task rows for listed packages and clears their task ids.
 */
package offers.wall.sdk.core.api.report;

import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import offerwall.sdk.core.internal.SdkConfig;
import app.util.SdkUtils;
import offers.wall.sdk.core.api.report.model.InstalledPackage;
import offerwall.sdk.core.base.db.DatabaseManager;
import sdk.lib.core.app.db.dao.InstallTaskDao;
import sdk.lib.core.app.db.model.InstallTask;
import offerwall.sdk.core.base.net.BaseResponse;
import app.sdk.offers.core.util.tasks.PackageSaveTask;

import net.youmi.overseas.android.YoumiOffersWallSdk;

public class PackageUploader {

   /**
    * Created eagerly; every caller shares its executor, subscriptions and retry counter.
    */
   public static final PackageUploader instance = new PackageUploader();

   /**
    * Shared by all upload calls; once it reaches 2, further timeouts start no new upload.
    */
   public int retryCount;
   /**
    * Holds the latest package upload; each upload call replaces it and disposeSubscription clears
    * it after a response.
    */
   public Disposable subscription;
   public Disposable installSubscription;
   public final Gson gson = new Gson();
   /**
    * A single worker thread, so install task writes and PackageSaveTask run one at a time in the
    * order they were queued.
    */
   public final ExecutorService executor = Executors.newSingleThreadExecutor();

   public PackageUploader() {
      retryCount = 0;
   }

   /**
    * 存储广告任务
    */
   public void saveInstallTask(final String userId, final String packageName, final String reportId,
       final long taskId, final long adId, final long stepId, final int step) {
      // Without a user id or package name nothing is stored.
      if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(packageName)) {
         return;
      }

      executor.execute(new Runnable() {
         @Override
         public void run() {
            try {
               InstallTaskDao dao = new InstallTaskDao();

               // Upsert keyed by userId and packageName: an existing row has its report, task, ad
               // and step fields overwritten in place.
               InstallTask data = dao.findInstallTask(userId, packageName);
               if (data != null) {
                  data.reportId = reportId;
                  data.taskId = taskId;
                  data.adId = adId;
                  data.stepId = stepId;
                  data.step = step;
                  dao.updateInstallTask(data);
               } else {
                  // New rows go straight into youmi_install_task_info through ContentValues, so
                  // these column names must match that table.
                  SQLiteDatabase sqLiteDatabase =
                      DatabaseManager.getInstance()
                          .openWritableDatabase();
                  try {
                     ContentValues initialValues = new ContentValues();
                     initialValues.put("userId", userId);
                     initialValues.put("packageName", packageName);
                     initialValues.put("reportId", reportId);
                     initialValues.put("taskId", Long.valueOf(taskId));
                     initialValues.put("adId", Long.valueOf(adId));
                     initialValues.put("stepId", Long.valueOf(stepId));
                     initialValues.put("step", Integer.valueOf(step));
                     sqLiteDatabase.insert("youmi_install_task_info", null, initialValues);
                     SdkUtils.log(
                         InstallTaskDao.TAG,
                         "youmi_install_task_info save "
                         + "packageName "
                         + packageName
                         + ",userId: "
                         + userId);
                  } catch (Exception e) {
                  } finally {
                     // Closing in finally pairs with the open above, so each open has a close even
                     // when the insert throws.
                     DatabaseManager.getInstance()
                         .closeDatabase();
                  }
               }
            } catch (Exception ex) {
            }
         }
      });
   }

   /**
    * Uploaded callback.
    *
    * @throws Exception Exception
    */
   public final void onPackagesUploaded(String userId, String data, BaseResponse response) throws Exception {

      // The response code is not checked; any emitted response queues PackageSaveTask with the
      // caller's data when both strings are set, then the subscription is disposed.
      if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(data)) {
         executor.execute(new PackageSaveTask(this, userId, data));
      }

      disposeSubscription(response);
   }

   /**
    * Upload faied callback.
    *
    * @param e Exception.
    */
   public final void onUploadFailed(String userId, String data, Throwable e) throws Exception {
      e.printStackTrace();
      // Only SocketTimeoutException retries: starting at 0, two timeouts raise the count to 1 and
      // 2 and resend each time, and a third timeout is ignored.
      if (e instanceof SocketTimeoutException) {
         if (retryCount < 2) {
            retryCount++;
            uploadInstalledPackages(userId, data);
         }
      }
   }

   /**
    * Upload the package list to server; on success the given data is stored for the user.
    *
    * @param data Data
    * @param userId User Id
    */
   public final void uploadInstalledPackages(final String userId, final String data) {
      try {
         List<String> packages = SdkUtils.getInstalledPackages(YoumiOffersWallSdk.getApp());
         // Joins names with commas and no trailing separator, e.g. a, b, c gives "a,b,c"; an empty
         // list gives "".
         StringBuilder xpkgs = new StringBuilder();
         int pkgSize = packages.size();
         for (int i = 0; i < pkgSize; i++) {
            if (i != pkgSize - 1) {
               xpkgs.append(packages.get(i)).append(",");
            } else {
               xpkgs.append(packages.get(i));
            }
         }
         HashMap<String, String> params = new HashMap<>();
         params.put("xpkgs", String.valueOf(xpkgs));
         params.put("up", YoumiOffersWallSdk.getApp().getPackageName());
         // Both params pass through buildSignedParams before the request; callbacks run on the
         // main thread.
         subscription = SdkUtils.getApiService()
             .reportApps(SdkUtils.buildSignedParams(params))
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Consumer<BaseResponse>() {
                @Override public void accept(BaseResponse response) throws Exception {
                   PackageUploader.this.onPackagesUploaded(userId, data, response);
                }
             }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                   PackageUploader.this.onUploadFailed(userId, data, throwable);
                }
             });
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Dispose the subscription.
    *
    * @param response Response.
    */
   public final void disposeSubscription(BaseResponse response) throws Exception {
      // Requires subscription to be set, so it must follow an uploadInstalledPackages call whose
      // subscription has not yet been cleared.
      subscription.dispose();
      subscription = null;
   }

   /**
    * Report install task
    *
    * @param task install task.
    */
   public final void reportInstallTask(InstallTask task) {
      try {

         HashMap<String, String> params = new HashMap<>();
         // Only taskId (as oid) and stepId (as step_id) are sent; reportId, adId and step stay
         // local.
         params.put("oid", String.valueOf(task.taskId));
         params.put("step_id", String.valueOf(task.stepId));

         installSubscription = SdkUtils.getApiService()
             .finishAdSteps(SdkUtils.buildSignedParams(params))
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Consumer<BaseResponse>() {
                @Override public void accept(BaseResponse response) throws Exception {
                   // Success only drops the reference; the error callback leaves
                   // installSubscription set.
                   installSubscription = null;
                }
             }, new Consumer<Throwable>() {
                @Override public void accept(Throwable error) {
                   error.printStackTrace();
                }
             });
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Upload packages.
    *
    * @param userId Login user id.
    * @param list   Data list.
    */
   public static void uploadPackages(PackageUploader uploader, String userId, ArrayList<InstalledPackage> list) {
      // An empty list sends nothing; the list's JSON becomes the data that PackageSaveTask
      // receives after a response.
      if (!list.isEmpty()) {
         uploader.uploadInstalledPackages(userId, uploader.gson.toJson(list));
      }
   }

   /**
    * Update package list.
    *
    * @param userId Login user id.
    * @param data   Data json.
    * @return Update data json
    */
   public static String updatePackageList(PackageUploader uploader, String userId, String data) {
      String json = null;
      // Returns null when either argument is empty. Otherwise every listed package loses its
      // install task row and its lastInstallTaskId, so the returned JSON no longer links packages
      // to reports.
      if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(data)) {
         InstallTaskDao dao = new InstallTaskDao();
         PackageListToken pkg = new PackageListToken(uploader);
         // The Type from PackageListToken tells Gson to build the JSON array back into an
         // ArrayList of InstalledPackage.
         Type type = pkg.getType();
         ArrayList<InstalledPackage> list = uploader.gson.fromJson(data, type);
         for (InstalledPackage p : list) {
            dao.deleteInstallTask(userId, p.getPackageName());
            p.setLastInstallTaskId(null);
         }
         json = uploader.gson.toJson(list);
      }

      return json;
   }

   /**
    * List user installed packages.
    *
    * @return Package list
    */
   public static ArrayList<InstalledPackage> listUserPackages(PackageUploader uploader) {
      PackageManager manager;
      List<PackageInfo> packages;
      ArrayList<InstalledPackage> list = new ArrayList<>();
      try {
         String userId = SdkConfig.getInstance().userId;
         // Returns null, not an empty list, when no user is set or no packages are found; after an
         // exception it returns whatever was collected so far.
         if (TextUtils.isEmpty(userId)) {
            return null;
         }

         if (YoumiOffersWallSdk.getApp().getPackageManager() != null) {
            manager = YoumiOffersWallSdk.getApp().getPackageManager();
            packages = manager.getInstalledPackages(0);
         } else {
            packages = null;
         }

         if (packages == null || packages.isEmpty()) {
            return null;
         }

         InstallTaskDao dao = new InstallTaskDao();

         list = new ArrayList<>(packages.size());
         for (int i = 0; i < packages.size(); i++) {
            PackageInfo p = packages.get(i);
            // Only apps without FLAG_SYSTEM are kept; lastInstallTaskId is the stored reportId for
            // that package, or null when no task row exists.
            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
               InstallTask task = dao.findInstallTask(userId, p.packageName);
               String lastInstallTaskId = task != null ? task.reportId : null;
               InstalledPackage packageInfo = new InstalledPackage();
               packageInfo.setPackageName(p.packageName);
               packageInfo.setVersionName(p.versionName);
               packageInfo.setLastInstallTaskId(lastInstallTaskId);
               list.add(packageInfo);
            }
         }
      } catch (Exception exception) {
         exception.printStackTrace();
      }
      return list;
   }
}
