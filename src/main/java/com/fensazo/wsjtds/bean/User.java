package com.fensazo.wsjtds.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户
 */
@Entity
public class User {
    @Id(autoincrement = true)
    private Long _id;
    private String name;

    @Generated
    public User(Long _id, String name) {
        this._id = _id;
        this.name = name;
    }

    @Generated
    public User() {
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
}
