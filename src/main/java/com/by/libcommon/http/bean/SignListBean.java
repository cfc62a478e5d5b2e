/*
 * One sign-in day: coin, day count and signed flag, all strings.
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;

public class SignListBean implements Serializable {
    public String coin;
    public String days;
    public String is_signed;
}
