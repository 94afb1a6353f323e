/*
 * Opens the greenDAO schema for the app's sixteen entity tables: the constructor registers each
 * DAO class, which builds one DaoConfig per table, and newSession hands those configs to a
 * DaoSession that creates the working DAOs. createAllTables and the registration list name the
 * same sixteen DAOs; a DAO added to one list and not the other either has no table or has no
 * config.
 */
package com.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to OpenHelper, so the version of the database on disk and the
     * schema agree.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        LooseChangeBeanDao.createTable(db, ifNotExists);
        GroupUserBeanDao.createTable(db, ifNotExists);
        MsgGroupBeanDao.createTable(db, ifNotExists);
        MsgAloneBeanDao.createTable(db, ifNotExists);
        MsgWxMainBeanDao.createTable(db, ifNotExists);
        BankCardBeanDao.createTable(db, ifNotExists);
        WxPayBeanDao.createTable(db, ifNotExists);
        GroupCallUserBeanDao.createTable(db, ifNotExists);
        WxMomentBeanDao.createTable(db, ifNotExists);
        TransactionRecordBeanDao.createTable(db, ifNotExists);
        WxChangeBeanDao.createTable(db, ifNotExists);
        NewFriendBeanDao.createTable(db, ifNotExists);
        ZfbBillBeanDao.createTable(db, ifNotExists);
        ZfbShopUserBeanDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        ShopUserBeanDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so both constructors end in
        // the same Database-based setup.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(LooseChangeBeanDao.class);
        registerDaoClass(GroupUserBeanDao.class);
        registerDaoClass(MsgGroupBeanDao.class);
        registerDaoClass(MsgAloneBeanDao.class);
        registerDaoClass(MsgWxMainBeanDao.class);
        registerDaoClass(BankCardBeanDao.class);
        registerDaoClass(WxPayBeanDao.class);
        registerDaoClass(GroupCallUserBeanDao.class);
        registerDaoClass(WxMomentBeanDao.class);
        registerDaoClass(TransactionRecordBeanDao.class);
        registerDaoClass(WxChangeBeanDao.class);
        registerDaoClass(NewFriendBeanDao.class);
        registerDaoClass(ZfbBillBeanDao.class);
        registerDaoClass(ZfbShopUserBeanDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(ShopUserBeanDao.class);
    }

    /**
     * The Session identity scope caches loaded entities, so loading the same row twice in one
     * session returns the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the cache, for example IdentityScopeType.None to get a fresh object on
     * every load.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the database file is new, so the tables are created without IF NOT
            // EXISTS.
            createAllTables(db, false);
        }
    }

}
