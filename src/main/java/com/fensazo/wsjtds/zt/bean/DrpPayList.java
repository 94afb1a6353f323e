/*
 * Read-only record of one withdrawal: the amount, the payee's name and account, the creation time
 * as text and remarks, with state coded as in the class comment.
 */
package com.fensazo.wsjtds.zt.bean;

/**
 * A withdrawal of referral earnings; state 0 in review, 1 done, 2 and 3 failed.
 */
public class DrpPayList {
    private int state;
    private String remarks;
    private String ctime;
    private double pay_amount;
    private String pay_name;
    private String pay_account;

    public int getState() {
        return state;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCtime() {
        return ctime;
    }

    public double getPay_amount() {
        return pay_amount;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getPay_account() {
        return pay_account;
    }
}
