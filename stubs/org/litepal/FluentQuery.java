package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal's query, which is not served: every row of a model's table in the given
 * order.
 */
public class FluentQuery {

    private final String order;

    FluentQuery(String order) {
        this.order = order;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = LitePal.db.query(LitePal.table(modelClass), null, null, null, null, null, order)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : LitePal.fields(modelClass)) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    if (!cursor.isNull(column)) {
                        field.set(model, read(cursor, column, field.getType()));
                    }
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(column);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(column);
        }
        return cursor.getDouble(column);
    }
}
