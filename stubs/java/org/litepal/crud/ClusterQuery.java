package org.litepal.crud;

import android.database.Cursor;

import org.litepal.tablemanager.TableMapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for LitePal 1.x's ClusterQuery: the chain DataSupport.select(..)/where(..) starts,
 * with order(..), limit(..), offset(..), ending in find(Class), which returns the matching rows
 * as new instances of the class (an ArrayList). Conditions are {"where clause with ?", arg, ...}.
 */
public class ClusterQuery {

    String[] columns;
    String[] conditions;
    private String orderBy;
    private int limit = -1;
    private int offset = -1;

    ClusterQuery() {
    }

    public ClusterQuery order(String column) {
        orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        limit = value;
        return this;
    }

    public ClusterQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        synchronized (DataSupport.class) {
            String limitClause = null;
            if (limit >= 0 || offset > 0) {
                String count = String.valueOf(limit >= 0 ? limit : Integer.MAX_VALUE);
                limitClause = offset > 0 ? offset + "," + count : count;
            }
            Cursor cursor = DataSupport.database(modelClass).query(TableMapping.tableName(modelClass),
                    columnList(), DataSupport.whereClause(conditions), DataSupport.whereArgs(conditions),
                    null, null, orderBy, limitClause);
            List<T> rows = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    rows.add(DataSupport.fromCursor(modelClass, cursor));
                }
            } finally {
                cursor.close();
            }
            return rows;
        }
    }

    /** The selected columns plus id, or null (every column) for none or "*". */
    private String[] columnList() {
        if (columns == null || columns.length == 0 || Arrays.asList(columns).contains("*")) {
            return null;
        }
        List<String> list = new ArrayList<>(Arrays.asList(columns));
        if (!list.contains(TableMapping.ID)) {
            list.add(TableMapping.ID);
        }
        return list.toArray(new String[0]);
    }
}
