/*
 * Lazily creates one shared HttpUtil with double-checked locking and hands out an ApiService built
 * by RetrofitClient for a given signature.
 */
package com.by.libcommon.http

class HttpUtil {
    companion object {
        @Volatile
        private var httpUtil: HttpUtil? = null
        fun getInstance(): HttpUtil {
            return httpUtil ?: synchronized(this) {
                httpUtil ?: HttpUtil().also { httpUtil = it }
            }
        }
    }
    fun getService(signature:String?):ApiService{
       return RetrofitClient.getInstance().create(signature)
    }
}
