/*
 * Drives the earn page's daily sign-in dialog and the new-user gift or version-update prompt, all
 * built from the cached homeData. signDialog checks that data, fills a four-column grid with the
 * first four sign_list entries and three fixed views with entries 4 to 6, then either wires the
 * reward-video button or switches the dialog to its finished state through signSucess. A countdown
 * timer from startTime is given the close controls; signDialog cancels any earlier timer before
 * building the new dialog. checkPermission asks for notification permission on Android 13 and
 * later, then gonNext shows the gift dialog or the version prompt. setTodaySing and signSucess
 * both write the signed state back into the shared homeData.
 */
package com.oh.cash.model

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.ATNativeAdView
import com.by.libcommon.R
import com.by.libcommon.base.BaseViewModel
import com.by.libcommon.config.AppConst
import com.by.libcommon.http.bean.HomeData
import com.by.libcommon.http.bean.SignListBean
import com.by.libcommon.utils.CheckUtils
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.PermissionUtils
import com.by.libcommon.utils.PopManager
import com.by.libcommon.utils.VersionUtils
import com.by.libcommon.utils.ZToast
import com.by.libcommon.view.DialogView
import com.oh.cash.AdvUtls
import com.oh.cash.activity.MainAct
import com.oh.cash.adapter.SignAdapter
import com.oh.cash.ff.EarnFragment
import com.oh.cash.utils.RewardUtls

class EarnModel : BaseViewModel() {

    var TAG = EarnModel::class.java.simpleName

    /**
     * Holds the timer from startTime so a later signDialog call can cancel it before building a
     * new dialog.
     */
    var mCountDownTimer: CountDownTimer? = null

    /**
     * The sign dialog most recently built; signSucess, closeSignSignDialog and the close listener
     * all act on whatever this field holds when they run.
     */
    var alertDialog: DialogView? = null
    var signAdapter: SignAdapter? = null
    var isSignSucess: Boolean = false

    /**
     * Kept so gonNext can dismiss a gift dialog that is still showing before inflating another.
     */
    var newGiftDialog: DialogView? = null

    /**
     * Shared home payload read by every dialog method and written by setTodaySing and signSucess;
     * signDialog returns early when it is null.
     */
    var homeData: HomeData? = null

    /**
     * Replaces the timer field without cancelling the old one, so callers cancel first, as
     * signDialog does.
     */
    fun startTime(close: View?, ivClose: ImageView?, tvTime: TextView?) {
        mCountDownTimer = EarnModelStartTimeClosure(close, tvTime, ivClose)
        mCountDownTimer?.start()
    }

