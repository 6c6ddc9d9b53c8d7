/*
 * Replacement of the ActiveAndroid library (com.activeandroid), which no package registry serves.
 * Written from the project's own calls: only the members the app uses are here.
 */
package com.activeandroid;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The table name and the annotated column fields of one Model class, read once by reflection.
 */
public final class TableInfo {

    public static final String ID_COLUMN = "Id";

    private static final Map<Class<?>, TableInfo> CACHE = new HashMap<>();

    private final Class<? extends Model> type;
    private final String tableName;
    private final List<Field> fields;

    private TableInfo(Class<? extends Model> type) {
        this.type = type;
        // A Model subclass without @Table throws NullPointerException here, where ActiveAndroid
        // falls back to the class's simple name.
        this.tableName = type.getAnnotation(Table.class).name();
        List<Field> columnFields = new ArrayList<>();
        for (Class<?> current = type; current != Model.class; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    columnFields.add(field);
                }
            }
        }
        this.fields = Collections.unmodifiableList(columnFields);
    }

    public static synchronized TableInfo get(Class<? extends Model> type) {
        TableInfo tableInfo = CACHE.get(type);
        if (tableInfo == null) {
            tableInfo = new TableInfo(type);
            CACHE.put(type, tableInfo);
        }
        return tableInfo;
    }

    public Class<? extends Model> getType() {
        return type;
    }

    public String getTableName() {
        return tableName;
    }

    List<Field> getFields() {
        return fields;
    }

    static String getColumnName(Field field) {
        return field.getAnnotation(Column.class).name();
    }

    String getCreateSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName)
                .append(" (")
                .append(ID_COLUMN)
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            Class<?> fieldType = field.getType();
            sql.append(", ").append(getColumnName(field));
            if (fieldType == String.class) {
                sql.append(" TEXT");
            } else if (Model.class.isAssignableFrom(fieldType)) {
                @SuppressWarnings("unchecked")
                Class<? extends Model> referenced = (Class<? extends Model>) fieldType;
                sql.append(" INTEGER REFERENCES ")
                        .append(get(referenced).getTableName())
                        .append("(").append(ID_COLUMN).append(") ON DELETE ")
                        .append(field.getAnnotation(Column.class).onDelete().toString().replace('_', ' '));
            } else {
                sql.append(" INTEGER");
            }
        }
        return sql.append(")").toString();
    }
}
