/*
 * Login result: the token, country and time-zone strings default to empty, while user_id stays
 * null if absent.
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    public String token = "";
    public String country = "";
    public String current_ip_country = "";
    public String current_ip_time_zone = "";
    public String time_zone = "";
    public String user_id;
}
