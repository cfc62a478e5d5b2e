/*
 * Stores each user's app run time in the SQLite table youmi_app_running_time and reports rows that
 * are ready to the server. saveRecord and storeRecord upsert a row on the single-thread executor.
 * PendingRunTimeReportTask passes each ready row to reportRecord, which calls reportRunTime. That
 * method sends a signed finishAdSteps request and keeps its handle in subscription. onReportResult
 * handles the response: on code 0 it queues a RunTimeDeleteTask on the same executor, and in all
 * cases it disposes and clears subscription.
 */
package sdk.offerwall.core.app.service.runtime;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import offerwall.sdk.core.base.db.DatabaseManager;
import sdk.lib.core.app.db.dao.RunningTimeDao;
import sdk.lib.core.app.db.model.RunningTime;
import offerwall.sdk.core.base.net.BaseResponse;
import app.util.SdkUtils;
import app.usage.monitor.AppUsageMonitor;

/**
 * 应用运行时间上报
 */
public class AppRunTimeReporter {
    /**
     * Process-wide instance; its executor is the one queue that the upserts here and the row
     * deletes go through.
     */
    public static final AppRunTimeReporter instance = new AppRunTimeReporter();
    /**
     * A single worker thread runs tasks in submission order. A delete queued by onReportResult
     * therefore runs after any upsert queued before it. Two upserts submitted here never
     * interleave their find-then-insert steps.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Holds the request most recently started by reportRunTime. onReportResult disposes it and
     * sets it to null when a response arrives.
     */
    public Disposable subscription;

    /**
     * 存入DB
     * @param userId
     * @param packageName
     * @param ranTime
     * @param targetTime
     * @param reportId
     * @param taskId
     * @param adId
     * @param stepId
     * @param step
     */
    public void saveRecord(final String userId, final String packageName, final long ranTime, final long targetTime, final String reportId, final long taskId, final long adId, final long stepId, final int step) {
        // Guard: an empty userId, packageName or reportId, or a targetTime of 0 or less, drops the
        // call without any write.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(packageName) && targetTime > 0 && !TextUtils.isEmpty(reportId)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {

                        RunningTimeDao runningTimeDao = new RunningTimeDao();
                        // The row is keyed by userId and packageName. An existing row has every
                        // other field overwritten, not summed: a second call with ranTime 90000
                        // replaces 30000.
                        RunningTime runningTime = runningTimeDao.findRunningTime(userId, packageName);
                        if (runningTime != null) {
                            runningTime.ranTime = ranTime;
                            runningTime.targetTime = targetTime;
                            runningTime.reportId = reportId;
                            runningTime.taskId = taskId;
                            runningTime.adId = adId;
                            runningTime.stepId = stepId;
                            runningTime.step = step;

                            runningTimeDao.updateRunningTime(runningTime);
                        } else {

                            // No row yet, so the row is inserted directly; these column names must
                            // match the table that RunningTimeDao reads.
                            SQLiteDatabase database = DatabaseManager.getInstance().openWritableDatabase();
                            try {
                                ContentValues values = new ContentValues();
                                values.put("userId", userId);
                                values.put("packageName", packageName);
                                values.put("ranTime", ranTime);
                                values.put("targetTime", targetTime);
                                values.put("reportId", reportId);
                                values.put("taskId", taskId);
                                values.put("adId", adId);
                                values.put("stepId", stepId);
                                values.put("step", step);
                                database.insert("youmi_app_running_time", null, values);

                            } catch (Exception ex) {

                            } finally {
                                // Runs even when the insert throws, so each open is paired with a
                                // close. Insert errors are swallowed: a failed write leaves no row
                                // and gives no signal.
                                DatabaseManager.getInstance().closeDatabase();
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }

    /**
     * Same guard, executor and upsert as saveRecord, so both calls leave the row in the same
     * state.
     */
    public void storeRecord(final String userId, final String packageName, final long ranTime, final long targetTime, final String reportId, final long taskId, final long adId, final long stepId, final int step) {
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(packageName) && targetTime > 0 && !TextUtils.isEmpty(reportId)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {

                        RunningTimeDao runningTimeDao = new RunningTimeDao();
                        RunningTime runningTime = runningTimeDao.findRunningTime(userId, packageName);
                        if (runningTime != null) {
                            runningTime.ranTime = ranTime;
                            runningTime.targetTime = targetTime;
                            runningTime.reportId = reportId;
                            runningTime.taskId = taskId;
                            runningTime.adId = adId;
                            runningTime.stepId = stepId;
                            runningTime.step = step;

                            runningTimeDao.updateRunningTime(runningTime);
                        } else {

                            SQLiteDatabase database = DatabaseManager.getInstance().openWritableDatabase();
                            try {
                                ContentValues values = new ContentValues();
                                values.put("userId", userId);
                                values.put("packageName", packageName);
                                values.put("ranTime", ranTime);
                                values.put("targetTime", targetTime);
                                values.put("reportId", reportId);
                                values.put("taskId", taskId);
                                values.put("adId", adId);
                                values.put("stepId", stepId);
                                values.put("step", step);
                                database.insert("youmi_app_running_time", null, values);

                            } catch (Exception ex) {

                            } finally {
                                DatabaseManager.getInstance().closeDatabase();
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }


    /**
     * Delegates to AppUsageMonitor; any exception is caught and dropped, so callers never see a
     * failure.
     */
    public void uploadPending() {
        try {
            AppUsageMonitor.instance.update();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Only code 0 removes the stored row. Any other code keeps it, so a later
     * PendingRunTimeReportTask run can report it again.
     */
    public final void onReportResult(String userId, String packageName, long ranTime, String reportId, BaseResponse response) throws Exception {
        if (response.getCode() == 0) {

            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(packageName)) {
                // The delete goes to the same single-thread executor, so it runs after writes
                // queued before it.
                this.executor.execute(new RunTimeDeleteTask(this, userId, packageName));
            }
        } else {
        }
        // Cleared whatever the response code, so subscription stays non-null only while a request
        // is waiting.
        subscription.dispose();
        subscription = null;
    }

    /**
     * Only taskId (as oid) and stepId (as step_id) go to the server. userId, packageName, ranTime
     * and reportId are only carried through to onReportResult.
     */
    public final void reportRunTime(final String userId, final String packageName, final long ranTime, final String reportId, final long taskId, long stepId) {
        try {
            HashMap<String, String> initialParams = new HashMap<>();
            initialParams.put("oid", String.valueOf(taskId));
            initialParams.put("step_id", String.valueOf(stepId));

            // The network call runs on the io scheduler and the result is delivered on the Android
            // main thread. A stream error is only printed, so the row stays for a later attempt.
            subscription = SdkUtils.getApiService().finishAdSteps(SdkUtils.buildSignedParams(initialParams))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onReportResult(userId, packageName, ranTime, reportId, response),
                            Throwable::printStackTrace);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Static bridge used by PendingRunTimeReportTask; it forwards the stored record's fields to
     * reportRunTime on the given instance.
     */
    public static void reportRecord(AppRunTimeReporter instance, RunningTime record) {
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("click_id", record.reportId);
        extraParams.put("extra_app_experience_duration", String.valueOf(record.ranTime / 1000L));
        instance.reportRunTime(record.userId, record.packageName, record.ranTime, record.reportId, record.taskId, record.stepId);
    }
}