    @SuppressLint("SuspiciousIndentation")
    fun signDialog(activity: Activity?, earnFragment: EarnFragment) {
        if (activity == null) {
            return
        }
        if (activity.isDestroyed) {
            return
        }

        if(homeData ==null){
            return
        }

        if(homeData?.sign_list == null){
            ZToast.showToast(activity, R.string.no_data)
            return
        }
        // The grid always takes subList(0,4), so fewer than four entries would throw; for example,
        // size 3 shows no_data and returns.
        if(homeData?.sign_list?.size!!<4){
            ZToast.showToast(activity, R.string.no_data)
            return
        }

        // Cancelling here leaves only the timer started later for this dialog running.
        if(mCountDownTimer != null ){
            mCountDownTimer?.cancel()
        }

        isSignSucess = false
        alertDialog =
            PopManager.getInstance()?.initView(activity, com.oh.cash.R.layout.dialog_sign)
        val recyclerView1 = alertDialog?.findViewById<RecyclerView>(com.oh.cash.R.id.recycler_view1)
        recyclerView1?.setLayoutManager(GridLayoutManager(activity, 4))
        signAdapter = SignAdapter(
            activity
        )
        recyclerView1?.setAdapter(signAdapter)

        // Set before setList below, so the adapter already has the day count when it receives its
        // rows.
        signAdapter?.todayConsecutiveDays = homeData?.today_consecutive_days

        // The flag is a string: "1" puts the dialog straight into its finished state, and any
        // other value wires the video click instead.
        if("1"==homeData?.today_is_signed){

            signSucess(activity)

        }else{
            alertDialog?.findViewById<View>(com.oh.cash.R.id.ll_bg)?.setOnClickListener{
                // The click does nothing when CheckUtils.activityCheck returns true for this
                // view's id.
                if (CheckUtils.activityCheck(it.id)) {
                    return@setOnClickListener
                }
                // Only a MainAct can start the video, so the click does nothing from any other
                // activity.
                if (activity is MainAct) {
                    try {
                        val today_consecutive_days: String? =
                            homeData?.today_consecutive_days
                        // today_consecutive_days is 1-based, so "3" selects sign_list[2]. A
                        // non-numeric or out-of-range value throws, and the catch shows
                        // data_error.
                        val  item = homeData!!.sign_list.get(
                            Integer.parseInt(
                                today_consecutive_days
                            ) - 1
                        )
                        // After the video, the callback builds the reward intent for today's coin
                        // and starts it through the fragment with request code 2, so the result
                        // returns to EarnFragment.
                        activity.startVideo(item.coin,
                            3, "YOUR_AD_ID", false) {
                            val finish = CommonUtils.getInstance().getVideoBottomUp(activity)
                            val intent = RewardUtls.getInstance().getInteraitocnAdv(activity,item.coin,1000,finish,"30")

                            earnFragment.startActivityForResult(intent,2)
                        }
                    } catch (e: Exception) {
                        ZToast.showToast(activity, R.string.data_error)
                    }

                }
            }
        }


        // The first four entries go to the grid; they are copied into a new ArrayList so the
        // adapter gets its own list rather than a subList view.
        var list = homeData?.sign_list?.subList(0,4)
        var data = ArrayList<SignListBean>()
        data.addAll(list!!)
        signAdapter?.setList(data)

        // Each fixed slot is filled only when its entry exists. For example, size 5 fills day 5
        // and leaves the day 6 and day 7 views as inflated.
        if(homeData?.sign_list?.size!! > 4 ){
            var item = homeData?.sign_list?.get(4)

            setSingData(activity, alertDialog!!.findViewById(com.oh.cash.R.id.ll_day5 ),alertDialog!!.findViewById(com.oh.cash.R.id.iv_day5),alertDialog!!.findViewById(com.oh.cash.R.id.tv_day5),alertDialog!!.findViewById(com.oh.cash.R.id.tv_day5_add),alertDialog!!.findViewById(com.oh.cash.R.id.tv_day5_money),5,item!!,)

        }
        if(homeData?.sign_list?.size!! > 5 ){
            var item = homeData?.sign_list?.get(5)

            setSingData(activity, alertDialog!!.findViewById(com.oh.cash.R.id.ll_day6 ),alertDialog!!.findViewById(com.oh.cash.R.id.iv_day6),alertDialog!!.findViewById(com.oh.cash.R.id.tv_day6),alertDialog!!.findViewById(com.oh.cash.R.id.tv_day6_add),alertDialog!!.findViewById(com.oh.cash.R.id.tv_day6_money),6,item!!)
        }
        if(homeData?.sign_list?.size!! > 6 ){
            var item = homeData?.sign_list?.get(6)
            setSingData(activity, alertDialog!!.findViewById(com.oh.cash.R.id.ll_day7 ),alertDialog!!.findViewById(com.oh.cash.R.id.iv_day7),alertDialog!!.findViewById(com.oh.cash.R.id.tv_day7),alertDialog!!.findViewById(com.oh.cash.R.id.tv_day7_add),alertDialog!!.findViewById(com.oh.cash.R.id.tv_day7_money),7,item!!)
        }


        val close = alertDialog?.findViewById<View>(com.oh.cash.R.id.close)
        val tvTime = alertDialog?.findViewById<TextView>(com.oh.cash.R.id.tv_time)
        val ivClose = alertDialog?.findViewById<ImageView>(com.oh.cash.R.id.iv_close)
        close?.setOnClickListener {
            if (activity.isDestroyed || activity.isFinishing) {
                return@setOnClickListener
            }

            // Dismisses only a dialog that is still showing.
            if(alertDialog!=null){

                if(alertDialog!!.isShowing){
                    alertDialog?.dismiss()
                }

            }
        }

        // With cancel disabled, back presses and outside touches leave the dialog open.
        alertDialog?.setCancelable(false)
        // swallow the search key while the dialog is up
        alertDialog?.setOnKeyListener { _, keyCode, _ ->
            if(keyCode == KeyEvent.KEYCODE_SEARCH){
                true
            }else{
                false
            }
        }

        // The close view starts disabled, with its icon hidden and the time label shown, before
        // the timer receives these views.
        close?.isEnabled = false
        ivClose?.visibility = View.GONE
        tvTime?.visibility = View.VISIBLE
        startTime(close, ivClose, tvTime)

        // The window is fetched before show, and its gravity is set after show.
        var window = alertDialog!!.getWindow()
        PopManager.getInstance()?.show(activity, alertDialog)
        window?.setGravity(Gravity.CENTER)

        var nt = alertDialog?.findViewById<ATNativeAdView>(com.oh.cash.R.id.ff_native)
        var container = alertDialog?.findViewById<View>(com.oh.cash.R.id.ff_adv_custom)

        // Loads a native ad into ff_native, with ff_adv_custom and ff_adv as the containers.
        AdvUtls.showAdvNative(activity,3,nt,container,alertDialog?.findViewById(com.oh.cash.R.id.ff_adv),"sdfsdfe")

    }

