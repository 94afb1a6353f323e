package com.fensazo.wsjtds.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * 支付宝人物
 */
@Entity
public class ZfbShopUserBean {
    @Id(autoincrement = true)
    private Long _id;
    @NotNull
    private String name;
    @NotNull
    private String image;
    private int level;
    @NotNull
    private String phone_num;
    private String true_name;
    private boolean is_show_allname;
    private String uuid;

    @Generated
    public ZfbShopUserBean(Long _id, String name, String image, int level, String phone_num, String true_name, boolean is_show_allname, String uuid) {
        this._id = _id;
        this.name = name;
        this.image = image;
        this.level = level;
        this.phone_num = phone_num;
        this.true_name = true_name;
        this.is_show_allname = is_show_allname;
        this.uuid = uuid;
    }

    @Generated
    public ZfbShopUserBean() {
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

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPhone_num() {
        return this.phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getTrue_name() {
        return this.true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public boolean getIs_show_allname() {
        return this.is_show_allname;
    }

    public void setIs_show_allname(boolean is_show_allname) {
        this.is_show_allname = is_show_allname;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
