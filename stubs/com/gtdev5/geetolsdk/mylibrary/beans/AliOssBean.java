/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: a bean of its server replies. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class AliOssBean implements Serializable {
    private String endpoint;
    private String bucket;
    private String accessKeyId;

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }
}
