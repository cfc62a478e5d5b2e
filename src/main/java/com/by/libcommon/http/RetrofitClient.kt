/*
 * Builds the Retrofit ApiService used for network calls. create builds a fresh OkHttpClient with
 * 40-second timeouts and two interceptors, then wraps it in Retrofit with Config's base URL and a
 * Gson converter. The header interceptor is added first and stamps each request with the
 * signature, device id, version code and saved token. The second interceptor adds JSON content
 * headers. One RetrofitClient instance is shared, but each create call builds a new client, so the
 * signature is fixed for each ApiService.
 */
package com.by.libcommon.http

import android.annotation.SuppressLint

import com.by.libcommon.AppGlobalss
import com.by.libcommon.config.Config
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.SPUtils

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {

    /**
     * Replaced on each getOkHttpClient call and then built into that call's client.
     */
    var builder: OkHttpClient.Builder? = null

    companion object {
        @Volatile
        private var retrofitClient: RetrofitClient? = null
        /**
         * Double-checked locking: the volatile field lets the unlocked read see a finished
         * instance, and the second check inside synchronized stops two threads from creating two.
         */
        fun getInstance(): RetrofitClient {
            return retrofitClient ?: synchronized(this) {
                retrofitClient ?: RetrofitClient().also { retrofitClient = it }
            }
        }
    }
    fun  getOkHttpClient(signature:String?):OkHttpClient{
        builder = OkHttpClient.Builder()
            .connectTimeout(40000, TimeUnit.MILLISECONDS)
            .writeTimeout(40000, TimeUnit.MILLISECONDS)
            .readTimeout(40000, TimeUnit.MILLISECONDS)
            .addInterceptor(addHeaderInterceptor(signature))
            .addInterceptor(addQueryParameterInterceptor())
        return builder!!.build()
    }
    fun create(signature: String?): ApiService {
        val client: OkHttpClient = getOkHttpClient(signature)
        val retrofit = Retrofit.Builder()
            .baseUrl(Config.BASE_URL())
//            添加Gson转化器
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        return retrofit.create(ApiService::class.java)
    }

    //添加到OKHttpClient http头
    @SuppressLint("SuspiciousIndentation")
    fun addHeaderInterceptor(signature: String?): Interceptor {
        // The signature is captured when the interceptor is built, while the android id, version
        // code and token are read again on every request, so a token saved later is picked up
        // without rebuilding the client.
        return Interceptor { chain ->
            val request = chain.request()
            var requestBuilder = request.newBuilder().method(request.method, request.body)
            if (!signature.isNullOrEmpty()) {
                requestBuilder.header("Signature", signature)
            }
            val androidId = CommonUtils.getInstance().getAndroidId()
            if (!androidId.isNullOrEmpty()) {
                requestBuilder.header("gaid", androidId)
            }
            requestBuilder.header(
                "Version-Code", CommonUtils.getInstance()
                    .getVersionCode(AppGlobalss.getApplication()).toString()
            )

            // An empty or absent token sends no Authorization header.
            val token: String? = SPUtils.getString("token")

            if (!token.isNullOrEmpty()) {
                requestBuilder.header("Authorization", token)
            }
            val build: Request = requestBuilder.build()
            chain.proceed(build)
        }
    }

    //添加Content-Type等请求头到OKHttpClient 请求
    fun addQueryParameterInterceptor(): Interceptor {
        return (Interceptor { chain ->
            val request = chain.request()
            val url1 = request.url.newBuilder()
            val url = url1.build()
            val builder: Request.Builder = request.newBuilder()
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("_Accept_", "application/json; charset=UTF-8")
                .url(url)
            val build: Request = builder.build()
            chain.proceed(build)
        })
    }
}
