// Part of the LitePal stand-in (no registry serves LitePal): the rows behind LitePal and
// LitePalSupport. One table a model class, named after the class, with an "id" key and one column
// a field (numbers and booleans as INTEGER or REAL, strings as TEXT; other fields are not kept).
// Values always travel as SQL parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Rows {
    /**
     * The database file name is fixed here, while LitePal takes it from the dbname entry of its
     * litepal.xml configuration.
     */
    private static final String DATABASE = "litepal.db";
    private static SQLiteDatabase db;
    private static final Set<Class<?>> made = new HashSet<>();

    private Rows() {
    }

    /** Opens the database of this context; a later call for the same file keeps it open. */
    public static synchronized void open(Context context) {
        String path = context.getDatabasePath(DATABASE).getPath();
        if (db == null || !db.isOpen() || !path.equals(db.getPath())) {
            db = context.getApplicationContext().openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
            made.clear();
        }
    }

    public static synchronized void save(LitePalSupport model) {
        SQLiteDatabase d = table(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                put(values, f.getName().toLowerCase(), f.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = name(model.getClass());
        if (model.baseObjId > 0
                && d.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0) {
            return;
        }
        model.baseObjId = d.insertOrThrow(table, null, values);
    }

    public static synchronized <T extends LitePalSupport> void saveAll(Collection<T> models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        SQLiteDatabase d = table(models.iterator().next().getClass());
        d.beginTransaction();
        try {
            for (T model : models) {
                save(model);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    public static synchronized <T> List<T> find(Class<T> type, String where, String[] args, String order, int limit) {
        SQLiteDatabase d = table(type);
        List<T> rows = new ArrayList<>();
        try (Cursor c = d.query(name(type), null, where, args, null, null, order, limit > 0 ? String.valueOf(limit) : null)) {
            List<Field> fields = columns(type);
            while (c.moveToNext()) {
                T row = type.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName().toLowerCase());
                    if (i >= 0 && !c.isNull(i)) {
                        f.set(row, read(c, i, f.getType()));
                    }
                }
                ((LitePalSupport) row).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static synchronized int delete(Class<?> type, String where, String[] args) {
        return table(type).delete(name(type), where, args);
    }

    private static String name(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    /** The database, with the model's table made if this run has not made it yet. */
    private static SQLiteDatabase table(Class<?> type) {
        if (db == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not run");
        }
        // Tables are made lazily, the first time each model class is used after open, and CREATE
        // TABLE IF NOT EXISTS never adds a column to a table that already exists. LitePal instead
        // builds the tables listed in litepal.xml and alters them when the version there is
        // raised.
        if (made.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name(type))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(type)) {
                sql.append(", ").append(f.getName().toLowerCase()).append(' ').append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /**
     * Fields of any other type get no column here and are neither saved nor loaded. java.util.Date
     * is one of them, although LitePal maps Date fields.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        return null;
    }

    private static void put(ContentValues v, String column, Object value) {
        if (value == null) v.putNull(column);
        else if (value instanceof Boolean) v.put(column, (Boolean) value ? 1 : 0);
        else if (value instanceof Double || value instanceof Float) v.put(column, ((Number) value).doubleValue());
        else if (value instanceof Number) v.put(column, ((Number) value).longValue());
        else v.put(column, value.toString());
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == boolean.class || t == Boolean.class) return c.getLong(i) != 0;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }
}
