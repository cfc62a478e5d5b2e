package com.oh.cash.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import com.by.libcommon.base.BaseVmActivity
import com.by.libcommon.base.WebViewActivity
import com.by.libcommon.config.AppConst
import com.by.libcommon.config.Config
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.DilogHintUtils
import com.by.libcommon.utils.PopManager
import com.by.libcommon.utils.SPUtils
import com.by.libcommon.view.DialogView
import com.oh.cash.AdvUtls
import com.oh.cash.R
import com.oh.cash.databinding.ActSplashBinding
import com.oh.cash.model.SplashActModel

/**
 * 启动页：首次打开时先征得同意，进度条走动时登录，登录并拿到首页数据后进入主页；登录失败可重试或取消
 */
class SplashActivity : BaseVmActivity<SplashActModel, ActSplashBinding>() {

    var changeFisrt = false
    var alertDialog: DialogView? = null
    var dialogHint: DialogView? = null
    val speed = 30L

    private var progress = 0
    private var loginPending = false
    @Volatile
    private var loggedIn = false
    private val handler = Handler(Looper.getMainLooper())

    private val polling = object : Runnable {
        override fun run() {
            if (loginPending) {
                loginPending = false
                login()
            }
            if (loggedIn && AdvUtls.mFrament == null) {
                showProgress(100)
                goMain()
                return
            }
            if (progress < 90) showProgress(progress + 1)
            handler.postDelayed(this, speed)
        }
    }

    override fun initDataBind(): ActSplashBinding = ActSplashBinding.inflate(layoutInflater)

    override fun createViewModel(): SplashActModel = SplashActModel()

    override fun initView(savedInstanceState: Bundle?) {
        CommonUtils.getInstance().getPhoneOnly(this)
        val isFirst = !SPUtils.getBoolean("FIRST")
        mViewModel?.bury(isFirst)
        AdvUtls.mFrament = mDataBinding?.root
        mViewModel?.initSplshAd(this)
        if (isFirst) showConsent() else startPolling(speed)
    }

    override fun initListener() {
    }

    /** 首次打开：隐私同意弹窗 */
    private fun showConsent() {
        val dialog = PopManager.getInstance().initView(this, R.layout.dialog_quanxian, Gravity.CENTER)
        alertDialog = dialog
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.tv_save).setOnClickListener { SplashInitViewPositive(this).invoke() }
        dialog.findViewById<View>(R.id.tv_cancel).setOnClickListener { SplashInitViewNegative(this).invoke() }
        dialog.findViewById<View>(R.id.tv_privacy).setOnClickListener {
            startActivity(Intent(this, WebViewActivity::class.java)
                .putExtra(AppConst.title, getString(com.by.libcommon.R.string.Privacy_Policy2))
                .putExtra(AppConst.url, Config.Privacy_Policy))
        }
        PopManager.getInstance().show(this, dialog)
    }

    /** 进度条走动，走动时登录 */
    fun startPolling(speed: Long) {
        loginPending = true
        handler.removeCallbacks(polling)
        handler.postDelayed(polling, speed)
    }

    private fun login() {
        mViewModel?.getToken(this, false, CommonUtils.getInstance().getPhoneIno(), { loggedIn = true }) {
            runOnUiThread { onLoginFailed() }
        }
    }

    private fun onLoginFailed() {
        handler.removeCallbacks(polling)
        if (isFinishing || isDestroyed) return
        dialogHint = DilogHintUtils.showDilog(
            this, getString(com.by.libcommon.R.string.title_tips), getString(R.string.no_login_tex),
            getString(R.string.to_retry), isDismiss = true, isBackCancelable = false,
            determineListener = SplashNetworkFailureRetry(this), canceListener = SplashNetworkFailureCancel(this)
        )
    }

    fun setNetFalse() {
        mViewModel?.isNet = false
    }

    @SuppressLint("SetTextI18n")
    private fun showProgress(value: Int) {
        progress = value
        mDataBinding?.progressBar?.progress = value
        mDataBinding?.tvProgressBar?.text = "$value%"
    }

    private fun goMain() {
        startActivity(Intent(this, MainAct::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(polling)
    }
}
