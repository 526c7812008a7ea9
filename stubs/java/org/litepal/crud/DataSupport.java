package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;
import org.litepal.tablemanager.TableMapping;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for LitePal 1.x's DataSupport: the superclass of the app's table classes. An instance
 * is one row of the table its class maps to (TableMapping): save() inserts it (or rewrites its row
 * once saved), update(id) writes its non-default fields into row id, delete() removes its row.
 * The statics work on a whole table: saveAll, updateAll/deleteAll with LitePal conditions
 * ({"where clause with ?", arg, ...}), findBySQL, and select/where/order/limit/offset chains that
 * end in find(Class) (see ClusterQuery). Runs on the real android.database.sqlite.
 */
public class DataSupport {

    private long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts this object, or rewrites its row when it was saved before; false when that fails. */
    public synchronized boolean save() {
        try {
            saveThrows();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Failures surface as the SQLite exception itself; LitePal's saveThrows throws
     * DataSupportException.
     */
    public synchronized void saveThrows() {
        SQLiteDatabase db = database(getClass());
        ContentValues values = toValues(this, false);
        String table = TableMapping.tableName(getClass());
        if (isSaved()) {
            db.update(table, values, TableMapping.ID + " = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            long id = db.insertOrThrow(table, null, values);
            assignId(this, id);
        }
    }

    /** Writes the fields of this object that differ from their type's default into row id. */
    public synchronized int update(long id) {
        // This stub has no setToDefault, so update(id) cannot write a field back to its default
        // value as LitePal allows.
        ContentValues values = toValues(this, true);
        if (values.size() == 0) {
            return 0;
        }
        return database(getClass()).update(TableMapping.tableName(getClass()), values,
                TableMapping.ID + " = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes the row of this object if it was saved; returns the number of rows deleted. */
    public synchronized int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = database(getClass()).delete(TableMapping.tableName(getClass()),
                TableMapping.ID + " = ?", new String[]{String.valueOf(baseObjId)});
        assignId(this, 0);
        return rows;
    }

    /**
     * An exception from one model leaves unwrapped after the rollback; LitePal wraps it in
     * DataSupportException.
     */
    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        SQLiteDatabase db = Connector.getDatabase();
        db.beginTransaction();
        try {
            for (T model : collection) {
                model.saveThrows();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return database(modelClass).delete(TableMapping.tableName(modelClass),
                whereClause(conditions), whereArgs(conditions));
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return database(modelClass).update(TableMapping.tableName(modelClass), values,
                whereClause(conditions), whereArgs(conditions));
    }

    /** Runs sql[0] with sql[1..] as its arguments; the caller closes the cursor. */
    public static synchronized Cursor findBySQL(String... sql) {
        if (sql == null || sql.length == 0) {
            return null;
        }
        return Connector.getDatabase().rawQuery(sql[0], whereArgs(sql));
    }

    public static ClusterQuery select(String... columns) {
        ClusterQuery query = new ClusterQuery();
        query.columns = columns;
        return query;
    }

    public static ClusterQuery where(String... conditions) {
        ClusterQuery query = new ClusterQuery();
        query.conditions = conditions;
        return query;
    }

    // ---- shared with ClusterQuery ----

    static SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = Connector.getDatabase();
        TableMapping.ensureTable(db, modelClass);
        return db;
    }

    static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Reads the current row of the cursor into a new instance of the class. */
    static <T> T fromCursor(Class<T> modelClass, Cursor cursor) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            String[] names = cursor.getColumnNames();
            for (int i = 0; i < names.length; i++) {
                names[i] = names[i].toLowerCase(Locale.US);
            }
            List<String> columns = Arrays.asList(names);
            for (Field field : TableMapping.fields(modelClass)) {
                int index = columns.indexOf(TableMapping.columnName(field));
                if (index >= 0 && !cursor.isNull(index)) {
                    field.set(model, readColumn(cursor, index, field.getType()));
                }
            }
            int idIndex = columns.indexOf(TableMapping.ID);
            if (idIndex >= 0 && model instanceof DataSupport) {
                ((DataSupport) model).baseObjId = cursor.getLong(idIndex);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName() + " from a row", e);
        }
    }

    private static Object readColumn(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == Date.class) {
            return new Date(cursor.getLong(index));
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getDouble(index);
    }

    /** Column values of the model; the id column is left to SQLite. */
    private static ContentValues toValues(DataSupport model, boolean onlyNonDefault) {
        ContentValues values = new ContentValues();
        try {
            // Fields of model or collection types are never written; LitePal 1.x stores them as
            // associations.
            for (Field field : TableMapping.fields(model.getClass())) {
                if (TableMapping.isIdField(field)) {
                    continue;
                }
                Object value = field.get(model);
                if (onlyNonDefault && isDefault(value)) {
                    continue;
                }
                String column = TableMapping.columnName(field);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Date) {
                    values.put(column, ((Date) value).getTime());
                } else if (value instanceof Character) {
                    values.put(column, value.toString());
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(column, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(column, ((Number) value).longValue());
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof Character) {
            return (Character) value == '\0';
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0;
        }
        return false;
    }

    private static void assignId(DataSupport model, long id) {
        model.baseObjId = id;
        try {
            for (Field field : TableMapping.fields(model.getClass())) {
                if (TableMapping.isIdField(field)) {
                    Class<?> type = field.getType();
                    if (type == int.class || type == Integer.class) {
                        field.set(model, (int) id);
                    } else if (type == long.class || type == Long.class) {
                        field.set(model, id);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
