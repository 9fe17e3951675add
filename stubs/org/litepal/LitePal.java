package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal, which is not served: one SQLite database with a table per model class,
 * named after the class, holding an autoincrement id and a column for each of its fields of type
 * String, int, long or double. Values go in as parameters.
 */
public class LitePal {

    static SQLiteDatabase db;

    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return db.update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Used by LitePalSupport.save(): the model's fields, id aside, as a new row; its id, or -1. */
    public static long insert(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                if (!field.getName().equals("id")) {
                    // A column of INTEGER or REAL affinity stores a number given as text as that number.
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return db.insert(table(model.getClass()), null, values);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    /** The model's stored fields, id among them. */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && sqlType(field.getType()) != null) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == long.class || type == Integer.class || type == Long.class) {
            return "INTEGER";
        }
        return type == double.class || type == Double.class ? "REAL" : null;
    }

    /** The model's table, created from its fields when it is missing. */
    static String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName().toLowerCase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
        }
        db.execSQL(sql.append(')').toString());
        return name;
    }
}
