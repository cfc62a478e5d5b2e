/*
 * Checks and requests runtime permissions through XXPermissions, first showing a confirmation
 * dialog that quotes the feature that needs them. requestPermissions resets the shared isCallBack
 * flag, and the permission request starts only from the dialog's confirm button. The grant and
 * denial callbacks each check and set that flag, so block or denied runs at most once per request
 * even if both callbacks fire. The optional s names one permission that is enough on its own to
 * run block. After a permanent denial, the app's system settings page opens with permissonCode as
 * the request code.
 */
package com.by.libcommon.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.by.libcommon.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionUtils {
    /**
     * Shared by every request and reset at the start of each one; once block or denied has run,
     * this flag stops the other callback from acting again.
     */
    var isCallBack = false

    /**
     * Request code for the settings page, so the calling activity's result handler can recognise
     * the return from it.
     */
    var permissonCode = 6518

    /**
     * 判断是否有指定权限
     */
    fun checkPermissionsGroup(context: Context, permissions: Array<String>): Boolean {
        // Before Android 6.0 permissions are granted at install time, so there is nothing to check
        // at runtime.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else XXPermissions.isGranted(context, permissions)
    }


    fun requestPermissions(
        mCount: FragmentActivity,
        permissions: Array<String>,
        text: String,
        s: String? = null,
        denied: () -> Unit = {},
        block: () -> Unit
    ) {
        isCallBack = false
        var hint = (mCount.getString(R.string.need_permission1) + "\"$text\"" + mCount.getString(R.string.need_permission3)).trimIndent()
        DilogHintUtils.showDilog(mCount, mCount.getString(R.string.title_tips), hint, isBackCancelable = true, isClose = false, determineListener = {
            XXPermissions.with(mCount).permission(permissions).request(object : OnPermissionCallback {
                override fun onGranted(permissions1: MutableList<String>, allGranted: Boolean) {
                    if (isCallBack) return
                    // Matching sizes count as a full grant; for example, 2 of 2 requested
                    // permissions granted runs block here.
                    if (permissions1.size == permissions.size) {
                        isCallBack = true
                        block()
                        return
                    }
                    // A partial grant still runs block when the granted list includes the single
                    // permission s.
                    if (!s.isNullOrEmpty()) {
                        permissions1.forEach {
                            if (it == s) {
                                isCallBack = true
                                block()
                                return
                            }
                        }
                    }
                    //获取部分权限成功，但部分权限未正常授予
                    if (!allGranted) {
                        return
                    }
                    //如果所有想根据的权限都同意
                    block()
                }

                override fun onDenied(permissions1: MutableList<String>, doNotAskAgain: Boolean) {
                    if (isCallBack) return
                    // Every requested permission was refused, so only denied runs.
                    if (permissions1.size == permissions.size) {
                        isCallBack = true
                        denied.invoke()
                        return
                    }
                    if (!s.isNullOrEmpty()) {
                        // Some permissions were refused, but s may already be held, which is
                        // enough to go on.
                        if (checkPermissionsGroup(mCount, arrayOf(s))) {
                            isCallBack = true
                            block()
                            return
                        }
                    }
                    isCallBack = true
                    denied.invoke()
                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                    if (doNotAskAgain) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", mCount.packageName, null)
                        intent.data = uri
                        mCount.startActivityForResult(intent, permissonCode)
                    }
                }

            })
        }, canceListener = {
            denied.invoke()
        })

    }

}
