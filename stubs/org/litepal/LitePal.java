package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for LitePal (not served): one SQLite database, a table per model class named after it,
 * an "id" primary key and a column per field of the class (lower-case name).
 */
public final class LitePal {
    static Context context;
    static SQLiteDatabase database;

    /** Called by the Application before any model is read or written. */
    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        database = null;
    }

    static SQLiteDatabase db() {
        if (database == null) {
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    /** The model's table, created on first use. */
    static String table(Class<?> type) {
        String name = type.getSimpleName().toLowerCase(Locale.ROOT);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            Class<?> t = field.getType();
            sql.append(", ").append(field.getName().toLowerCase(Locale.ROOT))
                    .append(t == String.class ? " TEXT" : t == float.class || t == double.class ? " REAL" : " INTEGER");
        }
        db().execSQL(sql.append(')').toString());
        return name;
    }

    /** The instance fields of the model class (its own, not LitePalSupport's), without id. */
    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic() && !field.getName().equals("id")) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The model's field values; with onlySet, fields at their default value are left out (LitePal's update rule). */
    static ContentValues values(Object model, boolean onlySet) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            Object value = field.get(model);
            if (onlySet && (value == null || value.equals(0) || value.equals(0L) || value.equals(0f)
                    || value.equals(0d) || value.equals(false))) {
                continue;
            }
            String column = field.getName().toLowerCase(Locale.ROOT);
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Boolean) {
                values.put(column, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                values.put(column, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(column, ((Number) value).longValue());
            } else {
                values.put(column, value.toString());
            }
        }
        return values;
    }

    static void setId(Object model, long id) throws ReflectiveOperationException {
        Field field = model.getClass().getDeclaredField("id");
        field.setAccessible(true);
        if (field.getType() == int.class) {
            field.setInt(model, (int) id);
        } else {
            field.setLong(model, id);
        }
    }

    /** Every row of the model's table, in id order. */
    public static <T> List<T> findAll(Class<T> type) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db().query(table(type), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = type.getDeclaredConstructor().newInstance();
                setId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                for (Field field : columns(type)) {
                    int index = cursor.getColumnIndexOrThrow(field.getName().toLowerCase(Locale.ROOT));
                    Class<?> t = field.getType();
                    if (t == String.class) {
                        field.set(model, cursor.getString(index));
                    } else if (t == int.class) {
                        field.setInt(model, cursor.getInt(index));
                    } else if (t == long.class) {
                        field.setLong(model, cursor.getLong(index));
                    } else if (t == float.class) {
                        field.setFloat(model, cursor.getFloat(index));
                    } else if (t == double.class) {
                        field.setDouble(model, cursor.getDouble(index));
                    } else if (t == boolean.class) {
                        field.setBoolean(model, cursor.getInt(index) != 0);
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** LitePalSupport.save: inserts the model as a new row and sets its id. */
    public static boolean insert(Object model) {
        try {
            long id = db().insert(table(model.getClass()), null, values(model, false));
            if (id != -1) {
                setId(model, id);
            }
            return id != -1;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** LitePalSupport.update: writes the set fields to the row with that id. */
    public static int update(Object model, long id) {
        try {
            return db().update(table(model.getClass()), values(model, true), "id = ?", new String[]{String.valueOf(id)});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes the row with that id; returns the number of rows deleted. */
    public static int delete(Class<?> type, long id) {
        return db().delete(table(type), "id = ?", new String[]{String.valueOf(id)});
    }
}
