package com.fensazo.wsjtds.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 零钱变化
 */
@Entity()
public class LooseChangeBean {
    @Id(autoincrement = true)
    private Long _id;
    private int type;
    private String charge_time;
    private String charge_renson;
    private String charge_sum;

    @Generated(hash = 1684329950)
    public LooseChangeBean(Long _id, int type, String charge_time,
            String charge_renson, String charge_sum) {
        this._id = _id;
        this.type = type;
        this.charge_time = charge_time;
        this.charge_renson = charge_renson;
        this.charge_sum = charge_sum;
    }


    @Generated(hash = 1642395481)
    public LooseChangeBean() {
    }


    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCharge_time() {
        return this.charge_time;
    }

    public void setCharge_time(String charge_time) {
        this.charge_time = charge_time;
    }

    public String getCharge_renson() {
        return this.charge_renson;
    }

    public void setCharge_renson(String charge_renson) {
        this.charge_renson = charge_renson;
    }

    public String getCharge_sum() {
        return this.charge_sum;
    }

    public void setCharge_sum(String charge_sum) {
        this.charge_sum = charge_sum;
    }
}
