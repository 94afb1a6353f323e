/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: a bean of its server replies. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;
import java.util.List;

public class UpdateBean implements Serializable {
    private Vip vip;
    private List<Ads> ads;
    private List<Swt> swt;
    private List<Gds> gds;
    private Contract contract;
    private String hpurl;
    private Config config;
    private String share_url;
    private List<String> region;
    private String ip;
    private boolean issucc;
    private String code;
    private String msg;

    public Vip getVip() {
        return vip;
    }

    public List<Ads> getAds() {
        return ads;
    }

    public List<Swt> getSwt() {
        return swt;
    }

    public List<Gds> getGds() {
        return gds;
    }

    public Contract getContract() {
        return contract;
    }

    public String getHpurl() {
        return hpurl;
    }

    public Config getConfig() {
        return config;
    }

    public String getShare_url() {
        return share_url;
    }

    public List<String> getRegion() {
        return region;
    }

    public String getIp() {
        return ip;
    }

    public boolean isIssucc() {
        return issucc;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
