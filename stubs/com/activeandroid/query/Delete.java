/*
 * Replacement of the ActiveAndroid library (com.activeandroid), which no package registry serves.
 * Written from the project's own calls: only the members the app uses are here.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Starts a query that deletes rows: {@code new Delete().from(Type.class)...execute()}; with no
 * where clause every row goes.
 */
public final class Delete {

    public Delete() {
    }

    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
