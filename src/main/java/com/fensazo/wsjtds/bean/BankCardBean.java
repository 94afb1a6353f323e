package com.fensazo.wsjtds.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 银行卡
 */
@Entity
public class BankCardBean {
    @Id(autoincrement = true)
    private Long _id;
    private String name;
    private String last4;
    private String tip;
    private String icon;

    @Generated
    public BankCardBean(Long _id, String name, String last4, String tip, String icon) {
        this._id = _id;
        this.name = name;
        this.last4 = last4;
        this.tip = tip;
        this.icon = icon;
    }

    @Generated
    public BankCardBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLast4() {
        return this.last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public String getTip() {
        return this.tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
