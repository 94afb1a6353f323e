/*
 * Maps ZfbShopUserBean objects to rows of the ZFB_SHOP_USER_BEAN SQLite table for greenDAO's
 * AbstractDao, keyed by a Long _id. Column order is fixed in three places that must agree: the
 * Properties ordinals, the CREATE TABLE statement and the cursor offsets read back, with each
 * statement bind index one higher than the ordinal. Writes go through bindValues, the key the
 * database assigns on insert is copied back by updateKeyAfterInsert, and reads build or refill an
 * entity from a cursor starting at a given column offset.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.ZfbShopUserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ZFB_SHOP_USER_BEAN".
 */
public class ZfbShopUserBeanDao extends AbstractDao<ZfbShopUserBean, Long> {

    public static final String TABLENAME = "ZFB_SHOP_USER_BEAN";

    /**
     * Properties of entity ZfbShopUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries ordinal, Java type, field name, primary-key flag and column name;
         * only _id is the key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Level = new Property(3, int.class, "level", false, "LEVEL");
        public final static Property Phone_num = new Property(4, String.class, "phone_num", false, "PHONE_NUM");
        public final static Property True_name = new Property(5, String.class, "true_name", false, "TRUE_NAME");
        public final static Property Is_show_allname = new Property(6, boolean.class, "is_show_allname", false, "IS_SHOW_ALLNAME");
        public final static Property Uuid = new Property(7, String.class, "uuid", false, "UUID");
    }


    public ZfbShopUserBeanDao(DaoConfig config) {
        super(config);
    }

    public ZfbShopUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Name, image, level, phone number and the show-all-name flag are NOT NULL, while true
        // name and uuid may be NULL; a null _id lets AUTOINCREMENT pick the key.
        db.execSQL("CREATE TABLE " + constraint + "\"ZFB_SHOP_USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"IMAGE\" TEXT NOT NULL ," + // 2: image
                "\"LEVEL\" INTEGER NOT NULL ," + // 3: level
                "\"PHONE_NUM\" TEXT NOT NULL ," + // 4: phone_num
                "\"TRUE_NAME\" TEXT," + // 5: true_name
                "\"IS_SHOW_ALLNAME\" INTEGER NOT NULL ," + // 6: is_show_allname
                "\"UUID\" TEXT);"); // 7: uuid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZFB_SHOP_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
	protected final void bindValues(DatabaseStatement stmt, ZfbShopUserBean entity) {
        // Clearing first matters because null nullable values are simply not bound, which leaves
        // those parameters NULL instead of the previous entity's values.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // These columns are bound with no null check, so name, image and phone number must be set
        // before an insert or update.
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getImage());
        stmt.bindLong(4, entity.getLevel());
        stmt.bindString(5, entity.getPhone_num());
 
        String true_name = entity.getTrue_name();
        if (true_name != null) {
            stmt.bindString(6, true_name);
        }
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        stmt.bindLong(7, entity.getIs_show_allname() ? 1L: 0L);
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(8, uuid);
        }
    }

    @Override
	protected final void bindValues(SQLiteStatement stmt, ZfbShopUserBean entity) {
        // Same binding as the method above, for a raw SQLiteStatement; both must change together.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getImage());
        stmt.bindLong(4, entity.getLevel());
        stmt.bindString(5, entity.getPhone_num());
 
        String true_name = entity.getTrue_name();
        if (true_name != null) {
            stmt.bindString(6, true_name);
        }
        stmt.bindLong(7, entity.getIs_show_allname() ? 1L: 0L);
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(8, uuid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZfbShopUserBean readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start later in the row, as in a joined query; with
        // offset 3, name is read from column 4.
        ZfbShopUserBean entity = new ZfbShopUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getString(offset + 1), // name
            cursor.getString(offset + 2), // image
            cursor.getInt(offset + 3), // level
            cursor.getString(offset + 4), // phone_num
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // true_name
            cursor.getShort(offset + 6) != 0, // is_show_allname
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // uuid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZfbShopUserBean entity, int offset) {
        // Refills an existing entity in place, using the same column layout as the constructor
        // path above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setImage(cursor.getString(offset + 2));
        entity.setLevel(cursor.getInt(offset + 3));
        entity.setPhone_num(cursor.getString(offset + 4));
        entity.setTrue_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_show_allname(cursor.getShort(offset + 6) != 0);
        entity.setUuid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ZfbShopUserBean entity, long rowId) {
        // Writes the new rowid into the entity so later updates and deletes can find its row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZfbShopUserBean entity) {
        // getKey tolerates a null entity, while hasKey below dereferences it.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ZfbShopUserBean entity) {
        return entity.get_id() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for these entities.
        return true;
    }
    
}
