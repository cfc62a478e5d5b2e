package offerwall.sdk.internal.core.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import offerwall.sdk.core.internal.util.AppLauncher;

/**
 * 打开任务页给出的应用链接，下载 apk
 */
public class DownloadHelper {

    public static boolean openAppLink(Context context, String link) {
        return !TextUtils.isEmpty(link) && AppLauncher.start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static boolean downloadApk(Context context, String url) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        manager.enqueue(request);
        return true;
    }
}
