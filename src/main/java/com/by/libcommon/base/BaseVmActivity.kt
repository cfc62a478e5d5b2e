/*
 * Base activity that inflates a view binding, gets its view model through a factory-backed
 * ViewModelProvider, and drives a loading dialog from the view model's isShowLoading values.
 * initData runs init first so that mViewModel exists before the observer is attached. A positive
 * value shows the dialog and schedules runderRobot, and zero or less dismisses it. If the timeout
 * fires first, the dialog is closed, setNet(false) is called, a no-network toast is shown, and
 * timeOut lets subclasses react.
 */
package com.by.libcommon.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.by.libcommon.R
import com.by.libcommon.utils.ZToast
import com.by.libcommon.view.AppLoadingDialog

abstract class BaseVmActivity<VM : BaseViewModel, Bm : ViewBinding> : BaseActivity() {

    var mViewModel: VM? = null
    var mDataBinding: Bm? = null

    //初始化布局
    abstract fun initDataBind(): Bm

    //创建viewModel
    abstract fun createViewModel(): VM

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initListener()

    open var isUserDb = true

    override fun initData(savedInstanceState: Bundle?) {

        init(savedInstanceState)

        (mViewModel as BaseViewModel).isShowLoading.observe(this, Observer { progress ->
            if (progress > 0) {
                showLoading(progress)
            } else {
                dismissLoding()
            }
        })

    }

    private var ourHandler = Handler(Looper.getMainLooper())

    private var mLoadingDialog: AppLoadingDialog? = null

    /**
     * 显示弹窗
     */
    fun showLoading(l: Long = 39 * 1000L) {

        if (isDestroyed || isFinishing) return

        if (mLoadingDialog == null) {
            mLoadingDialog =
                AppLoadingDialog(this, R.style.AppLoadingDialog)
        }

        // Each call posts another delayed timeout, and removeCallbacks in dismissLoding clears all
        // pending ones at once.
        ourHandler.postDelayed(runderRobot, l)

        mLoadingDialog?.show()

        mLoadingDialog?.window?.setDimAmount(0f)
        mLoadingDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }

    private val runderRobot: Runnable = Runnable {
        dismissLoding()
        (mViewModel as BaseViewModel).setNet(false)
        ZToast.showToast(this, R.string.no_net)
        timeOut()
    }

    open fun timeOut() {

    }

    private fun dismissLoding() {
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing)
            mLoadingDialog?.dismiss()

        (mViewModel as BaseViewModel).setNet(false)
        // Cancelling here keeps the timeout toast from appearing after a normal dismissal or after
        // the activity is destroyed.
        ourHandler.removeCallbacks(runderRobot)

    }

    fun init(savedInstanceState: Bundle?) {
        // The binding is created before setContentView, and the view model before initView and
        // initListener, so both are available to those hooks.
        mDataBinding = initDataBind()
        setContentView(mDataBinding?.root)
        val model = createViewModel()
        mViewModel =
            ViewModelProvider(this, BaseViewModel.createViewModelFactory(model)).get(
                model.javaClass
            )
        initView(savedInstanceState)
        initListener()
    }

    var TAg = this.javaClass.simpleName

    override fun onDestroy() {
        super.onDestroy()
        dismissLoding()
    }
}
