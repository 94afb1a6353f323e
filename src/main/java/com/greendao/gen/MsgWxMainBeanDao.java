/*
 * Persists MsgWxMainBean objects in MSG_WX_MAIN_BEAN through greenDAO's AbstractDao, keyed by an
 * autoincrement _id, with two int columns, a nullable UID and four TEXT columns. bindValues writes
 * parameters 1 to 8 in column order. readEntity reads the same eight columns starting from a
 * cursor offset, either into a new object or into an existing one. After an insert,
 * updateKeyAfterInsert stores SQLite's row id in the entity. attachEntity also passes each
 * attached entity the session given to the two-argument constructor. Property ordinals, CREATE
 * TABLE columns, bind indexes minus one and cursor offsets share one order.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.MsgWxMainBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MSG_WX_MAIN_BEAN".
 */
public class MsgWxMainBeanDao extends AbstractDao<MsgWxMainBean, Long> {

    public static final String TABLENAME = "MSG_WX_MAIN_BEAN";

    /**
     * Properties of entity MsgWxMainBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * msg_type is a primitive int, so its column is NOT NULL and it is read with getInt and no
         * null check.
         */
        public final static Property Msg_type = new Property(1, int.class, "msg_type", false, "MSG_TYPE");
        public final static Property Msg_icon = new Property(2, String.class, "msg_icon", false, "MSG_ICON");
        /**
         * A nullable Long, stored in an INTEGER column with no NOT NULL constraint; ordinal 3 maps
         * to parameter 4.
         */
        public final static Property Uid = new Property(3, Long.class, "uid", false, "UID");
        public final static Property Msg_name = new Property(4, String.class, "msg_name", false, "MSG_NAME");
        public final static Property Msg_text = new Property(5, String.class, "msg_text", false, "MSG_TEXT");
        public final static Property Msg_sendtime = new Property(6, String.class, "msg_sendtime", false, "MSG_SENDTIME");
        /**
         * The last column: ordinal 7, parameter 8 and cursor offset+7; an int, so NOT NULL.
         */
        public final static Property Msg_num = new Property(7, int.class, "msg_num", false, "MSG_NUM");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity then hands null to entities.
     */
    private DaoSession daoSession;

    public MsgWxMainBeanDao(DaoConfig config) {
        super(config);
    }

    public MsgWxMainBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept so that attachEntity can pass the session on to each entity.
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // This column order fixes the cursor offsets: _id 0, MSG_TYPE 1, MSG_ICON 2, UID 3,
        // MSG_NAME 4, MSG_TEXT 5, MSG_SENDTIME 6, MSG_NUM 7.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_WX_MAIN_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"MSG_TYPE\" INTEGER NOT NULL," + // 1: msg_type
                "\"MSG_ICON\" TEXT," + // 2: msg_icon
                "\"UID\" INTEGER," + // 3: uid
                "\"MSG_NAME\" TEXT," + // 4: msg_name
                "\"MSG_TEXT\" TEXT," + // 5: msg_text
                "\"MSG_SENDTIME\" TEXT," + // 6: msg_sendtime
                "\"MSG_NUM\" INTEGER NOT NULL);"); // 7: msg_num
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_WX_MAIN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgWxMainBean entity) {
        // Null fields are skipped instead of bound, so clearing first keeps their parameters NULL
        // rather than reusing the previous entity's values.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id stays unbound, so AUTOINCREMENT picks the key on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Bound unconditionally because MSG_TYPE is NOT NULL; ordinal 1 maps to parameter 2.
        stmt.bindLong(2, entity.getMsg_type());

        String msg_icon = entity.getMsg_icon();
        if (msg_icon != null) {
            stmt.bindString(3, msg_icon);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            // A null uid leaves parameter 4 NULL, which the nullable UID column accepts.
            stmt.bindLong(4, uid);
        }

        String msg_name = entity.getMsg_name();
        if (msg_name != null) {
            stmt.bindString(5, msg_name);
        }

        String msg_text = entity.getMsg_text();
        if (msg_text != null) {
            stmt.bindString(6, msg_text);
        }

        String msg_sendtime = entity.getMsg_sendtime();
        if (msg_sendtime != null) {
            stmt.bindString(7, msg_sendtime);
        }
        // msg_num goes to the last parameter, 8, with no null check, matching its NOT NULL column.
        stmt.bindLong(8, entity.getMsg_num());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgWxMainBean entity) {
        // Same layout as the DatabaseStatement overload; a column change has to be made in both.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getMsg_type());

        String msg_icon = entity.getMsg_icon();
        if (msg_icon != null) {
            stmt.bindString(3, msg_icon);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(4, uid);
        }

        String msg_name = entity.getMsg_name();
        if (msg_name != null) {
            stmt.bindString(5, msg_name);
        }

        String msg_text = entity.getMsg_text();
        if (msg_text != null) {
            stmt.bindString(6, msg_text);
        }

        String msg_sendtime = entity.getMsg_sendtime();
        if (msg_sendtime != null) {
            stmt.bindString(7, msg_sendtime);
        }
        stmt.bindLong(8, entity.getMsg_num());
    }

    @Override
    protected final void attachEntity(MsgWxMainBean entity) {
        super.attachEntity(entity);
        // Runs after the base class attaches the entity, giving it this DAO's stored session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this entity's block, which begins at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgWxMainBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. For example, at offset 0 the row (5, 1, NULL, 9, "a",
        // NULL, NULL, 2) gives _id 5, msg_type 1, msg_icon null, uid 9, msg_name "a", msg_text
        // null, msg_sendtime null and msg_num 2.
        MsgWxMainBean entity = new MsgWxMainBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.getInt(offset + 7)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgWxMainBean entity, int offset) {
        // Reloads an existing instance in place with the same offsets and null handling as the
        // constructor form.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsg_type(cursor.getInt(offset + 1));
        entity.setMsg_icon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setMsg_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsg_text(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsg_sendtime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsg_num(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(MsgWxMainBean entity, long rowId) {
        // The row id assigned on insert becomes _id, so hasKey turns true and later updates target
        // this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgWxMainBean entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgWxMainBean entity) {
        // True when _id is set, whether by the caller or after an insert; a null entity causes a
        // NullPointerException here.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update rows of this table in place.
        return true;
    }

}
