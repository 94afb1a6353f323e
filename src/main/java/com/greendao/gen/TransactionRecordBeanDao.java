/*
 * Maps TransactionRecordBean objects to the TRANSACTION_RECORD_BEAN table for greenDAO's
 * AbstractDao, translating between entity fields, bound SQL parameters and cursor columns. The row
 * holds an auto-incremented _id, TITLE, TIME and CHARGE text, a non-null ISGET flag and ICON text;
 * time and charge are kept as strings, not numbers. The base class calls bindValues to write,
 * readEntity to load, and updateKeyAfterInsert after inserting. Since ISGET sits between CHARGE
 * and ICON, the positions in createTable, Properties, binds and reads must move together if
 * columns change.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.TransactionRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TRANSACTION_RECORD_BEAN".
 */
public class TransactionRecordBeanDao extends AbstractDao<TransactionRecordBean, Long> {

    public static final String TABLENAME = "TRANSACTION_RECORD_BEAN";

    /**
     * Properties of entity TransactionRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give each column its slot: title, time and charge at offsets 1 to 3, isget at 4
         * and icon at 5, each bound at ordinal plus one.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        public final static Property Charge = new Property(3, String.class, "charge", false, "CHARGE");
        /**
         * A primitive boolean, so its column is INTEGER NOT NULL and stores 1 or 0.
         */
        public final static Property Isget = new Property(4, boolean.class, "isget", false, "ISGET");
        public final static Property Icon = new Property(5, String.class, "icon", false, "ICON");
    }

    public TransactionRecordBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is passed to the base class only and not kept here.
     */
    public TransactionRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only ISGET is NOT NULL; every other non-key column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSACTION_RECORD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TITLE\" TEXT," + // 1: title
                "\"TIME\" TEXT," + // 2: time
                "\"CHARGE\" TEXT," + // 3: charge
                "\"ISGET\" INTEGER NOT NULL," + // 4: isget
                "\"ICON\" TEXT);"); // 5: icon
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the SQL is a plain DROP TABLE, which SQLite rejects when the table does
        // not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSACTION_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TransactionRecordBean entity) {
        // Reset first: fields skipped below must read as SQL NULL, not the last entity's values
        // left on the reused statement.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id stays unbound, so the AUTOINCREMENT key assigns the row ID.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }

        String charge = entity.getCharge();
        if (charge != null) {
            stmt.bindString(4, charge);
        }
        // Always written because the column forbids NULL; e.g. getIsget() true binds 1.
        stmt.bindLong(5, entity.getIsget() ? 1L: 0L);

        // icon follows the flag, so it is parameter 6, not 5.
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }
    }

    /**
     * Identical binding on Android's SQLiteStatement; the two overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TransactionRecordBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }

        String charge = entity.getCharge();
        if (charge != null) {
            stmt.bindString(4, charge);
        }
        stmt.bindLong(5, entity.getIsget() ? 1L: 0L);

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TransactionRecordBean readEntity(Cursor cursor, int offset) {
        TransactionRecordBean entity = new TransactionRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getShort(offset + 4) != 0,
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)
        );
        return entity;
    }

    /**
     * Updates an existing instance in place, reading the same six positions as the constructing
     * form.
     */
    @Override
    public void readEntity(Cursor cursor, TransactionRecordBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCharge(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsget(cursor.getShort(offset + 4) != 0);
        entity.setIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * After an insert the entity receives its new row ID; e.g. row 5 sets _id to 5 and returns 5
     * as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TransactionRecordBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * Null entity yields null; otherwise the key is the current _id, null until inserted or
     * assigned.
     */
    @Override
    public Long getKey(TransactionRecordBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity; true means the entity already carries a key, so save takes the
     * update path.
     */
    @Override
    public boolean hasKey(TransactionRecordBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
