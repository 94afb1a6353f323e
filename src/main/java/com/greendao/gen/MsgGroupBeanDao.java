/*
 * Persists MsgGroupBean objects in MSG_GROUP_BEAN through greenDAO's AbstractDao, keyed by an
 * autoincrement _id. The row also holds an int count, two TEXT columns, a nullable UID, a boolean
 * kept as INTEGER and one more TEXT column. bindValues writes parameters 1 to 7 in column order,
 * converting hasread to 1 or 0. Both readEntity forms read the same seven columns starting from a
 * cursor offset. After an insert, updateKeyAfterInsert writes SQLite's row id into the entity for
 * getKey and hasKey. Table column order, Property ordinals, bind indexes minus one and cursor
 * offsets must match.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fensazo.wsjtds.bean.MsgGroupBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MSG_GROUP_BEAN".
 */
public class MsgGroupBeanDao extends AbstractDao<MsgGroupBean, Long> {

    public static final String TABLENAME = "MSG_GROUP_BEAN";

    /**
     * Properties of entity MsgGroupBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Num = new Property(1, int.class, "num", false, "NUM");
        public final static Property Mold = new Property(2, String.class, "mold", false, "MOLD");
        public final static Property Text = new Property(3, String.class, "text", false, "TEXT");
        /**
         * A nullable Long, so UID has no NOT NULL constraint. Ordinal 4 maps to parameter 5 and to
         * cursor offset+4.
         */
        public final static Property Uid = new Property(4, Long.class, "uid", false, "UID");
        /**
         * SQLite has no boolean, so this property is stored as INTEGER NOT NULL holding 1 or 0.
         */
        public final static Property Hasread = new Property(5, boolean.class, "hasread", false, "HASREAD");
        public final static Property Other = new Property(6, String.class, "other", false, "OTHER");
    }

    public MsgGroupBeanDao(DaoConfig config) {
        super(config);
    }

    public MsgGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // This order fixes the offsets readEntity uses: _id 0, NUM 1, MOLD 2, TEXT 3, UID 4,
        // HASREAD 5, OTHER 6.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_GROUP_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"NUM\" INTEGER NOT NULL," + // 1: num
                "\"MOLD\" TEXT," + // 2: mold
                "\"TEXT\" TEXT," + // 3: text
                "\"UID\" INTEGER," + // 4: uid
                "\"HASREAD\" INTEGER NOT NULL," + // 5: hasread
                "\"OTHER\" TEXT);"); // 6: other
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_GROUP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgGroupBean entity) {
        // Null fields below are skipped, not bound, so this reset keeps them NULL instead of
        // holding values from the previous entity.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id stays unbound, so AUTOINCREMENT assigns the key on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // num is a primitive int for a NOT NULL column, so it is bound without a check.
        stmt.bindLong(2, entity.getNum());

        String mold = entity.getMold();
        if (mold != null) {
            stmt.bindString(3, mold);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }

        Long uid = entity.getUid();
        // A null uid leaves parameter 5 NULL, matching the nullable UID column.
        if (uid != null) {
            stmt.bindLong(5, uid);
        }
        // true binds 1 and false binds 0; reading uses getShort != 0, so any nonzero value reads
        // back as true.
        stmt.bindLong(6, entity.getHasread() ? 1L: 0L);

        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(7, other);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgGroupBean entity) {
        // Same parameter layout as the DatabaseStatement overload; both must change together.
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

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(5, uid);
        }
        stmt.bindLong(6, entity.getHasread() ? 1L: 0L);

        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(7, other);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgGroupBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order relative to offset. For example, with offset 2 in a joined
        // query, _id comes from column 2, num from 3, mold from 4, text from 5, uid from 6,
        // hasread from 7 and other from 8.
        MsgGroupBean entity = new MsgGroupBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4),
            cursor.getShort(offset + 5) != 0,
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgGroupBean entity, int offset) {
        // Updates an existing instance in place with the same offsets and null handling as the
        // constructor form.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNum(cursor.getInt(offset + 1));
        entity.setMold(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUid(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setHasread(cursor.getShort(offset + 5) != 0);
        entity.setOther(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(MsgGroupBean entity, long rowId) {
        // The row id SQLite assigned becomes _id, so later updates and deletes can locate the row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgGroupBean entity) {
        // Null entity gives a null key; hasKey below throws instead.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgGroupBean entity) {
        // True when _id is set; calling it with a null entity throws a NullPointerException.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
