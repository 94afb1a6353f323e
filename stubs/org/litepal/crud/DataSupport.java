/*
 * Stand-in for LitePal's DataSupport (see org.litepal.LitePal): a model's non-static fields of
 * simple types are its columns, in a table named after the class, created on first use.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {
    private long id;

    public long getBaseObjId() {
        return id;
    }

    public boolean isSaved() {
        return id > 0;
    }

    public boolean save() {
        SQLiteDatabase db = table(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof byte[]) {
                    values.put(name, (byte[]) value);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else {
                    // Any other value is stored as its text in this stub, so a Date keeps its
                    // toString form; the library stores a Date as its time in milliseconds and
                    // leaves out fields of types it doesn't support.
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        if (isSaved()) {
            return db.update(tableName(getClass()), values, "id = ?", new String[]{String.valueOf(id)}) > 0;
        }
        id = db.insert(tableName(getClass()), null, values);
        return id > 0;
    }

    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = table(getClass()).delete(tableName(getClass()), "id = ?", new String[]{String.valueOf(id)});
        id = 0;
        return rows;
    }

    /**
     * Takes no ids in this stub; the library's findAll also accepts ids to pick rows.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return where().find(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return table(modelClass).delete(tableName(modelClass), where, args);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static class ClusterQuery {
        private final String[] conditions;

        ClusterQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            String where = conditions.length > 0 ? conditions[0] : null;
            String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
            List<T> result = new ArrayList<>();
            try (Cursor cursor = table(modelClass).query(tableName(modelClass), null, where, args, null, null, "id")) {
                while (cursor.moveToNext()) {
                    T model = modelClass.getDeclaredConstructor().newInstance();
                    ((DataSupport) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    for (Field field : columns(modelClass)) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (index >= 0 && !cursor.isNull(index)) {
                            field.set(model, read(cursor, index, field.getType()));
                        }
                    }
                    result.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return result;
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == byte[].class) return cursor.getBlob(index);
        return cursor.getString(index);
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * In this stub a table is built from the class on each use and never altered afterwards; the
     * library builds tables from the mapping list in litepal.xml and upgrades them when that
     * version rises.
     */
    private static SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tableName(modelClass) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            String column = type == byte[].class ? "BLOB" : type == String.class ? "TEXT"
                    : type == float.class || type == double.class ? "REAL" : "INTEGER";
            sql.append(", ").append(field.getName()).append(' ').append(column);
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }
}
