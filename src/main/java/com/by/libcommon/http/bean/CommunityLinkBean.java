/*
 * Telegram and WhatsApp links, both null when the JSON omits them.
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;

public class CommunityLinkBean implements Serializable {
    public String telegram;
    public String whatsapp;
}
