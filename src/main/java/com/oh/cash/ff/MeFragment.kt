/*
 * Shows the user's id and three money figures (today, total, balance) inside a view stub that is
 * inflated only when data loads. loadDatas shows loading and posts runderRobot, which inflates the
 * stub and passes it to the view model. It then reads cached money for the current user id and
 * wires the click handlers. Loading is dismissed on the first pre-draw of zong. The three string
 * fields are shared state: setMoneyAndId and updaMoney write them, and setMoney copies them into
 * the stub's text views, so the stub must be inflated before setMoney can show anything.
 */
package com.oh.cash.ff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import com.by.libcommon.base.BaseVmFragment
import com.by.libcommon.config.AppConst
import com.by.libcommon.room.CacheDatabase
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.StartActivityUtils
import com.by.libcommon.utils.StatusBar
import com.oh.cash.R
import com.oh.cash.activity.RecordAct
import com.oh.cash.databinding.FfMeBinding
import com.oh.cash.model.MeModel

class MeFragment() : BaseVmFragment<MeModel, FfMeBinding>(), View.OnClickListener {

    var viewStub: View? = null
    var TAG = MeFragment::class.java.simpleName
    /**
     * Posted once from loadDatas. If the binding or its stub is null, viewStub stays null, and
     * every later findViewById and text update on it does nothing.
     */
    val runderRobot = Runnable {
        viewStub = mDataBinding?.viewstub?.let {
            mDataBinding?.viewstub?.inflate()
        }
        mViewModel?.setAdapter(activity, viewStub)

        setMoneyAndId()
        viewStub?.findViewById<View>(R.id.tv_redeem)?.setOnClickListener(this)
        viewStub?.findViewById<View>(R.id.ll_today)?.setOnClickListener(this)
        viewStub?.findViewById<View>(R.id.ll_total)?.setOnClickListener(this)
        // The page-show event is sent 800 ms after the stub is set up, not at once.
        handler.postDelayed(Runnable {
            mViewModel?.buryingPoint("mePage", "showPage", "")
        }, 800)

        // The listener removes itself inside its first onPreDraw, so dismissLoading runs only
        // once, just before zong is first drawn.
        mDataBinding?.zong?.viewTreeObserver?.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mViewModel?.dismissLoading()
                mDataBinding?.zong?.viewTreeObserver?.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    override fun initDataBind(
        inflater: LayoutInflater,
        root: ViewGroup?,
        savedInstanceState: Bundle?
    ): FfMeBinding {
        return FfMeBinding.inflate(layoutInflater)
    }

     /**
      * These values are kept as text because they are shown directly. setMoney replaces a null or
      * empty value with "0".
      */
     var todayMoney:String? ="0"
     var toTalCoin:String? = "0"
     var balanceMoney:String? = "0"
    override fun createViewModel(): MeModel = MeModel()
    var darkMode: Boolean = false

    constructor(darkMode: Boolean) : this() {
        this.darkMode = darkMode
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBar.setBarHight(mDataBinding?.top)
    }

    override fun fitsLayoutOverlap() {
    }

    override fun createObserver() {
    }

    /**
     * Example: todayMoney "5", toTalCoin "20" and AppConst.addMoney "3" give today "8" and total
     * "23", and balance becomes money. A value that is not an integer string throws, which skips
     * setMoney, but balanceMoney has already been assigned by then.
     */
    override fun updaMoney(money: String) {
        try {
            balanceMoney = money
            todayMoney = (todayMoney!!.toInt() + AppConst.addMoney!!.toInt()).toString()
            toTalCoin = (toTalCoin!!.toInt() + AppConst.addMoney!!.toInt()).toString()
            setMoney()
        } catch (e: Exception) {

        }
    }

    override fun loadDatas() {
        mViewModel?.showLoading()
        handler.postDelayed(runderRobot, 0)
    }

    fun setMoneyAndId() {
        val id = CommonUtils.getInstance().getUserid()
        // A null info sets all three fields to null, and setMoney then shows each as "0".
        val info = CacheDatabase.get().getMoney().queryInfo(id)
        balanceMoney = info?.balance
        todayMoney = info?.today_earn_coin
        toTalCoin = info?.total_coin
        mDataBinding?.tvId?.text = id
        setMoney()
    }

    fun setMoney() {
        if (todayMoney.isNullOrEmpty()) {
            todayMoney = "0"
        }
        if (toTalCoin.isNullOrEmpty()) {
            toTalCoin = "0"
        }
        if (balanceMoney.isNullOrEmpty()) {
            balanceMoney = "0"
        }
        viewStub?.findViewById<TextView>(R.id.tv_today)?.text = todayMoney
        viewStub?.findViewById<TextView>(R.id.tv_total)?.text = toTalCoin
        viewStub?.findViewById<TextView>(R.id.tv_money)?.text = balanceMoney
        // The redeem figure is derived from the balance, after balanceMoney has been set to "0" if
        // it was empty.
        viewStub?.findViewById<TextView>(R.id.tv_money_redeem)?.text =
            CommonUtils.getInstance().getExchangeRate(balanceMoney)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tv_redeem -> {
                CommonUtils.getInstance().goRedeem()
            }
            // Both rows open RecordAct and pass the id of the clicked view.
            R.id.ll_today -> {
                StartActivityUtils.startActivity(v!!.id, activity, RecordAct::class.java)
            }
            R.id.ll_total -> {
                StartActivityUtils.startActivity(v!!.id, activity, RecordAct::class.java)
            }
        }
    }
}
