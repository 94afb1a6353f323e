package com.fensazo.wsjtds.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 支付宝账单的一条记录
 */
@Entity
public class ZfbBillBean {
    @Id(autoincrement = true)
    private Long _id;
    private int bill_type;
    private String charge;
    private String deal_state;
    private String deal_title;
    private String icon;
    private String time;
    private String other_type;
    private Long uid;

    @Generated
    public ZfbBillBean(Long _id, int bill_type, String charge, String deal_state, String deal_title, String icon, String time, String other_type, Long uid) {
        this._id = _id;
        this.bill_type = bill_type;
        this.charge = charge;
        this.deal_state = deal_state;
        this.deal_title = deal_title;
        this.icon = icon;
        this.time = time;
        this.other_type = other_type;
        this.uid = uid;
    }

    @Generated
    public ZfbBillBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getBill_type() {
        return this.bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public String getCharge() {
        return this.charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getDeal_state() {
        return this.deal_state;
    }

    public void setDeal_state(String deal_state) {
        this.deal_state = deal_state;
    }

    public String getDeal_title() {
        return this.deal_title;
    }

    public void setDeal_title(String deal_title) {
        this.deal_title = deal_title;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOther_type() {
        return this.other_type;
    }

    public void setOther_type(String other_type) {
        this.other_type = other_type;
    }

    public Long getUid() {
        return this.uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
