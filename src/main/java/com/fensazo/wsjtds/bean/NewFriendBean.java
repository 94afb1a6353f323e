package com.fensazo.wsjtds.bean;

import com.greendao.gen.DaoSession;
import com.greendao.gen.NewFriendBeanDao;
import com.greendao.gen.ShopUserBeanDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 新的朋友
 */
@Entity
public class NewFriendBean {
    @Id(autoincrement = true)
    private Long _id;
    private Long uid;
    @ToOne(joinProperty = "uid")
    private ShopUserBean user;
    private String add_tip;
    private boolean is_wait;

    @Generated
    public NewFriendBean(Long _id, Long uid, String add_tip, boolean is_wait) {
        this._id = _id;
        this.uid = uid;
        this.add_tip = add_tip;
        this.is_wait = is_wait;
    }

    @Generated
    public NewFriendBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Long getUid() {
        return this.uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getAdd_tip() {
        return this.add_tip;
    }

    public void setAdd_tip(String add_tip) {
        this.add_tip = add_tip;
    }

    public boolean getIs_wait() {
        return this.is_wait;
    }

    public void setIs_wait(boolean is_wait) {
        this.is_wait = is_wait;
    }

    @Generated
    private transient Long user__resolvedKey;

    /** To-one relationship, resolved on first access. */
    @Generated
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

    /** called by internal mechanisms, do not call yourself. */
    @Generated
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

    /** Used for active entity operations. */
    @Generated
    private transient NewFriendBeanDao myDao;
    @Generated
    private transient DaoSession daoSession;

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNewFriendBeanDao() : null;
    }
}
