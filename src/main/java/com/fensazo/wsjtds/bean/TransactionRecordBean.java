package com.fensazo.wsjtds.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 微信账单的一条记录
 */
@Entity
public class TransactionRecordBean {
    @Id(autoincrement = true)
    private Long _id;
    private String title;
    private String time;
    private String charge;
    private boolean isget;
    private String icon;

    @Generated
    public TransactionRecordBean(Long _id, String title, String time, String charge, boolean isget, String icon) {
        this._id = _id;
        this.title = title;
        this.time = time;
        this.charge = charge;
        this.isget = isget;
        this.icon = icon;
    }

    @Generated
    public TransactionRecordBean() {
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

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
