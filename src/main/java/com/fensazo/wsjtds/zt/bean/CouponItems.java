package com.fensazo.wsjtds.zt.bean;

/**
 * A coupon that a referral claims: reduce_money off from fill_money.
 */
public class CouponItems {
    private int id;
    private double reduce_money;
    private double fill_money;

    public int getId() {
        return id;
    }

    public double getReduce_money() {
        return reduce_money;
    }

    public double getFill_money() {
        return fill_money;
    }
}
