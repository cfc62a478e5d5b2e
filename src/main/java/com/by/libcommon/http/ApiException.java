/*
 * Unchecked exception carrying a failed request's code, a message in meg and an optional data
 * string, each changeable through setters; msgHead is not set by the constructor and starts at 0.
 */
package com.by.libcommon.http;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ApiException extends RuntimeException implements Serializable {
    /**
     * Only meg gets the message; the inherited RuntimeException message stays null, so
     * getMessage() returns null.
     */
    public ApiException(int code, @Nullable String meg, @Nullable String data) {
        this.code = code;
        this.meg = meg;
        this.data = data;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Nullable
    public final String getData() {
        return data;
    }

    public final void setData(@Nullable String data) {
        this.data = data;
    }

    @Nullable
    public final String getMeg() {
        return meg;
    }

    public final void setMeg(@Nullable String meg) {
        this.meg = meg;
    }

    private int code;
    @Nullable
    private String data;
    @Nullable
    private String meg;
    private int msgHead;

    public final int getMsgHead() {
        return msgHead;
    }

    public final void setMsgHead(int msgHead) {
        this.msgHead = msgHead;
    }
}
