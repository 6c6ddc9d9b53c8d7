/*
 * Replacement of the ActiveAndroid library (com.activeandroid), which no package registry serves.
 * Written from the project's own calls: only the members the app uses are here.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.query.Select;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Base of every stored row. Annotated fields of type String, int, long, boolean or another Model
 * (stored as its Id) are columns; the key column is the implicit Id.
 */
public abstract class Model {

    private Long id;

    public Model() {
    }

    public final Long getId() {
        return id;
    }

    /**
     * Inserts the row, or updates it when it already has an Id. Returns the row Id, -1 when the
     * insert failed.
     */
    public final Long save() {
        TableInfo tableInfo = TableInfo.get(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : tableInfo.getFields()) {
                putValue(values, TableInfo.getColumnName(field), field.getType(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (id == null) {
            id = ActiveAndroid.getDatabase().insert(tableInfo.getTableName(), null, values);
        } else {
            ActiveAndroid.getDatabase().update(tableInfo.getTableName(), values,
                    TableInfo.ID_COLUMN + "=?", new String[]{String.valueOf(id)});
        }
        return id;
    }

    public final void delete() {
        ActiveAndroid.getDatabase().delete(TableInfo.get(getClass()).getTableName(),
                TableInfo.ID_COLUMN + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * The rows of the given type whose foreignKey column holds this row's Id.
     */
    protected <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type).where(foreignKey + "=?", getId()).execute();
    }

    /**
     * Fills this object from the current row of a cursor over its table.
     */
    public final void loadFromCursor(Cursor cursor) {
        TableInfo tableInfo = TableInfo.get(getClass());
        id = cursor.getLong(cursor.getColumnIndexOrThrow(TableInfo.ID_COLUMN));
        try {
            for (Field field : tableInfo.getFields()) {
                int index = cursor.getColumnIndexOrThrow(TableInfo.getColumnName(field));
                if (!cursor.isNull(index)) {
                    field.set(this, readValue(cursor, index, field.getType()));
                } else if (!field.getType().isPrimitive()) {
                    field.set(this, null);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only String, int, long, boolean and Model values are handled here and anything else throws,
     * whereas ActiveAndroid also stores float, double, byte[], enum and serialized types.
     */
    private static void putValue(ContentValues values, String column, Class<?> type, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (type == String.class) {
            values.put(column, (String) value);
        } else if (type == int.class || type == Integer.class) {
            values.put(column, (Integer) value);
        } else if (type == long.class || type == Long.class) {
            values.put(column, (Long) value);
        } else if (type == boolean.class || type == Boolean.class) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Model) {
            values.put(column, ((Model) value).getId());
        } else {
            throw new IllegalArgumentException("Unsupported column type " + type.getName());
        }
    }

    @SuppressWarnings("unchecked")
    private static Object readValue(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (Model.class.isAssignableFrom(type)) {
            // Each Model column runs a fresh query here and returns a new object, whereas
            // ActiveAndroid first looks the row up in its entity cache.
            return new Select().from((Class<? extends Model>) type)
                    .where(TableInfo.ID_COLUMN + "=?", cursor.getLong(index))
                    .executeSingle();
        }
        throw new IllegalArgumentException("Unsupported column type " + type.getName());
    }
}
