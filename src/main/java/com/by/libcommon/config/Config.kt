/*
 * Chooses the server base address and holds the ad placement ids and policy page addresses.
 * BASE_URL returns the formal address whenever isformal is true; otherwise it picks a server from
 * an int stored under AppConst.environmentData. The formal address itself comes from a system
 * property read once, when the object is first used.
 */
package com.by.libcommon.config

import com.by.libcommon.utils.SPUtils

object Config {
    var isformal: Boolean = true  //true时始终使用正式环境
    var localText: Boolean = false

    /**
     * Every result ends with a slash. Example: with isformal false and a stored value of 1 it
     * returns PREURl plus a slash; a stored 0, or any value other than 1 or 2, gives BugURl plus a
     * slash.
     */
    fun BASE_URL(): String {
        if (isformal) {
            return "$URl/"
        } else {
            var getInt = SPUtils.getInt(AppConst.environmentData)
            if (getInt == 0) {
                return "$BugURl/"
            }
            if (1 == getInt) {
                return "$PREURl/"
            }
            if (2 == getInt) {
                return "$URl/"
            }

        }
        return "$BugURl/"


    }

    //系统参数
    const val popTime = 4000L


    const val rewardVideoSign = "YOUR_REWARD_VIDEO_SIGN_PLACEMENT_ID"
    const val rewardVideo = "YOUR_REWARD_VIDEO_PLACEMENT_ID"
    const val nativePopSceneid = "sdfsdfe"
    const val native_pop = "YOUR_NATIVE_POP_PLACEMENT_ID"//弹框
    const val native_home = "YOUR_NATIVE_HOME_PLACEMENT_ID"//主页
    const val native_redeem = "YOUR_NATIVE_REDEEM_PLACEMENT_ID"//提现
    const val videoInteractionAdv = "https://s.gamifyspace.com/v1/spin/tml?pid=YOUR_PID&appk=YOUR_APP_KEY"


//    app 协议地址
    const val Privacy_Policy = "https://api.app.example/privacy-policy.html"
    const val terms_of_use = "https://api.app.example/user-agreement.html"

    /**
     * Takes the system property ohcash.server if set, else the default; the value is fixed when
     * the object is initialised.
     */
    val URl: String = System.getProperty("ohcash.server", "https://api.app.example")
    const val PREURl = "http://203.0.113.10:58423"
    const val BugURl = "http://api.test.app.example"
}
