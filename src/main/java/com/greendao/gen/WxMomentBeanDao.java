/*
 * Maps WxMomentBean objects to rows of one SQLite table for greenDAO's AbstractDao, which calls
 * bindValues to write a row and readEntity to rebuild an object. Each column keeps one position
 * everywhere: its Property ordinal, its place in the CREATE TABLE list, its offset from the
 * entity's first cursor column, and its bind index minus one. These must change together. The two
 * list fields pass through a StringListConverter to become one TEXT value and back again. The
 * session given to the constructor is kept so that attached entities can reach it.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.WxMomentBean;
import com.fensazo.wsjtds.dao.StringListConverter;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "WX_MOMENT_BEAN".
 */
public class WxMomentBeanDao extends AbstractDao<WxMomentBean, Long> {

    public static final String TABLENAME = "WX_MOMENT_BEAN";

    /**
     * Properties of entity WxMomentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary key flag and column name.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Uid = new Property(1, Long.class, "uid", false, "UID");
        public final static Property Wm_text = new Property(2, String.class, "wm_text", false, "WM_TEXT");
        public final static Property Wm_sendtime = new Property(3, String.class, "wm_sendtime", false, "WM_SENDTIME");
        public final static Property Wm_address = new Property(4, String.class, "wm_address", false, "WM_ADDRESS");
        /**
         * String because the column holds the converter's text while the entity holds a
         * List<String>; Wm_msgs is the same.
         */
        public final static Property Wm_images = new Property(5, String.class, "wm_images", false, "WM_IMAGES");
        public final static Property Wm_zan = new Property(6, String.class, "wm_zan", false, "WM_ZAN");
        public final static Property Wm_msgs = new Property(7, String.class, "wm_msgs", false, "WM_MSGS");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands entities
     * that null.
     */
    private DaoSession daoSession;

    private final StringListConverter wm_imagesConverter = new StringListConverter();
    private final StringListConverter wm_msgsConverter = new StringListConverter();

    public WxMomentBeanDao(DaoConfig config) {
        super(config);
    }

    public WxMomentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating an existing table does nothing; with false and the table present,
        // SQLite raises an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Binding _id as NULL makes SQLite assign a new id, and AUTOINCREMENT keeps it above every
        // id used before, even deleted ones.
        db.execSQL("CREATE TABLE " + constraint + "\"WX_MOMENT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"UID\" INTEGER," + // 1: uid
                "\"WM_TEXT\" TEXT," + // 2: wm_text
                "\"WM_SENDTIME\" TEXT," + // 3: wm_sendtime
                "\"WM_ADDRESS\" TEXT," + // 4: wm_address
                "\"WM_IMAGES\" TEXT," + // 5: wm_images
                "\"WM_ZAN\" TEXT," + // 6: wm_zan
                "\"WM_MSGS\" TEXT);"); // 7: wm_msgs
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WX_MOMENT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * greenDAO reuses each statement, so the previous entity's values are still bound when this
     * runs.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WxMomentBean entity) {
        // Null fields below are skipped rather than bound, so without clearing, a null wm_text
        // would keep the previous entity's text instead of becoming NULL.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null id leaves NULL here, so SQLite picks the id: after ids 1 to 41 it gives 42, which
        // updateKeyAfterInsert copies into the entity.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }

        String wm_text = entity.getWm_text();
        if (wm_text != null) {
            stmt.bindString(3, wm_text);
        }

        String wm_sendtime = entity.getWm_sendtime();
        if (wm_sendtime != null) {
            stmt.bindString(4, wm_sendtime);
        }

        String wm_address = entity.getWm_address();
        if (wm_address != null) {
            stmt.bindString(5, wm_address);
        }

        // Only a null list is stored as NULL; an empty list still goes through the converter.
        List<String> wm_images = entity.getWm_images();
        if (wm_images != null) {
            stmt.bindString(6, wm_imagesConverter.convertToDatabaseValue(wm_images));
        }

        String wm_zan = entity.getWm_zan();
        if (wm_zan != null) {
            stmt.bindString(7, wm_zan);
        }

        List<String> wm_msgs = entity.getWm_msgs();
        if (wm_msgs != null) {
            stmt.bindString(8, wm_msgsConverter.convertToDatabaseValue(wm_msgs));
        }
    }

    /**
     * Same binding for Android's own SQLiteStatement; a column change must be made in both
     * overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WxMomentBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }

        String wm_text = entity.getWm_text();
        if (wm_text != null) {
            stmt.bindString(3, wm_text);
        }

        String wm_sendtime = entity.getWm_sendtime();
        if (wm_sendtime != null) {
            stmt.bindString(4, wm_sendtime);
        }

        String wm_address = entity.getWm_address();
        if (wm_address != null) {
            stmt.bindString(5, wm_address);
        }

        List<String> wm_images = entity.getWm_images();
        if (wm_images != null) {
            stmt.bindString(6, wm_imagesConverter.convertToDatabaseValue(wm_images));
        }

        String wm_zan = entity.getWm_zan();
        if (wm_zan != null) {
            stmt.bindString(7, wm_zan);
        }

        List<String> wm_msgs = entity.getWm_msgs();
        if (wm_msgs != null) {
            stmt.bindString(8, wm_msgsConverter.convertToDatabaseValue(wm_msgs));
        }
    }

    /**
     * Runs after the base class registers the entity, so each entity loaded or inserted through
     * this DAO gets the session.
     */
    @Override
    protected final void attachEntity(WxMomentBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the entity's first column, so it is at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is the cursor index of the entity's first column: with offset 3, uid comes from
     * column 4 and wm_images from column 8. The converters only ever receive non-NULL text.
     */
    @Override
    public WxMomentBean readEntity(Cursor cursor, int offset) {
        WxMomentBean entity = new WxMomentBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : wm_imagesConverter.convertToEntityProperty(cursor.getString(offset + 5)),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : wm_msgsConverter.convertToEntityProperty(cursor.getString(offset + 7))
        );
        return entity;
    }

    /**
     * Refills an existing entity from the row with the same offsets and null checks.
     */
    @Override
    public void readEntity(Cursor cursor, WxMomentBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setWm_text(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWm_sendtime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWm_address(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWm_images(cursor.isNull(offset + 5) ? null : wm_imagesConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setWm_zan(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWm_msgs(cursor.isNull(offset + 7) ? null : wm_msgsConverter.convertToEntityProperty(cursor.getString(offset + 7)));
    }

    /**
     * For an INTEGER PRIMARY KEY column the row id is the key itself, so it is stored in the
     * entity and returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(WxMomentBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WxMomentBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * False for a new entity until an insert sets its id.
     */
    @Override
    public boolean hasKey(WxMomentBean entity) {
        return entity.get_id() != null;
    }

    /**
     * Tells the base class that keys may be written into entities, as updateKeyAfterInsert does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
