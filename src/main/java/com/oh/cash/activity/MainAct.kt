/*
 * Hosts four tab fragments in a pager and switches pages from bottom-bar clicks, letting the view
 * model mark the selected tab. It also runs the rewarded-video flow. startVideo shows loading with
 * a 10-second timeout and asks RewardUtls to play an ad. When the ad closes, startReward checks
 * for a proxy and the gold value, then calls markCompleted under a 15-second timeout and updates
 * the earn tab. The shared runnable is that timeout, and onResume resets today's money when the
 * day string changes.
 */
package com.oh.cash.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.by.libcommon.R
import com.by.libcommon.base.BaseVmActivity
import com.by.libcommon.config.AppConst
import com.by.libcommon.http.bean.HomeData
import com.by.libcommon.room.CacheDatabase
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.DilogHintUtils
import com.by.libcommon.utils.TimeUtils
import com.by.libcommon.utils.ZToast
import com.by.libcommon.view.NoScrollViewPager
import com.gyf.immersionbar.ImmersionBar
import com.oh.cash.AdvUtls
import com.oh.cash.databinding.ActMainBinding
import com.oh.cash.ff.EarnFragment
import com.oh.cash.ff.MeFragment
import com.oh.cash.ff.OfferFragment
import com.oh.cash.ff.RedeemFragment
import com.oh.cash.model.MainActModel
import com.oh.cash.utils.RewardUtls

class MainAct : BaseVmActivity<MainActModel, ActMainBinding>(), View.OnClickListener {

    /**
     * Day string from getsamDday; setNewDayDate compares against it to detect a new day.
     */
    var NowTime:String?=null

    var externalViewerStartTime:Long =0L
    /**
     * Reset at the start of each video and set by startReward once it passes the proxy check, so
     * the success callback does not grant gold a second time after the close callback has.
     */
    var isGetGold =false

    //外外部浏览的 时间

    var externalViewerTime =0

    var PedmeterSupensionType =0
    var earnFragment: EarnFragment? = null
    var offerFragment: OfferFragment? = null
    var redeemFragment: RedeemFragment? = null
    var meFragment:MeFragment?=null

    /**
     * List order fixes the page index: 0 earn, 1 offer, 2 redeem, 3 me, matching the ids handled
     * in onClick.
     */
    var mFragment: ArrayList<Fragment> = ArrayList()

    val handler:Handler=Handler(Looper.getMainLooper())
    /**
     * Shared timeout: if no ad or network callback removes it first, it hides loading and clears
     * the dialog flag.
     */
    private val runnable:Runnable=Runnable {
        mViewModel?.dismissLoading()
        AppConst.isShowDialog = false
    }

