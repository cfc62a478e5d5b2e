/*
 * Shared base for screens that call the reward, offer and home-data endpoints. A busy flag (isNet)
 * lets only one guarded request run at a time: request methods set it before sending, and it is
 * cleared on failure paths, in toEEor, and in callBackBody when resetNet is true. Requests put
 * their parameters in a map with a timestamp in seconds, encrypt the map into a single "data"
 * field, sign the plain map, and enqueue the call with callback objects built from this view model
 * and the listeners. Replies go through callBackBody, which decrypts and parses the data or maps
 * error codes to toasts. Loading state is sent to observers through isShowLoading.
 */
package com.by.libcommon.base

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.by.libcommon.AppGlobalss
import com.by.libcommon.AtyContainer
import com.by.libcommon.R
import com.by.libcommon.config.AppConst
import com.by.libcommon.http.HttpUtil
import com.by.libcommon.http.bean.BalanceBean
import com.by.libcommon.http.bean.HomeData
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.http.bean.OfferListBean
import com.by.libcommon.sign.CryptoUtils
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.ktxRunOnUi
import com.by.libcommon.utils.TimeUtils
import com.by.libcommon.utils.ZToast
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Open so feature view models can inherit the request helpers; the companion also offers a
 * process-wide instance and a factory that returns a fixed instance.
 */
open class BaseViewModel : ViewModel() {

    /**
     * The JvmName annotations rename the property accessors. Without them, the generated isNet()
     * getter and setNet(boolean) setter would clash on the JVM with the explicit isNet() and
     * setNet() functions below.
     */
    @get:JvmName("isNetField")
    @set:JvmName("setNetField")
    var isNet = false

    fun isNet(): Boolean = isNet

    fun setNet(net: Boolean) {
        isNet = net
    }

    /**
     * The posted value is a loading duration in milliseconds, and 0 means hide. postValue can be
     * called from any thread, but several posts made before the main thread runs collapse into the
     * last one.
     */
    var isShowLoading = MutableLiveData<Long>()
    /**
     * With no argument this posts 29_000; markCompleted passes 18_000 instead.
     */
    fun showLoading(l: Long = 29_000) {
        isShowLoading.postValue(l)
    }

    fun dismissLoading() {
        isShowLoading.postValue(0)
    }


    var gson = Gson()
    var TAG2 = javaClass.simpleName
    /**
     * Media type for JSON request bodies.
     */
    val JSON3: MediaType = "application/json; charset=utf-8".toMediaType()


