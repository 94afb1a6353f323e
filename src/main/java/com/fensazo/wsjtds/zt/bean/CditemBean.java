package com.fensazo.wsjtds.zt.bean;

/**
 * An activation code of the user's.
 */
public class CditemBean {
    private String cd;

    public String getCd() {
        return cd;
    }
}
