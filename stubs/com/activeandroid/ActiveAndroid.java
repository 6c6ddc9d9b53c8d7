/*
 * Replacement of the ActiveAndroid library (com.activeandroid), which no package registry serves.
 * Written from the project's own calls: only the members the app uses are here.
 */
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

/**
 * Entry point: opens the database described by a Configuration and runs transactions on it for the
 * calling thread.
 */
public final class ActiveAndroid {

    private static DatabaseHelper databaseHelper;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Configuration configuration) {
        if (databaseHelper != null) {
            databaseHelper.close();
        }
        databaseHelper = new DatabaseHelper(configuration);
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (databaseHelper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        return databaseHelper.getWritableDatabase();
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    /**
     * Ends the calling thread's open transaction, committing it if it was marked successful. With no
     * transaction open it does nothing.
     */
    public static void endTransaction() {
        SQLiteDatabase database = getDatabase();
        // Unlike ActiveAndroid, which passes straight to SQLiteDatabase.endTransaction and so
        // throws with no transaction open, this stub checks first.
        if (database.inTransaction()) {
            database.endTransaction();
        }
    }
}
