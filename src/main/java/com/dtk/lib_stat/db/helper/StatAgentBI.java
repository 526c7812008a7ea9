package com.dtk.lib_stat.db.helper;

import android.content.Context;

import com.dtk.lib_stat.db.StatDbHelper;
import com.dtk.lib_stat.model.StatEvent;
import com.dtk.lib_stat.model.StatLogList;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading side of the statistics store: hands out the oldest stored events as one upload batch,
 * and deletes that batch once the upload has gone through.
 */
public final class StatAgentBI {

    /** Events per upload batch. */
    static final int BATCH_SIZE = 100;

    private static StatDbHelper db;
    /**
     * -1 means no batch is waiting to be deleted.
     */
    private static long lastBatchMaxId = -1;
    private static final Gson GSON = new Gson();

    private StatAgentBI() {
    }

    /**
     * Only the first non-null context creates the helper; later calls keep it. The application
     * context is used so no Activity is held.
     */
    public static synchronized void init(Context context) {
        if (db == null && context != null) {
            db = new StatDbHelper(context.getApplicationContext());
        }
    }

    static synchronized StatDbHelper db() {
        return db;
    }

    /** The oldest stored events (at most {@value #BATCH_SIZE}); null before init. */
    public static synchronized StatLogList getStatLogList() {
        if (db == null) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        List<String> contents = db.readOldest(BATCH_SIZE, ids);
        List<StatEvent> events = new ArrayList<>();
        for (String content : contents) {
            try {
                StatEvent event = GSON.fromJson(content, StatEvent.class);
                if (event != null) {
                    events.add(event);
                }
            } catch (JsonSyntaxException ignored) {
                // a damaged row is dropped with the batch
            }
        }
        // Damaged rows are counted up to this id too, so deleteLatestData removes them with the
        // batch. An empty read resets the mark, and the next delete then does nothing.
        lastBatchMaxId = ids.isEmpty() ? -1 : ids.get(ids.size() - 1);
        return new StatLogList(events);
    }

    /** Deletes the batch last returned by {@link #getStatLogList()}. */
    public static synchronized void deleteLatestData() {
        // Calling getStatLogList again before this moves the mark to the newest batch. Events
        // stored after the read keep their larger ids and survive.
        if (db != null && lastBatchMaxId >= 0) {
            db.deleteUpTo(lastBatchMaxId);
            lastBatchMaxId = -1;
        }
    }
}
