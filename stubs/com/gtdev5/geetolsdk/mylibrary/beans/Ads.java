/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: a bean of its server replies. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class Ads implements Serializable {
    private String name;
    private String link;
    private String pos;
    private String img;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getPos() {
        return pos;
    }

    public String getImg() {
        return img;
    }
}
