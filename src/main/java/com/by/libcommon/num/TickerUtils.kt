package com.by.libcommon.num

/**
 * 数字滚动的字符表
 */
object TickerUtils {
    fun provideNumberList(): String = com.robinhood.ticker.TickerUtils.provideNumberList()
}
