/*
 * Backs a feedback screen: it checks the email and content fields to enable submit and show a
 * hint, uploads the chosen images through OOsUtls with an OSS token, then sends the feedback
 * encrypted. setInt must run first, since it binds the activity and view binding and loads any
 * cached token. Submission runs upLoadImg, then getSecurityToken only when no token is held, then
 * uploadImgNext, upLoad and finally putFeedBack. A shared handler runnable acts as a timeout, and
 * isUPload blocks a second upload while one is running.
 */
package com.oh.cash.model

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.by.libcommon.R
import com.by.libcommon.base.BaseViewModel
import com.by.libcommon.config.AppConst
import com.by.libcommon.http.HttpUtil
import com.by.libcommon.http.bean.OssToken
import com.by.libcommon.room.CacheManager
import com.by.libcommon.sign.CryptoUtils
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.OOsUtls
import com.by.libcommon.utils.PopManager
import com.by.libcommon.utils.TimeUtils
import com.by.libcommon.utils.ZToast
import com.oh.cash.databinding.ActFeedBackBinding
import org.apache.commons.lang3.StringUtils

class FeedBackModel : BaseViewModel() {

    /**
     * Activity kept from setInt; the timeout runnable uses it to show its toast.
     */
    var mCount: Activity? = null
    var mDataBinding: ActFeedBackBinding? = null
    /**
     * True while an upload is in progress; diss clears it, as does a failed token fetch that
     * showed loading.
     */
    var isUPload = false

    var uploadScuessListData = MutableLiveData<Long>()
    var ossToken: OssToken? = null
    /**
     * The hint row is only changed while this is true; valid input sets it back to true.
     */
    var isShow = true
    var isgo = false

    var list = ArrayList<String>()
    val handler = Handler(Looper.getMainLooper())

    /**
     * Timeout posted for 18 s before a token fetch and for 30 s before an upload; if nobody
     * removes it in time, it shows the no_net toast and resets state through diss.
     */
    val runnable = Runnable {
        ZToast.showToast(mCount,mCount?.getString(R.string.no_net))
        diss()
    }

