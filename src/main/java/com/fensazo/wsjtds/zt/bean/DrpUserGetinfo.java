package com.fensazo.wsjtds.zt.bean;

/**
 * The user's referral account: code, parent, balance, total and the least withdrawal.
 */
public class DrpUserGetinfo {
    private String rkey;
    private int pid;
    private double money;
    private double amount;
    private double min_pay;

    public String getRkey() {
        return rkey;
    }

    public int getPid() {
        return pid;
    }

    public double getMoney() {
        return money;
    }

    public double getAmount() {
        return amount;
    }

    public double getMin_pay() {
        return min_pay;
    }
}
