/*
 * Maps ZfbBillBean objects to rows of one nine-column SQLite table for greenDAO's AbstractDao,
 * which calls bindValues to write an entity and readEntity to rebuild one from a cursor. Property
 * ordinals 0 to 8, the CREATE TABLE column list and the cursor offsets share one order. Bind
 * indexes run one higher, so uid, last at ordinal 8, binds at 9. Bill_type is a primitive int that
 * is always stored; every other field turns null into SQL NULL and back.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.ZfbBillBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ZFB_BILL_BEAN".
 */
public class ZfbBillBeanDao extends AbstractDao<ZfbBillBean, Long> {

    public static final String TABLENAME = "ZFB_BILL_BEAN";

    /**
     * Properties of entity ZfbBillBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Primitive int, matching the NOT NULL BILL_TYPE column, so no path checks it for null.
         */
        public final static Property Bill_type = new Property(1, int.class, "bill_type", false, "BILL_TYPE");
        public final static Property Charge = new Property(2, String.class, "charge", false, "CHARGE");
        public final static Property Deal_state = new Property(3, String.class, "deal_state", false, "DEAL_STATE");
        public final static Property Deal_title = new Property(4, String.class, "deal_title", false, "DEAL_TITLE");
        public final static Property Icon = new Property(5, String.class, "icon", false, "ICON");
        public final static Property Time = new Property(6, String.class, "time", false, "TIME");
        public final static Property Other_type = new Property(7, String.class, "other_type", false, "OTHER_TYPE");
        /**
         * Placed last, after the text columns; its ordinal 8 is why it is read at offset + 8 and
         * bound at index 9.
         */
        public final static Property Uid = new Property(8, Long.class, "uid", false, "UID");
    }

    public ZfbBillBeanDao(DaoConfig config) {
        super(config);
    }

    public ZfbBillBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS, so creating an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With _id bound as NULL, SQLite assigns an id above every one used before, as
        // AUTOINCREMENT gives.
        db.execSQL("CREATE TABLE " + constraint + "\"ZFB_BILL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"BILL_TYPE\" INTEGER NOT NULL," + // 1: bill_type
                "\"CHARGE\" TEXT," + // 2: charge
                "\"DEAL_STATE\" TEXT," + // 3: deal_state
                "\"DEAL_TITLE\" TEXT," + // 4: deal_title
                "\"ICON\" TEXT," + // 5: icon
                "\"TIME\" TEXT," + // 6: time
                "\"OTHER_TYPE\" TEXT," + // 7: other_type
                "\"UID\" INTEGER);"); // 8: uid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZFB_BILL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZfbBillBean entity) {
        // Needed because nulls below leave their index unbound: a reused statement would otherwise
        // keep the previous entity's value, such as its icon, where this entity has null.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Written on every call, so a bill_type of 0 is stored as 0.
        stmt.bindLong(2, entity.getBill_type());

        String charge = entity.getCharge();
        if (charge != null) {
            stmt.bindString(3, charge);
        }

        String deal_state = entity.getDeal_state();
        if (deal_state != null) {
            stmt.bindString(4, deal_state);
        }

        String deal_title = entity.getDeal_title();
        if (deal_title != null) {
            stmt.bindString(5, deal_title);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }

        String other_type = entity.getOther_type();
        if (other_type != null) {
            stmt.bindString(8, other_type);
        }

        // Bound as an integer at index 9; a null uid leaves NULL there.
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(9, uid);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; both must
     * agree on every index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ZfbBillBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getBill_type());

        String charge = entity.getCharge();
        if (charge != null) {
            stmt.bindString(3, charge);
        }

        String deal_state = entity.getDeal_state();
        if (deal_state != null) {
            stmt.bindString(4, deal_state);
        }

        String deal_title = entity.getDeal_title();
        if (deal_title != null) {
            stmt.bindString(5, deal_title);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }

        String other_type = entity.getOther_type();
        if (other_type != null) {
            stmt.bindString(8, other_type);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(9, uid);
        }
    }

    /**
     * The key is the entity's first column, so it is read at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is the cursor index of the entity's first column: with offset 2, bill_type is column
     * 3 and uid is column 10. bill_type has no NULL check since its column is NOT NULL.
     */
    @Override
    public ZfbBillBean readEntity(Cursor cursor, int offset) {
        ZfbBillBean entity = new ZfbBillBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8)
        );
        return entity;
    }

    /**
     * Refills an existing entity in place, column by column, with the same offsets and null checks
     * as the constructing overload.
     */
    @Override
    public void readEntity(Cursor cursor, ZfbBillBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBill_type(cursor.getInt(offset + 1));
        entity.setCharge(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeal_state(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeal_title(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOther_type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUid(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    /**
     * The row id SQLite returns is the _id value of the new row, so it becomes the entity's key: a
     * row stored as id 5 leaves _id 5.
     */
    @Override
    protected final Long updateKeyAfterInsert(ZfbBillBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity as well as for one never inserted.
     */
    @Override
    public Long getKey(ZfbBillBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity, so it must not be null; a null id means not yet inserted.
     */
    @Override
    public boolean hasKey(ZfbBillBean entity) {
        return entity.get_id() != null;
    }

    /**
     * Lets the base class store generated keys into entities after inserts.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
