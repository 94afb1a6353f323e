/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: a bean of its server replies. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class Vip implements Serializable {
    private double balance;
    private String viplevel;
    private int count;
    private String time;
    private boolean isout;
    private String viptag;
    private String ctime;

    public double getBalance() {
        return balance;
    }

    public String getViplevel() {
        return viplevel;
    }

    public int getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }

    public boolean isIsout() {
        return isout;
    }

    public String getViptag() {
        return viptag;
    }

    public String getCtime() {
        return ctime;
    }
}
