package com.by.libcommon.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.by.libcommon.entity.MoneyInfo;

/**
 * 用户的余额、累计与今日金币
 */
@Dao
public interface MoneyDao {
    @Query("SELECT balance FROM money_table WHERE userid = :userid LIMIT 1")
    String queryMoney(String userid);

    @Query("SELECT * FROM money_table WHERE userid = :userid LIMIT 1")
    MoneyInfo queryInfo(String userid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MoneyInfo info);

    @Query("UPDATE money_table SET balance = :balance, total_coin = :total, today_earn_coin = :today WHERE userid = :userid")
    void upda(String balance, String total, String today, String userid);

    @Query("UPDATE money_table SET today_earn_coin = :today WHERE userid = :userid")
    void updaTodayMoney(String today, String userid);
}
