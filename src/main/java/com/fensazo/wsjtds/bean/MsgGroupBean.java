package com.fensazo.wsjtds.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 群聊的一条消息
 */
@Entity
public class MsgGroupBean {
    @Id(autoincrement = true)
    private Long _id;
    private int num;
    private String mold;
    private String text;
    private Long uid;
    private boolean hasread;
    private String other;

    @Generated
    public MsgGroupBean(Long _id, int num, String mold, String text, Long uid, boolean hasread, String other) {
        this._id = _id;
        this.num = num;
        this.mold = mold;
        this.text = text;
        this.uid = uid;
        this.hasread = hasread;
        this.other = other;
    }

    public MsgGroupBean(Long _id, int num, String mold, String text, Long uid, String other) {
        this(_id, num, mold, text, uid, true, other);
    }

    @Generated
    public MsgGroupBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMold() {
        return this.mold;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Long getUid() {
        return this.uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public boolean getHasread() {
        return this.hasread;
    }

    public void setHasread(boolean hasread) {
        this.hasread = hasread;
    }

    public String getOther() {
        return this.other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
