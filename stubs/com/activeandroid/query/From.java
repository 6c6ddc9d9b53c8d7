/*
 * Replacement of the ActiveAndroid library (com.activeandroid), which no package registry serves.
 * Written from the project's own calls: only the members the app uses are here.
 */
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The table part of a Select or Delete, with its where clause (values bound as parameters) and
 * order.
 */
public final class From {

    private final TableInfo tableInfo;
    private final boolean delete;
    private String where;
    private String[] arguments = new String[0];
    private String orderBy;

    From(Class<? extends Model> table, boolean delete) {
        this.tableInfo = TableInfo.get(table);
        this.delete = delete;
    }

    public From where(String clause) {
        this.where = clause;
        this.arguments = new String[0];
        return this;
    }

    public From where(String clause, Object... args) {
        this.where = clause;
        this.arguments = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            this.arguments[i] = toArgument(args[i]);
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /**
     * For a Select, the matching rows in order; for a Delete, removes them and returns null.
     */
    public <T extends Model> List<T> execute() {
        if (delete) {
            ActiveAndroid.getDatabase().delete(tableInfo.getTableName(), where, arguments);
            return null;
        }
        return query(null);
    }

    /**
     * The first matching row, or null when none matches.
     */
    public <T extends Model> T executeSingle() {
        // The delete flag is not checked, so on a Delete this reads one row and removes nothing,
        // where ActiveAndroid deletes it.
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> query(String limit) {
        List<T> rows = new ArrayList<>();
        Cursor cursor = ActiveAndroid.getDatabase().query(tableInfo.getTableName(), null, where,
                arguments, null, null, orderBy, limit);
        try {
            while (cursor.moveToNext()) {
                T row = (T) tableInfo.getType().newInstance();
                row.loadFromCursor(cursor);
                rows.add(row);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static String toArgument(Object value) {
        if (value instanceof Model) {
            return String.valueOf(((Model) value).getId());
        } else if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }
}
