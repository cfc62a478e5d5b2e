/*
 * Endpoint, bucket, credential and expiration strings of a token response, with no defaults, so
 * unset fields stay null.
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;

public class OssToken implements Serializable {
    public String endpoint;
    public String bucket;
    public String access_key_id;
    public String access_key_secret;
    public String security_token;
    public String expiration;
    public String cdn_url;
}
