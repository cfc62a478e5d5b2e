package com.by.libcommon.bean

/**
 * EventBus 消息
 */
class EventData(var type: String, var data: String? = null) {
    var nativeType: String? = null
    var isSuccess = true
}
