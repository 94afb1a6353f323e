/*
 * Static helpers that store, load, look up and delete rows for each bean type, through the
 * greenDAO session returned by BaseApplication.getDaoInstant(). Every method fetches that session
 * on each call, so the application must have created it before any method here runs. The generic
 * insert and update pick a table by testing the object's runtime type in an instanceof chain, and
 * silently do nothing for a type the chain does not list. Bulk helpers build on the single-table
 * calls: insertAllAloneMsg and insertAllGroupMsg empty a table and then refill it from a list with
 * fresh keys, and deleteAll empties eight tables one after another.
 */
package com.fensazo.wsjtds.dao;

import com.greendao.gen.MsgAloneBeanDao;
import com.greendao.gen.MsgGroupBeanDao;
import com.greendao.gen.ShopUserBeanDao;
import com.fensazo.wsjtds.app.BaseApplication;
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

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SQLdaoManager {
    /**
     * 插入Object对象
     */
    public static void insert(Object object) {
        // The first matching branch wins, so an object goes into exactly one table. A null
        // argument, or a type with no branch here such as User or ShopUserBean, fails every test
        // and nothing is written.
        if (object instanceof LooseChangeBean) {
            // Plain insert, unlike the insertOrReplace used by insertShop, fails if a row with the
            // same key already exists, so beans carrying a key that is already stored must go
            // through update instead.
            BaseApplication.getDaoInstant().getLooseChangeBeanDao().insert((LooseChangeBean) object);
        } else if (object instanceof GroupUserBean) {
            BaseApplication.getDaoInstant().getGroupUserBeanDao().insert((GroupUserBean) object);
        } else if (object instanceof MsgGroupBean) {
            BaseApplication.getDaoInstant().getMsgGroupBeanDao().insert((MsgGroupBean) object);
        } else if (object instanceof MsgAloneBean) {
            BaseApplication.getDaoInstant().getMsgAloneBeanDao().insert((MsgAloneBean) object);
        } else if (object instanceof MsgWxMainBean) {
            BaseApplication.getDaoInstant().getMsgWxMainBeanDao().insert((MsgWxMainBean) object);
        } else if (object instanceof BankCardBean) {
            BaseApplication.getDaoInstant().getBankCardBeanDao().insert((BankCardBean) object);
        } else if (object instanceof WxPayBean) {
            BaseApplication.getDaoInstant().getWxPayBeanDao().insert((WxPayBean) object);
        } else if (object instanceof GroupCallUserBean) {
            BaseApplication.getDaoInstant().getGroupCallUserBeanDao().insert((GroupCallUserBean) object);
        } else if (object instanceof WxMomentBean) {
            BaseApplication.getDaoInstant().getWxMomentBeanDao().insert((WxMomentBean) object);
        } else if (object instanceof TransactionRecordBean) {
            BaseApplication.getDaoInstant().getTransactionRecordBeanDao().insert((TransactionRecordBean) object);
        } else if (object instanceof WxChangeBean) {
            BaseApplication.getDaoInstant().getWxChangeBeanDao().insert((WxChangeBean) object);
        } else if (object instanceof NewFriendBean) {
            BaseApplication.getDaoInstant().getNewFriendBeanDao().insert((NewFriendBean) object);
        } else if (object instanceof ZfbBillBean) {
            BaseApplication.getDaoInstant().getZfbBillBeanDao().insert((ZfbBillBean) object);
        } else if (object instanceof ZfbShopUserBean) {
            BaseApplication.getDaoInstant().getZfbShopUserBeanDao().insert((ZfbShopUserBean) object);
        }
    }

    /**
     * 更新Object对象
     */
    public static void update(Object object) {
        // update matches the row by the entity's key, so the object must already carry one (for
        // example, from an earlier load or insert). There is no LooseChangeBean branch here, so
        // passing one changes nothing.
        if (object instanceof GroupUserBean) {
            BaseApplication.getDaoInstant().getGroupUserBeanDao().update((GroupUserBean) object);
        } else if (object instanceof MsgGroupBean) {
            BaseApplication.getDaoInstant().getMsgGroupBeanDao().update((MsgGroupBean) object);
        } else if (object instanceof MsgAloneBean) {
            BaseApplication.getDaoInstant().getMsgAloneBeanDao().update((MsgAloneBean) object);
        } else if (object instanceof MsgWxMainBean) {
            BaseApplication.getDaoInstant().getMsgWxMainBeanDao().update((MsgWxMainBean) object);
        } else if (object instanceof BankCardBean) {
            BaseApplication.getDaoInstant().getBankCardBeanDao().update((BankCardBean) object);
        } else if (object instanceof WxPayBean) {
            BaseApplication.getDaoInstant().getWxPayBeanDao().update((WxPayBean) object);
        } else if (object instanceof GroupCallUserBean) {
            BaseApplication.getDaoInstant().getGroupCallUserBeanDao().update((GroupCallUserBean) object);
        } else if (object instanceof WxMomentBean) {
            BaseApplication.getDaoInstant().getWxMomentBeanDao().update((WxMomentBean) object);
        } else if (object instanceof TransactionRecordBean) {
            BaseApplication.getDaoInstant().getTransactionRecordBeanDao().update((TransactionRecordBean) object);
        } else if (object instanceof WxChangeBean) {
            BaseApplication.getDaoInstant().getWxChangeBeanDao().update((WxChangeBean) object);
        } else if (object instanceof NewFriendBean) {
            BaseApplication.getDaoInstant().getNewFriendBeanDao().update((NewFriendBean) object);
        } else if (object instanceof ZfbBillBean) {
            BaseApplication.getDaoInstant().getZfbBillBeanDao().update((ZfbBillBean) object);
        } else if (object instanceof ZfbShopUserBean) {
            BaseApplication.getDaoInstant().getZfbShopUserBeanDao().update((ZfbShopUserBean) object);
        }
    }

    /**
     * 查询所有用户
     */
    public static List<User> queryAllUser() {
        // loadAll returns every row of the table; an empty table gives an empty list rather than
        // null. The queryAll methods below work the same way for their own tables.
        return BaseApplication.getDaoInstant().getUserDao().loadAll();
    }

    /**
     * 查询所有 ShopUserBean
     */
    public static List<ShopUserBean> queryAllShopUser() {
        return BaseApplication.getDaoInstant().getShopUserBeanDao().loadAll();
    }

    /**
     * 查询所有 MsgAloneBean
     */
    public static List<MsgAloneBean> queryAllMsgAloneBean() {
        return BaseApplication.getDaoInstant().getMsgAloneBeanDao().loadAll();
    }

    /**
     * 查询所有 MsgGroupBean
     */
    public static List<MsgGroupBean> queryAllMsgGroupBean() {
        return BaseApplication.getDaoInstant().getMsgGroupBeanDao().loadAll();
    }

    /**
     * 查询所有 MsgWxMainBean
     */
    public static List<MsgWxMainBean> queryAllMsgWxMainBean() {
        return BaseApplication.getDaoInstant().getMsgWxMainBeanDao().loadAll();
    }

    /**
     * 查询所有 BankCardBean
     */
    public static List<BankCardBean> queryAllBankCardBean() {
        return BaseApplication.getDaoInstant().getBankCardBeanDao().loadAll();
    }

    /**
     * 查询所有 WxPayBean
     */
    public static List<WxPayBean> queryAllWxPayBean() {
        return BaseApplication.getDaoInstant().getWxPayBeanDao().loadAll();
    }

    /**
     * 查询所有 GroupCallUserBean
     */
    public static List<GroupCallUserBean> queryAllGroupCallUserBean() {
        return BaseApplication.getDaoInstant().getGroupCallUserBeanDao().loadAll();
    }

    /**
     * 插入或替换数据
     */
    public static void insertShop(User user) {
        // insertOrReplace overwrites any row with the same key instead of failing, so saving the
        // same object twice still leaves one row.
        BaseApplication.getDaoInstant().getUserDao().insertOrReplace(user);
    }

    public static void insertShop(ShopUserBean shopUserBean) {
        BaseApplication.getDaoInstant().getShopUserBeanDao().insertOrReplace(shopUserBean);
    }

    /**
     * These typed overloads are chosen at compile time when the argument's static type is
     * MsgAloneBean or LooseChangeBean, bypassing the instanceof chain; both routes write to the
     * same table.
     */
    public static void insert(MsgAloneBean msgAloneBean) {
        BaseApplication.getDaoInstant().getMsgAloneBeanDao().insert(msgAloneBean);
    }

    public static void insert(LooseChangeBean shopUser) {
        BaseApplication.getDaoInstant().getLooseChangeBeanDao().insert(shopUser);
    }

    /**
     * 删除数据
     */
    public static void deleteUser(long id) {
        // deleteByKey removes at most the row with that key; a key that matches no row deletes
        // nothing and raises no error. The delete methods below take the same approach for their
        // own tables.
        BaseApplication.getDaoInstant().getUserDao().deleteByKey(id);
    }

    public static void deleteMsgAloneBean(long id) {
        BaseApplication.getDaoInstant().getMsgAloneBeanDao().deleteByKey(id);
    }

    public static void deleteMsgGroupBean(long id) {
        BaseApplication.getDaoInstant().getMsgGroupBeanDao().deleteByKey(id);
    }

    public static void deleteShopUser(long id) {
        BaseApplication.getDaoInstant().getShopUserBeanDao().deleteByKey(id);
    }

    public static void deleteMsgWxMainBean(long id) {
        BaseApplication.getDaoInstant().getMsgWxMainBeanDao().deleteByKey(id);
    }

    public static void deleteBankCard(long id) {
        BaseApplication.getDaoInstant().getBankCardBeanDao().deleteByKey(id);
    }

    public static void deleteWxPay(long id) {
        BaseApplication.getDaoInstant().getWxPayBeanDao().deleteByKey(id);
    }

    public static void deleteGroupCallUser(long id) {
        BaseApplication.getDaoInstant().getGroupCallUserBeanDao().deleteByKey(id);
    }

    public static void deleteGroupUser(long id) {
        BaseApplication.getDaoInstant().getGroupUserBeanDao().deleteByKey(id);
    }

    public static void deleteLooseChange(long id) {
        BaseApplication.getDaoInstant().getLooseChangeBeanDao().deleteByKey(id);
    }

    /**
     * deleteAll empties the table's rows but keeps the table, so later inserts still work.
     */
    public static void deleteAllAloneMsgBean() {
        BaseApplication.getDaoInstant().getMsgAloneBeanDao().deleteAll();
    }

    public static void deleteAllGroupMsgBean() {
        BaseApplication.getDaoInstant().getMsgGroupBeanDao().deleteAll();
    }

    public static void deleteAllWxMainMsgBean() {
        BaseApplication.getDaoInstant().getMsgWxMainBeanDao().deleteAll();
    }

    public static void deleteAllWxPatBean() {
        BaseApplication.getDaoInstant().getWxPayBeanDao().deleteAll();
    }

    /**
     * 其他查询
     */
    public static List<ShopUserBean> queryShopUserList(long shop_type) {
        // Filters on _id equal to the shop_type argument, then sorts ascending by that same
        // column; for example, shop_type 3 returns only rows whose _id is 3.
        QueryBuilder<ShopUserBean> builder = BaseApplication.getDaoInstant().getShopUserBeanDao().queryBuilder();
        builder.where(ShopUserBeanDao.Properties._id.eq(shop_type))
                .orderAsc(ShopUserBeanDao.Properties._id);

        return builder.list();
    }

    public static ShopUserBean queryShopUserById(Long _id) {
        // A null id returns null before any query is built. unique() also returns null when no row
        // matches, and throws when more than one row does.
        if (_id == null) return null;
        return BaseApplication.getDaoInstant().getShopUserBeanDao().queryBuilder().where(ShopUserBeanDao.Properties._id.eq(_id)).build().unique();
    }

    public static MsgGroupBean queryMsgGroupById(Long _id) {
        if (_id == null) return null;
        return BaseApplication.getDaoInstant().getMsgGroupBeanDao().queryBuilder().where(MsgGroupBeanDao.Properties._id.eq(_id)).build().unique();
    }

    public static MsgAloneBean queryMsgAloneById(Long _id) {
        if (_id == null) return null;
        return BaseApplication.getDaoInstant().getMsgAloneBeanDao().queryBuilder().where(MsgAloneBeanDao.Properties._id.eq(_id)).build().unique();
    }

    /**
     * 更新数据
     */
    public static void updateShop(User user) {
        // Like update above, this needs the entity's key to find the row; a key with no row behind
        // it does not create one.
        BaseApplication.getDaoInstant().getUserDao().update(user);
    }

    public static void updateShop(ShopUserBean user) {
        BaseApplication.getDaoInstant().getShopUserBeanDao().update(user);
    }

    public static List<GroupUserBean> queryAllGroupUserBean() {
        return BaseApplication.getDaoInstant().getGroupUserBeanDao().loadAll();
    }

    public static List<LooseChangeBean> queryAllLooseChangeBean() {
        return BaseApplication.getDaoInstant().getLooseChangeBeanDao().loadAll();
    }

    public static List<WxMomentBean> queryAllMomentBean() {
        return BaseApplication.getDaoInstant().getWxMomentBeanDao().loadAll();
    }

    /**
     * Takes a boxed Long and passes it straight to deleteByKey.
     */
    public static void deleteWxMoment(Long _id) {
        BaseApplication.getDaoInstant().getWxMomentBeanDao().deleteByKey(_id);
    }

    public static void deleteAllWxMoment() {
        BaseApplication.getDaoInstant().getWxMomentBeanDao().deleteAll();
    }

    public static List<TransactionRecordBean> queryAllTransactionRecordBean() {
        return BaseApplication.getDaoInstant().getTransactionRecordBeanDao().loadAll();
    }

    public static void deleteTransactionRecord(Long _id) {
        BaseApplication.getDaoInstant().getTransactionRecordBeanDao().deleteByKey(_id);
    }

    public static void deleteAllTransactionRecord() {
        BaseApplication.getDaoInstant().getTransactionRecordBeanDao().deleteAll();
    }

    public static List<WxChangeBean> queryAllChangeListBean() {
        return BaseApplication.getDaoInstant().getWxChangeBeanDao().loadAll();
    }

    public static void deleteWxChangeBean(Long _id) {
        BaseApplication.getDaoInstant().getWxChangeBeanDao().deleteByKey(_id);
    }

    public static void deleteAllWxChangeBean() {
        BaseApplication.getDaoInstant().getWxChangeBeanDao().deleteAll();
    }

    public static List<NewFriendBean> queryAllNewFriendBean() {
        return BaseApplication.getDaoInstant().getNewFriendBeanDao().loadAll();
    }

    public static void deleteNewFriendBean(Long _id) {
        BaseApplication.getDaoInstant().getNewFriendBeanDao().deleteByKey(_id);
    }

    public static List<ZfbBillBean> queryAllZfbBillBean() {
        return BaseApplication.getDaoInstant().getZfbBillBeanDao().loadAll();
    }

    public static void deleteZfbBill(Long _id) {
        BaseApplication.getDaoInstant().getZfbBillBeanDao().deleteByKey(_id);
    }

    public static void deleteAllZfbBill() {
        BaseApplication.getDaoInstant().getZfbBillBeanDao().deleteAll();
    }

    /**
     * Loads every ZfbShopUserBean row; the insert and update chains are the only writers to this
     * table in this class, and deleteAll below leaves it untouched.
     */
    public static List<ZfbShopUserBean> queryALlZfbShopUser() {
        return BaseApplication.getDaoInstant().getZfbShopUserBeanDao().loadAll();
    }

    public static void deleteZfbShopUser(Long _id) {
        BaseApplication.getDaoInstant().getZfbShopUserBeanDao().deleteByKey(_id);
    }

    public static void insertAllAloneMsg(List<MsgAloneBean> msgAloneList) {
        // Clearing first makes the list the table's whole content afterwards; rows not in the list
        // are lost. The call runs before the list is read, so a null list throws only after the
        // table has been emptied. Nothing here wraps the steps in a transaction, so an insert
        // failing midway leaves only the beans inserted before it.
        deleteAllAloneMsgBean();
        for (MsgAloneBean msg : msgAloneList) {
            // Nulling the key lets the database assign a new one on insert, so keys the beans
            // still carry cannot clash. For example, three beans with ids 7, 8 and 9 end up as
            // three rows with newly assigned keys. The beans themselves are changed in place.
            msg.set_id(null);
            // msg has static type MsgAloneBean here, so the typed overload runs rather than the
            // instanceof chain.
            insert(msg);
        }
    }

    public static void insertAllGroupMsg(List<MsgGroupBean> msgGroupList) {
        deleteAllGroupMsgBean();
        for (MsgGroupBean msg : msgGroupList) {
            msg.set_id(null);
            // MsgGroupBean has no typed overload, so this call goes through insert(Object) and
            // reaches the table through its MsgGroupBean branch.
            insert(msg);
        }
    }

    /**
     * Clears eight tables. User, ShopUserBean, BankCardBean, GroupUserBean, GroupCallUserBean,
     * LooseChangeBean, NewFriendBean and ZfbShopUserBean rows are kept. Each clear runs on its
     * own, so a failure partway leaves the tables before it already emptied and the later ones
     * untouched.
     */
    public static void deleteAll() {
        deleteAllAloneMsgBean();
        deleteAllGroupMsgBean();
        deleteAllTransactionRecord();
        deleteAllWxChangeBean();
        deleteAllWxMainMsgBean();
        deleteAllWxMoment();
        deleteAllWxPatBean();
        deleteAllZfbBill();
    }
}
