package com.fensazo.wsjtds.bean;

import com.fensazo.wsjtds.dao.StringListConverter;
import com.greendao.gen.DaoSession;
import com.greendao.gen.ShopUserBeanDao;
import com.greendao.gen.WxMomentBeanDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

@Entity
public class WxMomentBean {
    @Id(autoincrement = true)
    private Long _id;

    private Long uid;
    @ToOne(joinProperty = "uid")
    private ShopUserBean user;

    private String wm_text;
    private String wm_sendtime;
    private String wm_address;
    @Convert(converter = StringListConverter.class, columnType = String.class)
    private List<String> wm_images;
    private String wm_zan;//留言用户昵称的集合字符串
    @Convert(converter = StringListConverter.class, columnType = String.class)
    private List<String> wm_msgs;

    public WxMomentBean() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getWm_text() {
        return wm_text;
    }

    public void setWm_text(String wm_text) {
        this.wm_text = wm_text;
    }

    public List<String> getWm_images() {
        return wm_images;
    }

    public void setWm_images(List<String> wm_images) {
        this.wm_images = wm_images;
    }

    public String getWm_zan() {
        return wm_zan;
    }

    public void setWm_zan(String wm_zan) {
        this.wm_zan = wm_zan;
    }

    @Generated(hash = 504110533)
    private transient Long user__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated(hash = 2061481600)
    public ShopUserBean getUser() {
        Long __key = this.uid;
        if (user__resolvedKey == null || !user__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopUserBeanDao targetDao = daoSession.getShopUserBeanDao();
            ShopUserBean userNew = targetDao.load(__key);
            synchronized (this) {
                user = userNew;
                user__resolvedKey = __key;
            }
        }
        return user;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 1981076201)
    public void setUser(@NotNull ShopUserBean user) {
        if (user == null) {
            throw new DaoException(
                    "To-one property 'uid' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.user = user;
            uid = user.get_id();
            user__resolvedKey = uid;
        }
    }

    /**
     * Used for active entity operations.
     */
    @Generated(hash = 1676364960)
    private transient WxMomentBeanDao myDao;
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

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 1492165849)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getWxMomentBeanDao() : null;
    }

    @Generated(hash = 477629142)
    public WxMomentBean(Long _id, Long uid, String wm_text, String wm_sendtime,
                        String wm_address, List<String> wm_images, String wm_zan, List<String> wm_msgs) {
        this._id = _id;
        this.uid = uid;
        this.wm_text = wm_text;
        this.wm_sendtime = wm_sendtime;
        this.wm_address = wm_address;
        this.wm_images = wm_images;
        this.wm_zan = wm_zan;
        this.wm_msgs = wm_msgs;
    }

    public String getWm_sendtime() {
        return this.wm_sendtime;
    }

    public void setWm_sendtime(String wm_sendtime) {
        this.wm_sendtime = wm_sendtime;
    }

    public String getWm_address() {
        return this.wm_address;
    }

    public void setWm_address(String wm_address) {
        this.wm_address = wm_address;
    }

    public List<String> getWm_msgs() {
        return this.wm_msgs;
    }

    public void setWm_msgs(List<String> wm_msgs) {
        this.wm_msgs = wm_msgs;
    }
}
