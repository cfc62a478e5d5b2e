package com.by.libcommon.view.num

import android.content.Context
import android.util.AttributeSet

/**
 * 数字滚动文本（Robinhood Ticker）
 */
class TickerView(context: Context, attrs: AttributeSet?) : com.robinhood.ticker.TickerView(context, attrs)
