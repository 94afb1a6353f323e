package com.fensazo.wsjtds.bean;

/**
 * An activation-code package from the server: id, name, price, remark and pay ways ("1" = wx).
 */
public class CdkeyGoods {
    private int id;
    private String na;
    private String at;
    private String rk;
    private String pw;

    public int getId() {
        return id;
    }

    public String getNa() {
        return na;
    }

    public String getAt() {
        return at;
    }

    public String getRk() {
        return rk;
    }

    public String getPw() {
        return pw;
    }
}
