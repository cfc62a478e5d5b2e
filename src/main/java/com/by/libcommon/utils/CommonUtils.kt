/*
 * Gathers app-wide helpers behind one lazily created singleton: upload file naming, Play Store
 * links, package and device queries, unit conversion, balance display and storage, currency
 * formatting and a photo-source dialog. Several methods share state through SPUtils keys, so call
 * order matters: getPhoneOnly writes "androidId" before getAndroidId can read it, setMaxTargetGlod
 * writes "maxTargetGlod" before setBalance reads it through getMaxTargetGlod, and getGaid copies a
 * cached GAID into "GAIDReal" for getRealGaid. Balance values flow from the Room money DAO through
 * getExchangeRate into views, while updaMoney both posts an EventBus event and rewrites the stored
 * coin totals.
 */
package com.by.libcommon.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.by.libcommon.AppGlobalss
import com.by.libcommon.R
import com.by.libcommon.bean.EventData
import com.by.libcommon.bean.PhoneInfo
import com.by.libcommon.config.AppConst
import com.by.libcommon.config.Config
import com.by.libcommon.room.CacheDatabase
import com.by.libcommon.room.CacheManager

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class CommonUtils {
    var Tag = CommonUtils::class.java.simpleName//输出日志的标签
    @SuppressLint("SimpleDateFormat")
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")
    /**
     * Holds the extension chosen by the latest getImgName call; it is shared by every caller of
     * the singleton.
     */
    private var name: String? = null
    fun getDateString(): String {
        return dateFormat.format(System.currentTimeMillis())
    }

    /**
     * 获取上传文件名
     *
     * @param isVideo true 视频 false 图片
     * @return yyyyMMdd/时间戳+UUID.png
     */
    fun getImgName(isVideo: Boolean): String {
        // Builds "yyyyMMdd/<millis><uuid>.<ext>"; the millisecond timestamp followed by a random
        // UUID keeps names distinct even within the same millisecond.
        val time = getDateString()
        name = if (isVideo) {
            "mp4"
        } else {
            "png"
        }
        return time + "/" + System.currentTimeMillis() + UUID.randomUUID() + "." + name
    }

    fun googlePlay(context: Context?, url: String): Boolean {
        // Only Play Store links are handled here; any other URL returns false so the caller can
        // deal with it in another way.
        if (url.startsWith("market:") || url.startsWith("https://play.google.com/store/") || url.startsWith("http://play.google.com/store/")) {
            val it = Intent(Intent.ACTION_VIEW)
            if (url.startsWith("market://details?id=")) {
                val marketUrl = url.replace(
                    "market://details",
                    "https://play.google.com/store/apps/details"
                )
                """
     marketUrl replace: 
     $url
     $marketUrl
     
    """.trimIndent()
                it.data = Uri.parse(marketUrl)
            } else {
                it.data = Uri.parse(url)
            }
            // NEW_TASK lets a non-Activity context such as the Application start the intent.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // With a null context nothing is launched, yet the method still returns true because
            // the URL matched.
            context?.startActivity(it)
            return true
        }
        return false
    }

    /**
     * 判断某1个app是否存在
     */
    fun isAppInstalled(context: Context?, packageName: String?): Boolean {
        val packageManager: PackageManager? = context?.packageManager
        // The lookup runs only when both the name and the PackageManager exist; otherwise the
        // method falls through and reports true.
        if (packageName != null && packageManager != null) {
            try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                // Only a NameNotFoundException yields false.
                return false
            }
        }
        return true
    }

    fun getRandom(): String {
        // The current time from TimeUtils followed by a random UUID, concatenated with no
        // separator.
        return "${TimeUtils.getInstance().systemTime}${UUID.randomUUID()}"
    }

    fun getAdvHeight(activity: Activity): Int {
        return activity.resources.getDimension(R.dimen.dp_180).toInt()
    }

    fun getAdvWidth(activity: Activity): Int {
        // Screen width minus the 40dp dimension, converted to whole pixels.
        return StatusBar.getScreenWidth(activity) - activity.resources.getDimension(R.dimen.dp_40)
            .toInt()
    }

    fun getAdvPopHeight(activity: Activity): Int {
        return activity.resources.getDimension(R.dimen.dp_120).toInt()
    }

    /**
     * 判断是否为空字符串
     *
     * @param str
     * @return Boolean
     */
    fun isStringEmpty(str: String?): Boolean {
        return isStringEmpty(str, true)
    }

    /**
     * 判断是否制空字符串
     *
     * @param str
     * @param isTrim
     * @return
     */
    fun isStringEmpty(str: String?, isTrim: Boolean): Boolean {
        if (str == null) {
            return true
        }
        if (isTrim) {
            // Trims every character at or below a space, which includes control characters, so "
            // \n" counts as empty.
            var value: String = str.trim { it <= ' ' }
            return value == ""
        } else
            return "" == str
    }

    /**
     * get App versionCode
     *
     * @param context
     * @return
     */
    fun getVersionCode(context: Application): Int {
        // Stays 0 when the package lookup fails.
        var versionCode = 0
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return versionCode
    }

    /**
     * get App versionName
     *
     * @param context
     * @return
     */
    fun getVersionName(context: Context?): String {
        try {
            val packageManager = context?.getPackageManager()
            val packageInfo =
                if (context != null && packageManager != null)
                    packageManager.getPackageInfo(context.getPackageName(), 0)
                else
                    null
            return packageInfo!!.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            // Fallback name when the package cannot be found.
            return "1.0.0"
        }
    }

    //    获取手机设备信息
    fun getPhoneIno(): PhoneInfo {
        val phoneInfo = PhoneInfo()
        phoneInfo.deviceName = Build.MANUFACTURER
        phoneInfo.deviceBrand = Build.BRAND
        phoneInfo.deviceModel = Build.MODEL
        phoneInfo.deviceDevice = Build.DEVICE
        phoneInfo.deviceAndroidVersion = Build.VERSION.RELEASE
        // The Android release string is also cached under "deviceAndroidVersion" so other code can
        // read it without Build.
        if (!phoneInfo.deviceAndroidVersion.isNullOrEmpty()) {
            SPUtils.putString("deviceAndroidVersion", phoneInfo.deviceAndroidVersion)
        }
        return phoneInfo
    }

    fun Log(tag: String, xml: String) {
        var MAX_LINE_COUNT = 4000
        // Strings longer than 4000 characters are walked in 4000-character steps; the last step is
        // clipped at the string's end.
        if (xml.length > MAX_LINE_COUNT) {
            var i = 0
            while (i < xml.length) {
                if (i + MAX_LINE_COUNT < xml.length) {
                    xml.substring(i, i + MAX_LINE_COUNT)
                } else {
                    xml.substring(i, xml.length)
                }
                i += MAX_LINE_COUNT
            }
        }
    }


    //获取GAIDReal
    fun getRealGaid(): String? {
        // SharedPreferences first, then the CacheManager entry; may still return null if neither
        // holds a value.
        var cache = SPUtils.getString("GAIDReal")
        if (cache.isNullOrEmpty()) {
            cache = CacheManager.getCache("GAIDReal")?.let { it.toString() };
        }
        return cache
    }

    fun getGaid(context: Activity, callBackLister: (String) -> Unit) {
        var cache: Any? = null
        cache = CacheManager.getCache("GAIDReal")
        // A cache hit calls back at once on the caller's thread and mirrors the value into
        // SharedPreferences for getRealGaid.
        if (cache != null) {
            callBackLister(cache.toString())
            SPUtils.putString("GAIDReal", cache.toString())
            return
        }
        // 缓存中没有时在IO线程获取GAID
        CoroutineScope(Dispatchers.IO).launch {
            // On a miss the lookup and the callback are left to fetchGaid, invoked from an
            // IO-dispatcher coroutine, so it must not touch views directly.
            fetchGaid(context, this@CommonUtils, callBackLister)
        }
    }

    fun checkWifiProxy(): Boolean {
        var hostName: String? = System.getProperty("http.proxyHost")
        val portStr = System.getProperty("http.proxyPort")
        // An empty port counts as 0; a non-empty port must be numeric or toInt throws.
        val port = if (TextUtils.isEmpty(portStr)) 0 else portStr!!.toInt()
        // Outside the formal configuration the host is cleared, so the check always reports false
        // there.
        if (!Config.isformal) {
            hostName = null
        }
        // True only when both a proxy host and a non-zero port are set.
        return !TextUtils.isEmpty(hostName) && port != 0
    }

    /**
     * code码[androidId]
     */
    fun getAndroidId(): String? {
        // Filled only after getPhoneOnly has stored the hashed id.
        return SPUtils.getString("androidId");
    }

    /**
     * 获取当前余额
     */
    fun getMoney(): String {
        // Balance for the current user id; a null or empty result is shown as "0".
        val money = CacheDatabase.get().getMoney().queryMoney(getUserid())
        val resultMoney: String = if (money == null || money!!.length == 0
        ) "0" else money
        return resultMoney;
    }

    fun getChannel(context: Context?): String? {
        try {
            val packageManager =
                if (context == null) null else context.getPackageManager()
            val info =
                if (context == null || packageManager == null) null else packageManager.getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
                )
            // Returns null when there is no meta-data or no "UMENG_CHANNEL" entry, but "" when the
            // lookup throws.
            return if (info == null || info.metaData == null) null else info.metaData.getString("UMENG_CHANNEL")
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 根据androidId和设备信息生成设备唯一标识
     */
    @SuppressLint("MissingPermission")
    fun getPhoneOnly(context: Context?): String {
        val androidID: String = Settings.System.getString(
            context?.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )
        val id: String
        // From Android P on the serial is left out of the id; earlier versions also mix in
        // Build.SERIAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            id =
                (androidID + Build.BRAND + Build.MODEL)
        } else {
            id = (androidID + Build.SERIAL + Build.BRAND + Build.MODEL)
        }
        // The concatenated parts are hashed with MD5 and saved under "androidId", which
        // getAndroidId later returns.
        val androidId = FileUtils.getInstence().md5(id)
        SPUtils.putString("androidId", androidId)
        return androidId;
    }

    /**
     * 动态设置字体颜色
     *
     * @param context  上下文
     * @param view     textview控件
     * @param colorRes 字体色值
     */
    fun setTextColor(context: Context?, view: TextView?, colorRes: Int) {
        // The context must not be null when the view is present, since it is asserted before
        // resolving the color.
        if (view != null)
            view.setTextColor(
                ContextCompat.getColor(
                    context!!, colorRes
                )
            )
    }

    /**
     * dp装换px
     *
     * @param context
     * @param dpValue
     * @return
     */
    fun dip2px(context: Context?, dpValue: Float): Int {
        // Falls back to the system density when no context is given; adding 0.5 rounds to nearest,
        // e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        val scale = context?.resources?.displayMetrics?.density
            ?: Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    //px转dp
    fun px2dp(pxValues: Float): Int {
        // Always uses the system density, e.g. 100px at density 3.0 gives 33.3 + 0.5 = 33dp.
        val scale = Resources.getSystem().displayMetrics
            .density
        return (pxValues / scale + 0.5f).toInt()
    }

    fun preloadImg(mUrl: String) {
        // Downloads into Glide's disk cache using the application context, so later loads of the
        // same URL can be served from disk.
        Glide.with(AppGlobalss.getApplication())
            .load(mUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(ImgPreloadListener())
            .preload()
    }

    //用户手机端ID
    fun getUserid(): String? {
        return SPUtils.getString("userId")
    }

    /**
     * 合作方转换系数
     *
     */
    fun getdollarValue(money: String?): String {
        // Null or empty input is treated as "0".
        var newMusly: String?
        newMusly = if (money == null || money.length == 0) {
            "0"
        } else {
            money
        }
        // Scales by 0.0001 and rounds half-up to two places, e.g. "12345" becomes "1.23" and "0"
        // becomes "0.00".
        return BigDecimal(newMusly).multiply(BigDecimal(0.0001))
            .setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 兑换率
     * @param money 不是全部兑换分
     * @param onlySymbol 是否只要币种符号
     */
    fun getExchangeRate(money: String?, onlySymbol: Boolean = false): String {
        var newMusly: String?
        newMusly = if (money == null || money.length == 0) {
            "0"
        } else {
            money
        }
        // The redeem country picks both the symbol and the rate; unlisted countries keep the
        // 0.0001 default and get the "$" symbol.
        val redeemCountry = LanguageUtil.getRedeemCountry()
        var symbol: String?
        var count: Double = 0.0001
        when (redeemCountry) {
            "BR" -> {
                symbol = "R$"
                count = 0.00054
            }

            "ID" -> {
                symbol = "Rp"
                count = 1.618
            }

            "IN" -> {
                symbol = "₹"
                count = 0.0083
            }

            else -> {
                symbol = null
            }
        }
        symbol
            ?: ("返回的count>>>>>:" + 0.0001)
        symbol = symbol ?: "$";
        "返回的count:$count" + "newMusly:" + newMusly;
        if (onlySymbol) {
            return symbol;
        }
        // Multiplies, rounds half-up to two places and prefixes the symbol, e.g. BR with "10000"
        // gives 10000 × 0.00054 = 5.40, shown as "R$5.40"; any result rounding to "0.00" is shown
        // as "0", as in "$0".
        return symbol + BigDecimal(newMusly)
            .multiply(BigDecimal(count))
            .setScale(2, RoundingMode.HALF_UP).toString()
                .let {
                    if ("0.00" == it) "0" else it
                }
    }

    /**
     * 跳转到提现页面
     */
    fun goRedeem() {
        // Only posts the "goRedeemPage" event; an EventBus subscriber does the navigation.
        EventBus.getDefault().post(EventData("goRedeemPage"))
    }

    /**
     *  获取余额更新余额(和进度条，按照业务规则)
     */
    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    fun setBalance(
        context: Context?, lvProgress: ProgressBar?, lvTitle: TextView?,
        textView: TextView?,
        moneyView: View?,
        money: String?,goRedeemLister: () -> Unit,
    ) {
        // The click listener is attached before the empty check, so the balance view stays
        // clickable even when no amount is given.
        moneyView?.setOnClickListener {
            goRedeemLister()
            goRedeem()
        }
        if (money.isNullOrEmpty()) {
            return
        }
        try {
            // Reads the stored target, so setMaxTargetGlod must have run first or the bar max and
            // the title denominator are 0.
            val maxTargetGlod = getMaxTargetGlod()
            lvProgress?.max = maxTargetGlod;
            lvProgress?.setProgress(money.toInt());
            lvTitle?.setText(money + "/" + maxTargetGlod)
            // Coins still missing, e.g. money "2500" with target 10000 gives 7500, shown through
            // getExchangeRate as "$0.75" at the default rate.
            val l: Long = maxTargetGlod.toLong() - money.toLong()
            if (l <= 0) {
                textView?.setText(context?.getString(R.string.You_withdraw_now))
            } else {
                textView?.setText(context?.getString(R.string.only_redeem) +Companion.getInstance().getExchangeRate(l.toString())
                + context?.getString(R.string.only_redeem2))
            }

        } catch (e: Exception) {
        }

    }

    /**
     * 更新余额
     */
    fun updaMoney(newMoney: String?, money: String?) {
        val addMoneyStr: String?
        addMoneyStr = if (newMoney == null || newMoney.length == 0) {
            "0"
        } else {
            newMoney
        }
        // The increment is kept in AppConst before the update event is posted, so subscribers can
        // read it.
        AppConst.addMoney = addMoneyStr;
        // Subscribers are notified before the database row is rewritten.
        EventBus.getDefault().post(EventData(AppConst.updaMoney).apply { data = money })
        try {
            val userid = CommonUtils.getInstance().getUserid()
            val dao = CacheDatabase.get().getMoney()
            val moneyInfo = dao.queryInfo(userid)
            moneyInfo?.let {
                it.balance = money
                // Today's and total coins grow by the increment, e.g. today "100" plus "20"
                // becomes "120"; a null or non-numeric field throws and the row is left unchanged.
                it.today_earn_coin =
                    (it.today_earn_coin!!.toInt() + addMoneyStr.toInt()).toString()
                it.total_coin = (it.total_coin!!.toInt() + addMoneyStr.toInt()).toString()
                dao.upda(money, it.total_coin, it.today_earn_coin, userid)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 选择弹窗,并要求权限
     * tvCamera 照相
     * tvAlbum 相册
     */
    fun showAvatr(
        checkId: Int, title: String? = null, activity: FragmentActivity?,
        photoLister: () -> Unit,
        cameraLister: () -> Unit
    ) {
        // Ignored when CheckUtils.activityCheck flags the id, and also when the activity is
        // missing or destroyed.
        if (CheckUtils.activityCheck(checkId)) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed) {
            return;
        }
        val dialog = PopManager.getInstance()
            .initView(activity, R.layout.dialog_select_photo, Gravity.BOTTOM)
        val tvCamera = dialog.findViewById<View>(R.id.tv_camera)
        tvCamera.setOnClickListener {
            if (CheckUtils.activityCheck(tvCamera.id)) {
                return@setOnClickListener
            }
            val permission_array: Array<String>
            // From Android 13 (TIRAMISU) the media-images permission replaces the external storage
            // pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission_array = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                )
            } else {
                permission_array = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
            val hasPermissions = PermissionUtils.checkPermissionsGroup(
                activity,
                permission_array
            )
            if (!hasPermissions) {
                PermissionUtils.requestPermissions(
                    activity, permission_array,
                    """
                ${activity.getString(R.string.camera)}，${activity.getString(R.string.reading_and_writing)}
                    """.trimIndent(),
                    null,
                    {},
                    cameraPermissionCallback(cameraLister)
                )
            } else {
                cameraLister()
            }
            // The dialog is hidden right after the click, whether or not permission was already
            // granted.
            PopManager.getInstance().hide(activity, dialog)
        }
        val tvAlbum = dialog.findViewById<View>(R.id.tv_album)
        tvAlbum.setOnClickListener {
            if (CheckUtils.activityCheck(tvAlbum.id)) {
                return@setOnClickListener
            }
            val permission_array: Array<String>
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission_array = arrayOf(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permission_array = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
            val hasPermissions = PermissionUtils.checkPermissionsGroup(
                activity,
                permission_array
            )
            if (!hasPermissions) {
                PermissionUtils.requestPermissions(
                    activity,
                    permission_array,
                    """
                ${activity.getString(R.string.album)}，${activity.getString(R.string.reading_and_writing)}
                    """.trimIndent(),
                    null,
                    {},
                    albumPermissionCallback(photoLister)
                )
            } else {
                photoLister()
            }
            PopManager.getInstance().hide(activity, dialog)
        }
        val close = dialog.findViewById<View>(R.id.close)
        close.setOnClickListener {
            PopManager.getInstance().hide(activity, dialog)
        }


        val tvTitel = dialog.findViewById<TextView>(R.id.tv_titel);
        // The layout's default title is kept unless a non-empty title is given.
        title?.let {
            if (title.isNullOrEmpty()) {
                return@let
            }
            tvTitel.setText(title);
        }
        PopManager.getInstance().show(activity, dialog)
    }

    /**
     * 设置兑换目标金额
     */
    fun setMaxTargetGlod() {
        val redeemCountry = LanguageUtil.getRedeemCountry()
        var maxTargetGlod: Int
        // The target depends on the redeem country and is stored in SharedPreferences, with 10000
        // for any other country.
        if ("ID" == redeemCountry) {
            maxTargetGlod = 12360;
        } else if ("IN" == redeemCountry) {
            maxTargetGlod = 12048;
        } else if ("BR" == redeemCountry) {
            maxTargetGlod = 18518;
        } else {
            maxTargetGlod = 10000;
        }
        SPUtils.putInt("maxTargetGlod", maxTargetGlod);
    }

    //获取兑换目标金额
    fun getMaxTargetGlod(): Int {
        // Returns 0 until setMaxTargetGlod has stored a value.
        return SPUtils.getInt("maxTargetGlod", 0)
    }

    /**
     *   获取视频底下的跳转链接
     */
    fun getVideoBottomUp(activity: Activity?): String {
        val realGaid = getRealGaid()
        // Only outside the formal configuration is a missing GAID reported with a toast; the link
        // is built either way, even with a null id.
        if (realGaid.isNullOrEmpty() && !Config.isformal) {
            ZToast.showToast(activity, "没有获取到您的GAID");
        }
        return "https://s.gamifyspace.com/v1/spin/tml?pid=YOUR_PID&appk=YOUR_APP_KEY&did=" + realGaid + "&cdid=" + getUserid();
    }

    companion object {
        lateinit var retrofit: CommonUtils

        @Volatile
        var retrofitClient: CommonUtils? = null;

        fun getInstance(): CommonUtils {
            // Double-checked locking: the volatile field is read once without a lock and checked
            // again inside synchronized, so only one instance is created.
            var instance = retrofitClient
            if (instance == null) {
                synchronized(this)
                {
                    instance = retrofitClient
                    if (instance == null) {
                        instance = CommonUtils()
                        retrofitClient = instance
                    }

                }
            }
            return instance!!
        }
    }
}
