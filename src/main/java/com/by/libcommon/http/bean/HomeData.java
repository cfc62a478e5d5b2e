/*
 * Decrypted home data payload: new-user package flags, earning slots, sign-in list, coin totals,
 * offers, version info, community links and saved payment details. The lists start empty, so an
 * absent array never yields null, while the bean fields stay null when the JSON omits them.
 */
package com.by.libcommon.http.bean;

import com.by.libcommon.entity.PaymentInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeData implements Serializable {
    public String is_get_new_user_package = "0";
    public String new_user_package_coin = "0";
    public EarnPositionBean watch_video;
    public EarnPositionBean top_left_position;
    public EarnPositionBean oks_offer_wall;
    public EarnPositionBean youmi_offer_wall;
    public EarnPositionBean oks_interaction;
    public EarnPositionBean appluck_interaction;
    public EarnPositionBean minigame;
    public ArrayList<SignListBean> sign_list = new ArrayList<>();
    public String today_is_signed = "0";
    public String today_consecutive_days = "0";
    public String balance = "0";
    public String total_coin = "0";
    public String today_earn_coin = "0";
    public ArrayList<OfferListBean> offer_list = new ArrayList<>();
    public VersionBean version_update;
    public CommunityLinkBean community_link;
    public PaymentInfoEntity payment_info;
}
