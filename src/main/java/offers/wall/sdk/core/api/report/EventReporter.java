/*
 * Stores event records in a local database under the SDK user and uploads them in batches.
 * saveEvent inserts on the inherited executor and bumps saveCount; at 10 it calls
 * uploadStoredEvents, which reads the current user's stored records, maps them to
 * EventRecordEntity objects and posts them through the API service with RxJava, requesting on an
 * I/O thread and handling results on the main thread. A response code of 0 queues a ReportTask for
 * the user; any other code, or a thrown error, goes to the inherited report method with the batch
 * as JSON. The singleton, saveCount and the inherited disposable are shared by these calls.
 */
package offers.wall.sdk.core.api.report;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import offerwall.sdk.core.internal.SdkConfig;
import app.sdk.offers.core.util.tasks.ErrorRecordReporter;
import app.sdk.offers.core.util.tasks.ReportTask;
import app.util.SdkUtils;
import offerwall.sdk.core.base.db.dao.EventDataDao;
import offerwall.sdk.core.base.db.entity.EventDataRecord;
import offerwall.sdk.core.base.net.BaseResponse;

import net.youmi.overseas.android.mvp.model.EventRecordEntity;

/**
 * Report event records.
 */
public class EventReporter extends ErrorRecordReporter {

   /**
    * Set once by getInstance and reused by every caller.
    */
   public static EventReporter instance;
   /**
    * Number of events saved since the last upload attempt; uploadStoredEvents resets it to 0
    * whether it dispatches or throws.
    */
   public final AtomicInteger saveCount;

   public EventReporter() {
      saveCount = new AtomicInteger();
      List<EventDataRecord> list = getApiService();
      saveCount.set(list.size());
   }

   /**
    * Double-checked locking: the class lock is taken only while instance is still null, and the
    * second check stops two threads from each building a reporter.
    */
   public static EventReporter getInstance() {
      if (instance == null) {
         synchronized (EventReporter.class) {
            if (instance == null) {
               instance = new EventReporter();
            }
         }
      }

      return instance;
   }

   /**
    * 存储事件日志
    */
   public void saveEvent(final String sdkId, final EventDataRecord record) {
      // Events with a null or empty sdkId are dropped without being stored.
      if (!TextUtils.isEmpty(sdkId)) {
         executor.execute(new Runnable() {
            @Override
            public void run() {
               try {
                  EventDataDao dao = new EventDataDao();
                  // uid is overwritten with sdkId; uploadEvents later runs Long.parseLong on it,
                  // so a non-numeric sdkId makes that batch's conversion throw.
                  record.uid = sdkId;
                  dao.insert(record);
                  // Batch threshold: with 9 unsent saves, the 10th insert makes the count 10 and
                  // queues an upload, which resets the count when it runs.
                  if (saveCount.incrementAndGet() >= 10) {
                     uploadStoredEvents();
                  }
               } catch (Exception ex) {
               }
            }
         });
      }
   }

   /**
    * 获取事件日志
    *
    * @return List.
    */
   public final List<EventDataRecord> getApiService() {
      // The list is returned at once and filled by a task on the executor, so its rows appear only
      // after that task has run.
      final List<EventDataRecord> events = new ArrayList<>();
      executor.execute(new Runnable() {
         @Override
         public void run() {
            EventDataDao dao = new EventDataDao();
            events.addAll(dao
                .findEvents(SdkConfig.getInstance().userId));
         }
      });
      return events;
   }

   /**
    * 上传事件日志
    */
   public final void uploadEvents(ArrayList<EventDataRecord> records) {
      final ArrayList<EventRecordEntity> list = new ArrayList<>();
      for (EventDataRecord record : records) {
         EventRecordEntity entity = new EventRecordEntity();
         entity.setAid(record.aid);
         // A uid that is not a number throws NumberFormatException here and ends the loop, so
         // nothing from this batch is sent.
         entity.setSdk_uid(Long.parseLong(record.uid));
         entity.setOid(record.oid);
         entity.setFrom(record.eventFrom);
         entity.setEvent(record.event);
         entity.setPkg(record.pkg);
         entity.setEvent_time(record.eventTime);
         list.add(entity);
      }
      try {
         // The subscription is kept in the inherited disposable so the success path can dispose
         // it; both callbacks run on the Android main thread.
         disposable = SdkUtils.getApiService()
             .uploadEventRecords(list)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Consumer<BaseResponse>() {
                @Override public void accept(BaseResponse response) throws Exception {
                   onUploadResult(list, response);
                }
             }, new Consumer<Throwable>() {
                @Override public void accept(Throwable throwable) throws Exception {
                   onUploadError(list, throwable);
                }
             });
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Uploads every record stored for the current userId, but only when an appId is set; with no
    * appId nothing is sent and saveCount keeps its value.
    */
   public void uploadStoredEvents() {
      executor.execute(new Runnable() {
         @Override
         public void run() {
            try {
               if (!TextUtils
                   .isEmpty(SdkConfig.getInstance().appId)) {
                  List<EventDataRecord> list = new EventDataDao().findEvents(
                      SdkConfig.getInstance().userId);
                  if (!list.isEmpty()) {
                     // The cast needs findEvents to return an ArrayList; any other list type
                     // throws into the catch, which still resets the count.
                     uploadEvents((ArrayList<EventDataRecord>) list);
                  }
                  // The count resets once the request is dispatched, not when the server answers,
                  // so the next batch waits for another 10 saves.
                  saveCount.set(0);
               }
            } catch (Exception ex) {
               saveCount.set(0);
            }
         }
      });
   }

   /**
    * Upload callback.
    *
    * @param response Response.
    */
   public final void onUploadResult(ArrayList<EventRecordEntity> list, BaseResponse response)
       throws Exception {
      // Code 0 counts as success; ReportTask gets this reporter and the user id and runs on the
      // executor, and is skipped when no user id is set.
      if (response.getCode() == 0) {
         String userId = SdkConfig.getInstance().userId;
         if (!TextUtils.isEmpty(userId)) {
            executor.execute(new ReportTask(this, userId));
         }
         disposable.dispose();
         disposable = null;
      } else {
         int errCode = response.getCode();
         String errMsg = response.getMessage();
         Gson gson = new Gson();
         // A non-zero code is reported with the endpoint path, the batch as JSON and a message
         // built from the code and the server's message.
         report("/v1/show_event_record", gson.toJson(list), "errCode = " + errCode + "，msg = "
             + errMsg);
      }
   }

   /**
    * Upload failed.
    *
    * @param e Throwable
    */
   public final void onUploadError(ArrayList<EventRecordEntity> list, Throwable e) throws Exception {
      // Network and parsing errors land here; the batch JSON and the throwable's message go to
      // report.
      e.printStackTrace();
      Gson gson = new Gson();
      report(
          "/v1/show_event_record",
          gson.toJson(list),
          e.getMessage());
   }
}
