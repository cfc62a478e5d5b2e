/*
 * One offer entry with network, id, display text, links and bundle; coin and is_clicked are
 * strings that default to "0".
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;

public class OfferListBean implements Serializable {

    public String ad_network;
    public String offer_id;
    public String name;
    public String icon;
    public String desc;

    public String preview_url;
    public String coin = "0";
    public String trackinglink;
    //代表广告是否已经被点击
    public String is_clicked = "0";
    public String bundle;
}
