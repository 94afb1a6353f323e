package com.fensazo.wsjtds.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 微信零钱明细的一条记录
 */
@Entity
public class WxChangeBean {
    @Id(autoincrement = true)
    private Long _id;
    private String title;
    private String time;
    private String charge;
    private boolean isget;
    private String balance;

    @Generated
    public WxChangeBean(Long _id, String title, String time, String charge, boolean isget, String balance) {
        this._id = _id;
        this.title = title;
        this.time = time;
        this.charge = charge;
        this.isget = isget;
        this.balance = balance;
    }

    @Generated
    public WxChangeBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCharge() {
        return this.charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public boolean getIsget() {
        return this.isget;
    }

    public void setIsget(boolean isget) {
        this.isget = isget;
    }

    public String getBalance() {
        return this.balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
