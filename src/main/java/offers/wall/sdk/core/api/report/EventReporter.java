package offers.wall.sdk.core.api.report;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import offers.wall.sdk.core.UserSession;
import app.util.SdkUtils;
import offers.wall.sdk.core.db.dao.EventRecordDao;
import offers.wall.sdk.core.db.entity.EventRecord;
import offers.wall.sdk.core.response.ApiResponse;

import net.youmi.overseas.android.mvp.model.EventRecordEntity;

/**
 * Report event records.
 */
public class EventReporter extends ErrorRecordReporter {

   public static EventReporter instance;
   public final AtomicInteger saveCount;

   public EventReporter() {
      saveCount = new AtomicInteger();
      List<EventRecord> list = getApiService();
      saveCount.set(list.size());
   }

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
   public void saveEvent(final String sdkId, final EventRecord record) {
      if (!TextUtils.isEmpty(sdkId)) {
         executor.execute(new Runnable() {
            @Override
            public void run() {
               try {
                  EventRecordDao dao = new EventRecordDao();
                  record.sdkUid = sdkId;
                  dao.insert(record);
                  saveCount.set(saveCount.get() + 1);
                  if (saveCount.get() == 10) {
                     getAppContext();
                  }
               } catch (Exception ex) {
                  new StringBuilder().append("Save app ads list data throw exception: ").append(sdkId)
                      .append(", ").append(record);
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
   public final List<EventRecord> getApiService() {
      final List<EventRecord> events = new ArrayList<>();
      executor.execute(new Runnable() {
         @Override
         public void run() {
            EventRecordDao dao = new EventRecordDao();
            events.addAll(dao
                .getEvents(UserSession.getInstance().userId));
            new StringBuilder().append("Event data size = ").append(events.size());
         }
      });
      return events;
   }

   /**
    * 上传事件日志
    */
   public final void uploadEvents(ArrayList<EventRecord> records) {
      final ArrayList<EventRecordEntity> list = new ArrayList<>();
      for (EventRecord record : records) {
         EventRecordEntity entity = new EventRecordEntity();
         entity.setAid(record.aid);
         entity.setSdk_uid(Long.parseLong(record.sdkUid));
         entity.setOid(record.oid);
         entity.setFrom(record.from);
         entity.setEvent(record.event);
         entity.setPkg(record.pkg);
         entity.setEvent_time(record.eventTime);
         list.add(entity);
      }
      try {
         subscription = SdkUtils.getApiService()
             .uploadEventRecords(list)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Consumer<ApiResponse>() {
                @Override public void accept(ApiResponse response) throws Exception {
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

   public void getAppContext() {
      executor.execute(new Runnable() {
         @Override
         public void run() {
            try {
               if (!TextUtils
                   .isEmpty(UserSession.getInstance().appId)) {
                  List<EventRecord> list = new EventRecordDao().getEvents(
                      UserSession.getInstance().userId);
                  if (!list.isEmpty()) {
                     uploadEvents((ArrayList<EventRecord>) list);
                  }
                  saveCount.set(0);
               }
            } catch (Exception ex) {

            }
         }
      });
   }

   /**
    * Upload callback.
    *
    * @param response Response.
    */
   public final void onUploadResult(ArrayList<EventRecordEntity> list, ApiResponse response)
       throws Exception {
      if (response.getCode() == 0) {
         String userId = UserSession.getInstance().userId;
         if (!TextUtils.isEmpty(userId)) {
            executor.execute(new EventRecordCleaner(this, userId));
         }
         subscription.dispose();
         subscription = null;
      } else {
         int errCode = response.getCode();
         String errMsg = response.getMessage();
         Gson gson = new Gson();
         report("/v1/show_event_record", gson.toJson(list), "errCode = " + errCode + "，msg = "
             + errMsg);
         new StringBuilder().append("Report app run time error: ").append(errCode);
      }
   }

   /**
    * Upload failed.
    *
    * @param e Throwable
    */
   public final void onUploadError(ArrayList<EventRecordEntity> list, Throwable e) throws Exception {
      e.printStackTrace();
      Gson gson = new Gson();
      report(
          "/v1/show_event_record",
          gson.toJson(list),
          e.getMessage());
   }
}
