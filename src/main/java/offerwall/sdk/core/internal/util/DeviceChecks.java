/*
 * Static probes of the device environment, used to tell when the app may be running under
 * modification or automation. The root checks combine the build tags, known su file paths, a
 * `which su` lookup and installed manager packages. The emulator check looks for device files, and
 * the CPU check reads `/proc/cpuinfo`. The automation checks scan a script directory, process
 * names and enabled accessibility services. The hook checks look at installed packages and the
 * live call stack. Each probe stands alone and reports false when its source is missing.
 * `hasAnyPackage` is shared by the two package-list checks, and `shouldReportHook` combines the
 * two script checks using the SDK's application context. `getStorageInfo`, `getDeviceName` and
 * `getAndroidId` return descriptive values instead of flags.
 */
package offerwall.sdk.core.internal.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

import net.youmi.overseas.android.YoumiOffersWallSdk;

public class DeviceChecks
{
    /**
     * Device nodes checked by `hasEmulatorFiles`; any one that exists counts as a match.
     */
    public static final String[] EMULATOR_DEVICE_FILES = new String[]{
            "/dev/socket/qemud",
            "/dev/qemu_pipe"
    };

    /**
     * 判断是否 Root
     *
     * @return Root 时为 true, 否则为 false
     */
    public static boolean isRooted()
    {
        // Builds signed with the platform test keys carry "test-keys" in `Build.TAGS`; a null tag
        // value falls through to the file checks.
        final String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys"))
        {
            return true;
        }

        // Common install locations of an su binary or its manager APK; the first one that exists
        // returns true.
        final String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
                "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (String path : paths)
        {
            if (new File(path).exists()) return true;
        }

        // Last and slowest step, because it starts an external process.
        if (hasSuCommand())
        {
            return true;
        }

        return false;
    }