    /**
     * Fills one fixed slot, where i is the 1-based day. The coin comes from sign_list[i-1], the
     * same entry signDialog passes as item. An unsigned day that matches today_consecutive_days
     * gets state 1, any other unsigned day gets 0, and a signed day gets 2 plus the check icon.
     * For example, i=6 with today "6" and is_signed "0" gives state 1 and the gold icon.
     */
    @SuppressLint("SuspiciousIndentation")
    fun setSingData(
        mContext: Context,
        llDay: View,
        ivDay: ImageView,
        tvDay: TextView,
        tvDayAdd: TextView,
        tvDayMoney: TextView,
        i: Int,
        item: SignListBean
    ) {
        tvDay.setText("Day" + i)
        val i1 = i - 1

        tvDayMoney.setText(homeData!!.sign_list!!.get(i1).coin)
        if ("0" == item.is_signed) {
            val s = i.toString()
            setColer(mContext,  if ((s == homeData?.today_consecutive_days)) 1 else 0, llDay, ivDay, tvDay, tvDayAdd, tvDayMoney, i1)
        } else {
            setColer(mContext, 2, llDay, ivDay, tvDay, tvDayAdd, tvDayMoney, i1)
            ivDay.setImageResource(R.mipmap.iv_gou_blue)
        }
    }

    /**
     * i is the state (1 today, 2 signed, anything else grey) and i1 is the zero-based slot. Icons
     * are set only for unsigned states and only for slots 4 to 6, because a signed slot's icon is
     * set by the caller. The background and the three text colours then follow the state.
     */
    fun setColer(
        mContext: Context,
        i: Int,
        llDay: View,
        ivDay: ImageView,
        tvDay: TextView,
        tvDayAdd: TextView,
        tvDayMoney: TextView,
        i1: Int
    ) {
        if (i != 2) {
            if (i1 == 4) {
                ivDay.setImageResource(if (i == 1) R.mipmap.treasure_box else R.mipmap.treasure_chest_grey)
            } else if (i1 == 5) {
                ivDay.setImageResource(if (i == 1) R.mipmap.gold else R.mipmap.gold_grey)
            } else if (i1 == 6) {
                ivDay.setImageResource(if (i == 1) R.mipmap.day7_gold else R.mipmap.day7_grey)
            }
        }

        if (i == 1) {
            llDay.setBackgroundResource(R.drawable.button_ffaeb_15)
            CommonUtils.getInstance()
                .setTextColor(mContext, tvDay, R.color.F7971D)
            CommonUtils.getInstance()
                .setTextColor(mContext, tvDayAdd, R.color.F7971D)
            CommonUtils.getInstance()
                .setTextColor(mContext, tvDayMoney, R.color.F7971D)
        } else if (i == 2) {
            llDay.setBackgroundResource(R.drawable.button_color_zhu_qian_15)
            CommonUtils.getInstance()
                .setTextColor(mContext, tvDay, R.color.theme)
            CommonUtils.getInstance()
                .setTextColor(mContext, tvDayAdd, R.color.theme)
            CommonUtils.getInstance()
                .setTextColor(mContext, tvDayMoney, R.color.theme)
        } else {
            llDay.setBackgroundResource(R.drawable.button_f5f5f5_15)
            CommonUtils.getInstance()
                .setTextColor(mContext, tvDay, R.color.A989898)
            CommonUtils.getInstance()
                .setTextColor(mContext, tvDayAdd, R.color.A989898)
            CommonUtils.getInstance()
                .setTextColor(mContext, tvDayMoney, R.color.A989898)
        }
    }

    /**
     * Marks today signed in the cached data. If homeData is null, the non-null assertion below
     * throws into the catch, which shows data_error.
     */
    fun setTodaySing(activity: Activity?) {

        try {

            if (homeData != null) {
                homeData!!.today_is_signed = "1"
            }

            val today_consecutive_days: String? =
                homeData!!.today_consecutive_days

            // The day string is 1-based, so "1" marks sign_list[0].
            homeData!!.sign_list!!.get(Integer.parseInt(today_consecutive_days) - 1).is_signed="1"

        }catch (e:Exception){
            ZToast.showToast(activity, R.string.data_error)

        }

    }

