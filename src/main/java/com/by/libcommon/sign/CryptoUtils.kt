package com.by.libcommon.sign

import android.util.Base64
import com.alibaba.fastjson.JSON
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 接口数据加解密：请求参数的 JSON 与响应的 data 都是 AES/CBC/PKCS5Padding 密文的 Base64
 */
object CryptoUtils {

    const val KEY = "OhCashApiDataKey"
    const val IV = "OhCashApiDataIv0"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private fun cipher(mode: Int): Cipher = Cipher.getInstance(TRANSFORMATION).apply {
        init(mode, SecretKeySpec(KEY.toByteArray(), "AES"), IvParameterSpec(IV.toByteArray()))
    }

    /** 参数加密：失败时为 null */
    fun encryptJson(map: Map<String, *>): String? = try {
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(JSON.toJSONString(map).toByteArray()), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }

    /** 响应 data 解密：失败时为 null */
    @JvmStatic
    fun decryptJson(data: String?): String? = try {
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP)))
    } catch (e: Exception) {
        null
    }
}
