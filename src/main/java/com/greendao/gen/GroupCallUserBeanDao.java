/*
 * Maps GroupCallUserBean objects to rows of the GROUP_CALL_USER_BEAN table through greenDAO's
 * AbstractDao, keyed by the nullable Long _id. Writing goes from the entity through bindValues,
 * which fills statement parameters in column order. Reading goes from a cursor through readEntity
 * or readKey, starting at a given column offset. After an insert, updateKeyAfterInsert copies the
 * new row id back into the entity, and attachEntity hands each attached entity the session this
 * DAO was built with. Property ordinals, CREATE TABLE column order, bind indexes minus one and
 * cursor offsets must stay in step.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.GroupCallUserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_CALL_USER_BEAN".
 */
public class GroupCallUserBeanDao extends AbstractDao<GroupCallUserBean, Long> {

    public static final String TABLENAME = "GROUP_CALL_USER_BEAN";

    /**
     * Properties of entity GroupCallUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is also the cursor offset from the start of this entity's columns and the bind
         * index minus one, so _id binds at parameter 1; the true flag marks it as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Uid = new Property(1, Long.class, "uid", false, "UID");
        /**
         * A primitive int property, so its column is NOT NULL and it is read without a null check.
         */
        public final static Property Calls_tate = new Property(2, int.class, "calls_tate", false, "CALLS_TATE");
    }

    /**
     * Stays null when the one-argument constructor was used, and attachEntity then passes null to
     * each entity.
     */
    private DaoSession daoSession;

    public GroupCallUserBeanDao(DaoConfig config) {
        super(config);
    }

    public GroupCallUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_CALL_USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"UID\" INTEGER," + // 1: uid
                "\"CALLS_TATE\" INTEGER NOT NULL);"); // 2: calls_tate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_CALL_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupCallUserBean entity) {
        // Null fields below are skipped rather than bound, so clearing first leaves their
        // parameters NULL instead of holding the previous entity's values on a reused statement.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id leaves parameter 1 NULL, which lets the AUTOINCREMENT primary key choose the
        // row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
        // calls_tate is an int and its column is NOT NULL, so it is bound with no null check, at
        // parameter 3 for ordinal 2.
        stmt.bindLong(3, entity.getCalls_tate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupCallUserBean entity) {
        // Uses the same parameter layout as the DatabaseStatement overload above; a column change
        // has to be made in both.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
        stmt.bindLong(3, entity.getCalls_tate());
    }

    @Override
    protected final void attachEntity(GroupCallUserBean entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity and passes it the session kept by the
        // two-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; with offset 3, for example,
        // the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupCallUserBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: _id at offset, uid at offset+1 and calls_tate at
        // offset+2. A NULL uid becomes a null Long.
        GroupCallUserBean entity = new GroupCallUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.getInt(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupCallUserBean entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor-based readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCalls_tate(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupCallUserBean entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it makes hasKey true afterwards, so
        // later updates and deletes can locate the row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupCallUserBean entity) {
        // A null entity yields a null key; hasKey has no such guard and throws on null.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupCallUserBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
