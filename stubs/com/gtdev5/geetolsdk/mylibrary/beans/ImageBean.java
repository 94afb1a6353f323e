/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: a bean of its server replies. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }
}
