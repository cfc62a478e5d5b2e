/*
 * Room access for the daily task table, where rows are looked up by a time string and hold per-day
 * counters such as version, push, click, mini-game and wheel counts, each read or updated one
 * column at a time.
 */
package com.by.libcommon.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.by.libcommon.entity.TodayTaskEntity

@Dao
interface TodayTaskDao {
    //    查找当下数据
    @Query("SELECT * FROM tody_day_task_table  WHERE time =:time limit 1")
    fun queryStepCurrent(time: String): TodayTaskEntity?

    //    更新今日走路和当前时间
    @Update
    fun updateStep(stepEntity: TodayTaskEntity)

    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStep(stepEntity: TodayTaskEntity)

    //    更新每次是否开启版本弹弹框
    @Query("update  tody_day_task_table set versionTimes=:get WHERE time =:time")
    fun upDataVersionTimes(time: String, get: Int = 1)

    /**
     * This query has no limit, so if several rows share one time Room returns the first, and no
     * matching row gives null.
     */
    @Query("SELECT versionTimes FROM tody_day_task_table  WHERE time =:time ")
    fun getTimeVersionTimes(time: String): Int?

    @Query("update  tody_day_task_table set pushGet=:get WHERE time =:time")
    fun upDataPushGet(time: String, get: String = "1")

    @Query("SELECT pushTimes FROM tody_day_task_table  WHERE time =:time limit 1")
    fun queryPushTimes(time: String): Int?

    @Query("update  tody_day_task_table set earhOnclkTimes=:times WHERE time =:time")
    fun upDataOnclikTimes(times: Int, time: String)

    @Query("SELECT earhOnclkTimes FROM tody_day_task_table  WHERE time =:time limit 1")
    fun queryEarhOnclkTimes(time: String): Int?

    @Query("SELECT minGameTimes FROM tody_day_task_table  WHERE time =:time limit 1")
    fun queryMinGameTimes(time: String): Int?

    @Query("SELECT wheelTimes FROM tody_day_task_table  WHERE time =:time limit 1")
    fun queryWeel(time: String): Int?

    @Query("DELETE  from tody_day_task_table")
    fun DelAll()

}
