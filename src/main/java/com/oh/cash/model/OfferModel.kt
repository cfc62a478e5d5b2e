package com.oh.cash.model

import com.by.libcommon.base.BaseViewModel

/**
 * Offer 页的 ViewModel：列表与标记用基类的 loadOfferList、offerlistMark
 */
class OfferModel : BaseViewModel()
