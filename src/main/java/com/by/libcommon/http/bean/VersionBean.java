/*
 * Update flags and a download URL, all strings that default to "0", even the URL.
 */
package com.by.libcommon.http.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {
    public String is_need_update_version = "0";
    public String is_force_update = "0";
    public String new_version_download_url = "0";

}