    /**
     * 解析接口返回数据的封装
     */
    fun callBackBody(
        c: Class<*>?,
        response: HttpResponse<Any>?,
        json: String?,
        dismissLoadingAfter: Boolean = true,
        showToast: Boolean = true,
        fromServerMsg: Boolean = true, resetNet: Boolean = true,
        sucessListener: (parseObject: Any?) -> Unit,
        filedListener: (code: Int?, mag: String?) -> Unit
    ) {


        // There are two reply shapes. A non-empty json string is an error body, and it wins over
        // response. Otherwise response is the normal envelope, whose data field is encrypted.
        try {
            // Cleared before parsing so the next request is allowed even if parsing throws.
            if (resetNet)
                isNet = false

            // dismissLoadingAfter is only applied on the else branch, so this branch leaves the
            // loading state as it is.
            if (json?.isNotEmpty() == true) {//异常返回
                // Malformed json throws here and ends in the catch block as code -200. A missing
                // "code" gives null, which toErrorOur sends to its default toast.
                val textJo = JSON.parseObject(json)

                /**
                "code": 0,
                "msg": "error_msg",
                 *   */
                val code = textJo.getInteger("code")
                val msg = textJo.getString("msg")
                if (showToast)
                    toErrorOur(code, msg, fromServerMsg)
                filedListener(code, msg)
            } else {//正常返回
                if (response != null) {
                    val code = response.code
                    // Only 200 counts as success. Any other code goes to toErrorOur and
                    // filedListener with the server's msg.
                    if (200 == code) {

                        /**
                         * {
                        "code":200，
                        "data":密文，
                        "msg":success，
                        "time",时间戳
                        }
                         * */
                        //处理成功的code
                        val time = response.time
                        // Stores the server's timestamp globally on every successful reply.
                        AppConst.serverTime = time
                        var data = response.data

                        if (data != null) {//存在data数据
                            // Decrypts the string form of data. A null or empty result is reported
                            // as a parsing error with code -200.
                            var decryptJson = CryptoUtils.decryptJson(data.toString())
                            if (!decryptJson.isNullOrEmpty()) {
                                // With c set, the plain JSON is parsed into that class (for
                                // example c = BalanceBean::class.java gives a BalanceBean). With c
                                // null, the raw decrypted string is passed on.
                                if (c != null) {
                                    sucessListener(JSON.parseObject(decryptJson, c))
                                } else {
                                    sucessListener(decryptJson)
                                }
                            } else {
                                if (showToast) {
                                    ZToast.showToast(
                                        AtyContainer.instance.currentActivity(),
                                        R.string.Data_sign_parsing_error
                                    )
                                }
                                filedListener(
                                    -200,
                                    AppGlobalss.getApplication()
                                        .getString(R.string.Data_sign_parsing_error)
                                )
                            }
                        } else {
                            // A success envelope without data still counts as success, with null.
                            sucessListener(null)
                        }

                    } else {
                        if (showToast) {
                            toErrorOur(code, response.msg)
                        }
                        filedListener(
                            response.code,
                            response.msg
                        )
                    }
                } else {
                    if (showToast) {
                        ZToast.showToast(
                            AtyContainer.instance.currentActivity(),
                            R.string.no_data
                        )
                    }
                    filedListener(
                        -200,
                        AppGlobalss.getApplication().getString(R.string.no_data)
                    )
                }
                if (dismissLoadingAfter)
                    dismissLoading()
            }

        } catch (e: Exception) {
            // This also catches exceptions thrown inside sucessListener, so a crashing success
            // handler ends up calling filedListener with -200.
            dismissLoading()
            filedListener(-200, e.message)
        }


    }

    /**
     * Maps server business codes to string resources; any code not listed, including null, shows
     * the no_net text. For example, 1013 shows today_times_over. When there is no current
     * activity, the text passed to ZToast is null.
     */
    fun toErrorOur(code: Int?, msg: String?, fromServerMsg: Boolean = true) {
        val currentActivity = AtyContainer.instance.currentActivity()

        when (code) {
            1001 -> {
                ZToast.showToast(
                    currentActivity,
                    currentActivity?.getString(R.string.server_failed)
                )
            }



            1010 -> {
                ZToast.showToast(
                    currentActivity,
                    R.string.signature_error
                )
            }

            1013 -> {
                ZToast.showToast(
                    currentActivity,
                    currentActivity?.getString(R.string.today_times_over)
                )
            }

            1012 -> {
                ZToast.showToast(
                    currentActivity,
                    currentActivity?.getString(R.string.Reward_failed)
                )
            }

            1009 -> {
                ZToast.showToast(
                    currentActivity,
                    currentActivity?.getString(R.string.repeat_request)
                )
            }

            1016 -> {
                ZToast.showToast(
                    currentActivity,
                    currentActivity?.getString(R.string.plase_input_panment_info)
                )
            }

            1017 -> {
                ZToast.showToast(
                    currentActivity,
                    currentActivity?.getString(R.string.balance_of_gold_coins)
                )
            }

            1020 -> {
                ZToast.showToast(
                    currentActivity,
                    currentActivity?.getString(R.string.have_already_redeemed)
                )
            }

            1021 -> {
                ZToast.showToast(
                    currentActivity,
                    currentActivity?.getString(R.string.Insufficient_inventory)
                )
            }

            else -> {
                ZToast.showToast(
                    currentActivity,
                    currentActivity?.getString(R.string.no_net)
                )
            }
        }
    }

