package offerwall.sdk.core.base.db.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import offerwall.sdk.core.base.db.DatabaseManager;
import offerwall.sdk.core.base.db.entity.TranslateRecord;
import app.util.SdkUtils;

public class TranslateDao {

    public static final String TAG = "ym_if.ym_if.ym_if.ym_if.ym_float.ym_double.ym_boolean";

    public void update(TranslateRecord info){
        SQLiteDatabase database = DatabaseManager.getInstance().openWritableDatabase();

        try {
            ContentValues values = new ContentValues();

            values.put("locale", info.locale);
            values.put("md5", info.md5);
            values.put("earn", info.earn);
            values.put("points", info.points);
            values.put("task", info.task);
            values.put("record", info.record);
            values.put("customerService", info.customerService);
            values.put("userAgreement", info.userAgreement);
            values.put("userId", info.userId);
            values.put("ongoing", info.ongoing);
            values.put("rewarded", info.rewarded);
            values.put("detail", info.detail);
            values.put("whatToDo", info.whatToDo);
            values.put("lastClick", info.lastClick);
            values.put("showRewardsWithin3Months", info.showRewardsWithin3Months);
            values.put("onlyTaskOpenedWithin7DaysWillBeDisplayed", info.onlyTaskOpenedWithin7DaysWillBeDisplayed);

            values.put("accessDenied", info.accessDenied);
            values.put("turnOffVpnProxy", info.turnOffVpnProxy);
            values.put("ok", info.ok);
            values.put("clickAnyTask", info.clickAnyTask);
            values.put("completeTheTaskAccordingToTheInstructions", info.completeTheTaskAccordingToTheInstructions);
            values.put("obtainTheRewards", info.obtainTheRewards);
            values.put("clickHereToQuicklyOpenATask", info.clickHereToQuicklyOpenATask);
            values.put("continueTasks", info.continueTasks);
            values.put("pleaseClickToContinue", info.pleaseClickToContinue);
            values.put("notRecommendingInOneDay", info.notRecommendingInOneDay);
            values.put("confirm", info.confirm);

            database.update("youmi_translate_str", values, "locale=?", new String[]{info.locale});
        }catch (Exception e){
        }finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    @SuppressLint("Range")
    public TranslateRecord findByLocale(String locale) {
        if (TextUtils.isEmpty(locale)) {
            return null;
        }

        TranslateRecord info = null;
        SQLiteDatabase database = DatabaseManager.getInstance().openReadableDatabase();
        Cursor cursor = null;

        try {
            cursor = database.query("youmi_translate_str", null, "locale=?", new String[]{locale}, null, null, null);
            if (cursor.moveToFirst()) {
                info = new TranslateRecord();

                info.locale = cursor.getString(cursor.getColumnIndex("locale"));
                info.md5 = cursor.getString(cursor.getColumnIndex("md5"));
                info.earn = cursor.getString(cursor.getColumnIndex("earn"));
                info.points = cursor.getString(cursor.getColumnIndex("points"));
                info.task = cursor.getString(cursor.getColumnIndex("task"));
                info.record = cursor.getString(cursor.getColumnIndex("record"));
                info.customerService = cursor.getString(cursor.getColumnIndex("customerService"));
                info.userAgreement = cursor.getString(cursor.getColumnIndex("userAgreement"));
                info.userId = cursor.getString(cursor.getColumnIndex("userId"));
                info.ongoing = cursor.getString(cursor.getColumnIndex("ongoing"));
                info.rewarded = cursor.getString(cursor.getColumnIndex("rewarded"));
                info.detail = cursor.getString(cursor.getColumnIndex("detail"));
                info.whatToDo = cursor.getString(cursor.getColumnIndex("whatToDo"));
                info.lastClick = cursor.getString(cursor.getColumnIndex("lastClick"));
                info.showRewardsWithin3Months = cursor.getString(cursor.getColumnIndex("showRewardsWithin3Months"));
                info.onlyTaskOpenedWithin7DaysWillBeDisplayed = cursor.getString(cursor.getColumnIndex("onlyTaskOpenedWithin7DaysWillBeDisplayed"));

                info.accessDenied = cursor.getString(cursor.getColumnIndex("accessDenied"));
                info.turnOffVpnProxy = cursor.getString(cursor.getColumnIndex("turnOffVpnProxy"));
                info.ok = cursor.getString(cursor.getColumnIndex("ok"));
                info.clickAnyTask = cursor.getString(cursor.getColumnIndex("clickAnyTask"));
                info.completeTheTaskAccordingToTheInstructions = cursor.getString(cursor.getColumnIndex("completeTheTaskAccordingToTheInstructions"));
                info.obtainTheRewards = cursor.getString(cursor.getColumnIndex("obtainTheRewards"));
                info.clickHereToQuicklyOpenATask = cursor.getString(cursor.getColumnIndex("clickHereToQuicklyOpenATask"));
                info.continueTasks = cursor.getString(cursor.getColumnIndex("continueTasks"));
                info.pleaseClickToContinue = cursor.getString(cursor.getColumnIndex("pleaseClickToContinue"));
                info.notRecommendingInOneDay = cursor.getString(cursor.getColumnIndex("notRecommendingInOneDay"));
                info.confirm = cursor.getString(cursor.getColumnIndex("confirm"));
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            DatabaseManager.getInstance().closeDatabase();
        }
        return info;
    }

    public void insert(TranslateRecord info){
        SQLiteDatabase database = DatabaseManager.getInstance().openWritableDatabase();

        try {
            ContentValues values = new ContentValues();

            values.put("locale", info.locale);
            values.put("md5", info.md5);
            values.put("earn", info.earn);
            values.put("points", info.points);
            values.put("task", info.task);
            values.put("record", info.record);
            values.put("customerService", info.customerService);
            values.put("userAgreement", info.userAgreement);
            values.put("userId", info.userId);
            values.put("ongoing", info.ongoing);
            values.put("rewarded", info.rewarded);
            values.put("detail", info.detail);
            values.put("whatToDo", info.whatToDo);
            values.put("lastClick", info.lastClick);
            values.put("showRewardsWithin3Months", info.showRewardsWithin3Months);
            values.put("onlyTaskOpenedWithin7DaysWillBeDisplayed", info.onlyTaskOpenedWithin7DaysWillBeDisplayed);

            values.put("accessDenied", info.accessDenied);
            values.put("turnOffVpnProxy", info.turnOffVpnProxy);
            values.put("ok", info.ok);
            values.put("clickAnyTask", info.clickAnyTask);
            values.put("completeTheTaskAccordingToTheInstructions", info.completeTheTaskAccordingToTheInstructions);
            values.put("obtainTheRewards", info.obtainTheRewards);
            values.put("clickHereToQuicklyOpenATask", info.clickHereToQuicklyOpenATask);
            values.put("continueTasks", info.continueTasks);
            values.put("pleaseClickToContinue", info.pleaseClickToContinue);
            values.put("notRecommendingInOneDay", info.notRecommendingInOneDay);
            values.put("confirm", info.confirm);

            database.insert("youmi_translate_str", null, values);

            SdkUtils.log(TAG, "youmi_translate_str save locale " +  info.locale);
        }catch (Exception e){
        }finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}
