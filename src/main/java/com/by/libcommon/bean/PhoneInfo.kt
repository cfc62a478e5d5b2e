package com.by.libcommon.bean

/**
 * 设备信息
 */
class PhoneInfo {
    var deviceName: String? = null
    var deviceBrand: String? = null
    var deviceModel: String? = null
    var deviceDevice: String? = null
    var deviceAndroidVersion: String? = null
}
