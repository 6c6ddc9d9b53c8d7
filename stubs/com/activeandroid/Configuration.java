/*
 * Replacement of the ActiveAndroid library (com.activeandroid), which no package registry serves.
 * Written from the project's own calls: only the members the app uses are here.
 */
package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The database name and the model classes whose tables the database holds.
 */
public class Configuration {

    private final Context context;
    private final String databaseName;
    private final List<Class<? extends Model>> modelClasses;

    private Configuration(Context context, String databaseName, List<Class<? extends Model>> modelClasses) {
        this.context = context;
        this.databaseName = databaseName;
        this.modelClasses = Collections.unmodifiableList(modelClasses);
    }

    Context getContext() {
        return context;
    }

    String getDatabaseName() {
        return databaseName;
    }

    List<Class<? extends Model>> getModelClasses() {
        return modelClasses;
    }

    public static class Builder {

        private final Context context;
        private final List<Class<? extends Model>> modelClasses = new ArrayList<>();
        private String databaseName = "Application.db";

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addModelClass(Class<? extends Model> modelClass) {
            modelClasses.add(modelClass);
            return this;
        }

        public Builder setDatabaseName(String databaseName) {
            this.databaseName = databaseName;
            return this;
        }

        /**
         * Unlike ActiveAndroid, whose builder falls back to the manifest's AA_DB_NAME and scans
         * the app for Model subclasses when none are added, this stub uses only what it was given:
         * the name defaults to Application.db, and no added class means no tables.
         */
        public Configuration create() {
            return new Configuration(context, databaseName, new ArrayList<>(modelClasses));
        }
    }
}
