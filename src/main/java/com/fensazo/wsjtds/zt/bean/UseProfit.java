/*
 * Read-only record of one earning: its amount, the referred user's name, a creation time kept as
 * text and a numeric state.
 */
package com.fensazo.wsjtds.zt.bean;

/**
 * One earning from a referral.
 */
public class UseProfit {
    private double amount;
    private String ctime;
    private int state;
    private String user_name;

    public double getAmount() {
        return amount;
    }

    public String getCtime() {
        return ctime;
    }

    public int getState() {
        return state;
    }

    public String getUser_name() {
        return user_name;
    }
}
