/*
 * Room entity for payment_info_table holding one set of payment details: full name, account,
 * phone, email and user id as nullable strings. The fields are private, so Room and callers reach
 * them through the getters and setters, while Gson fills them directly when HomeData.payment_info
 * is parsed.
 */
package com.by.libcommon.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@Entity(tableName = "payment_info_table")
public final class PaymentInfoEntity implements Serializable {
    /**
     * Left at 0, Room treats the key as unset and generates one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int stepId = 0;
    @Nullable
    private String full_name;
    @Nullable
    private String payment_account;
    @Nullable
    private String phone;

    public final int getStepId() {
        return stepId;
    }

    public final void setStepId(int stepId) {
        this.stepId = stepId;
    }

    @Nullable
    public final String getFull_name() {
        return full_name;
    }

    public final void setFull_name(@Nullable String full_name) {
        this.full_name = full_name;
    }

    @Nullable
    public final String getPayment_account() {
        return payment_account;
    }

    public final void setPayment_account(@Nullable String payment_account) {
        this.payment_account = payment_account;
    }

    @Nullable
    public final String getPhone() {
        return phone;
    }

    public final void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    @Nullable
    public final String getEmail() {
        return email;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    @Nullable
    public final String getUserid() {
        return userid;
    }

    public final void setUserid(@Nullable String userid) {
        this.userid = userid;
    }

    /**
     * Declaring these after the accessors changes nothing for Room columns or Gson.
     */
    @Nullable
    private String email;
    @Nullable
    private String userid;


}
