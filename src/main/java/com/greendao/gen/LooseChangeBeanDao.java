/*
 * Stores LooseChangeBean objects in LOOSE_CHANGE_BEAN through greenDAO's AbstractDao, with one
 * INTEGER type column and three TEXT columns next to the autoincrement _id key. An entity goes
 * into SQL through bindValues, which binds parameters 1 to 5 in column order. It comes back
 * through readEntity, which reads offsets 0 to 4 from wherever the entity's columns start in the
 * cursor. After an insert, updateKeyAfterInsert puts SQLite's row id into the entity, and getKey
 * and hasKey then read it. The Property ordinals, CREATE TABLE columns, bind indexes and cursor
 * offsets all share one order.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.LooseChangeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOOSE_CHANGE_BEAN".
 */
public class LooseChangeBeanDao extends AbstractDao<LooseChangeBean, Long> {

    public static final String TABLENAME = "LOOSE_CHANGE_BEAN";

    /**
     * Properties of entity LooseChangeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * type is a primitive int, so TYPE is declared NOT NULL and is bound and read without null
         * checks.
         */
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        /**
         * String properties map to nullable TEXT columns; a null value is stored as SQL NULL by
         * leaving its parameter unbound.
         */
        public final static Property Charge_time = new Property(2, String.class, "charge_time", false, "CHARGE_TIME");
        public final static Property Charge_renson = new Property(3, String.class, "charge_renson", false, "CHARGE_RENSON");
        public final static Property Charge_sum = new Property(4, String.class, "charge_sum", false, "CHARGE_SUM");
    }

    public LooseChangeBeanDao(DaoConfig config) {
        super(config);
    }

    public LooseChangeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // This column order fixes the cursor positions readEntity expects: _id 0, TYPE 1,
        // CHARGE_TIME 2, CHARGE_RENSON 3, CHARGE_SUM 4.
        db.execSQL("CREATE TABLE " + constraint + "\"LOOSE_CHANGE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TYPE\" INTEGER NOT NULL," + // 1: type
                "\"CHARGE_TIME\" TEXT," + // 2: charge_time
                "\"CHARGE_RENSON\" TEXT," + // 3: charge_renson
                "\"CHARGE_SUM\" TEXT);"); // 4: charge_sum
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOOSE_CHANGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LooseChangeBean entity) {
        // Skipping null strings below depends on this reset, so their parameters are NULL rather
        // than the previous entity's values.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // A null _id stays unbound, so AUTOINCREMENT assigns the key on insert.
            stmt.bindLong(1, _id);
        }
        // Bound unconditionally to satisfy NOT NULL; property ordinal 1 maps to parameter 2.
        stmt.bindLong(2, entity.getType());

        String charge_time = entity.getCharge_time();
        if (charge_time != null) {
            // Ordinal 2 maps to parameter 3. An empty string is bound as empty text, which is
            // distinct from NULL.
            stmt.bindString(3, charge_time);
        }

        String charge_renson = entity.getCharge_renson();
        if (charge_renson != null) {
            stmt.bindString(4, charge_renson);
        }

        String charge_sum = entity.getCharge_sum();
        if (charge_sum != null) {
            stmt.bindString(5, charge_sum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LooseChangeBean entity) {
        // Same parameter layout as the overload above; a change to the columns needs both edited.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getType());

        String charge_time = entity.getCharge_time();
        if (charge_time != null) {
            stmt.bindString(3, charge_time);
        }

        String charge_renson = entity.getCharge_renson();
        if (charge_renson != null) {
            stmt.bindString(4, charge_renson);
        }

        String charge_sum = entity.getCharge_sum();
        if (charge_sum != null) {
            stmt.bindString(5, charge_sum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, which begins at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LooseChangeBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. For example, at offset 0 the row (7, 1, NULL, "x", NULL)
        // gives _id 7, type 1, charge_time null, charge_renson "x" and charge_sum null.
        LooseChangeBean entity = new LooseChangeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LooseChangeBean entity, int offset) {
        // Reloads an existing instance in place, using the same offsets as the constructor form.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setCharge_time(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCharge_renson(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCharge_sum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LooseChangeBean entity, long rowId) {
        // The row id from the insert becomes _id, so later update or delete calls can find the
        // row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LooseChangeBean entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LooseChangeBean entity) {
        // True once _id is set, either by the caller or by updateKeyAfterInsert; unlike getKey, it
        // throws on a null entity.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
