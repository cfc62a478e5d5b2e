/*
 * Shows bottom-anchored dialogs through PopManager: a general confirm/cancel hint and a blocking
 * VPN warning. Two fields on the object hold shared state. isClickdetermine tells the dismiss
 * listener whether the confirm button ended the dialog, and isShowVpn keeps a second VPN dialog
 * from opening while one is up. Both methods return without showing anything when the activity is
 * missing, destroyed or finishing.
 */
package com.by.libcommon.utils

import android.app.Activity
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.by.libcommon.AtyContainer
import com.by.libcommon.R
import com.by.libcommon.view.DialogView

object DilogHintUtils {
    fun showDilog(
        activity: Activity?,
        titel: String = "",
        subtitletext: String = "",
        determineText: String = "",
        ceanlText: String = "",
        duration: Int = 0,
        isClose: Boolean = true,
        isDismiss: Boolean = true,
        isBackCancelable: Boolean = true,
        determineListener: () -> Unit,
        canceListener: () -> Unit
    ): DialogView? {
        if (activity == null) return null
        return if (!activity.isDestroyed
                && !activity.isFinishing
        ) {
            // Reset here so this dialog's dismiss listener fires canceListener unless confirm is
            // pressed; the flag is shared by every dialog this object shows.
            isClickdetermine = false
            var view = PopManager.getInstance()
                .initView(activity, R.layout.dilog_hint, Gravity.BOTTOM)
            var tvceancel = view?.findViewById<View>(R.id.tv_cancel)
            if (isClose) {
                tvceancel?.setOnClickListener {
                    view?.dismiss()
                }
                view?.findViewById<View>(R.id.close)?.setOnClickListener {
                    PopManager.getInstance().hide(activity, view)
                }
            } else {
                view?.findViewById<View>(R.id.close)?.visibility = View.GONE
                tvceancel?.visibility = View.GONE
            }
            // With back cancel off, the dialog can't be cancelled by back or an outside touch, and
            // the key listener also consumes the search key.
            if (!isBackCancelable) {
                view?.setCancelable(false)
                view?.setOnKeyListener(DialogInterface.OnKeyListener{ dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return@OnKeyListener true
                    }
                     return@OnKeyListener false})
            }

            if (titel.isNotEmpty()) {
                view?.findViewById<TextView>(R.id.hint_titel)?.setText(titel)
            }
            // An empty subtitle hides the hint view, while an empty title leaves the layout's own
            // text in place.
            if (subtitletext.isNotEmpty()) {
                view?.findViewById<TextView>(R.id.hint)?.setText(subtitletext)
            } else {
                view?.findViewById<TextView>(R.id.hint)?.visibility=View.GONE
            }

            var tv_determine = view?.findViewById<TextView>(R.id.determine)
            if (determineText.isNotEmpty() && tv_determine != null) {
                tv_determine.setText(determineText)
            }
            // determineListener runs before the dialog is hidden; with isDismiss false the dialog
            // stays open after confirm.
            tv_determine?.setOnClickListener {
                isClickdetermine=true
                determineListener()
                if (isDismiss) {
                    if (activity == null) return@setOnClickListener


                    if (!activity.isDestroyed
                        && !activity.isFinishing
                    ) {
                        PopManager.getInstance().hide(activity, view)
                    }
                }
            }


            // Any dismissal that didn't come from confirm, such as the cancel button calling
            // dismiss, is reported through canceListener.
            view?.setOnDismissListener { if (!isClickdetermine) canceListener() }
            PopManager.getInstance().show(activity, view)
            view
        } else {
            null
        }
    }


    var isClickdetermine = false


    fun showVpnDialog(actity: Activity?) {
        if (isShowVpn) {
            return
        }
        // Falls back to the activity AtyContainer reports as current; with neither, nothing is
        // shown.
        var newActity = actity ?: AtyContainer.getInstance().currentActivity() ?: return

        if (newActity.isDestroyed
            || newActity.isFinishing
        ) {
            return
        }

        // Set before showing and cleared only by the dismiss listener, so repeated proxy hits show
        // just one dialog.
        isShowVpn = true
        var view = PopManager.getInstance()
            .initView(
                newActity,
                R.layout.dialog_vpn,
                Gravity.BOTTOM
            )
        view?.setCancelable(false)
        view?.setOnKeyListener(DialogInterface.OnKeyListener{ dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return@OnKeyListener true
            }
            return@OnKeyListener false})
        view?.setOnDismissListener {
            isShowVpn = false
        }
        view!!.findViewById<View>(R.id.tv_ok).setOnClickListener {
            // OK rechecks the proxy: while it is still on, a toast appears and the dialog stays
            // open.
            if (CommonUtils.getInstance().checkWifiProxy()) {
                ZToast.showToast(newActity,R.string.VPN_Open)
            } else {
                PopManager.getInstance().hide(newActity, view)
            }
        }
        // The other button closes the dialog and asks AtyContainer to finish all activities.
        view.findViewById<View>(R.id.it_go_it).setOnClickListener {
            PopManager.getInstance().hide(newActity, view)
            AtyContainer.getInstance().finishAllActivity()
        }
        PopManager.getInstance().show(newActity, view)
    }

    var isShowVpn = false
}
