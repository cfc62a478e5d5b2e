package com.by.libcommon.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.by.libcommon.R
import com.by.libcommon.entity.TodayTaskEntity
import com.by.libcommon.http.bean.VersionBean
import com.by.libcommon.room.CacheDatabase
import java.io.File

/**
 * 版本更新：提示新版本，下载安装包并安装。自动弹出时每天一次，强制更新时不能关闭
 */
object VersionUtils {

    fun showVersion(activity: FragmentActivity?, version: VersionBean?, auto: Boolean = true) {
        if (activity == null || activity.isFinishing || version == null || "1" != version.is_need_update_version) return
        val force = "1" == version.is_force_update
        if (auto && !force && !firstTimeToday()) return
        val dialog = PopManager.getInstance().initView(activity, R.layout.dilog_version, Gravity.CENTER)
        dialog.setCancelable(!force)
        dialog.findViewById<View>(R.id.down).visibility = if (force) View.GONE else View.VISIBLE
        dialog.findViewById<View>(R.id.down).setOnClickListener { PopManager.getInstance().hide(activity, dialog) }
        val up = dialog.findViewById<TextView>(R.id.up)
        up.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.packageManager.canRequestPackageInstalls()) {
                ZToast.showToast(activity, R.string.install_unknown_apps)
                activity.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName)))
                return@setOnClickListener
            }
            up.isEnabled = false
            up.setText(R.string.mTextUpdate)
            download(activity, version.new_version_download_url) { ok ->
                up.setText(if (ok) R.string.mTextFinish else R.string.now_updata)
                up.isEnabled = true
            }
        }
        PopManager.getInstance().show(activity, dialog)
    }

    /** 今天是否第一次自动弹出 */
    private fun firstTimeToday(): Boolean {
        val day = TimeUtils.getInstance().getsamDday()
        val dao = CacheDatabase.get().getTodayTaskDao()
        if (dao.queryStepCurrent(day) == null) {
            dao.insertStep(TodayTaskEntity().apply { time = day })
        }
        if ((dao.getTimeVersionTimes(day) ?: 0) > 0) return false
        dao.upDataVersionTimes(day, 1)
        return true
    }

    private fun download(activity: FragmentActivity, url: String, finished: (Boolean) -> Unit) {
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
        file.delete()
        val id = manager.enqueue(DownloadManager.Request(Uri.parse(url)).setDestinationUri(Uri.fromFile(file)))
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return
                context.unregisterReceiver(this)
                val ok = manager.query(DownloadManager.Query().setFilterById(id))?.use {
                    it.moveToFirst() && it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                } == true
                finished(ok)
                if (!ok) return
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                val install = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(install)
            }
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            activity.applicationContext.registerReceiver(receiver, filter)
        }
    }
}
