/*
 * Replacement of the ActiveAndroid library (com.activeandroid), which no package registry serves.
 * Written from the project's own calls: only the members the app uses are here.
 */
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates one table per registered model class when the database is first opened.
 */
final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The version is fixed at 1, unlike ActiveAndroid's configured one, so no upgrade or migration
     * script ever runs.
     */
    private static final int DATABASE_VERSION = 1;

    private final Configuration configuration;

    DatabaseHelper(Configuration configuration) {
        super(configuration.getContext(), configuration.getDatabaseName(), null, DATABASE_VERSION);
        this.configuration = configuration;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<? extends Model> modelClass : configuration.getModelClasses()) {
            db.execSQL(TableInfo.get(modelClass).getCreateSql());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