    override fun initDataBind(): ActMainBinding {
        return ActMainBinding.inflate(layoutInflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current tab so initView can restore it after the activity is recreated.
        mViewModel?.let {
            outState.putInt("last_position",
                it.lastPositon
            )
        }
    }

    override fun initListener() {
        mDataBinding?.llMe?.setOnClickListener(this)
        mDataBinding?.llEarn?.setOnClickListener(this)
        mDataBinding?.llOfflist?.setOnClickListener(this)
        mDataBinding?.llRedeem?.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTheme(R.style.OhCash)
        AppConst.isShowDialog = false
        NowTime = TimeUtils.getInstance().getsamDday()
        var homeData:HomeData?=AppConst.homeData
        if (earnFragment == null) {
            earnFragment = EarnFragment(darkMode)
        }
        if (offerFragment == null) {
            offerFragment = OfferFragment(darkMode)
        }
        if (redeemFragment == null) {
            redeemFragment = RedeemFragment(darkMode)
        }
        if (meFragment == null) {
            meFragment = MeFragment(darkMode)
        }
        // Filled only when it has fewer than four entries, so running initView again does not add
        // duplicates.
        if (mFragment.size<4){
            mFragment.clear()
            mFragment.add(earnFragment!!)
            mFragment.add(offerFragment!!)
            mFragment.add(redeemFragment!!)
            mFragment.add(meFragment!!)
        }
        mDataBinding?.viewPager?.pageChangeListener = (object :
            NoScrollViewPager.onPagerChangeistener {
            // Each page change is passed to setTabSelected together with the binding so the view
            // model can restyle the bottom bar.
            override fun pageChange(position: Int) {
                mViewModel?.setTabSelected(
                    mActivity,
                    position,
                    mDataBinding
                )
            }
        })
        mDataBinding?.viewPager?.setSeting(
            mFragment, ArrayList(), getSupportFragmentManager()
        )
        // After recreation the saved tab is reopened; a fresh start opens the earn tab.
        if (savedInstanceState != null) {
            mViewModel?.lastPositon=savedInstanceState.getInt("last_position")
            mDataBinding?.viewPager?.setCurrentItem(mViewModel!!.lastPositon, true)
        } else {
            mDataBinding?.viewPager?.setCurrentItem(0, true)
        }
        // If AppConst.homeData is null, the earn fragment's view model data is used instead, which
        // can still be null.
        if (homeData==null){
            homeData =  if (earnFragment!=null){
                earnFragment!!.mViewModel?.homeData
            }else{
                null
            }

        }
        // The true flag marks the call from first creation; onNewIntent passes false.
        mViewModel?.pushOnlcik(mActivity,intent,mDataBinding,true,homeData)
    }

    override fun createViewModel(): MainActModel {
        return MainActModel()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(!darkMode).navigationBarDarkIcon(!darkMode)
            .navigationBarColor(sg.bigo.ads.R.color.white)
            .init()
    }
    /**
     * Set only by the close callback; the success callback grants gold only when it is true.
     */
    var videoClose =false
    /**
     * 开视频
     * @param gold 金币
     * @param rewardType 任务类型
     * @param venue  场景
     * @param isToast1012 传给 startReward
     * @param callBack 广告失败回调
     */
    fun startVideo(
        gold: String?,
        rewardType: Int,
        venue: String?,
        isToast1012:Boolean=true,
        callBack: Observer<String>?=null
    ) {
        videoClose=false
        isGetGold=false
        // A 10-second timeout covers an ad that never starts or fails; the start, failure and
        // close callbacks cancel it.
        handler.postDelayed(runnable,10000)
        mViewModel?.showLoading()
        AppConst.isShowDialog = false
        RewardUtls.getInstance().showRewardVideo(
            mActivity,
            rewardType,
            venue,
            sucessLister = { st2 ->
                if (!isGetGold && videoClose) {
                    startReward(gold, rewardType, st2, isToast1012)
                }
                if (3==rewardType){
                    mViewModel?.buryingPoint("EarnPage", "clickSignIn", "success")
                }else if (7==rewardType){
                    mViewModel?.buryingPoint("EarnPage", "clickvideoads", "success")
                }
            }, adPlayFailLister = {
                AppConst.isShowDialog = false
                handler.removeCallbacks(runnable)
                mViewModel?.dismissLoading()
                var videoBottomUp = CommonUtils.getInstance().getVideoBottomUp(mActivity)
                callBack?.onChanged(videoBottomUp)

                if (3 == rewardType) {
                    mViewModel?.buryingPoint("EarnPage", "clickSignIn", "fail")
                }else if (7==rewardType){
                    mViewModel?.buryingPoint("EarnPage", "clickvideoads", "fail")
                }
        }, colseLister = {
            //视频关闭
            st2 ->
            handler.removeCallbacks(runnable)
            mViewModel?.dismissLoading()
            videoClose = true
            startReward(gold, rewardType, st2, isToast1012)
        },
            startLister = {
                AppConst.isShowDialog = true;
                handler.removeCallbacks(runnable)
                mViewModel?.dismissLoading()
            }
        )
    }

    /**
     * Grants gold for a finished task through markCompleted and then updates the UI. It returns
     * early if a proxy is found, if gold is empty, or if gold is below 1.
     */
    fun startReward(
        gold: String?,
        rewardType: Int,
        unitid: String?,
        showReward:Boolean=true
    ) {
        // The proxy check returns before isGetGold is set, so a later success callback can still
        // call this again.
        if (CommonUtils.getInstance().checkWifiProxy()) {
            AppConst.isShowDialog = false
            ZToast.showToast(mActivity, R.string.please_colse_vpn)
            return
        }
        //防止继续发放金币
        isGetGold =true
        // An empty or null gold is treated as the daily limit already reached.
        if (gold.isNullOrEmpty()) {
            ZToast.showToast(this, R.string.today_gold_already)
            return
        }
        //发送金币
        if (gold.toInt()<1){
            if (rewardType == 7) {
                ZToast.showToast(this, R.string.times_out)
            } else {
                ZToast.showToast(this, R.string.today_gold_already)
            }
            return
        }
        AppConst.isShowDialog = true
        // A 15-second timeout clears the dialog flag if markCompleted never answers.
        handler.postDelayed(runnable,15000)
        mViewModel?.markCompleted(
            rewardType,
            unitid,
            { balanceBean ->
                handler.removeCallbacks(runnable)
                // A sign-in reward hides the red dot, records today's sign-in and closes the
                // sign-in dialog in the earn tab.
                if (3==rewardType){
                    ZToast.showToast(mActivity, R.string.Sign_in_successful)
                    earnFragment?.mDataBinding?.ivRed?.visibility=View.GONE
                    earnFragment?.let {
                        it.mViewModel?.setTodaySing(mActivity)
                    }
                    earnFragment?.let {
                        it.mViewModel?.closeSignSignDialog(mActivity)
                    }
                }
                    // The reward dialog is shown for every type, using the balance and reward id
                    // from the response.
                    RewardUtls.getInstance().showRewardDialog(mActivity, gold, balanceBean?.balance, rewardType, balanceBean?.reward_id) { }
                if (7==rewardType){
                    // For type 7 the remaining count drops by one, for example "5" to 4. It is
                    // written back to homeData and to the adapter item at reanPositon. A null or
                    // parse failure is silently ignored.
                    try {
                        var i = earnFragment!!.run { mViewModel?.homeData?.watch_video?.left_times!!.toInt() - 1 }
                        //修改剩余次数
                        earnFragment!!.run { mViewModel?.homeData?.watch_video?.left_times =i .toString() }
                        earnFragment!!.homeTagAdapter!!.data[ earnFragment!!.reanPositon].left_times = i.toString()
                        earnFragment!!.homeTagAdapter!!.notifyItemChanged(earnFragment!!.reanPositon)
                    } catch (e: Exception) {
                    }
                }
            }
        ) {
            //markCompleted错误
            handler.removeCallbacks(runnable)
           AppConst.isShowDialog = false
            }
        }


    var PedmeterSupensionGold: String? = "0"

    /**
     * The first onResume skips the day check because initView has just set NowTime.
     */
    var isFisrt=true
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        if(!isFisrt){
            setNewDayDate()
        }
        isFisrt =false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending timeout so it cannot touch the view model after destroy.
        handler.removeCallbacks(runnable)
        // Destroys the native ads kept in AdvUtls and clears those references.
        AdvUtls.atNativeHome?.nativeAd?.destory()
        AdvUtls.atNativePop?.nativeAd?.destory()
        AdvUtls.atNativeRedeem?.nativeAd?.destory()
        AdvUtls.splashAd=null
        AdvUtls.atNativeHome=null
        AdvUtls.atNativePop=null
        AdvUtls.atNativeRedeem=null
    }

