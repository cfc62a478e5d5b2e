package com.by.libcommon.model

import com.by.libcommon.base.BaseViewModel

/**
 * 通用页面的 ViewModel
 */
class CommonModel : BaseViewModel()
