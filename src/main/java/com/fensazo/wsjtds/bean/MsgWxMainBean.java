package com.fensazo.wsjtds.bean;

import com.greendao.gen.DaoSession;
import com.greendao.gen.MsgWxMainBeanDao;
import com.greendao.gen.ShopUserBeanDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 微信主界面的信息表
 */
@Entity
public class MsgWxMainBean {
    @Id(autoincrement = true)
    private Long _id;
    private int msg_type;//消息类型，-1：左侧则发，1：右侧收
    private String msg_icon;//消息图标地址

    private Long uid;
    @ToOne(joinProperty = "uid")
    private ShopUserBean msg_senduer;//联系人

    private String msg_name;//发件人名字
    private String msg_text;//发件内容
    private String msg_sendtime;//发件时间
    private int msg_num;//每次进来加加就行
    @Generated(hash = 1055349208)
    public MsgWxMainBean(Long _id, int msg_type, String msg_icon, Long uid,
            String msg_name, String msg_text, String msg_sendtime, int msg_num) {
        this._id = _id;
        this.msg_type = msg_type;
        this.msg_icon = msg_icon;
        this.uid = uid;
        this.msg_name = msg_name;
        this.msg_text = msg_text;
        this.msg_sendtime = msg_sendtime;
        this.msg_num = msg_num;
    }
    @Generated(hash = 86408072)
    public MsgWxMainBean() {
    }
    public Long get_id() {
        return this._id;
    }
    public void set_id(Long _id) {
        this._id = _id;
    }
    public int getMsg_type() {
        return this.msg_type;
    }
    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }
    public String getMsg_icon() {
        return this.msg_icon;
    }
    public void setMsg_icon(String msg_icon) {
        this.msg_icon = msg_icon;
    }
    public Long getUid() {
        return this.uid;
    }
    public void setUid(Long uid) {
        this.uid = uid;
    }
    public String getMsg_name() {
        return this.msg_name;
    }
    public void setMsg_name(String msg_name) {
        this.msg_name = msg_name;
    }
    public String getMsg_sendtime() {
        return this.msg_sendtime;
    }
    public void setMsg_sendtime(String msg_sendtime) {
        this.msg_sendtime = msg_sendtime;
    }
    public int getMsg_num() {
        return this.msg_num;
    }
    public void setMsg_num(int msg_num) {
        this.msg_num = msg_num;
    }
    @Generated(hash = 850269276)
    private transient Long msg_senduer__resolvedKey;
    /** To-one relationship, resolved on first access. */
    @Generated(hash = 945449574)
    public ShopUserBean getMsg_senduer() {
        Long __key = this.uid;
        if (msg_senduer__resolvedKey == null
                || !msg_senduer__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopUserBeanDao targetDao = daoSession.getShopUserBeanDao();
            ShopUserBean msg_senduerNew = targetDao.load(__key);
            synchronized (this) {
                msg_senduer = msg_senduerNew;
                msg_senduer__resolvedKey = __key;
            }
        }
        return msg_senduer;
    }
    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2008823744)
    public void setMsg_senduer(@NotNull ShopUserBean msg_senduer) {
        if (msg_senduer == null) {
            throw new DaoException(
                    "To-one property 'uid' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.msg_senduer = msg_senduer;
            uid = msg_senduer.get_id();
            msg_senduer__resolvedKey = uid;
        }
    }
    /** Used for active entity operations. */
    @Generated(hash = 54266186)
    private transient MsgWxMainBeanDao myDao;
    @Generated(hash = 697981529)
    private transient DaoSession daoSession;
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1294783427)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMsgWxMainBeanDao() : null;
    }
    public String getMsg_text() {
        return this.msg_text;
    }
    public void setMsg_text(String msg_text) {
        this.msg_text = msg_text;
    }
}