    /**
     * 判断是否存在 Auto.js 脚本
     *
     * @return 存在 Auto.js 脚本时为 true, 否则为 false
     */
    public static boolean hasAutoJsScript()
    {
        // Only files directly inside this fixed directory on external storage are scanned;
        // subdirectories are not searched.
        String path = Environment.getExternalStorageDirectory() + "/脚本/";
        File file = new File(path);
        if (file.exists() && file.isDirectory())
        {
            File[] files = file.listFiles();
            if (files != null && files.length > 0)
            {
                for (File f : files)
                {
                    if (f.isFile() && f.getName().endsWith(".js"))
                    {
                        String path2 = f.getPath();
                        // Because the directory part is fixed, this matches when the file name
                        // itself starts with the searched text and ends in ".js".
                        if (path2.contains("/Auto.js"))
                            return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是否为 Intel 或 AMD 的 CPU
     *
     * @return 当时为 Intel 或 AMD 的 CPU 时为 true, 否则为 false
     */
    public static boolean isIntelOrAmdCpu()
    {
        // Stays empty if the command fails, so a read error yields false instead of an exception.
        String cpuInfoString = "";
        try
        {
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            Process process = new ProcessBuilder(args).start();
            StringBuffer sb = new StringBuffer();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
            String str;
            while ((str = reader.readLine()) != null)
            {
                // Lines are joined without separators; that is enough here because only substring
                // tests follow.
                sb.append(str);
            }
            reader.close();
            cpuInfoString = sb.toString();
            // Lowercased so that vendor strings in any case match the lowercase tests below.
            cpuInfoString = cpuInfoString.toLowerCase();
        } catch (IOException ex)
        {
            ex.printStackTrace();
        }
        return cpuInfoString.contains("intel") || cpuInfoString.contains("amd");
    }

    /**
     * 获取数据分区存储空间信息
     *
     * @return 格式: 可用空间/总空间(单位: MB)
     */
    public static String getStorageInfo()
    {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getAbsolutePath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        // The product of block size and block count is done in long, so it does not overflow on
        // large partitions.
        long availableSize = blockSize * availableBlocks;
        long count = stat.getBlockCountLong();
        long totalSize = blockSize * count;

        // Divides by 2^20 and truncates to whole MiB. Example: 4096-byte blocks with 262144
        // available give 1073741824 bytes, which prints as "1024".
        return (long) (availableSize / Math.pow(2, 20)) + "/" + (long) (totalSize / Math.pow(2, 20));
    }

    /**
     * Looks only at the permissions this package declares in its manifest, not at whether they
     * were granted; a missing package info or permission list returns false.
     */
    public static boolean hasReadLogsPermission(Context context)
    {
        PackageManager pkgMgr = context.getPackageManager();
        PackageInfo info;
        try
        {
            info = pkgMgr.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info == null || info.requestedPermissions == null)
            {
                return false;
            }
            String[] permissions = info.requestedPermissions;

            for (String permission : permissions)
            {
                if (permission == null)
                {
                    continue;
                }

                if (permission.equals("android.permission.READ_LOGS"))
                {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取蓝牙名称，为空时取设备名
     */
    public static String getDeviceName(Context context)
    {
        if (context == null && YoumiOffersWallSdk.getApp() != null)
        {
            context = YoumiOffersWallSdk.getApp().getApplicationContext();
        }

        String bluetoothName = "0";
        try
        {

            // Reads the Bluetooth name from secure settings; if it is empty or null, the build's
            // product device name is used.
            bluetoothName = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
            if (TextUtils.isEmpty(bluetoothName))
            {
                // Reaches the hidden `SystemProperties` class through reflection. Its `get` is
                // static, so the receiver object passed to `invoke` is ignored.
                final Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                final Method mGetMethod = systemPropertiesClass.getMethod("get", String.class);

                final Object invoker = new Object();
                final String deviceName = (String) mGetMethod.invoke(invoker, "ro.product.device");

                if (deviceName == null)
                {
                    bluetoothName = "";
                } else
                {
                    bluetoothName = deviceName;
                }
            }

        } catch (Exception e)
        {
            e.printStackTrace();
            bluetoothName = "0";
        }

        return bluetoothName;
    }

    public static boolean hasEmulatorFiles()
    {
        for (String fileName : EMULATOR_DEVICE_FILES)
        {
            if (new File(fileName).exists())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查Auto.js 进程
     * <p>
     * 1. 注意processName 部分系统获取为null
     *
     * @param context
     * @return 发现时返回为true
     */
    public static boolean hasAutoJsProcess(Context context)
    {
        // Matching is case-insensitive on process name prefixes. Entries with a null name are
        // skipped, because some systems leave it unset.
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();

        if (runningAppProcessInfoList == null || runningAppProcessInfoList.isEmpty())
        {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcessInfoList)
        {
            final String processName = runningAppProcess.processName;
            if (processName == null)
            {
                continue;
            }

            final String processNameLowerCase = processName.toLowerCase();
            if (processNameLowerCase.contains("org.autojs."))
            {
                return true;
            }
        }
        return false;
    }


    /**
     * @return 返回为空字符或者设备号
     */
    public static String getAndroidId(Context context)
    {
        // Returns "" only when the lookup throws; a setting that is absent can still come back as
        // null.
        String androidId = "";
        try
        {
            final ContentResolver cr = context.getContentResolver();
            androidId = Settings.System.getString(cr, "android_id");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return androidId;
    }


    /**
     * Treats any line printed by `which su` as proof that su is on the path. Any failure to run
     * the command, such as a missing `which` binary, gives false. The process is destroyed on
     * every path.
     */
    public static boolean hasSuCommand()
    {
        Process process = null;
        try
        {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return in.readLine() != null;
        }
        catch (Throwable ignored)
        {
            return false;
        }
        finally
        {
            if (process != null)
            {
                process.destroy();
            }
        }
    }

    public static boolean hasAccessibilityServices(Context context)
    {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Only enabled services whose feedback type includes generic feedback are counted.
        List<AccessibilityServiceInfo> serviceInfoList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
        return serviceInfoList != null && !serviceInfoList.isEmpty();
    }

    /**
     * Package names checked by `hasHookFramework` through `hasAnyPackage`.
     */
    public static final String[] HOOK_FRAMEWORK_PACKAGES = new String[]{
            "de.robv.android.xposed.installer", "org.lsposed.manager", "com.saurik.substrate", "org.meowcat.edxposed.manager"
    };

    /**
     * Package names checked by `hasRootApps` through `hasAnyPackage`.
     */
    public static final String[] ROOT_APP_PACKAGES = new String[]{
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser", "com.kingroot.kinguser"
    };

    /**
     * 是否安装了 Hook 框架（Xposed、LSPosed、Substrate）
     */
    public static boolean hasHookFramework(Context context)
    {
        return hasAnyPackage(context, HOOK_FRAMEWORK_PACKAGES);
    }

    /**
     * 是否安装了 Root 管理应用
     */
    public static boolean hasRootApps(Context context)
    {
        return hasAnyPackage(context, ROOT_APP_PACKAGES);
    }

    /**
     * 当前调用栈中是否有 Hook 框架的类
     */
    public static boolean hasHookStackTrace()
    {
        // Captures the current call chain. Any frame whose class sits under one of the listed
        // package prefixes means hooking code is on the stack.
        for (StackTraceElement element : new Throwable().getStackTrace())
        {
            String name = element.getClassName();
            if (name.startsWith("com.saurik.substrate") || name.startsWith("de.robv.android.xposed")
                    || name.startsWith("org.lsposed"))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有自动化脚本（Auto.js）在运行或存放
     */
    public static boolean shouldReportHook()
    {
        // Without an application context, only the file scan runs and the process check is
        // skipped.
        Context context = YoumiOffersWallSdk.getApp();
        return hasAutoJsScript() || (context != null && hasAutoJsProcess(context));
    }

    /**
     * A package counts as installed when `getPackageInfo` returns without throwing
     * `NameNotFoundException`. The first hit returns true, and an empty array returns false.
     */
    public static boolean hasAnyPackage(Context context, String[] packages)
    {
        PackageManager manager = context.getPackageManager();
        for (String pkg : packages)
        {
            try
            {
                manager.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored)
            {
            }
        }
        return false;
    }
}

