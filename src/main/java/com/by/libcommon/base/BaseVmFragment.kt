/*
 * Base fragment that inflates a view binding in onCreateView and, once the view exists, builds its
 * view model, adjusts layout, lets subclasses set up views and observers, and ties the view
 * model's isShowLoading values to a loading dialog. The dialog is guarded by a delayed runnable on
 * a main-thread handler; if the dialog is still open after the timeout, the runnable closes it and
 * shows a no-network toast. The fragment is registered with EventBus from onViewCreated until
 * onDestroyView, and event dispatches typed EventData messages to overridable hooks.
 */
package com.by.libcommon.base

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.by.libcommon.R
import com.by.libcommon.bean.EventData
import com.by.libcommon.config.AppConst
import com.by.libcommon.utils.ZToast
import com.by.libcommon.view.AppLoadingDialog
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 一些app通用架构
 */

abstract class BaseVmFragment<VM : BaseViewModel, DB : ViewBinding> : BaseFrament() {

    var mViewModel: VM? = null
    var mDataBinding: DB? = null

    private var mLoadingDialog: AppLoadingDialog? = null

    //初始化布局
    abstract fun initDataBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DB

    //创建viewModel
    abstract fun createViewModel(): VM

    abstract fun createObserver()

    //主要用于视图的初始化
    abstract fun initView(savedInstanceState: Bundle?)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDataBinding = initDataBind(inflater, container, savedInstanceState)
        return mDataBinding?.root
    }

    var mActivity: WeakReference<Activity>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //初始化当前Activity的弱引用，防止出现内存泄漏
        mActivity = WeakReference(activity)
        val model = createViewModel()

        mViewModel =
            ViewModelProvider(this, BaseViewModel.createViewModelFactory(model)).get(
                model.javaClass
            )
        // fitsLayoutOverlap runs before initView here and again on every configuration change.
        fitsLayoutOverlap()

        initView(savedInstanceState)

        //创建观察者
        createObserver()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; positive
        // values always use the default timeout, unlike BaseVmActivity, which passes the value on
        // as the delay.
        mViewModel!!.isShowLoading.observe(viewLifecycleOwner, Observer { progress ->
            if (progress > 0) {
                showLoading()
            } else {
                dismissLoding()
            }
        })

        // The subscriber is sticky, so the last posted EventData may be delivered during this
        // call; registering last means the hooks are called only after the view model and views
        // are set up.
        EventBus.getDefault().register(this)
    }

    val handler = Handler(Looper.getMainLooper())

    private fun showLoading(l: Long = 39 * 1000L) {
        // Returns without showing anything when the fragment is not added or its activity is going
        // away, so requireActivity and requireContext are only reached while a host exists.
        if (!isAdded) return
        if (activity == null) return
        if (requireActivity().isDestroyed || requireActivity().isFinishing || isDetached){

            return
        }


        l.let {
            if (mLoadingDialog == null)
                mLoadingDialog =
                    AppLoadingDialog(
                        requireContext(),
                        R.style.AppLoadingDialog
                    )
             // Each call posts another timeout, and removeCallbacks in dismissLoding and
             // onDestroyView clears every pending one.
             handler.postDelayed(fisrtRunnable,l)
            mLoadingDialog!!.show()

            mLoadingDialog!!.window!!.setDimAmount(0f)
            mLoadingDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }


    private val fisrtRunnable: Runnable = Runnable {

        // The host checks are repeated because the timeout can fire up to the delay later, after
        // the fragment's state has changed.
        if (!isAdded) return@Runnable

        if (requireActivity().isDestroyed || requireActivity().isFinishing || isDetached)
            return@Runnable


        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.dismiss()
        }
        ZToast.showToast(activity, getString(R.string.no_net))
    }



    fun dismissLoding()  {

        // When the fragment is no longer added, this returns early and leaves the pending timeout
        // to be removed in onDestroyView.
        if (!isAdded) return

        if (requireActivity().isDestroyed || requireActivity().isFinishing || isDetached)
            return

        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.dismiss()
        }

        handler.removeCallbacks(fisrtRunnable)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        fitsLayoutOverlap()
    }

    abstract fun fitsLayoutOverlap()

    abstract fun updaMoney(money: String)

    open fun goRedeemPage() {}
    open fun showNative(eventBusMsg: EventData){}
    open fun goEarnPage(index:Int){}

    /**
     * Sticky main-thread subscriber: the message type selects the action, and types not listed are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun event(eventBusMsg: EventData) {
        when (eventBusMsg.type) {

            AppConst.updaMoney -> {
                // Null or empty data is dropped before updaMoney is called.
                if (eventBusMsg.data.isNullOrEmpty())
                    return
                eventBusMsg.data?.let {
                    updaMoney(it)
                }
            }

            AppConst.atNative -> {
                showNative(eventBusMsg)
            }
            "goRedeemPage" -> {
                goRedeemPage()
            }
            "toEarnorHome" ->{
                // The data must be an integer string such as "1", because toInt throws on anything
                // else.
                if (eventBusMsg.data.isNullOrEmpty())
                    return

                eventBusMsg.data?.let {
                    goEarnPage(it.toInt())
                }
            }
            "hotStart" -> buryingPoint("app", "showStartMode", "hot")
        }

    }

    open fun buryingPoint(s: String, s1: String, s2: String) {
    }



    /**
     * The timeout is removed before the dialog is dismissed, and EventBus is unregistered before
     * super so that no event reaches a fragment without a view.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(fisrtRunnable)
        mLoadingDialog?.dismiss()
        mActivity?.clear()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
