package com.by.libcommon.bean

/**
 * 菜单项
 */
class TagBean {
    var img: Int = 0
    var titel: String? = null
    var titel2: String? = null
    var type: Int = 0
}
