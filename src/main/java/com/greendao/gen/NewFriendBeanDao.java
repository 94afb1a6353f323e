/*
 * Maps NewFriendBean objects to rows of the NEW_FRIEND_BEAN SQLite table through greenDAO's
 * AbstractDao, which calls these overrides when it inserts, updates, loads and keys entities.
 * createTable and dropTable manage the schema, bindValues copies an entity's fields into statement
 * parameters, and the readEntity forms rebuild an entity from a cursor row. Column order in
 * createTable, Property ordinals, bind indexes and cursor offsets must stay aligned. Each attached
 * entity also receives the DaoSession given to the two-argument constructor.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.NewFriendBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEW_FRIEND_BEAN".
 */
public class NewFriendBeanDao extends AbstractDao<NewFriendBean, Long> {

    public static final String TABLENAME = "NEW_FRIEND_BEAN";

    /**
     * Properties of entity NewFriendBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name;
         * ordinal 0 means cursor offset+0 and bind parameter 1.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Uid = new Property(1, Long.class, "uid", false, "UID");
        public final static Property Add_tip = new Property(2, String.class, "add_tip", false, "ADD_TIP");
        /**
         * A primitive boolean, so its column is INTEGER NOT NULL and holds 1 or 0, never null.
         */
        public final static Property Is_wait = new Property(3, boolean.class, "is_wait", false, "IS_WAIT");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands entities a
     * null session.
     */
    private DaoSession daoSession;

    public NewFriendBeanDao(DaoConfig config) {
        super(config);
    }

    public NewFriendBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads "CREATE TABLE IF NOT EXISTS", so running it against
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_FRIEND_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"UID\" INTEGER," + // 1: uid
                "\"ADD_TIP\" TEXT," + // 2: add_tip
                "\"IS_WAIT\" INTEGER NOT NULL);"); // 3: is_wait
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_FRIEND_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewFriendBean entity) {
        // The statement is reused, so clearing first makes every parameter skipped below SQL NULL
        // rather than the previous entity's value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // Leaving parameter 1 unbound for a null _id lets the AUTOINCREMENT key assign the next
        // row ID on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }

        String add_tip = entity.getAdd_tip();
        if (add_tip != null) {
            stmt.bindString(3, add_tip);
        }
        // Bound unconditionally because the column is NOT NULL: true becomes 1, false 0.
        stmt.bindLong(4, entity.getIs_wait() ? 1L: 0L);
    }

    /**
     * Mirrors the DatabaseStatement variant on Android's SQLiteStatement; both must change
     * together or writes differ by path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewFriendBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }

        String add_tip = entity.getAdd_tip();
        if (add_tip != null) {
            stmt.bindString(3, add_tip);
        }
        stmt.bindLong(4, entity.getIs_wait() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(NewFriendBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Offset is where this table's columns start in the row, so joined queries can pass a nonzero
     * value; SQL NULL becomes Java null.
     */
    @Override
    public NewFriendBean readEntity(Cursor cursor, int offset) {
        NewFriendBean entity = new NewFriendBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getShort(offset + 3) != 0
        );
        return entity;
    }

    /**
     * Overwrites all four fields of an existing instance using the same offsets as the
     * constructing form.
     */
    @Override
    public void readEntity(Cursor cursor, NewFriendBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAdd_tip(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIs_wait(cursor.getShort(offset + 3) != 0);
    }

    /**
     * Receives the row ID from the insert; an entity inserted with null _id that lands in row 12
     * gets _id 12, and 12 is returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(NewFriendBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewFriendBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; the base class save inserts when this is false and updates when
     * true.
     */
    @Override
    public boolean hasKey(NewFriendBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