    fun setInt(feedBackActivity: Activity, mainActBinding: ActFeedBackBinding?) {
        mDataBinding = mainActBinding
        mCount = feedBackActivity
        OOsUtls.getInstance().isFisert = false
        // The cached object is cast straight to OssToken, so a cached value of any other type
        // throws ClassCastException.
        val cache = CacheManager.getCache(AppConst.OOstoken)
        if (cache != null) {
            ossToken = cache as OssToken
            ossToken?.let {
                OOsUtls.getInstance().setInit(
                    feedBackActivity, it.endpoint,
                    it.access_key_id, it.access_key_secret, it.security_token, it.expiration
                )
            }
        }
        // Both watchers re-run setSlect on every change, so the submit state always matches the
        // current text.
        mainActBinding?.etInputEmail?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setSlect(feedBackActivity, mainActBinding)
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        mainActBinding?.etInputContent?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setSlect(feedBackActivity, mainActBinding)
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    @SuppressLint("SetTextI18n")
    fun setSlect(activity: Activity?, mainActBinding: ActFeedBackBinding?) {
        val inputeMmail = mainActBinding!!.etInputEmail.text.toString()
        val inputContent = mainActBinding.etInputContent.text.toString()
        val lengthEmail = inputeMmail.trim().length
        val lengthContent = inputContent.trim().length
        mainActBinding.tvSubmit?.isEnabled = lengthEmail > 0 && lengthContent >= 6

        if (lengthContent >= 6 && lengthEmail != 0) {
            isShow = true
            mainActBinding.llInputEmailEeor?.visibility = View.GONE
        } else {
            if (isShow) {
                mainActBinding.llInputEmailEeor?.visibility = View.VISIBLE
                if (lengthContent < 6) {
                    mainActBinding.hint.setText(
                        activity?.getString(R.string.plase_input_emmail) + "(" + activity?.getString(
                            R.string.feedback_differ
                        ) + (6 - lengthContent) + ")"
                    )
                } else {
                    mainActBinding.hint.setText(activity?.getString(R.string.plase_input_emmail).toString())
                }
            }
        }
    }

    fun showDialog(mContent: Activity) {
        if (mContent.isDestroyed) return
        val dialog = PopManager.getInstance().initView(mContent, com.oh.cash.R.layout.dialog_feed_back)
        dialog?.setCancelable(false)
        // Returning true consumes only the search key; together with setCancelable(false), this
        // leaves the OK button as the way to close the dialog.
        dialog?.setOnKeyListener { dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            keyCode == KeyEvent.KEYCODE_SEARCH
        }
        dialog!!.findViewById<TextView>(com.oh.cash.R.id.tv_ok).setOnClickListener {
            if (!mContent.isDestroyed && !mContent.isFinishing) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        val window = dialog.window
        dialog.show()
        // The animation style is set after show() on the window fetched earlier.
        window?.setWindowAnimations(R.style.mystyle);  // 添加自己的动画
    }

    fun upLoadImg(mCount: Activity, list: ArrayList<String>) {
        isgo = false
        this.list = list
        // With no token yet, a token fetch with loading runs first; its callback cancels the 18 s
        // timeout before moving on.
        if (ossToken == null) {
            handler.postDelayed(runnable, 18000)
            getSecurityToken(mCount, true) {
                handler.removeCallbacks(runnable)
                uploadImgNext(mCount)
            }
        } else {
            uploadImgNext(mCount)
        }
    }

    fun uploadImgNext(mCount: Activity) {
        // Guard that makes repeated taps start only one upload until diss resets it.
        if (isUPload) {
            return
        }
        isUPload = true
        handler.postDelayed(runnable, 30000)
        showLoading(30000L)
        upLoad(mCount)
    }

    fun upLoad(activity: Activity) {
        // The first callback requests a new token without loading and hands
        // FeedBackModelUpLoadClosure1x1 as the continuation. The second passes its list to
        // putFeedBack as the image list and cancels the timeout. The other two end the upload
        // through diss.
        OOsUtls.getInstance().uploadImg(activity,ossToken!!,list,{
            getSecurityToken(activity, false, FeedBackModelUpLoadClosure1x1(this,activity))
        },{
            putFeedBack(activity, false,it)
            handler.removeCallbacks(runnable)
        },{
            diss()
        },{
            diss()
        })
    }

    /**
     * Can be called more than once, because removing a runnable that is not posted has no effect.
     */
    fun diss() {
        dismissLoading()
        isUPload = false
        handler.removeCallbacks(runnable)
    }

    fun getSecurityToken(activity: Activity?, isshowLoding: Boolean = false, callBackLiser: () -> Unit) {
        launch({
            // isNet/setNet act as an in-flight flag: a call made while it is set returns at once,
            // without fetching and without calling callBackLiser.
            if (isNet()) return@launch
            setNet(true)
            if (isshowLoding) showLoading()
            val hashParams = HashMap<String, Any?>()
            hashParams["gaid"] = CommonUtils.getInstance().getAndroidId()
            val sign = SignatureGenerator.getSign(hashParams)
            HttpUtil.getInstance().getService(sign).getSecurityToken(hashParams)
                .enqueue(FeedBackModelGetSecurityTokenClosure1x1(this@FeedBackModel, isshowLoding, activity, callBackLiser))
        }, {
            // Clears the in-flight flag on failure; the error is shown, and isUPload cleared, only
            // when this call showed loading.
            setNet(false)
            if (isshowLoding) {
                showError(it)
                isUPload = false
            }
        })
    }

    fun putFeedBack(mCount: Activity, isshowLoding: Boolean = false, imgList: ArrayList<String>) {
        launch({
            if (isNet()) return@launch
            setNet(true)
            if (isshowLoding) showLoading()
            val hashParams = HashMap<String, String?>()
            hashParams["gaid"] = CommonUtils.getInstance().getAndroidId()
            hashParams["contact"] = mDataBinding?.etInputEmail?.let {
                it.text?.toString()
            }
            hashParams["content"] = mDataBinding?.etInputContent?.let {
                it.text?.toString()
            }
            hashParams["version"] = CommonUtils.getInstance().getVersionName(mCount)
            // Seconds since the epoch, e.g. 12345678 ms becomes "12345".
            hashParams["timestamp"] =
                (TimeUtils.getInstance().getSystemTime() / 1000).toString()
            // Image paths are joined with commas, and the key is left out when the list is empty.
            if (imgList.size > 0) {
                hashParams["images"] = StringUtils.join(imgList,",")
            }
            val cryptoKey = CryptoUtils.encryptJson(hashParams)
            // When encryption yields nothing, the flag and loading are reset and no request is
            // sent.
            if (cryptoKey.isNullOrEmpty()) {
                setNet(false)
                dismissLoading()
                return@launch
            }
            val hashParams2 = HashMap<String, Any>()
            hashParams2["data"] = cryptoKey
            // The signature is computed over the plain parameters, while the request body carries
            // only the encrypted data field.
            val sign = SignatureGenerator.getSign(hashParams)
            HttpUtil.getInstance().getService(sign).putFeedBack(hashParams2)
                .enqueue(FeedBackModelPutFeedBackClosure1x1(this@FeedBackModel,mCount))
        }, {
            // On failure the upload state and timeout are reset before the error is shown.
            diss()
            showError(it)
        })
    }

    val TAG = FeedBackModel::class.java.simpleName
}
