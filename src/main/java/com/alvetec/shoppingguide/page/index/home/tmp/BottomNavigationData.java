package com.alvetec.shoppingguide.page.index.home.tmp;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The index screen's bottom tabs from customapi: for each tab its title, its two icons (normal and
 * selected) and where it leads.
 */
public class BottomNavigationData {

    private int code;
    private String msg;
    private List<MakeData> data;

    /**
     * Only code 0 counts as success. msg is never read in this class.
     */
    public boolean succeed() {
        return code == 0;
    }

    /** The tabs in order; empty when the reply has none. */
    public List<MakeData> makeData() {
        // When data is null a fresh empty list is made on each call, so items added to it are
        // lost.
        return data == null ? new ArrayList<MakeData>() : data;
    }

    public static class MakeData {
        private String title;
        private Selector selector;
        private Url url;

        public String getTitle() {
            return title;
        }

        public Selector getSelector() {
            return selector;
        }

        public Url getUrl() {
            return url;
        }
    }

    /** The tab's icon urls: before = not selected, after = selected. */
    public static class Selector {
        private String before;
        private String after;

        /**
         * True only when both icons are missing; in that case make() has nothing to copy.
         */
        public boolean isEmpty() {
            return TextUtils.isEmpty(before) && TextUtils.isEmpty(after);
        }

        /** Fills a missing icon with the other one, so the tab has an icon in both states. */
        public void make() {
            // Example: with before null and after set, before takes after's URL. If both are
            // empty, both stay empty.
            if (TextUtils.isEmpty(before)) {
                before = after;
            } else if (TextUtils.isEmpty(after)) {
                after = before;
            }
        }

        public String getBefore() {
            return before;
        }

        public String getAfter() {
            return after;
        }
    }

    public static class Url {
        private int jump_type;
        private String jump_value;

        public int getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }
    }
}
