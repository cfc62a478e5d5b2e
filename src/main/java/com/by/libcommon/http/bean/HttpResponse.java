/*
 * Envelope of code, msg, data and time; code defaults to -1, not 200.
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;

public class HttpResponse<T> implements Serializable {
    public T data;
    public String msg;
    public int code = -1;
    public long time = 0;
}