    fun setNewDayDate() {
        var sldDay = TimeUtils.getInstance().getsamDday()
        // On a new day, the earn tab resets, the me tab's today money goes to "0", and the cached
        // row for the current user is set to "0".
        if (sldDay != NowTime) {
            NowTime = sldDay
            earnFragment?.setNewDay()
            meFragment?.todayMoney = "0"
            meFragment?.setMoney()
            CacheDatabase.get().getMoney()
                .updaTodayMoney("0", CommonUtils.getInstance().getUserid())
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The earn fragment's homeData is used here, not AppConst.homeData.
        mViewModel?.pushOnlcik(mActivity,intent,mDataBinding,false,
            earnFragment?.mViewModel?.homeData
        )
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == com.oh.cash.R.id.ll_earn) {
            setSeclet(0)
        } else if (id == com.oh.cash.R.id.ll_offlist) {
            setSeclet(1)
        } else if (id == com.oh.cash.R.id.ll_redeem) {
            setSeclet(2)
        } else if (id == com.oh.cash.R.id.ll_me) {
            setSeclet(3)
        }
    }

    fun setSeclet(position: Int) {
        // Tapping the tab that is already selected does nothing.
        if (mViewModel != null && position==mViewModel?.lastPositon ){
            return
        }
        // If a proxy is detected, a VPN dialog is shown and the page does not change.
        if (CommonUtils.getInstance().checkWifiProxy()) {
            DilogHintUtils.showVpnDialog(mActivity)
        } else {
            mDataBinding?.viewPager?.setCurrentItem(position, true)
        }
    }
}
