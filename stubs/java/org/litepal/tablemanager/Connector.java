package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.LitePalApplication;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal 1.x's Connector: opens the app's SQLite database as assets/litepal.xml
 * describes it (&lt;dbname value&gt;, &lt;version value&gt;, &lt;list&gt;&lt;mapping class&gt;...), creating the
 * tables of the listed model classes on create and upgrade (see TableMapping).
 */
public class Connector {

    private static LitePalOpenHelper helper;
    private static Context helperContext;

    public static synchronized SQLiteDatabase getDatabase() {
        return helper().getWritableDatabase();
    }

    /** Closes and forgets the open helper, so the next getDatabase() opens the current app's database. */
    public static synchronized void clearLitePalOpenHelperInstance() {
        if (helper != null) {
            helper.close();
            helper = null;
            helperContext = null;
        }
    }

    private static LitePalOpenHelper helper() {
        Context context = LitePalApplication.getContext();
        if (helper == null || helperContext != context) {
            // A litepal.xml without dbname or version falls back to "litepal" and 1 here; LitePal
            // rejects it.
            String dbName = "litepal";
            int version = 1;
            List<String> classNames = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    // Only dbname, version and mapping are read; LitePal also honours cases.
                    String value = parser.getAttributeValue(null, "value");
                    if ("dbname".equals(parser.getName()) && value != null) {
                        dbName = value.trim();
                    } else if ("version".equals(parser.getName()) && value != null) {
                        version = Integer.parseInt(value.trim());
                    } else if ("mapping".equals(parser.getName())) {
                        classNames.add(parser.getAttributeValue(null, "class").trim());
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read assets/litepal.xml", e);
            }
            if (!dbName.endsWith(".db")) {
                dbName = dbName + ".db";
            }
            helper = new LitePalOpenHelper(context, dbName, version, classNames);
            helperContext = context;
        }
        return helper;
    }

    private static class LitePalOpenHelper extends SQLiteOpenHelper {

        private final List<String> classNames;

        LitePalOpenHelper(Context context, String name, int version, List<String> classNames) {
            super(context, name, null, version);
            this.classNames = classNames;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createTables(db);
        }

        private void createTables(SQLiteDatabase db) {
            for (String className : classNames) {
                Class<?> modelClass;
                // LitePal throws for a listed class it cannot load; this stub skips it.
                try {
                    modelClass = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    // a listed class that this build does not contain has no table
                    continue;
                }
                TableMapping.ensureTable(db, modelClass);
            }
        }
    }
}
