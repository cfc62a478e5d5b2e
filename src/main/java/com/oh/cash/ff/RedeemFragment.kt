/*
 * Builds the redeem screen in two stages: loadDatas shows a loading state and posts runderRobot,
 * which inflates the view stub and only then wires up the balance, the payment choice, the redeem
 * options and the native ad. The inflated root is kept in viewStb, and every later lookup goes
 * through it. Balance updates from updaMoney are therefore ignored until the stub exists. Option
 * taps go from RedeemTagAdapter to RedeemModel.withdrawal. Ad events whose type matches
 * AppConst.atNativeRedeem either retry the ad or hide its container.
 */
package com.oh.cash.ff

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.ATNativeAdView
import com.by.libcommon.base.BaseVmFragment
import com.by.libcommon.bean.EventData
import com.by.libcommon.config.AppConst
import com.by.libcommon.http.bean.HomeTabBean
import com.by.libcommon.utils.CheckUtils
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.LanguageUtil
import com.by.libcommon.utils.StartActivityUtils
import com.by.libcommon.utils.StatusBar
import com.oh.cash.AdvUtls
import com.oh.cash.R
import com.oh.cash.activity.RecordAct
import com.oh.cash.adapter.RedeemTagAdapter
import com.oh.cash.databinding.FfRedeemBinding
import com.oh.cash.model.RedeemModel

class RedeemFragment(var darkMode: Boolean = false) : BaseVmFragment<RedeemModel, FfRedeemBinding>(), View.OnClickListener {

    /**
     * Stays null until setupRobot creates it with a callback that forwards the tapped item to
     * withdrawal.
     */
    var redeemTagAdapter: RedeemTagAdapter? = null
    /**
     * Null until setupRobot inflates the stub, so setMoney and the ad code find no views before
     * then.
     */
    var viewStb: View? = null
    /**
     * Wraps setupRobot so that loadDatas can queue it on the handler.
     */
    val runderRobot = Runnable { setupRobot() }

    var TAG: String = RedeemFragment::class.java.simpleName

    override fun initDataBind(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): FfRedeemBinding {
        return FfRedeemBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): RedeemModel {
        return RedeemModel()
    }

    override fun initView(bundle: Bundle?) {
        StatusBar.setBarHight(mDataBinding?.top)
    }

    /**
     * Balance pushed in from the base class goes through setMoney, which drops it while the stub
     * is not inflated.
     */
    override fun updaMoney(money: String) {
        setMoney(money)
    }

