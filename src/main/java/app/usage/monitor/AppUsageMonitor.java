package app.usage.monitor;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.Map;

import net.youmi.overseas.android.YoumiOffersWallSdk;
import sdk.lib.core.app.db.dao.RunningTimeDao;
import sdk.lib.core.app.db.model.RunningTime;
import sdk.offerwall.core.app.service.runtime.AppRunTimeReporter;
import sdk.offerwall.core.app.service.runtime.PendingRunTimeReportTask;

/**
 * 从系统的使用情况统计读取任务应用的前台时长，写入 youmi_app_running_time，再上报已达时长的记录
 */
public class AppUsageMonitor {

    public static final AppUsageMonitor instance = new AppUsageMonitor();
    public static final long LOOK_BACK_MS = 7L * 24 * 60 * 60 * 1000;

    public void update() {
        AppRunTimeReporter.instance.executor.execute(() -> {
            Context context = YoumiOffersWallSdk.getApp();
            UsageStatsManager manager = context == null ? null
                    : (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            if (manager != null) {
                long now = System.currentTimeMillis();
                Map<String, UsageStats> stats = manager.queryAndAggregateUsageStats(now - LOOK_BACK_MS, now);
                RunningTimeDao dao = new RunningTimeDao();
                for (RunningTime record : dao.listAll()) {
                    UsageStats usage = stats.get(record.packageName);
                    if (usage != null && usage.getTotalTimeInForeground() > record.ranTime) {
                        record.ranTime = usage.getTotalTimeInForeground();
                        dao.updateRunningTime(record);
                    }
                }
            }
            new PendingRunTimeReportTask(AppRunTimeReporter.instance).run();
        });
    }
}
