package offerwall.sdk.core.internal.stats;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import offers.wall.sdk.core.api.report.EventReporter;
import sdk.offerwall.core.app.service.runtime.AppRunTimeReporter;

/**
 * 定时上报：事件记录、已达时长的应用运行记录
 */
public class StatsReporter {

    public static final StatsReporter instance = new StatsReporter();
    public static final long PERIOD_MINUTES = 10;

    public ScheduledExecutorService scheduler;

    public synchronized void start() {
        if (scheduler != null) {
            return;
        }
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(() -> {
            EventReporter.getInstance().uploadStoredEvents();
            AppRunTimeReporter.instance.uploadPending();
        }, PERIOD_MINUTES, PERIOD_MINUTES, TimeUnit.MINUTES);
    }
}
