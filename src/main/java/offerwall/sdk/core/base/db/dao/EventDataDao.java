package offerwall.sdk.core.base.db.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;

import offerwall.sdk.core.base.db.DatabaseManager;
import offerwall.sdk.core.base.db.entity.EventDataRecord;

public class EventDataDao {

    public static final String TAG = "ym_if.ym_if.ym_if.ym_if.ym_float.ym_double.ym_else";

    @SuppressLint("Range")
    public ArrayList<EventDataRecord> findEvents(String uid){
        ArrayList<EventDataRecord> eventDatas = new ArrayList<>();
        if (TextUtils.isEmpty(uid)){
            return eventDatas;
        }
        SQLiteDatabase database = DatabaseManager.getInstance().openReadableDatabase();
        Cursor cursor = null;

        try {
            cursor = database.query("youmi_event_data_record", null, "uid=?", new String[]{uid}, null, null, null);
            while (cursor.moveToNext()) {
                EventDataRecord info = new EventDataRecord();
                info.uid = uid;
                info.aid = cursor.getLong(cursor.getColumnIndex("aid"));
                info.oid = cursor.getLong(cursor.getColumnIndex("oid"));
                info.eventFrom = cursor.getInt(cursor.getColumnIndex("eventFrom"));
                info.event = cursor.getInt(cursor.getColumnIndex("event"));
                info.pkg = cursor.getString(cursor.getColumnIndex("pkg"));
                info.eventTime = cursor.getString(cursor.getColumnIndex("eventTime"));
                eventDatas.add(info);
            }
        }catch (Exception e){
        }finally {
            if (cursor != null){
                cursor.close();
            }
            DatabaseManager.getInstance().closeDatabase();
        }
        return eventDatas;
    }

    public void deleteByUid(String uid){
        SQLiteDatabase database = DatabaseManager.getInstance().openWritableDatabase();

        try {
            database.delete("youmi_event_data_record", "uid=?", new String[]{uid});

        }catch (Exception e){
        }finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void insert(EventDataRecord info){
        SQLiteDatabase database = DatabaseManager.getInstance().openWritableDatabase();

        try {
            ContentValues values = new ContentValues();

            values.put("uid", info.uid);
            values.put("aid", info.aid);
            values.put("oid", info.oid);
            values.put("eventFrom", info.eventFrom);
            values.put("event", info.event);
            values.put("pkg", info.pkg);
            values.put("eventTime", info.eventTime);

            database.insert("youmi_event_data_record", null, values);
        }catch (Exception e){
        }finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}
