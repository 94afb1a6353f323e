/*
 * Maps ShopUserBean objects to the SHOP_USER_BEAN table for greenDAO's AbstractDao, converting
 * between entity fields, statement parameters and cursor columns. The schema has an
 * auto-incremented _id plus three TEXT columns, and every non-key value may be null in both
 * directions. Writes go through one of the two bindValues overloads, reads through readEntity, and
 * updateKeyAfterInsert closes the loop by storing the generated key back on the entity. Column
 * order must match across createTable, Properties, binds and reads.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.ShopUserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_USER_BEAN".
 */
public class ShopUserBeanDao extends AbstractDao<ShopUserBean, Long> {

    public static final String TABLENAME = "SHOP_USER_BEAN";

    /**
     * Properties of entity ShopUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the primary key and the first column; the following ordinals fix NAME,
         * IMAGE and UUID at cursor offsets 1 to 3 and bind parameters 2 to 4.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Uuid = new Property(3, String.class, "uuid", false, "UUID");
    }

    public ShopUserBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session goes only to the base class; no session is stored or handed to entities.
     */
    public ShopUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column has NOT NULL, so any of name, image or uuid may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"NAME\" TEXT," + // 1: name
                "\"IMAGE\" TEXT," + // 2: image
                "\"UUID\" TEXT);"); // 3: uuid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this runs "DROP TABLE IF EXISTS \"SHOP_USER_BEAN\"", which succeeds
        // even when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopUserBean entity) {
        // Clearing stale values from the reused statement is what turns each skipped null field
        // into SQL NULL.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // An unbound _id lets SQLite choose the row ID on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }

        // Bind position is ordinal plus one, so uuid at ordinal 3 goes to parameter 4.
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(4, uuid);
        }
    }

    /**
     * Same binding rules on Android's SQLiteStatement; keep it identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopUserBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(4, uuid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Each string column is tested with isNull first so a stored NULL yields null rather than a
     * value from getString.
     */
    @Override
    public ShopUserBean readEntity(Cursor cursor, int offset) {
        ShopUserBean entity = new ShopUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
        return entity;
    }

    /**
     * Refills an existing instance in place, field by field, with the same null handling as the
     * constructing form.
     */
    @Override
    public void readEntity(Cursor cursor, ShopUserBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * Writes the generated row ID into the entity so later updates and deletes can find its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ShopUserBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key instead of failing.
     */
    @Override
    public Long getKey(ShopUserBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopUserBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
