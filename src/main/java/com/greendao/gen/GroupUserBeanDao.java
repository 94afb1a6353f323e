/*
 * Maps GroupUserBean objects to the two-column GROUP_USER_BEAN table through greenDAO's
 * AbstractDao: an autoincrement _id key and a nullable UID. bindValues writes an entity's fields
 * into statement parameters 1 and 2. readEntity and readKey read them back from a cursor, starting
 * at a given offset. updateKeyAfterInsert stores the assigned row id in the entity. Unlike the
 * DAOs here that keep a session, this one stores none and does not override attachEntity.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.GroupUserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_USER_BEAN".
 */
public class GroupUserBeanDao extends AbstractDao<GroupUserBean, Long> {

    public static final String TABLENAME = "GROUP_USER_BEAN";

    /**
     * Properties of entity GroupUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal equals the cursor offset from the start of the row block and is one less
         * than the statement bind index.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Uid = new Property(1, Long.class, "uid", false, "UID");
    }

    public GroupUserBeanDao(DaoConfig config) {
        super(config);
    }

    public GroupUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UID has no NOT NULL constraint, which is why the bind and read code both treat it as
        // nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"UID\" INTEGER);"); // 1: uid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupUserBean entity) {
        // Null fields are skipped instead of bound, so this reset is what leaves their parameters
        // NULL rather than carrying values over from the previous entity.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // Leaving _id unbound when it is null lets SQLite assign the next AUTOINCREMENT id on
        // insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            // uid is property ordinal 1, so it binds at parameter 2.
            stmt.bindLong(2, uid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupUserBean entity) {
        // Mirrors the DatabaseStatement overload; keep the two in step.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block; with offset 2 in a joined
        // query, for example, it is read from column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupUserBean readEntity(Cursor cursor, int offset) {
        // Reads columns in table order, _id at offset and uid at offset+1, turning each SQL NULL
        // into a null Long.
        GroupUserBean entity = new GroupUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupUserBean entity, int offset) {
        // Overwrites both fields of an existing instance, using the same mapping as the
        // constructor form above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupUserBean entity, long rowId) {
        // Copies SQLite's row id into the entity, so hasKey returns true and later updates target
        // this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupUserBean entity) {
        // Returns null for a null entity; hasKey has no such check and would throw a
        // NullPointerException on null.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupUserBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
