/*
 * Maps WxPayBean objects to rows of one SQLite table for greenDAO's AbstractDao. The base class
 * binds an entity's fields into a reused statement to write it and reads cursor columns to rebuild
 * it. Column order is shared by the Property ordinals, the CREATE TABLE list and the cursor
 * offsets, and each bind index is its ordinal plus one. P_type is the one primitive field: it is
 * always written and read without a null check, while every other field maps null to SQL NULL and
 * back. The session passed to the constructor goes only to the base class.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.WxPayBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WX_PAY_BEAN".
 */
public class WxPayBeanDao extends AbstractDao<WxPayBean, Long> {

    public static final String TABLENAME = "WX_PAY_BEAN";

    /**
     * Properties of entity WxPayBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * int rather than Long, so the column is NOT NULL in createTable and neither bindValues
         * nor readEntity checks it for null.
         */
        public final static Property P_type = new Property(1, int.class, "p_type", false, "P_TYPE");
        public final static Property P_charge = new Property(2, String.class, "p_charge", false, "P_CHARGE");
        public final static Property P_time = new Property(3, String.class, "p_time", false, "P_TIME");
        public final static Property Msg_time = new Property(4, String.class, "msg_time", false, "MSG_TIME");
        public final static Property P_str_a = new Property(5, String.class, "p_str_a", false, "P_STR_A");
        public final static Property P_str_b = new Property(6, String.class, "p_str_b", false, "P_STR_B");
        public final static Property P_str_c = new Property(7, String.class, "p_str_c", false, "P_STR_C");
    }

    public WxPayBeanDao(DaoConfig config) {
        super(config);
    }

    public WxPayBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left as it is; with false, SQLite raises an error for
        // it.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A NULL bound to _id makes SQLite choose the id, always above any id used before because
        // of AUTOINCREMENT.
        db.execSQL("CREATE TABLE " + constraint + "\"WX_PAY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"P_TYPE\" INTEGER NOT NULL," + // 1: p_type
                "\"P_CHARGE\" TEXT," + // 2: p_charge
                "\"P_TIME\" TEXT," + // 3: p_time
                "\"MSG_TIME\" TEXT," + // 4: msg_time
                "\"P_STR_A\" TEXT," + // 5: p_str_a
                "\"P_STR_B\" TEXT," + // 6: p_str_b
                "\"P_STR_C\" TEXT);"); // 7: p_str_c
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WX_PAY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WxPayBean entity) {
        // Clearing is required because nulls below are skipped: a reused statement would otherwise
        // keep the last entity's p_charge where this one has null.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Bound unconditionally, so a zero p_type is stored as 0, never as NULL.
        stmt.bindLong(2, entity.getP_type());

        String p_charge = entity.getP_charge();
        if (p_charge != null) {
            stmt.bindString(3, p_charge);
        }

        String p_time = entity.getP_time();
        if (p_time != null) {
            stmt.bindString(4, p_time);
        }

        String msg_time = entity.getMsg_time();
        if (msg_time != null) {
            stmt.bindString(5, msg_time);
        }

        String p_str_a = entity.getP_str_a();
        if (p_str_a != null) {
            stmt.bindString(6, p_str_a);
        }

        String p_str_b = entity.getP_str_b();
        if (p_str_b != null) {
            stmt.bindString(7, p_str_b);
        }

        String p_str_c = entity.getP_str_c();
        if (p_str_c != null) {
            stmt.bindString(8, p_str_c);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
     * same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WxPayBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getP_type());

        String p_charge = entity.getP_charge();
        if (p_charge != null) {
            stmt.bindString(3, p_charge);
        }

        String p_time = entity.getP_time();
        if (p_time != null) {
            stmt.bindString(4, p_time);
        }

        String msg_time = entity.getMsg_time();
        if (msg_time != null) {
            stmt.bindString(5, msg_time);
        }

        String p_str_a = entity.getP_str_a();
        if (p_str_a != null) {
            stmt.bindString(6, p_str_a);
        }

        String p_str_b = entity.getP_str_b();
        if (p_str_b != null) {
            stmt.bindString(7, p_str_b);
        }

        String p_str_c = entity.getP_str_c();
        if (p_str_c != null) {
            stmt.bindString(8, p_str_c);
        }
    }

    /**
     * The key is the entity's first column, at offset + 0 whatever precedes it in the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is the cursor index of the entity's first column: with offset 0, p_type is column 1
     * and p_str_c is column 7. p_type is read with getInt and no NULL check, relying on the NOT
     * NULL column.
     */
    @Override
    public WxPayBean readEntity(Cursor cursor, int offset) {
        WxPayBean entity = new WxPayBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, as a reload does.
     */
    @Override
    public void readEntity(Cursor cursor, WxPayBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setP_type(cursor.getInt(offset + 1));
        entity.setP_charge(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setP_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsg_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setP_str_a(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setP_str_b(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setP_str_c(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * With _id as INTEGER PRIMARY KEY, the SQLite row id is the key: a new row given id 7 leaves
     * the entity with _id 7 and returns 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(WxPayBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * Null for a null entity and for one not yet inserted.
     */
    @Override
    public Long getKey(WxPayBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; a null id means the row has not been inserted.
     */
    @Override
    public boolean hasKey(WxPayBean entity) {
        return entity.get_id() != null;
    }

    /**
     * Lets the base class write generated keys back into entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
