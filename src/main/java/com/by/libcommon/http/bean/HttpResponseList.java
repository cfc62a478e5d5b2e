/*
 * List result with total as a string and a list that starts empty, not null.
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HttpResponseList<T> implements Serializable {
    public String total = "0";
    public ArrayList<T> list = new ArrayList<>();
}
