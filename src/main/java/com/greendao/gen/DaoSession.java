/*
 * Holds one working DAO per entity table for a single greenDAO session, each with its own copy of
 * the master's DaoConfig and its own identity cache. The constructor makes three passes in a fixed
 * order: it clones and initialises every config, builds every DAO on its config, and then
 * registers each entity class with its DAO so that the base session's generic insert, load and
 * delete calls find the right one. clear empties every cache at once, and the getters hand out the
 * DAOs built here for the whole life of the session.
 */
package com.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.fensazo.wsjtds.bean.BankCardBean;
import com.fensazo.wsjtds.bean.GroupCallUserBean;
import com.fensazo.wsjtds.bean.GroupUserBean;
import com.fensazo.wsjtds.bean.LooseChangeBean;
import com.fensazo.wsjtds.bean.MsgAloneBean;
import com.fensazo.wsjtds.bean.MsgGroupBean;
import com.fensazo.wsjtds.bean.MsgWxMainBean;
import com.fensazo.wsjtds.bean.NewFriendBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.TransactionRecordBean;
import com.fensazo.wsjtds.bean.User;
import com.fensazo.wsjtds.bean.WxChangeBean;
import com.fensazo.wsjtds.bean.WxMomentBean;
import com.fensazo.wsjtds.bean.WxPayBean;
import com.fensazo.wsjtds.bean.ZfbBillBean;
import com.fensazo.wsjtds.bean.ZfbShopUserBean;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies; each carries the identity scope that this session's DAO caches
     * its entities in.
     */
    private final DaoConfig looseChangeBeanDaoConfig;
    private final DaoConfig groupUserBeanDaoConfig;
    private final DaoConfig msgGroupBeanDaoConfig;
    private final DaoConfig msgAloneBeanDaoConfig;
    private final DaoConfig msgWxMainBeanDaoConfig;
    private final DaoConfig bankCardBeanDaoConfig;
    private final DaoConfig wxPayBeanDaoConfig;
    private final DaoConfig groupCallUserBeanDaoConfig;
    private final DaoConfig wxMomentBeanDaoConfig;
    private final DaoConfig transactionRecordBeanDaoConfig;
    private final DaoConfig wxChangeBeanDaoConfig;
    private final DaoConfig newFriendBeanDaoConfig;
    private final DaoConfig zfbBillBeanDaoConfig;
    private final DaoConfig zfbShopUserBeanDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig shopUserBeanDaoConfig;

    /**
     * Built once in the constructor; each getter returns the same instance for the life of the
     * session.
     */
    private final LooseChangeBeanDao looseChangeBeanDao;
    private final GroupUserBeanDao groupUserBeanDao;
    private final MsgGroupBeanDao msgGroupBeanDao;
    private final MsgAloneBeanDao msgAloneBeanDao;
    private final MsgWxMainBeanDao msgWxMainBeanDao;
    private final BankCardBeanDao bankCardBeanDao;
    private final WxPayBeanDao wxPayBeanDao;
    private final GroupCallUserBeanDao groupCallUserBeanDao;
    private final WxMomentBeanDao wxMomentBeanDao;
    private final TransactionRecordBeanDao transactionRecordBeanDao;
    private final WxChangeBeanDao wxChangeBeanDao;
    private final NewFriendBeanDao newFriendBeanDao;
    private final ZfbBillBeanDao zfbBillBeanDao;
    private final ZfbShopUserBeanDao zfbShopUserBeanDao;
    private final UserDao userDao;
    private final ShopUserBeanDao shopUserBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the sixteen DAO classes, as DaoMaster's
     * constructor registers them; a missing one makes get return null and the clone call throw
     * NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the master's configs free of any session's cache, so two sessions from one
        // master never share loaded objects; initIdentityScope then creates the cache of the
        // chosen type.
        looseChangeBeanDaoConfig = daoConfigMap.get(LooseChangeBeanDao.class).clone();
        looseChangeBeanDaoConfig.initIdentityScope(type);

        groupUserBeanDaoConfig = daoConfigMap.get(GroupUserBeanDao.class).clone();
        groupUserBeanDaoConfig.initIdentityScope(type);

        msgGroupBeanDaoConfig = daoConfigMap.get(MsgGroupBeanDao.class).clone();
        msgGroupBeanDaoConfig.initIdentityScope(type);

        msgAloneBeanDaoConfig = daoConfigMap.get(MsgAloneBeanDao.class).clone();
        msgAloneBeanDaoConfig.initIdentityScope(type);

        msgWxMainBeanDaoConfig = daoConfigMap.get(MsgWxMainBeanDao.class).clone();
        msgWxMainBeanDaoConfig.initIdentityScope(type);

        bankCardBeanDaoConfig = daoConfigMap.get(BankCardBeanDao.class).clone();
        bankCardBeanDaoConfig.initIdentityScope(type);

        wxPayBeanDaoConfig = daoConfigMap.get(WxPayBeanDao.class).clone();
        wxPayBeanDaoConfig.initIdentityScope(type);

        groupCallUserBeanDaoConfig = daoConfigMap.get(GroupCallUserBeanDao.class).clone();
        groupCallUserBeanDaoConfig.initIdentityScope(type);

        wxMomentBeanDaoConfig = daoConfigMap.get(WxMomentBeanDao.class).clone();
        wxMomentBeanDaoConfig.initIdentityScope(type);

        transactionRecordBeanDaoConfig = daoConfigMap.get(TransactionRecordBeanDao.class).clone();
        transactionRecordBeanDaoConfig.initIdentityScope(type);

        wxChangeBeanDaoConfig = daoConfigMap.get(WxChangeBeanDao.class).clone();
        wxChangeBeanDaoConfig.initIdentityScope(type);

        newFriendBeanDaoConfig = daoConfigMap.get(NewFriendBeanDao.class).clone();
        newFriendBeanDaoConfig.initIdentityScope(type);

        zfbBillBeanDaoConfig = daoConfigMap.get(ZfbBillBeanDao.class).clone();
        zfbBillBeanDaoConfig.initIdentityScope(type);

        zfbShopUserBeanDaoConfig = daoConfigMap.get(ZfbShopUserBeanDao.class).clone();
        zfbShopUserBeanDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // The last config of the first pass; a new entity needs a line in each of the three passes
        // and in clear, as well as in DaoMaster's two lists.
        shopUserBeanDaoConfig = daoConfigMap.get(ShopUserBeanDao.class).clone();
        shopUserBeanDaoConfig.initIdentityScope(type);

        // The configs are ready before this point because each DAO takes its config, and with it
        // the identity scope, at construction; passing this lets each DAO reach its session.
        looseChangeBeanDao = new LooseChangeBeanDao(looseChangeBeanDaoConfig, this);
        groupUserBeanDao = new GroupUserBeanDao(groupUserBeanDaoConfig, this);
        msgGroupBeanDao = new MsgGroupBeanDao(msgGroupBeanDaoConfig, this);
        msgAloneBeanDao = new MsgAloneBeanDao(msgAloneBeanDaoConfig, this);
        msgWxMainBeanDao = new MsgWxMainBeanDao(msgWxMainBeanDaoConfig, this);
        bankCardBeanDao = new BankCardBeanDao(bankCardBeanDaoConfig, this);
        wxPayBeanDao = new WxPayBeanDao(wxPayBeanDaoConfig, this);
        groupCallUserBeanDao = new GroupCallUserBeanDao(groupCallUserBeanDaoConfig, this);
        wxMomentBeanDao = new WxMomentBeanDao(wxMomentBeanDaoConfig, this);
        transactionRecordBeanDao = new TransactionRecordBeanDao(transactionRecordBeanDaoConfig, this);
        wxChangeBeanDao = new WxChangeBeanDao(wxChangeBeanDaoConfig, this);
        newFriendBeanDao = new NewFriendBeanDao(newFriendBeanDaoConfig, this);
        zfbBillBeanDao = new ZfbBillBeanDao(zfbBillBeanDaoConfig, this);
        zfbShopUserBeanDao = new ZfbShopUserBeanDao(zfbShopUserBeanDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        shopUserBeanDao = new ShopUserBeanDao(shopUserBeanDaoConfig, this);

        // Maps each entity class to its DAO; an entity class left out here would leave the
        // session's generic calls for that class without a DAO.
        registerDao(LooseChangeBean.class, looseChangeBeanDao);
        registerDao(GroupUserBean.class, groupUserBeanDao);
        registerDao(MsgGroupBean.class, msgGroupBeanDao);
        registerDao(MsgAloneBean.class, msgAloneBeanDao);
        registerDao(MsgWxMainBean.class, msgWxMainBeanDao);
        registerDao(BankCardBean.class, bankCardBeanDao);
        registerDao(WxPayBean.class, wxPayBeanDao);
        registerDao(GroupCallUserBean.class, groupCallUserBeanDao);
        registerDao(WxMomentBean.class, wxMomentBeanDao);
        registerDao(TransactionRecordBean.class, transactionRecordBeanDao);
        registerDao(WxChangeBean.class, wxChangeBeanDao);
        registerDao(NewFriendBean.class, newFriendBeanDao);
        registerDao(ZfbBillBean.class, zfbBillBeanDao);
        registerDao(ZfbShopUserBean.class, zfbShopUserBeanDao);
        registerDao(User.class, userDao);
        registerDao(ShopUserBean.class, shopUserBeanDao);
    }

    /**
     * Empties every identity cache: a cached entity is otherwise returned as is on later loads, so
     * changes made to its row outside these DAOs show only after this call. Objects loaded earlier
     * stay usable but are no longer shared, and the next load of the same row builds a new object
     * from the database.
     */
    public void clear() {
        looseChangeBeanDaoConfig.clearIdentityScope();
        groupUserBeanDaoConfig.clearIdentityScope();
        msgGroupBeanDaoConfig.clearIdentityScope();
        msgAloneBeanDaoConfig.clearIdentityScope();
        msgWxMainBeanDaoConfig.clearIdentityScope();
        bankCardBeanDaoConfig.clearIdentityScope();
        wxPayBeanDaoConfig.clearIdentityScope();
        groupCallUserBeanDaoConfig.clearIdentityScope();
        wxMomentBeanDaoConfig.clearIdentityScope();
        transactionRecordBeanDaoConfig.clearIdentityScope();
        wxChangeBeanDaoConfig.clearIdentityScope();
        newFriendBeanDaoConfig.clearIdentityScope();
        zfbBillBeanDaoConfig.clearIdentityScope();
        zfbShopUserBeanDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        shopUserBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Every getter returns the DAO built in the constructor; DAOs from one session share its
     * caches, while a DAO from another session keeps its own.
     */
    public LooseChangeBeanDao getLooseChangeBeanDao() {
        return looseChangeBeanDao;
    }

    public GroupUserBeanDao getGroupUserBeanDao() {
        return groupUserBeanDao;
    }

    public MsgGroupBeanDao getMsgGroupBeanDao() {
        return msgGroupBeanDao;
    }

    public MsgAloneBeanDao getMsgAloneBeanDao() {
        return msgAloneBeanDao;
    }

    public MsgWxMainBeanDao getMsgWxMainBeanDao() {
        return msgWxMainBeanDao;
    }

    public BankCardBeanDao getBankCardBeanDao() {
        return bankCardBeanDao;
    }

    public WxPayBeanDao getWxPayBeanDao() {
        return wxPayBeanDao;
    }

    public GroupCallUserBeanDao getGroupCallUserBeanDao() {
        return groupCallUserBeanDao;
    }

    public WxMomentBeanDao getWxMomentBeanDao() {
        return wxMomentBeanDao;
    }

    public TransactionRecordBeanDao getTransactionRecordBeanDao() {
        return transactionRecordBeanDao;
    }

    public WxChangeBeanDao getWxChangeBeanDao() {
        return wxChangeBeanDao;
    }

    public NewFriendBeanDao getNewFriendBeanDao() {
        return newFriendBeanDao;
    }

    public ZfbBillBeanDao getZfbBillBeanDao() {
        return zfbBillBeanDao;
    }

    public ZfbShopUserBeanDao getZfbShopUserBeanDao() {
        return zfbShopUserBeanDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public ShopUserBeanDao getShopUserBeanDao() {
        return shopUserBeanDao;
    }

}
