/*
 * Maps BankCardBean objects to the BANK_CARD_BEAN SQLite table for greenDAO, with the nullable _id
 * column as primary key. One column order runs through every method: Properties ordinals 0 to 4,
 * cursor offsets offset+0 to offset+4, and statement bind indexes 1 to 5, since SQLite numbers
 * parameters from 1. createTable must run before any insert, and each insert hands the new row id
 * back to the entity through updateKeyAfterInsert.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.BankCardBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BANK_CARD_BEAN".
 */
public class BankCardBeanDao extends AbstractDao<BankCardBean, Long> {

    public static final String TABLENAME = "BANK_CARD_BEAN";

    /**
     * Properties of entity BankCardBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals must match the column order in createTable and the offsets read in
         * readEntity; adding a column in the middle means renumbering all three.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Last4 = new Property(2, String.class, "last4", false, "LAST4");
        public final static Property Tip = new Property(3, String.class, "tip", false, "TIP");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
    }

    public BankCardBeanDao(DaoConfig config) {
        super(config);
    }

    public BankCardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite assign a rising id when _id is bound as NULL, and never reuse
        // the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"BANK_CARD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"NAME\" TEXT," + // 1: name
                "\"LAST4\" TEXT," + // 2: last4
                "\"TIP\" TEXT," + // 3: tip
                "\"ICON\" TEXT);"); // 4: icon
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANK_CARD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankCardBean entity) {
        // Clearing first matters because null fields are skipped, not bound: an unbound parameter
        // is NULL, so without it a statement reused after an entity named "A" would keep "A" for a
        // next entity whose name is null.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String last4 = entity.getLast4();
        if (last4 != null) {
            stmt.bindString(3, last4);
        }

        String tip = entity.getTip();
        if (tip != null) {
            stmt.bindString(4, tip);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
    }

    /**
     * Same binding as above for a raw Android SQLiteStatement; the two overloads must be changed
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BankCardBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String last4 = entity.getLast4();
        if (last4 != null) {
            stmt.bindString(3, last4);
        }

        String tip = entity.getTip();
        if (tip != null) {
            stmt.bindString(4, tip);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BankCardBean readEntity(Cursor cursor, int offset) {
        // Arguments follow BankCardBean's constructor order (_id, name, last4, tip, icon); a NULL
        // column becomes null rather than 0 or an empty string.
        BankCardBean entity = new BankCardBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BankCardBean entity, int offset) {
        // Refills an existing entity in place, column by column, instead of building a new one.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLast4(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTip(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(BankCardBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BankCardBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BankCardBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
