/*
 * Handles Firebase Cloud Messaging events. When the registration token changes, it is saved and,
 * if a login "token" is stored, sent encrypted and signed on an IO coroutine. Each incoming
 * message overwrites the landing fields in AppConst from its data payload and posts a notification
 * that opens MainAct.
 */
package com.oh.cash.service

import android.content.Intent

import com.by.libcommon.config.AppConst
import com.by.libcommon.http.HttpUtil
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.sign.CryptoUtils
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.PushNotificationsUtls
import com.by.libcommon.utils.SPUtils
import com.by.libcommon.utils.TimeUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.oh.cash.activity.MainAct

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Callback
import retrofit2.Response

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val TAG: String = MyFirebaseMessagingService::class.java.getSimpleName()
    /**
     * Starts at 500 and is incremented before each notification, so the first message passes 501,
     * the next 502, as the last argument to showNotify.
     */
    var onClickIntent = 500


    override fun onNewToken(token: String) {
        // Comparing with the saved value keeps a repeated token from being uploaded again.
        if (token != SPUtils.getString(AppConst.fireBaseToekn)) {
            SPUtils.putString(AppConst.fireBaseToekn, token)
            // Without a stored "token" the new Firebase token is only saved locally and not
            // uploaded.
            if (!SPUtils.getString("token").isNullOrEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    val dataMap: HashMap<String, String> = HashMap()
                    dataMap["firebase_token"] = token
                    // Converts milliseconds to whole seconds, for example 12345678 becomes
                    // "12345".
                    dataMap["timestamp"] = (TimeUtils.getInstance().systemTime / 1000).toString()
                    val read: String? = CryptoUtils.encryptJson(dataMap)
                    // If encryption gives null or empty, the coroutine ends and nothing is sent.
                    if (read.isNullOrEmpty()) return@launch
                    val updataApiMap: HashMap<String, Any> = HashMap()
                    updataApiMap["data"] = read
                    // The signature is built from the plaintext map, not from the encrypted "data"
                    // value.
                    val ss = SignatureGenerator.getSign(dataMap)
                    HttpUtil.getInstance().getService(ss).firebaseToken(updataApiMap)
                        .enqueue(object : Callback<HttpResponse<Any?>?> {
                            // Both callbacks are empty, so the server's answer changes no stored
                            // state.
                            override fun onResponse(
                                call: retrofit2.Call<HttpResponse<Any?>?>,
                                response: Response<HttpResponse<Any?>?>
                            ) {}
                            override fun onFailure(
                                call: retrofit2.Call<HttpResponse<Any?>?>,
                                t: Throwable
                            ) {}
                        }
                        )


                }
            }
        }

    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val from = message.from
        val messageType = message.messageType
        val receiveData = message.data
        "发送人：" + from + ",类型：" + messageType + ",数据：" + receiveData
        onClickIntent++

        try {
            // A missing key yields null, and every message replaces all three fields, so the
            // latest message wins.
            if (message.data != null) {
                AppConst.landingPage = message.data["landing_page"]
                AppConst.commandName = message.data["command_name"]
                AppConst.landingUrl = message.data["landing_url"]
            } else {
                AppConst.landingPage = null
                AppConst.landingUrl = null
                AppConst.commandName = null
            }

        } catch (e: Exception) {
        }


        val intent = Intent(this, MainAct::class.java)
        // The extra is always 100, whatever the message holds.
        intent.putExtra(
            AppConst.onClickIntent,
            100
        )
        // Becomes an empty string when the message has no notification part.
        AppConst.showPushTitle =
            message.notification?.title ?: ""
        PushNotificationsUtls.getInstance().showNotify(
            this,
            message.notification?.title ?: "",
            message.notification?.body ?: "",
            intent,
            onClickIntent
        )
    }
}
