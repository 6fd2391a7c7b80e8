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
 * an "id" primary key and a column per field of the class (lower-case name; String, int or long).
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
            sql.append(", ").append(field.getName().toLowerCase(Locale.ROOT))
                    .append(field.getType() == String.class ? " TEXT" : " INTEGER");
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
            if (onlySet && (value == null || value.equals(0) || value.equals(0L))) {
                continue;
            }
            String column = field.getName().toLowerCase(Locale.ROOT);
            if (value instanceof Number) {
                values.put(column, ((Number) value).longValue());
            } else {
                values.put(column, (String) value);
            }
        }
        return values;
    }

    static void setId(Object model, long id) throws ReflectiveOperationException {
        Field field = model.getClass().getDeclaredField("id");
        field.setAccessible(true);
        field.setInt(model, (int) id);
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
                    } else {
                        field.setLong(model, cursor.getLong(index));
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
