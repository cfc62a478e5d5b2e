package offerwall.sdk.internal.core.util.common;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

import offerwall.sdk.core.internal.util.AppLauncher;

/**
 * 使用情况访问权限（统计任务应用的运行时长需要）
 */
public class UsageAccessUtils {

    public static boolean isPermissionGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static void openAppSettings(Context context) {
        if (!AppLauncher.start(context, new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))) {
            AppLauncher.start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)));
        }
    }
}