    fun showError(err: Throwable?, showToast: Boolean = true) {
        // Hands the error to the UI thread through ktxRunOnUi.
        ktxRunOnUi(BaseViewModelShowErrorClosure(err, showToast))
    }

    /**
     * Turns an HTTP status into a toast. For 2xx it returns without showing anything.
     */
    fun catchHttpException(code: Int) {

        when (code) {
            in 200..299 -> {
                //成功的请求暂时不处理
                return
            }

        }

        val currentActivity = AtyContainer.instance.currentActivity()

        // The ranges overlap at 500, and the first match wins. So 500–600 uses the server text,
        // 400–499 the request text, and anything else the no_net text. For example, 404 gives the
        // request error, 600 the server error and 302 no_net.
        val toastText: String? = when (code) {
            in 500..600 -> currentActivity?.getString(R.string.common_error_server)
            in 400..500 -> currentActivity?.getString(R.string.common_error_request)
            else -> currentActivity?.getString(R.string.no_net)
        }


        ZToast.showToast(currentActivity, toastText)
    }

    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = BaseViewModelLaunchClosure,
        onComplete: () -> Unit = BaseViewModelLaunchClosure2
    ) {
        // Runs in viewModelScope, so the work is cancelled when the owning store clears this view
        // model. The exception handler is built from onError, and block is wrapped together with
        // onComplete.
        viewModelScope.launch(
            BaseViewModelLaunchInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this, onError),
            block = BaseViewModelLaunchClosure4(block, onComplete)
        )
    }

    //异常分发
    fun toEEor(code: Int) {
        // Frees the busy flag before passing the code to the UI thread.
        isNet = false
        ktxRunOnUi(BaseViewModelToEEorClosure(code))
    }

    fun isSueReward(
        isShowDialog: Boolean = false,
        rewardType: Int,
        completedId: String?,
        sucessListener: (data: BalanceBean?) -> Unit,
        filedListener: (code: Int) -> Unit,
    ) {
        launch({
            // If a guarded request is already running, it shows a "please wait" toast and returns
            // without calling either listener.
            if (isNet) {
                ZToast.showToast(
                    AtyContainer.instance.currentActivity(),
                    R.string.plse_wait
                )
                return@launch
            }
            isNet = true

            if (isShowDialog) {
                showLoading()
            }
            var map = HashMap<String, String>()

            // completed_id is only sent when it is non-empty; reward_type is always sent.
            if (!completedId.isNullOrEmpty()) {
                map["completed_id"] = completedId
            }
            map["reward_type"] = rewardType.toString()
            // Seconds, not milliseconds: for example, 12_345_678 ms becomes 12345.
            val timeMillis = TimeUtils.instance.getSystemTime() / 1000
            map["timestamp"] = timeMillis.toString()
            var encryptJson = CryptoUtils.encryptJson(map)
            // If encryption fails, it frees the flag, hides loading and reports -200 without
            // sending anything.
            if (encryptJson.isNullOrEmpty()) {
                ZToast.showToast(
                    AtyContainer.instance.currentActivity(),
                    R.string.signature_error
                )
                isNet = false
                dismissLoading()
                filedListener(-200)
            } else {
                var map2 = HashMap<String, Any>()
                // The request body carries only the encrypted payload under "data".
                map2["data"] = encryptJson

                // The signature is computed over the plain map, not the encrypted one, and is
                // passed to getService.
                val sign = SignatureGenerator.getSign(map)
                HttpUtil.getInstance().getService(sign)
                    .isSueReward(map2)
                    .enqueue(BaseViewModelIsSueRewardClosure1x1(this@BaseViewModel, sucessListener, filedListener))
            }

        }, onError = { e ->
            dismissLoading()
            showError(e, false)
        })

    }

    fun markCompleted(
        type: Int,
        completedId: String?,
        sucessListener: (data: BalanceBean?) -> Unit,
        filedListener: (code: Int) -> Unit,
    ) {
        // The busy check runs before any coroutine starts; a busy call returns without a toast or
        // callback.
        if (isNet)
            return
        isNet = true
        // Uses a shorter 18-second loading duration than the default.
        showLoading(18_000)
        viewModelScope.launch(
            block = BaseViewModelMarkCompletedClosure(completedId, type, this, filedListener, sucessListener)
        )
    }

    fun buryingPoint(data_page_title: String, event: String, data: String?) {
        // Not guarded by isNet and shows no loading, so it can run alongside other requests.
        viewModelScope.launch(
            block = BaseViewModelBuryingPointClosure(data_page_title, event, data, this)
        )
    }

    companion object {
        @Volatile
        private var retrofitClient: BaseViewModel? = null
        /**
         * Built with the constructor on first access rather than through a ViewModelProvider, and
         * then reused for the rest of the process.
         */
        val instance: BaseViewModel
            get() {
                if (retrofitClient == null) {
                    synchronized(this) {
                        if (retrofitClient == null) {
                            retrofitClient = BaseViewModel()
                        }
                    }
                }
                return retrofitClient!!
            }

        @JvmStatic
        fun <T : BaseViewModel> createViewModelFactory(viewModel: T): ViewModelProvider.Factory {
            // Lets callers register an existing instance with a ViewModelProvider.
            return ViewModelFactory(viewModel)
        }
    }

    fun loadHomeData(
        activity: Activity?,
        closeLiser: () -> Unit,
        sucessListener: (data: HomeData?) -> Unit,
        fileLisetr: () -> Unit
    ) {
        // closeLiser is given to both the success closure and the error closure.
        launch(
            BaseViewModelLoadHomeDataClosure(activity, closeLiser, this, sucessListener, fileLisetr),
            onError = BaseViewModelLoadHomeDataClosure2(closeLiser)
        )
    }

    fun offerlistMark(
        item: OfferListBean,
        i: Int = 1,
        sucessCallback: () -> Unit,
        fileCallBack: (() -> Unit)
    ) {
        launch({
            // Returns silently when busy, with no callback.
            if (isNet)
                return@launch
            isNet = true
            showLoading()
            var map = HashMap<String, String?>()
            // The "gaid" field is filled from getAndroidId. Map values may be null, since the
            // offer fields are passed through as they are.
            map["gaid"] = CommonUtils.getInstance().getAndroidId()
            map["offer_id"] = item.offer_id
            map["ad_network"] = item.ad_network
            // log_type defaults to 1 when i is not given.
            map["log_type"] = i.toString()
            val timeMillis = TimeUtils.instance.getSystemTime() / 1000
            map["timestamp"] = timeMillis.toString()

            val encryptJson = CryptoUtils.encryptJson(map)

            if (encryptJson.isNullOrEmpty()) {
                isNet = false
                ZToast.showToast(
                    AtyContainer.instance.currentActivity(),
                    R.string.signature_error
                )
                fileCallBack()
            } else {
                var map3 = HashMap<String, Any>()
                map3["data"] = encryptJson
                val sign = SignatureGenerator.getSign(map)
                HttpUtil.getInstance().getService(sign)
                    .offerlistMark(
                        map3
                    )
                    .enqueue(
                        BaseViewModelOfferlistMarkClosure1x1(this@BaseViewModel, fileCallBack, sucessCallback)
                    )
            }
        }, onError = { e ->
            dismissLoading()
            fileCallBack()
            isNet = false
        })

    }

    fun loadOfferList(
        i: Int,
        sucessListener: (data: ArrayList<OfferListBean>) -> Unit,
        failListener: () -> Unit
    ) {
        // On failure it shows the error without a toast and then calls failListener.
        launch(
            BaseViewModelLoadOfferListClosure(i, this, failListener, sucessListener),
            onError = { e ->
                showError(e, false)
                failListener()
            })
    }

    /**
     * create ignores modelClass and returns the stored instance through an unchecked cast, so
     * every request through this factory yields that same object whatever class was asked for.
     */
    class ViewModelFactory(val viewModel: BaseViewModel) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }


}
