/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: a bean of its server replies. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class Gds implements Serializable {
    private int gid;
    private String name;
    private String price;
    private String xwprice;
    private String payway;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getXwprice() {
        return xwprice;
    }

    public String getPayway() {
        return payway;
    }
}
