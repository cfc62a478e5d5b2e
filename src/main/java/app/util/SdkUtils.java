package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.youmi.overseas.android.utils.NetworkTypeEnum;
import offers.wall.sdk.core.api.report.PackageUploader;
import app.sdk.offers.core.util.tasks.PackageMergeTask;
import offerwall.sdk.core.base.net.ApiService;
import offerwall.sdk.core.base.net.NetworkLogger;
import offerwall.sdk.core.internal.SdkConfig;
import offerwall.sdk.core.internal.util.EntryKeyComparator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * SDK 工具：网络服务、参数签名、数据库表、网络类型、已安装应用、图片与日志
 */
public class SdkUtils {

    public static final String TAG = "YoumiSdk";
    /** 积分墙服务器地址，可由系统属性 youmi.server 指定 */
    public static final String BASE_URL = System.getProperty("youmi.server", "https://api.offer-service.example");
    public static final long UPLOAD_PERIOD_MINUTES = 30;

    public static volatile ApiService apiService;
    public static ScheduledExecutorService uploadScheduler;

    public static ApiService getApiService() {
        if (apiService == null) {
            synchronized (SdkUtils.class) {
                if (apiService == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(new HttpLoggingInterceptor(new NetworkLogger()))
                            .build();
                    apiService = new Retrofit.Builder()
                            .baseUrl(BASE_URL + "/")
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    /**
     * 公共参数加签名
     */
    public static HashMap<String, String> buildSignedParams(HashMap<String, String> params) {
        HashMap<String, String> all = new HashMap<>();
        SdkConfig config = SdkConfig.getInstance();
        all.put("aid", nonNull(config.aid));
        all.put("app_id", nonNull(config.appId));
        all.put("uid", nonNull(config.userId));
        all.put("third_uid", nonNull(config.thirdUid));
        all.put("token", nonNull(config.token));
        all.put("gaid", nonNull(config.gaid));
        if (params != null) {
            all.putAll(params);
        }
        return signParams(all);
    }

    /**
     * 加时间戳与签名：sign = md5(按 key 排序的 k=v 以 & 连接，再接 &key=签名密钥)
     */
    public static HashMap<String, String> signParams(HashMap<String, String> params) {
        HashMap<String, String> signed = new HashMap<>(params);
        signed.put("ts", String.valueOf(System.currentTimeMillis() / 1000));
        List<Map.Entry<String, String>> entries = new ArrayList<>(signed.entrySet());
        Collections.sort(entries, new EntryKeyComparator());
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : entries) {
            builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        builder.append("key=").append(nonNull(SdkConfig.getInstance().signKey));
        signed.put("sign", md5(builder.toString()));
        return signed;
    }

    /**
     * 解密注册时下发的签名密钥：Base64 的 AES/ECB 密文，密钥为 md5(aid)
     */
    public static String decrypt(String data) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(nonNull(SdkConfig.getInstance().aid).getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String nonNull(String value) {
        return value == null ? "" : value;
    }

    public static NetworkTypeEnum getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkTypeEnum.NO_NETWORK;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkTypeEnum.WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkTypeEnum.UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkTypeEnum.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkTypeEnum.MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkTypeEnum.MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkTypeEnum.MOBILE_5G;
            default:
                return NetworkTypeEnum.MOBILE;
        }
    }

    /**
     * 用户安装的（非系统）应用包名
     */
    public static ArrayList<String> getInstalledPackages(Context context) {
        ArrayList<String> packages = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packages.add(info.packageName);
            }
        }
        return packages;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * 定时比对已安装应用，上传新增的（/v1/p）
     */
    public static synchronized void schedulePeriodicUpload(Context context) {
        if (uploadScheduler != null) {
            return;
        }
        uploadScheduler = Executors.newSingleThreadScheduledExecutor();
        uploadScheduler.scheduleAtFixedRate(
                () -> PackageUploader.instance.executor.execute(new PackageMergeTask(PackageUploader.instance)),
                0, UPLOAD_PERIOD_MINUTES, TimeUnit.MINUTES);
    }

    /** 用户已安装应用表 */
    public static String createInstalledPackagesTableSql() {
        return "CREATE TABLE IF NOT EXISTS youmi_installed_packages (_id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, packages TEXT)";
    }

    /** 安装任务表 */
    public static String createInstallTaskTableSql() {
        return "CREATE TABLE IF NOT EXISTS youmi_install_task_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, packageName TEXT,"
                + " reportId TEXT, taskId INTEGER, adId INTEGER, stepId INTEGER, step INTEGER)";
    }

    /** 应用运行时长表 */
    public static String createRunningTimeTableSql() {
        return "CREATE TABLE IF NOT EXISTS youmi_app_running_time (_id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, packageName TEXT,"
                + " ranTime INTEGER, targetTime INTEGER, reportId TEXT, taskId INTEGER, adId INTEGER, stepId INTEGER, step INTEGER)";
    }

    /** 应用打开意图表 */
    public static String createPackageIntentTableSql() {
        return "CREATE TABLE IF NOT EXISTS youmi_package_intent (_id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, packageName TEXT,"
                + " intent TEXT, reportId TEXT, taskId INTEGER, adId INTEGER, stepId INTEGER, step INTEGER)";
    }

    /** 多语言文字表 */
    public static String createTranslateTableSql() {
        return "CREATE TABLE IF NOT EXISTS youmi_translate_str (_id INTEGER PRIMARY KEY AUTOINCREMENT, locale TEXT, md5 TEXT, earn TEXT,"
                + " points TEXT, task TEXT, record TEXT, customerService TEXT, userAgreement TEXT, userId TEXT, ongoing TEXT, rewarded TEXT,"
                + " detail TEXT, whatToDo TEXT, lastClick TEXT, showRewardsWithin3Months TEXT, onlyTaskOpenedWithin7DaysWillBeDisplayed TEXT,"
                + " accessDenied TEXT, turnOffVpnProxy TEXT, ok TEXT, clickAnyTask TEXT, completeTheTaskAccordingToTheInstructions TEXT,"
                + " obtainTheRewards TEXT, clickHereToQuicklyOpenATask TEXT, continueTasks TEXT, pleaseClickToContinue TEXT,"
                + " notRecommendingInOneDay TEXT, confirm TEXT)";
    }

    /** 事件记录表 */
    public static String createEventDataTableSql() {
        return "CREATE TABLE IF NOT EXISTS youmi_event_data_record (_id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, aid INTEGER, oid INTEGER,"
                + " eventFrom INTEGER, event INTEGER, pkg TEXT, eventTime TEXT)";
    }
}