    /**
     * Runs once from runderRobot, and the rest of the screen depends on the views it inflates
     * here.
     */
    private fun setupRobot() {
        viewStb = mDataBinding?.viewstub?.inflate()
        val money = CommonUtils.getInstance().getMoney()
        // Reads the stored balance directly, so a value dropped by setMoney before inflation is
        // still shown.
        setMoney(money)
        // Payment option 1 is selected by default, the same as tapping ff_1.
        mViewModel?.setSelectPay(activity, viewStb, 1)
        redeemTagAdapter = RedeemTagAdapter(activity) {
            mViewModel?.withdrawal(activity, it)
        }
        viewStb?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            adapter = redeemTagAdapter
        }
        // The bottom view is visible by default; only the ID and BR branches hide it again and
        // show googly_pay instead.
        viewStb?.findViewById<View>(R.id.bottom)?.visibility = View.VISIBLE
        val arrayList = ArrayList<HomeTabBean>()
        val mipmapLeft: String
        val bottomMipmap: String
        val extend = "50000"
        val topMipmap: String
        val mipmapTop: String
        // For "IN" the list becomes gold 12048 with convertGold 100, then gold 60240 with
        // convertGold 500. Any code without its own branch gets 10000/1 and 50000/5.
        when (LanguageUtil.getRedeemCountry()) {
            "ID" -> {
                mipmapTop = "50000"
                bottomMipmap = "20000"
                topMipmap = "12360"
                mipmapLeft = "30902"
                viewStb?.findViewById<View>(R.id.bottom)?.visibility = View.GONE
                viewStb?.findViewById<View>(R.id.googly_pay)?.visibility = View.VISIBLE
            }
            "IN" -> {
                mipmapTop = "500"
                bottomMipmap = "100"
                topMipmap = "12048"
                mipmapLeft = "60240"
            }
            "BR" -> {
                mipmapTop = "30"
                bottomMipmap = "10"
                topMipmap = "18518"
                mipmapLeft = "55554"
                viewStb?.findViewById<View>(R.id.bottom)?.visibility = View.GONE
                viewStb?.findViewById<View>(R.id.googly_pay)?.visibility = View.VISIBLE
            }
            else -> {
                mipmapTop = "5"
                bottomMipmap = "1"
                topMipmap = "10000"
                mipmapLeft = extend
            }
        }
        // The first entry pairs topMipmap (gold) with bottomMipmap (convertGold), and the second
        // pairs mipmapLeft with mipmapTop.
        val homeTabBean = HomeTabBean()
        homeTabBean.gold = topMipmap
        homeTabBean.convertGold = bottomMipmap
        arrayList.add(homeTabBean)
        if (mipmapLeft.isNotEmpty()) {
            val homeTabBeantop = HomeTabBean()
            homeTabBeantop.gold = mipmapLeft
            homeTabBeantop.convertGold = mipmapTop
            arrayList.add(homeTabBeantop)

        }
        redeemTagAdapter?.setList(arrayList)
        mDataBinding?.llRecord?.setOnClickListener(this@RedeemFragment)
        viewStb?.findViewById<View>(R.id.ff_1)?.setOnClickListener(this@RedeemFragment)
        viewStb?.findViewById<View>(R.id.ff_2)?.setOnClickListener(this@RedeemFragment)
        showNative()
        // The redeemPage showPage event is sent 800 ms after setup rather than at once.
        handler.postDelayed({
            showPageRecord()
        }, 800)
        // hide the loading dialog once the page is about to be drawn
        mDataBinding?.zong?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // Removes itself on the first pre-draw so the loading state is dismissed only once;
            // returning true lets that draw go ahead.
            override fun onPreDraw(): Boolean {
                mViewModel?.dismissLoading()
                mDataBinding?.zong?.viewTreeObserver?.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    private fun showPageRecord() {
        mViewModel?.buryingPoint("redeemPage", "showPage", "")
    }

    fun setMoney(money: String?) {
        if (viewStb == null) {
            return
        }
        viewStb?.findViewById<TextView>(R.id.tv_money)?.text = money
        // The second field shows getExchangeRate for the same money string.
        viewStb?.findViewById<TextView>(R.id.tv_money_redeem)?.text=CommonUtils.getInstance().getExchangeRate(money)
    }

    override fun loadDatas() {
        // Loading is shown first; postDelayed with 0 queues setupRobot on the handler instead of
        // running it inline.
        mViewModel?.showLoading()
        handler.postDelayed(runderRobot, 0)
    }

    override fun showNative(eventBusMsg: EventData) {
        super.showNative(eventBusMsg)
        // Only events for the redeem native slot are handled here: success retries the ad and
        // failure hides ff_adv.
        if (AppConst.atNativeRedeem == eventBusMsg.nativeType) {
            if (eventBusMsg.isSuccess) {
                showNative()
            } else {
                viewStb?.findViewById<View>(R.id.ff_adv)?.visibility = View.GONE
            }
        }
    }

    private fun showNative() {
        // The target views come from viewStb, so they are null if this runs before the stub is
        // inflated.
        AdvUtls.showAdv(activity, 2, viewStb?.findViewById<ATNativeAdView>(R.id.ff_native), viewStb?.findViewById<View>(R.id.ff_adv_custom)?.rootView, viewStb?.findViewById<View>(R.id.ff_adv), "")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_record -> {
                // Opens RecordAct with the "positon" extra set to 1.
                StartActivityUtils.startActivity(view!!.id, activity, Intent(activity, RecordAct::class.java).also {
                    it.putExtra("positon", 1)
                })
                // The clickRecord event is recorded only when CheckUtils.activityCheck() returns
                // false.
                if (!CheckUtils.activityCheck())
                    mViewModel?.buryingPoint("redeemPage", "clickRecord", "")
            }
            R.id.ff_1 -> mViewModel?.setSelectPay(activity, viewStb, 1)
            R.id.ff_2 -> mViewModel?.setSelectPay(activity, viewStb, 2)
        }
    }

    override fun createObserver() {

    }


    override fun fitsLayoutOverlap() {
    }

}
