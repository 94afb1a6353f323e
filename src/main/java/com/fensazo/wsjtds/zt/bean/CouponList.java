/*
 * Holds one coupon of the user's; being Serializable, it can travel whole in an Intent extra or a
 * Bundle between screens.
 */
package com.fensazo.wsjtds.zt.bean;

import java.io.Serializable;

/**
 * One of the user's coupons; state 1 is unused; valid is "yyyy-MM-dd HH:mm:ss".
 */
public class CouponList implements Serializable {
    private int id;
    private int state;
    private String title;
    private String valid;
    private double reduce_money;
    private double fill_money;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    /**
     * The only setter, so state is the sole field the app can change after the object exists.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public String getValid() {
        return valid;
    }

    public double getReduce_money() {
        return reduce_money;
    }

    public double getFill_money() {
        return fill_money;
    }
}
