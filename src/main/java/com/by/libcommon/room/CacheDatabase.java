package com.by.libcommon.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.by.libcommon.AppGlobalss;
import com.by.libcommon.entity.MoneyInfo;
import com.by.libcommon.entity.PaymentInfoEntity;
import com.by.libcommon.entity.TodayTaskEntity;
import com.by.libcommon.room.dao.MoneyDao;
import com.by.libcommon.room.dao.PaymentInfoDao;
import com.by.libcommon.room.dao.TodayTaskDao;

/**
 * 本地缓存库：金币、收款信息、每日任务
 */
@Database(entities = {MoneyInfo.class, PaymentInfoEntity.class, TodayTaskEntity.class}, version = 1, exportSchema = false)
public abstract class CacheDatabase extends RoomDatabase {

    private static volatile CacheDatabase instance;

    public static CacheDatabase get() {
        if (instance == null) {
            synchronized (CacheDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppGlobalss.getApplication(), CacheDatabase.class, "cache.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract MoneyDao getMoney();

    public abstract PaymentInfoDao getPaymetnInfoDao();

    public abstract TodayTaskDao getTodayTaskDao();
}
