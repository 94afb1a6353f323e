package com.fensazo.wsjtds.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 微信人物
 */
@Entity
public class ShopUserBean {
    @Id(autoincrement = true)
    private Long _id;
    private String name;
    private String image;
    private String uuid;

    @Generated
    public ShopUserBean(Long _id, String name, String image, String uuid) {
        this._id = _id;
        this.name = name;
        this.image = image;
        this.uuid = uuid;
    }

    @Generated
    public ShopUserBean() {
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

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
