package com.by.libcommon.sign

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 请求签名（Signature 头）：明文参数按 key 排序后以 k=v&... 连接，取 HMAC-SHA256 的十六进制
 */
object SignatureGenerator {

    const val SECRET = "OhCashApiSignSecret"

    fun getSign(map: Map<String, *>): String {
        val text = map.filterValues { it != null }.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(SECRET.toByteArray(), "HmacSHA256"))
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
