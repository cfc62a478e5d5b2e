/*
 * Balance plus a reward's coin amount and id, all nullable strings.
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;

public class BalanceBean  implements Serializable {
    public String balance;
    public String reward_coin;
    public String reward_id;
}
