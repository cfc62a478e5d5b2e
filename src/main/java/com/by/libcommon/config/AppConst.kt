/*
 * Shared constants for intent extras and stored-preference keys, plus request result codes and
 * mutable app-wide state. The const values are fixed at compile time, while the var fields can be
 * reassigned by any caller. Because this is a singleton object, those vars keep their values for
 * the life of the process but reset to these defaults whenever the process restarts.
 */
package com.by.libcommon.config

import com.by.libcommon.http.bean.HomeData

object AppConst {
    const val token = "token"
    const val userid = "userId"
    /**
     * Null until some caller assigns an amount.
     */
    var addMoney: String? = null//领取的金额
    var updaMoney = "updaMoney"//领取的金额
    var atNativeHome = "atNativeHome"
    var atNativeRedeem = "atNativeRedeem"
    var atNative = "atNative"

    var onClickIntent = "onClickIntent"

    const val gold = "gold"
    const val minigame = "minigame"
    const val oks_offer_wall = "oks_offer_wall"
    const val oks_interaction = "oks_interaction"
    const val appluck_interaction = "appluck_interaction"
    const val watch_video = "watch_video"
    const val youmi_offer_wall = "youmi_offer_wall"


    const val whatsapp = "whatsapp"
    const val telegram = "telegram"

    var isAtInteractionAdvPage = false //标记是否在 互动广告界面  如果在 ，则不出现c插页广告和激励视频广告
    var isShowDialog = false


    //注册或者获取参数Type类型
    var Type = "Type"
    var fireBaseToekn = "fireBaseToekn"
    var OOstoken = "OOstoken"

    const val FIRST = "FIRST"
    const val Language = "language"
    const val LanguageTag = "languagetag"
    const val LanguageText = "languagetext"

    var isVideoOrinsertionADV = false
    var landingPage: Any? = null
    var landingUrl: Any? = null
    var commandName: Any? = null

    //update key gaid
    const val GAIDReal = "GAIDReal"
    const val androidId = "androidId"
    const val hotStart = "hotStart"
    const val country = "country"
    const val elapsedRealtimeDiff = "elapsedRealtimeDiff"
    const val deviceAndroidVersion = "deviceAndroidVersion"
    const val timeZoneServer = "timeZoneServer"
    const val current_ip_country = "current_ip_country"


    const val goRedeemPage = "goRedeemPage"

    /**
     * Extra keys that WebViewActivity reads in initView, url for the page to load and title for
     * the header text.
     */
    const val url = "url"
    const val positon = "positon"

    const val title = "title"
    const val time = "time"

    //跳转Earn Or HOme
    const val toEarnorHome = "toEarnorHome"

    var data = "data"
    const val resultCode = "resultCode"
    /**
     * Codes 1000 to 1003 are fixed constants; the web view code at 1004 is a var and can be
     * changed at runtime.
     */
    const val resultCodeEarnSign = 1000//earn sign

    const val resultCodeEarnTsk = 1001//earn tsk
    const val resultCodeEarnTopRigh = 1002 //earn top rigth
    const val resultCodeEarnNewGift = 1003 //Newgift
    var resultCodeWebView = 1004


    var showPushTitle = ""


    //user 信息
    var homeData: HomeData? = null
    /**
     * Stays zero until a caller stores a server time.
     */
    var serverTime = 0L

    //夜模式
    const val VersionUpdata = "VersionUpdata"
    const val systemModel = "system"
    const val dartModel = "dart"
    const val dayModel = "day"
    const val Dart = "dart"
    /**
     * Preference key read as an int by Config.BASE_URL to choose the server when the formal flag
     * is off.
     */
    const val environmentData = "environmentdata"
}
