/*
 * Persists MsgAloneBean objects in MSG_ALONE_BEAN through greenDAO's AbstractDao, with an
 * autoincrement _id, two int columns, three TEXT columns and a boolean stored as INTEGER.
 * bindValues fills parameters 1 to 7 in column order and converts hasread to 1 or 0. readEntity
 * reads the same seven columns from a cursor offset and turns that integer back into a boolean.
 * updateKeyAfterInsert writes SQLite's new row id into the entity, and getKey and hasKey then
 * report it. Column order in createTable, Property ordinals, bind indexes and cursor offsets must
 * match.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.MsgAloneBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MSG_ALONE_BEAN".
 */
public class MsgAloneBeanDao extends AbstractDao<MsgAloneBean, Long> {

    public static final String TABLENAME = "MSG_ALONE_BEAN";

    /**
     * Properties of entity MsgAloneBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Num = new Property(1, int.class, "num", false, "NUM");
        public final static Property Mold = new Property(2, String.class, "mold", false, "MOLD");
        public final static Property Text = new Property(3, String.class, "text", false, "TEXT");
        /**
         * SQLite has no boolean type, so this property is kept in an INTEGER NOT NULL column
         * holding 1 or 0.
         */
        public final static Property Hasread = new Property(4, boolean.class, "hasread", false, "HASREAD");
        public final static Property Msg_State = new Property(5, int.class, "msg_State", false, "MSG_STATE");
        public final static Property OtherString = new Property(6, String.class, "otherString", false, "OTHER_STRING");
    }

    public MsgAloneBeanDao(DaoConfig config) {
        super(config);
    }

    public MsgAloneBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Each identifier is double-quoted, so the column named TEXT is treated as a name and not
        // as a type keyword.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_ALONE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"NUM\" INTEGER NOT NULL," + // 1: num
                "\"MOLD\" TEXT," + // 2: mold
                "\"TEXT\" TEXT," + // 3: text
                "\"HASREAD\" INTEGER NOT NULL," + // 4: hasread
                "\"MSG_STATE\" INTEGER NOT NULL," + // 5: msg_State
                "\"OTHER_STRING\" TEXT);"); // 6: otherString
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_ALONE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgAloneBean entity) {
        // Null strings are skipped rather than bound, so clearing first keeps them NULL instead of
        // repeating the previous entity's values.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // Unbound when null, which lets AUTOINCREMENT pick the id on insert.
            stmt.bindLong(1, _id);
        }
        // num is an int with a NOT NULL column, so it is bound unconditionally at parameter 2.
        stmt.bindLong(2, entity.getNum());

        String mold = entity.getMold();
        if (mold != null) {
            stmt.bindString(3, mold);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }
        // true binds 1 and false binds 0. readEntity reverses this with getShort != 0, so any
        // nonzero stored value reads back as true.
        stmt.bindLong(5, entity.getHasread() ? 1L: 0L);
        // msg_State is property ordinal 5, so it binds at parameter 6 with no null check.
        stmt.bindLong(6, entity.getMsg_State());

        String otherString = entity.getOtherString();
        if (otherString != null) {
            stmt.bindString(7, otherString);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgAloneBean entity) {
        // Identical layout to the DatabaseStatement overload; edit both together.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getNum());

        String mold = entity.getMold();
        if (mold != null) {
            stmt.bindString(3, mold);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }
        stmt.bindLong(5, entity.getHasread() ? 1L: 0L);
        stmt.bindLong(6, entity.getMsg_State());

        String otherString = entity.getOtherString();
        if (otherString != null) {
            stmt.bindString(7, otherString);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgAloneBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. For example, at offset 0 the row (3, 2, NULL, "hi", 1, 0,
        // NULL) yields _id 3, num 2, mold null, text "hi", hasread true, msg_State 0 and
        // otherString null.
        MsgAloneBean entity = new MsgAloneBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getShort(offset + 4) != 0,
            cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgAloneBean entity, int offset) {
        // Refills an existing instance from the same offsets, including the getShort != 0
        // conversion for hasread.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNum(cursor.getInt(offset + 1));
        entity.setMold(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHasread(cursor.getShort(offset + 4) != 0);
        entity.setMsg_State(cursor.getInt(offset + 5));
        entity.setOtherString(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(MsgAloneBean entity, long rowId) {
        // Stores SQLite's assigned row id as _id, so hasKey becomes true and later updates address
        // this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgAloneBean entity) {
        // A null entity returns null rather than throwing.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgAloneBean entity) {
        // Reports whether _id is set; a null entity causes a NullPointerException here.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
