package net.youmi.overseas.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;

import com.oh.cash.host.Host;

import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.Date;
import java.util.Map;

import app.sdk.offers.core.util.tasks.PackageMergeTask;
import offers.wall.sdk.core.api.report.PackageUploader;
import offerwall.sdk.core.base.db.dao.EventDataDao;
import offerwall.sdk.core.base.db.dao.InstalledPackagesDao;
import offerwall.sdk.core.base.db.dao.TranslateDao;
import offerwall.sdk.core.internal.SdkConfig;
import sdk.lib.core.app.db.dao.InstallTaskDao;
import sdk.lib.core.app.db.dao.RunningTimeDao;
import server.youmi.YoumiServer;

/** The SDK's background work from its own start: installs, installed apps, run time, events, sensors, risk report, ANRs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = com.oh.cash.host.ShadowAdvertisingIdClient.class)
public class BackgroundWorkTest {
    private YoumiServer server;
    private ActivityController<YoumiOffersWallActivity> wall;
    private ActivityController<YoumiTaskDetailActivity> detail;

    @Before
    public void start() throws Exception {
        server = Wall.server();
        server.config.put("newUserGuidePopup", 0);
        Wall.installed("com.android.vending", Intent.ACTION_VIEW, "https");
    }

    @After
    public void stop() {
        if (detail != null) {
            detail.pause().stop().destroy();
        }
        if (wall != null) {
            wall.pause().stop().destroy();
        }
        server.stop();
    }

    private void openWall() throws InterruptedException {
        if (wall != null) {
            wall.pause().stop().destroy();
        }
        wall = Wall.open("u-42");
        assertTrue(Host.waitFor(() -> wall.get().adsListFragment != null && wall.get().adsListFragment.tasks.size() == 20));
    }

    private YoumiServer.User user() {
        return server.users.values().iterator().next();
    }

    private String userId() {
        return SdkConfig.getInstance().userId;
    }

    /** Taps the task's do-task button, as the user does in its detail. */
    private void doTask(long oid) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoumiTaskDetailActivity.class).putExtra("oid", oid);
        detail = Robolectric.buildActivity(YoumiTaskDetailActivity.class, intent).setup();
        assertTrue(Host.waitFor(() -> detail.get().taskDetail != null));
        detail.get().doTaskLayout.performClick();
    }

    private static void install(String pkg, String version) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
    }

    private int uploads() {
        return java.util.Collections.frequency(server.requests, "/v1/p");
    }

    @Test
    public void anInstallThroughTheWallIsRewardedAndAnUninstallCleansUp() throws Exception {
        // an older copy of the task's app is on the device when the wall first starts, whose first merge stores it
        install("com.wall.app2", "0.9");
        openWall();
        assertTrue(Host.waitFor(() -> String.valueOf(new InstalledPackagesDao().findPackages(userId())).contains("com.wall.app2")));
        doTask(1002);
        assertTrue(Host.waitFor(() -> new InstallTaskDao().findInstallTask(userId(), "com.wall.app2") != null));
        install("com.wall.app2", "1.0");
        assertTrue(Host.waitFor(() -> user().finished.containsKey(10021L) && PackageUploader.instance.installSubscription == null));

        // removed a minute later, well within the first half hour
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.wall.app2")));
        assertTrue(Host.waitFor(() -> !String.valueOf(new InstalledPackagesDao().findPackages(userId())).contains("com.wall.app2")
                && new InstallTaskDao().findInstallTask(userId(), "com.wall.app2") == null));
    }

    @Test
    public void registrationSendsTheInstalledAppsAndLaterOnlyNewOrChangedOnes() throws Exception {
        install("com.example.notes", "1.0");
        openWall();
        assertTrue(user().packages.contains("com.example.notes"));
        // the presenter's other start-up work: the usage ping and the language texts stored
        assertEquals("1", server.usage.get(0).get("sdk"));
        assertTrue(Host.waitFor(() -> new TranslateDao().findByLocale("en") != null));

        // the first merge runs at the wall's start and stores them
        assertTrue(Host.waitFor(() -> String.valueOf(new InstalledPackagesDao().findPackages(userId())).contains("com.example.notes")));
        PackageMergeTask merge = new PackageMergeTask(PackageUploader.instance);
        int before = uploads();
        PackageUploader.instance.executor.execute(merge);
        Host.waitFor(() -> false);
        assertEquals("nothing new, nothing sent", before, uploads());

        install("com.example.maps", "2.0");
        PackageUploader.instance.executor.execute(merge);
        assertTrue(Host.waitFor(() -> String.valueOf(new InstalledPackagesDao().findPackages(userId())).contains("com.example.maps")));
        assertEquals(before + 1, uploads());
        assertTrue(user().packages.contains("com.example.maps"));
    }

    @Test
    public void aRunStepIsTimedFromUsageStatsThenReportedAndForgotten() throws Exception {
        openWall();
        user().claimed.put(10031L, new Date());
        user().finished.put(10031L, new Date());
        doTask(1003);
        assertTrue(Host.waitFor(() -> new RunningTimeDao().findRunningTime(userId(), "com.wall.app3") != null));
        assertEquals(60_000L, new RunningTimeDao().findRunningTime(userId(), "com.wall.app3").targetTime);

        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE))
                .addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                        .setPackageName("com.wall.app3").setFirstTimeStamp(now - 3_600_000L).setLastTimeStamp(now)
                        .setTotalTimeInForeground(61_000L).build());
        // the next visit to the wall reads the usage stats
        openWall();
        assertTrue(Host.waitFor(() -> user().finished.containsKey(10032L)));
        assertTrue(Host.waitFor(() -> new RunningTimeDao().findRunningTime(userId(), "com.wall.app3") == null));
    }

    @Test
    public void eventsGoOutInBatchesOfTenAndAreThenDeleted() throws Exception {
        openWall();
        int stored = new EventDataDao().findEvents(userId()).size();
        for (int i = stored; i < 10; i++) {
            wall.pause().resume();
        }
        assertTrue(Host.waitFor(() -> server.events.size() == 10));
        Map<String, Object> visit = server.events.get(0);
        assertEquals(1, ((Number) visit.get("event")).intValue());
        assertEquals(userId(), String.valueOf(visit.get("sdk_uid")));
        assertEquals(SdkConfig.getInstance().appId, String.valueOf(visit.get("aid")));
        assertTrue(Host.waitFor(() -> new EventDataDao().findEvents(userId()).isEmpty()));
    }

    @Test
    public void sensorSnapshotsGoOutWithinTheDailyLimit() throws Exception {
        server.config.put("enableCollectDevSnap", true);
        server.config.put("collectInterval", 5);
        server.config.put("dailyLimit", 2);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        int[] types = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LIGHT, Sensor.TYPE_MAGNETIC_FIELD,
                Sensor.TYPE_ORIENTATION, Sensor.TYPE_ROTATION_VECTOR};
        for (int type : types) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        java.util.Locale locale = java.util.Locale.getDefault();
        // a device whose decimal separator is a comma
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        openWall();
        for (int round = 1; round <= 3; round++) {
            for (int type : types) {
                Sensor sensor = sensors.getDefaultSensor(type);
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                        .setTimestamp(round).setValues(new float[]{1.5f, 2f, round}).build(), sensor);
            }
            int expected = Math.min(round, 2);
            // each snapshot sent clears the readings for the next one
            assertTrue(Host.waitFor(() -> server.snaps.size() == expected && wall.get().adsListFragment.uploadCount == expected));
        }
        // past the end of the collecting time, with a third reading waiting
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.Locale.setDefault(locale);
        assertEquals(2, server.snaps.size());
        assertEquals("1.50,2.00,1.00", server.snaps.get(0).get("coordinate"));
    }

    @Test
    public void theRecordPagesSnapshotGoesOutWithTheSensorsTheDeviceHas() throws Exception {
        server.config.put("enableCollectDevSnap", true);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // no gyroscope
        int[] types = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_LIGHT, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION,
                Sensor.TYPE_ROTATION_VECTOR};
        for (int type : types) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        openWall();
        wall.get().recordNav.performClick();
        for (int type : types) {
            Sensor sensor = sensors.getDefaultSensor(type);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                    .setTimestamp(1).setValues(new float[]{1.5f, 2f, 1f}).build(), sensor);
        }
        assertTrue(Host.waitFor(() -> server.snaps.stream().anyMatch(snap -> "3".equals(snap.get("page_view")))));
    }

    @Test
    public void anEmulatorIsReportedWithItsCode() throws Exception {
        ShadowBuild.setFingerprint("generic/sdk_gphone/generic:15/AP3A/1:user/release-keys");
        openWall();
        assertTrue(Host.waitFor(() -> !server.results.isEmpty()));
        assertEquals("1001", server.results.get(0).get("result"));
        assertEquals(com.oh.cash.host.ShadowAdvertisingIdClient.ADVERTISING_ID, server.results.get(0).get("gaid"));
    }

    @Test
    public void aBlockedMainThreadIsReportedAndTheWatchdogGoesOn() throws Exception {
        openWall();
        int before = server.crashes.size();
        Thread.sleep(YoumiOffersWallSdk.ANR_TIMEOUT_MS * 2L + 1000);
        assertTrue(Host.waitFor(() -> server.crashes.size() > before));
        assertTrue(server.crashes.get(before).toString().contains("Application Not Responding"));
        assertTrue(YoumiOffersWallSdk.getInstance().anrWatchDog.isAlive());
    }
}
