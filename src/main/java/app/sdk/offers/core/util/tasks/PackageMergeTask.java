package app.sdk.offers.core.util.tasks;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import offerwall.sdk.core.internal.SdkConfig;
import offerwall.sdk.core.base.db.dao.InstalledPackagesDao;
import offers.wall.sdk.core.api.report.PackageUploader;
import offers.wall.sdk.core.api.report.model.InstalledPackage;

public class PackageMergeTask implements Runnable {
    public final PackageUploader store;

    public PackageMergeTask(PackageUploader store) {
        this.store = store;
    }

    @Override
    public void run() {
        try {
            if (TextUtils.isEmpty(SdkConfig.getInstance().appId)) {
                return;
            }

            String userId = SdkConfig.getInstance().userId;

            if (TextUtils.isEmpty(userId)) {
                return;
            }

            ArrayList<InstalledPackage> currentPackages = PackageUploader.listUserPackages(store);
            if (currentPackages == null || currentPackages.isEmpty()) {
                return;
            }

            InstalledPackagesDao dao = new InstalledPackagesDao();
            String installedPackageString = dao.findPackages(userId);

            if (TextUtils.isEmpty(installedPackageString)) {
                PackageUploader.uploadPackages(store, userId, currentPackages);
                return;
            }

            Type collectionType = new TypeToken<ArrayList<InstalledPackage>>() {
            }.getType();
            ArrayList<InstalledPackage> storedPackages = store.gson.fromJson(installedPackageString, collectionType);

            ArrayList<InstalledPackage> pendingUploads = new ArrayList<>();

            for (InstalledPackage current : currentPackages) {
                boolean shouldUpload = true;

                // An already stored package is skipped when its version has not changed
                for (InstalledPackage stored : storedPackages) {
                    if (current.getPackageName().equals(stored.getPackageName())
                            && TextUtils.equals(current.getVersionName(), stored.getVersionName())) {
                        shouldUpload = false;
                        break;
                    }
                }

                if (shouldUpload) {
                    pendingUploads.add(current);
                }
            }

            if (pendingUploads.isEmpty()) {
                return;
            }

            PackageUploader.uploadPackages(store, userId, pendingUploads);
        } catch (Exception ignore) {
        }
    }
}
