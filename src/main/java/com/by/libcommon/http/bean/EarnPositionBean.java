/*
 * One earning entry of the home data; its counts and coin come as strings that callers must parse,
 * and only num is an int.
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;

public class EarnPositionBean implements Serializable {
    public String icon = "0";
    public String title = "";
    public String jump_url = "";
    //距离奖励时间(秒数)
    public String award_time = "";
    public String coin = "";
    public String times = "";
    public String left_times = "";
    public String type = "";
    //这个仅仅用来(首页中)央区域的背景图类型的选取
    public int num = 0;
}
