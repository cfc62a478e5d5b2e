/*
 * Room row in money_table holding a user's balance and coin totals as strings that default to "0";
 * stepId auto-generates.
 */
package com.by.libcommon.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "money_table")
public class MoneyInfo implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public   int stepId = 0;
    public String balance = "0";
    public String total_coin = "0";
    public String today_earn_coin = "0";
    public String userid = "0";
}
