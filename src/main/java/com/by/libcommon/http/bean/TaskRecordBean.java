/*
 * One reward record: coin amount, reward name and time, all strings.
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;

public class TaskRecordBean  implements Serializable {

    public String reward_coin;
    public String reward_name;
    public String reward_time;
}
