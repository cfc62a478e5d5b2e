package com.by.libcommon.base

import com.by.libcommon.config.AppConst
import com.by.libcommon.entity.MoneyInfo
import com.by.libcommon.http.bean.HomeData
import com.by.libcommon.room.CacheDatabase
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.SPUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 保存首页数据：金币、收款信息、社群链接、版本更新标记、兑换目标
 */
class BaseViewModelLoadHomeDataOnResponseClosure1x1x1x1(private val data: HomeData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userid = CommonUtils.getInstance().getUserid() ?: return
        val database = CacheDatabase.get()
        val money = database.getMoney().queryInfo(userid) ?: MoneyInfo().apply { this.userid = userid }
        money.balance = data.balance
        money.total_coin = data.total_coin
        money.today_earn_coin = data.today_earn_coin
        database.getMoney().insert(money)
        data.payment_info?.let {
            if (!it.full_name.isNullOrEmpty()) {
                val saved = database.getPaymetnInfoDao().queryInfo(userid)
                if (saved != null) it.stepId = saved.stepId
                it.userid = userid
                database.getPaymetnInfoDao().insert(it)
            }
        }
        SPUtils.putString(AppConst.telegram, data.community_link?.telegram)
        SPUtils.putString(AppConst.whatsapp, data.community_link?.whatsapp)
        SPUtils.putBoolean(AppConst.VersionUpdata, "1" == data.version_update?.is_need_update_version)
        CommonUtils.getInstance().setMaxTargetGlod()
    }
}
