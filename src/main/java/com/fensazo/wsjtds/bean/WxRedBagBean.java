package com.fensazo.wsjtds.bean;

/**
 * A red packet, kept as JSON in the text of a "[发红包]" chat line: its amount and wish.
 */
public class WxRedBagBean {
    private String bag_change;
    private String bag_context;

    public String getBag_change() {
        return bag_change;
    }

    public void setBag_change(String bag_change) {
        this.bag_change = bag_change;
    }

    public String getBag_context() {
        return bag_context;
    }

    public void setBag_context(String bag_context) {
        this.bag_context = bag_context;
    }
}
