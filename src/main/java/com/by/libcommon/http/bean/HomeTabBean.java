/*
 * Data for one home tab, with its gold amounts kept as strings that default to "0".
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;

public class HomeTabBean implements Serializable {
    public String title = "";
    public String img;
    public String gold = "0";
    public String convertGold = "0";
    public int num = 0;
}
