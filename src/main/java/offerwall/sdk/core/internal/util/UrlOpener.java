/*
 * Opens a promotion target and records it for later reporting. `openTarget` accepts http, https
 * and android-app links. Its mode picks either launch-then-record (2) or record-then-open (3), and
 * it writes install tasks and run-time records through shared singletons keyed by the configured
 * user id. `openUrl` handles market, store-details, android-app and intent links, falling back
 * from intent, to direct launch, to the store page. Both methods use `extractPackageName` to get a
 * package from the link when `pkg` is not enough.
 */
package offerwall.sdk.core.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;

import offerwall.sdk.core.internal.SdkConfig;
import offerwall.sdk.core.internal.common.event.ReportUtil;
import offers.wall.sdk.core.api.report.PackageUploader;
import sdk.offerwall.core.app.service.runtime.AppRunTimeReporter;
import sdk.lib.core.app.db.dao.InstallTaskDao;

/**
 * Description: 使用 URI 打开对应 app 或者 应用商店页面
 */
public class UrlOpener
{
    /**
     * 打开推广目标
     *
     * @param context     Context
     * @param uri         目标链接
     * @param pkg         目标包名
     * @param isThirdPart 是否是第三方
     * @param mode        安装模式
     * @return 是否打开成功
     */
    public static boolean openTarget(Context context, String uri, String appName, long downloadBytes, long uploadBytes, long bootDuration, int isThirdPart, int mode, int lotteryType, String pkg)
    {
        // An empty link is rejected before any recording happens.
        if (TextUtils.isEmpty(uri))
        {
            return false;
        }

        // market and intent links are refused here even though `openUrl` accepts them.
        if (!uri.startsWith("https://") && !uri.startsWith("http://")
                && !uri.startsWith("android-app://"))
        {
            return false;
        }

        // Get package name from target uri
        String pkgname = UrlOpener.extractPackageName(uri);

        boolean isOpen = false;

        // Any mode other than 2 or 3 returns false without opening or recording anything.
        switch (mode)
        {
            case 2:
                if (uri.startsWith("android-app://"))
                {
                    // Try to open with android-app scheme
                    try
                    {
                        isOpen = AppLauncher.openByIntentUri(context, uri);
                        if (!isOpen)
                        {
                            // Try to open with package name
                            if (!TextUtils.isEmpty(pkgname) && AppLauncher.isAppInstalled(context, pkgname))
                            {
                                isOpen = AppLauncher.launchApp(context, pkgname);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                    }

                    // Check if opening target app successed or not
                    if (!isOpen)
                    {
                        // This path requires `context` to be a `YoumiBaseActivity`, because the
                        // toast is shown through it.
                        final YoumiBaseActivity activity = (YoumiBaseActivity) context;
                        activity.showToast(R.string.task_detail_no_install_app);
                    }
                } else if (uri.startsWith("https://") || uri.startsWith("http://"))
                {
                    // In mode 2, only store detail links are tried; other web links leave `isOpen`
                    // false and show no toast.
                    if (uri.startsWith("https://play.google.com/store/apps/details?"))
                    {
                        try
                        {
                            isOpen = AppLauncher.openGooglePlay(context, uri);
                        } catch (Exception e)
                        {
                        }
                    }
                }

                // The install-task bookkeeping below runs whether or not the target opened; it is
                // skipped only when `pkg` is empty.
                if (TextUtils.isEmpty(pkg))
                {
                    break;
                }

                final String deviceId = SdkConfig.getInstance().userId;
                // Avoids duplicates: a task is saved only when none exists yet for this user and
                // package.
                if (new InstallTaskDao().findInstallTask(deviceId, pkg) == null)
                {
                    PackageUploader.instance.saveInstallTask(deviceId, pkg, appName, downloadBytes, uploadBytes, bootDuration, isThirdPart);
                }
                AppRunTimeReporter.instance.uploadPending();
                break;
            case 3:
                // On API levels above Q, the report and record are written before the open is
                // tried, so they exist even if `openUrl` fails.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                {
                    ReportUtil.INSTANCE.report(SdkConfig.getInstance().userId, pkg, "", "", 0L, 0L, 0L, 0);
                    // `lotteryType` is scaled by 1000 in int arithmetic; for example, 30 becomes
                    // 30000.
                    AppRunTimeReporter.instance.saveRecord(SdkConfig.getInstance().userId, pkg, 0L, lotteryType * 1000, appName, downloadBytes, uploadBytes, bootDuration, isThirdPart);
                    AppRunTimeReporter.instance.uploadPending();
                    // `openUrl` accepts only store detail links and android-app links from the
                    // schemes allowed above; any other web link returns false here.
                    isOpen = openUrl(context, uri);
                    break;
                }

                // On older levels, a package that is not yet installed gets an install task with
                // blank details.
                if (!TextUtils.isEmpty(pkg))
                {

                    boolean hasApp = AppLauncher.isAppInstalled(context, pkg);
                    if (!hasApp)
                    {
                        PackageUploader.instance.saveInstallTask(SdkConfig.getInstance().userId, pkg, "", 0L, 0L, 0L, 0);
                    }

                }

                // Try to open with package name
                if (AppLauncher.isAppInstalled(context, pkg))
                {
                    try
                    {
                        isOpen = AppLauncher.launchApp(context, pkg);
                        if (isOpen)
                        {
                            AppRunTimeReporter.instance.storeRecord(SdkConfig.getInstance().userId, pkg, 0L, lotteryType * 1000, appName, downloadBytes,
                                    uploadBytes, bootDuration, isThirdPart);
                            AppRunTimeReporter.instance.uploadPending();
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }

                // Try to open with android-app scheme or google play store
                else if (uri.startsWith("android-app://"))
                {
                    try
                    {
                        isOpen = AppLauncher.openByIntentUri(context, uri);
                        if (!isOpen)
                        {
                            // Try to open with package name
                            if (!TextUtils.isEmpty(pkgname) && AppLauncher.isAppInstalled(context, pkgname))
                            {
                                isOpen = AppLauncher.launchApp(context, pkgname);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                    }

                    // Check if opening target app successed or not
                    if (!isOpen)
                    {
                        final YoumiBaseActivity activity = (YoumiBaseActivity) context;
                        activity.showToast(R.string.task_detail_no_install_app);
                    }

                    // With no target package, nothing is recorded and the open result is returned
                    // at once.
                    if (TextUtils.isEmpty(pkg))
                    {
                        return isOpen;
                    }

                    // Success stores a record; failure instead sends a report and saves the
                    // record. Neither path uploads here.
                    if (isOpen)
                    {
                        AppRunTimeReporter.instance.storeRecord(SdkConfig.getInstance().userId, pkg, 0L, lotteryType * 1000, appName, downloadBytes, uploadBytes, bootDuration, isThirdPart);
                    } else
                    {
                        ReportUtil.INSTANCE.report(SdkConfig.getInstance().userId, pkg, "", "", 0L, 0L, 0L, 0);
                        AppRunTimeReporter.instance.saveRecord(SdkConfig.getInstance().userId, pkg, 0L, lotteryType * 1000, appName, downloadBytes, uploadBytes, bootDuration, isThirdPart);
                    }

                } else if (uri.startsWith("https://") || uri.startsWith("http://"))
                {
                    // Only store detail links are tried; a failed or skipped open leaves the
                    // switch with nothing recorded.
                    if (uri.startsWith("https://play.google.com/store/apps/details?"))
                    {
                        try
                        {
                            isOpen = AppLauncher.openGooglePlay(context, uri);
                        } catch (Exception e)
                        {
                        }
                    }

                    if (!isOpen)
                    {
                        break;
                    }

                    ReportUtil.INSTANCE.report(SdkConfig.getInstance().userId, pkg, "", "", 0L, 0L, 0L, 0);
                    AppRunTimeReporter.instance.saveRecord(SdkConfig.getInstance().userId, pkg, 0L, lotteryType * 1000, appName, downloadBytes, uploadBytes, bootDuration, isThirdPart);
                    AppRunTimeReporter.instance.uploadPending();
                }

                break;
            default:
                break;
        }
        return isOpen;
    }

    /**
     * 打开推广目标
     *
     * @param context Context
     * @param uri     目标链接
     * @return 是否打开成功
     */
    public static boolean openUrl(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }

        // Only these four schemes are handled; everything else, including plain web links, returns
        // false.
        if (!uri.startsWith("market://details?") && !uri.startsWith("https://play.google.com/store/apps/details?")
                && !uri.startsWith("android-app://") && !uri.startsWith("intent://")) {
            return false;
        }

        // Get package name from target uri
        String pkgname = UrlOpener.extractPackageName(uri);

        boolean isOpen = false;
        // Try to open with android-app scheme
        if (uri.startsWith("android-app://") || uri.startsWith("intent://")) {
            try {
                isOpen = AppLauncher.openByIntentUri(context, uri);
            } catch (Exception e) {
            }

            // Check if opening target app successed or not
            if (!isOpen) {
                // Try to open with package name
                if (!TextUtils.isEmpty(pkgname) && AppLauncher.isAppInstalled(context, pkgname)) {
                    try {
                        isOpen = AppLauncher.launchApp(context, pkgname);
                    } catch (Exception e) {
                    }
                }
            }

            if (!isOpen && !TextUtils.isEmpty(pkgname) && !AppLauncher.isAppInstalled(context, pkgname)) {
                // Builds a store link from the parsed package, for example id=a.b, so a missing
                // app opens its listing.
                final String googlePlayStoreUrl = "https://play.google.com/store/apps/details?id=" + pkgname;
                try {
                    isOpen = AppLauncher.openGooglePlay(context, googlePlayStoreUrl);
                } catch (Exception e) {
                }
            }
        }
        // try to open with market://details
        else if (uri.startsWith("market://details?")) {
            try {
                if (context == null || TextUtils.isEmpty("com.android.vending") || TextUtils.isEmpty(uri)
                        || !uri.startsWith("market://details?")) {
                    return isOpen;
                }
                // Pinned to the store app's package, so another market handler cannot take the
                // link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.setPackage("com.android.vending");
                // NEW_TASK lets a non-Activity context start the activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The resolve check returns false when no store app can handle the link, instead
                // of letting `startActivity` throw.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                    isOpen = true;
                }
                return isOpen;
            } catch (Exception e) {
            }
        }
        // try to open with google play store
        else if (uri.startsWith("https://play.google.com/store/apps/details?")) {
            try {
                isOpen = AppLauncher.openGooglePlay(context, uri);
            } catch (Exception e) {
            }
        }

        return isOpen;
    }

    /**
     * Returns null for an unknown scheme or a missing marker. Example: a details link whose query
     * is "id=a.b&hl=en" gives "a.b", and without "&" the package runs to the end of the link.
     */
    public static String extractPackageName(String url) {
        String pkg = null;
        String prefix = "id=";
        String delimiter = "&";

        // market://details?
        if (url.startsWith("market://details?")) {
            int start = url.indexOf(prefix);
            if (start == -1) {
                return null;
            }

            String subStr = url.substring(start);
            int end = subStr.indexOf(delimiter);
            end = (end == -1 ? subStr.length() : end);
            pkg = subStr.substring(prefix.length(), end);
        }
        // google play store
        else if (url.startsWith("https://play.google.com/store/apps/details?")) {
            int start = url.indexOf(prefix);
            if (start == -1) {
                return null;
            }

            String subStr = url.substring(start);
            int end = subStr.indexOf(delimiter);
            end = (end == -1 ? subStr.length() : end);
            pkg = subStr.substring(prefix.length(), end);
        }
        // android-app
        else if (url.startsWith("android-app://")) {
            String scheme = "android-app://";
            // For android-app links, the package is the text up to the first slash, or the whole
            // remainder if there is no slash.
            pkg = url.substring(scheme.length(), url.length());
            int separator = pkg.indexOf("/");
            if (separator == -1) {
                return pkg;
            }
            pkg = pkg.substring(0, separator);
        }
        // intent
        else if (url.startsWith("intent://")) {
            int start = url.indexOf(";package=");
            if (start == -1) {
                return null;
            }
            pkg = url.substring(start + 9, url.length());
            int separator = pkg.indexOf(";");
            if (separator == -1) {
                separator = pkg.length();
            }
            pkg = pkg.substring(0, separator);
        }

        return pkg;
    }

}
