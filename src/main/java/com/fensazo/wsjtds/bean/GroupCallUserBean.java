package com.fensazo.wsjtds.bean;

import com.greendao.gen.DaoSession;
import com.greendao.gen.GroupCallUserBeanDao;
import com.greendao.gen.ShopUserBeanDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 群语音通话的成员
 */
@Entity
public class GroupCallUserBean {
    @Id(autoincrement = true)
    private Long _id;
    private Long uid;
    @ToOne(joinProperty = "uid")
    private ShopUserBean userBean;
    private int calls_tate;

    @Generated
    public GroupCallUserBean(Long _id, Long uid, int calls_tate) {
        this._id = _id;
        this.uid = uid;
        this.calls_tate = calls_tate;
    }

    @Generated
    public GroupCallUserBean() {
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

    public int getCalls_tate() {
        return this.calls_tate;
    }

    public void setCalls_tate(int calls_tate) {
        this.calls_tate = calls_tate;
    }

    @Generated
    private transient Long userBean__resolvedKey;

    /** To-one relationship, resolved on first access. */
    @Generated
    public ShopUserBean getUserBean() {
        Long __key = this.uid;
        if (userBean__resolvedKey == null || !userBean__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopUserBeanDao targetDao = daoSession.getShopUserBeanDao();
            ShopUserBean userBeanNew = targetDao.load(__key);
            synchronized (this) {
                userBean = userBeanNew;
                userBean__resolvedKey = __key;
            }
        }
        return userBean;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void setUserBean(@NotNull ShopUserBean userBean) {
        if (userBean == null) {
            throw new DaoException(
                    "To-one property 'uid' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.userBean = userBean;
            uid = userBean.get_id();
            userBean__resolvedKey = uid;
        }
    }

    /** Used for active entity operations. */
    @Generated
    private transient GroupCallUserBeanDao myDao;
    @Generated
    private transient DaoSession daoSession;

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getGroupCallUserBeanDao() : null;
    }
}