    /**
     * Sets only today_is_signed, not the list entry. It then switches the dialog to its finished
     * look. A view holds one click listener, so the new ll_bg listener replaces the video one: the
     * button now closes the dialog and logs the click.
     */
    fun signSucess( activity: Activity?){
        if (homeData != null) {
            homeData!!.today_is_signed = "1"
        }

        val itemTitle = alertDialog?.findViewById<TextView>(com.oh.cash.R.id.tv_title)
        alertDialog?.findViewById<View>(com.oh.cash.R.id.iv_video)?.visibility = View.GONE
        alertDialog?.findViewById<View>(com.oh.cash.R.id.iv_gold)?.visibility = View.GONE
        itemTitle?.setText(activity?.getString(R.string.come_back_tomorrow))
        val ll_bg = alertDialog?.findViewById<View>(com.oh.cash.R.id.ll_bg)
        ll_bg?.setBackgroundResource(R.drawable.button_color_e2e2e2_27)
        CommonUtils.getInstance().setTextColor(activity, itemTitle, R.color.A222222)
        ll_bg?.setOnClickListener {
            closeSignSignDialog(activity)
            buryingPoint("EarnPage","clickGetMore","")
        }
    }

    /**
     * Hides the dialog through PopManager only while the activity is neither destroyed nor
     * finishing.
     */
    fun closeSignSignDialog(activity: Activity?) {
        if (activity == null) {
            return
        }
        if (activity.isDestroyed) {
            return
        }

        if (activity.isFinishing) {
            return
        }

        PopManager.getInstance()?.hide(activity, alertDialog)
    }

    /**
     * Android 13 and later need the POST_NOTIFICATIONS runtime permission. The denied and granted
     * callbacks both continue to gonNext and differ only in the logged result, so the flow goes on
     * either way.
     */
    fun checkPermission(context: FragmentActivity, fragment: EarnFragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            if (!PermissionUtils.checkPermissionsGroup(context, permissions)) {
                PermissionUtils.requestPermissions(
                    context, permissions, """
             ${context.getString(com.by.libcommon.R.string.information_notification)}
                 """.trimIndent(), null, {
                    gonNext(context, fragment)
                    buryingPoint("app","clickNotice","fail")
                }
                ) {
                    gonNext(context, fragment)
                    buryingPoint("app","clickNotice","success")
                }
            } else {
                gonNext(context, fragment)
            }
        } else {
            gonNext(context, fragment)
        }
    }

    /**
     * Only "0" in is_get_new_user_package shows the gift dialog. Any other value, including a null
     * homeData, goes to the version prompt.
     */
    fun gonNext(activity: FragmentActivity?, fragment: EarnFragment?) {
        if ("0" == homeData?.is_get_new_user_package) {
            if (activity == null) {
                return
            }
            if (activity.isDestroyed) {
                return
            }

            if (activity.isFinishing) {
                return
            }

            if(newGiftDialog!=null){
                if(newGiftDialog!!.isShowing){

                    newGiftDialog?.dismiss()
                }
            }
            newGiftDialog =
                PopManager.getInstance()?.initView(activity, com.oh.cash.R.layout.dialog_new_gift)
            val tvOpen = newGiftDialog?.findViewById<TextView>(com.oh.cash.R.id.tv_open)

            // Like the sign dialog, this one ignores back presses and outside touches and swallows
            // the search key.
            newGiftDialog?.setCancelable(false)
            newGiftDialog?.setOnKeyListener { _, keyCode, _ ->
                if(keyCode == KeyEvent.KEYCODE_SEARCH){
                    true
                }else{
                    false
                }
            }

            tvOpen?.setOnClickListener {

                if (CheckUtils.activityCheck(com.oh.cash.R.id.tv_open)) {
                    return@setOnClickListener
                }

                // When checkWifiProxy is true, isShowDialog is cleared and a toast is shown, and
                // no reward is requested.
                if (CommonUtils.getInstance().checkWifiProxy()) {
                    AppConst.isShowDialog=false
                    ZToast.showToast(activity, com.by.libcommon.R.string.please_colse_vpn)
                    return@setOnClickListener
                }
                // The reward request goes to isSueReward with two callbacks built from this model
                // and the activity.
                isSueReward(true, 1, null, EarnModelGonNextClosure2x1(this, activity),
                    EarnModelGonNextClosure2x2(activity, this))
                buryingPoint("EarnPage","clickNewPop","")
            }
            // The show event is logged after the dialog is handed to PopManager.
            PopManager.getInstance()?.show(activity, newGiftDialog)
            buryingPoint("EarnPage","ShowNewPop","")
        } else {
            addSortDialog(activity)
        }
    }

    /**
     * Any exception from showVersion is swallowed, so a bad version_update never reaches the
     * caller.
     */
    fun addSortDialog(activity: FragmentActivity?) {
        try {
            VersionUtils.showVersion(activity, homeData?.version_update)
        }catch (e:Exception){}
    }

    fun firebase(activity: Activity?) {
        // Passes launch a closure built from the activity together with EarnModelFirebaseClosure2.
        launch(EarnModelFirebaseClosure(activity), EarnModelFirebaseClosure2)
    }
}
