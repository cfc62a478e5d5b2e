/*
 * Pull-to-refresh handler. When CheckUtils.isClickAI(5000) reports true, it closes the refresh at
 * once. While the view model's isNet is true, it ignores the pull. Otherwise it sets that flag,
 * schedules the fragment's runnable after 12 seconds and reloads home data.
 */
package com.oh.cash.ff

import com.by.libcommon.utils.CheckUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 刷新
 */
class EarnFragmentRunderRobotClosure1x4(private val that: EarnFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (CheckUtils.isClickAI(5000))
        {
            that.closeRefresh()
            return
        }
        // A pull while isNet is already true returns without closing the refresh, and this
        // listener never resets the flag.
        if (that.mViewModel?.isNet == true)
        {
            return
        }
        that.mViewModel?.isNet = true
        that.handler.postDelayed(that.runnable, 12000)
        that.loadHome(false)
    }
}
