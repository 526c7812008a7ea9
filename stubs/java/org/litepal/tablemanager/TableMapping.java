package org.litepal.tablemanager;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the LitePal 1.x stand-in: maps a model class (a subclass of DataSupport) to its table.
 * Table = the class's simple name, column = each field's name (both lower case); every
 * non-static, non-transient field of a supported type is a column: String/char as TEXT,
 * integral types, boolean (0/1) and java.util.Date (millis) as INTEGER, float/double as REAL.
 * Each table has the key column "id" (integer primary key autoincrement); a model field named
 * "id" mirrors it. Tables are created when first needed and get missing columns added.
 */
public class TableMapping {

    public static final String ID = "id";

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Set<Class<?>> READY = new HashSet<>();
    private static SQLiteDatabase readyDatabase;

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.US);
    }

    public static String columnName(Field field) {
        return field.getName().toLowerCase(Locale.US);
    }

    /** The mapped fields of the class and its superclasses below DataSupport, the id field included. */
    public static synchronized List<Field> fields(Class<?> modelClass) {
        List<Field> fields = FIELDS.get(modelClass);
        if (fields == null) {
            fields = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Class<?> c = modelClass; c != null && c != Object.class
                    && !c.getName().equals("org.litepal.crud.DataSupport"); c = c.getSuperclass()) {
                // Column annotations (ignore, unique, nullable, defaultValue) are not read here,
                // unlike LitePal 1.x.
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || columnType(field.getType()) == null || !seen.add(columnName(field))) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            fields = Collections.unmodifiableList(fields);
            FIELDS.put(modelClass, fields);
        }
        return fields;
    }

    public static boolean isIdField(Field field) {
        return ID.equals(columnName(field));
    }

    /** SQLite column type for a field type, or null when the type is not stored. */
    public static String columnType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == java.util.Date.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        return null;
    }

    /** Creates the table of the class if it is missing and adds the columns it lacks. */
    public static synchronized void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        // Tables and columns are added on first use of a class at any version; LitePal changes the
        // schema only on a version bump, and its upgrade also drops columns of removed fields.
        if (db != readyDatabase) {
            // another database object (reopened or replaced file): check its tables afresh
            READY.clear();
            readyDatabase = db;
        }
        if (READY.contains(modelClass)) {
            return;
        }
        String table = tableName(modelClass);
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (").append(ID).append(" integer primary key autoincrement");
        for (Field field : fields(modelClass)) {
            if (!isIdField(field)) {
                sql.append(", ").append(columnName(field)).append(' ').append(columnType(field.getType()));
            }
        }
        db.execSQL(sql.append(')').toString());

        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.US));
            }
        } finally {
            cursor.close();
        }
        for (Field field : fields(modelClass)) {
            if (!existing.contains(columnName(field))) {
                db.execSQL("alter table " + table + " add column " + columnName(field) + ' '
                        + columnType(field.getType()));
            }
        }
        READY.add(modelClass);
    }
}
