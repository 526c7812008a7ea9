/*
 * Keeps a process-wide singleton over one private preferences file, offering typed get and put
 * calls plus JSON-encoded string maps and lists. Every direct preference access locks on the
 * shared prefs object, and every write commits synchronously. Maps and lists are stored as JSON
 * text through the string accessors, so their readers parse that text back and return empty or
 * null results on malformed data.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatHelper {

    /**
     * This field is static and is assigned by the single constructor call that getInstance makes;
     * the Context passed to later getInstance calls is ignored.
     */
    private static SharedPreferences prefs;

    public static final String DEVICES_ID_KEY = "devices_id";

    private static StatHelper instance;

    public synchronized static StatHelper getInstance(Context c) {
        if (instance == null) {
            instance = new StatHelper(c);
        }
        return instance;
    }

    private StatHelper(Context c) {
        prefs = c.getSharedPreferences("tui_lib_stat_helper",
                Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        synchronized (prefs) {
            prefs.edit().putString(key, value).commit();
        }
    }

    public String getString(String key) {
        synchronized (prefs) {
            return prefs.getString(key, "");
        }
    }

    public String getStringWithDefault(String key, String defaultValue) {
        synchronized (prefs) {
            return prefs.getString(key, defaultValue);
        }
    }

    /**
     * A missing key yields null, which parseDouble rejects, so the result is null. Text such as
     * "abc" also gives null, while "2.5" gives 2.5.
     */
    public Double getDouble(String key) {
        String str = getStringWithDefault(key, null);
        Double d = null;
        try {
            d = Double.parseDouble(str);
        } catch (Exception e) {
        }
        return d;
    }

    public void putBoolean(String key, boolean value) {
        synchronized (prefs) {
            prefs.edit().putBoolean(key, value).commit();
        }
    }

    public void putInt(String key, int value) {
        synchronized (prefs) {
            prefs.edit().putInt(key, value).commit();
        }
    }

    public void putLong(String key, long value) {
        synchronized (prefs) {
            prefs.edit().putLong(key, value).commit();
        }
    }

    public Boolean getBoolean(String key, boolean def) {
        synchronized (prefs) {
            return prefs.getBoolean(key, def);
        }
    }

    public int getInt(String key, int def) {
        synchronized (prefs) {
            return prefs.getInt(key, def);
        }
    }

    public long getLong(String key, long def) {
        synchronized (prefs) {
            return prefs.getLong(key, def);
        }
    }

    public void putStringMap(String key, HashMap<String, String> data) {
        JSONObject json = new JSONObject(data);
        synchronized (prefs) {
            prefs.edit().putString(key, json.toString()).commit();
        }
    }

    public HashMap<String, String> getStringMap(String key) {
        return parseStringMap(key);
    }

    /**
     * Takes a preference key, not JSON text. A missing key reads as "{}" and yields an empty map,
     * and unparsable text also gives an empty map.
     */
    public HashMap<String, String> parseStringMap(String str) {
        HashMap<String, String> data = new HashMap<String, String>();
        String value = getStringWithDefault(str, "{}");
        JSONObject json = null;
        try {
            json = new JSONObject(value);
        } catch (Exception e) {
            return data;
        }
        if (json != null) {
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String mapKey = iterator.next();
                // optString turns non-string JSON values into text, so a stored number 3 comes
                // back as "3".
                String mapValue = json.optString(mapKey);
                data.put(mapKey, mapValue);
            }
        }
        return data;
    }

    public void putStringList(String key, ArrayList<String> data) {
        JSONArray json = new JSONArray(data);
        putString(key, json.toString());
    }

    public ArrayList<String> getStringList(String key) {
        ArrayList<String> data = new ArrayList<String>();
        // The "{}" default is not a JSON array, so a missing key fails to parse and the empty list
        // is returned.
        String value = getStringWithDefault(key, "{}");
        JSONArray json = null;
        try {
            json = new JSONArray(value);
        } catch (Exception e) {
            return data;
        }
        if (json != null) {
            for (int i = 0; i < json.length(); ++i) {
                String mapValue = json.optString(i);
                data.add(mapValue);
            }
        }
        return data;
    }

    public void remove(String key) {
        synchronized (prefs) {
            prefs.edit().remove(key).commit();
        }
    }

    public void putJsonArray(String key, JSONArray array) {
        putString(key, array.toString());
    }

    public JSONArray getJsonArray(String key) {
        // A missing key reads through getString with its default, which the JSONArray parser
        // rejects, so the result is null rather than an empty array.
        String value = getString(key);
        JSONArray res = null;
        try {
            res = new JSONArray(value);
        } catch (JSONException e) {
        }
        return res;
    }
}
