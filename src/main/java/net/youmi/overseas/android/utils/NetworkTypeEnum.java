package net.youmi.overseas.android.utils;

public enum NetworkTypeEnum {
    NO_NETWORK, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, MOBILE, WIFI, UNKNOWN
}
