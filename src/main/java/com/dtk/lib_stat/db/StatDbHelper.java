package com.dtk.lib_stat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The local table of statistics events waiting for upload: one row per event, its JSON in
 * "content", in the order recorded.
 */
public class StatDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "dtk_stat.db";
    private static final String TABLE = "stat_log";

    public StatDbHelper(Context context) {
        // Schema version 1. onUpgrade is empty, so raising this number alone leaves the existing
        // table as it is.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids strictly increasing and never reuses one, even after deletes.
        // deleteUpTo depends on this to remove exactly the rows read so far.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void insert(String content) {
        ContentValues values = new ContentValues();
        values.put("content", content);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Up to {@code limit} oldest rows: ids in {@code ids}, contents returned in the same order. */
    public synchronized List<String> readOldest(int limit, List<Long> ids) {
        List<String> contents = new ArrayList<>();
        // Rows come back oldest first, so the last id added is the largest. SQLite treats a
        // negative limit as no limit.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "content"},
                null, null, null, null, "id ASC", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
                contents.add(cursor.getString(1));
            }
        }
        return contents;
    }

    /** Deletes the rows with an id up to and including {@code maxId}. */
    public synchronized void deleteUpTo(long maxId) {
        // Rows inserted after the batch was read have larger ids, so they are kept.
        getWritableDatabase().delete(TABLE, "id <= ?", new String[]{String.valueOf(maxId)});
    }

    public synchronized void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
