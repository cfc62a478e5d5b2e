package com.by.libcommon.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.by.libcommon.entity.PaymentInfoEntity;

/**
 * 用户的收款信息
 */
@Dao
public interface PaymentInfoDao {
    @Query("SELECT * FROM payment_info_table WHERE userid = :userid LIMIT 1")
    PaymentInfoEntity queryInfo(String userid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PaymentInfoEntity info);
}
