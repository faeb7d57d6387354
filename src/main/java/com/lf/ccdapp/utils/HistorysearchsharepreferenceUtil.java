/*
 * Keeps each key's history as one Gson-encoded JSON array string in the private search_history
 * preferences file, reached through the xUtils application context. Every change reads the whole
 * list, edits it in memory and writes it back with a synchronous commit. Concurrent changes to the
 * same key can therefore overwrite each other.
 */
package com.lf.ccdapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：one list per key ("gongsi", "chanpin", "gaoguan", "zixun"), newest first, each text
 * once, at most MAX entries. Indexes passed to deleteoneHistory are those of getSearchHistory.
 */
public class HistorysearchsharepreferenceUtil {

    private static final String FILE = "search_history";
    private static final int MAX = 10;

    private static SharedPreferences prefs() {
        return x.app().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static List<String> getSearchHistory(String key) {
        String json = prefs().getString(key, null);
        List<String> list = null;
        if (json != null) {
            list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        // A missing key, or JSON that decodes to null, yields a new empty list.
        return list == null ? new ArrayList<String>() : list;
    }

    public static void saveSearchHistory(String text, String key) {
        // Null or whitespace-only text is dropped and nothing is written.
        if (text == null || text.trim().length() == 0) {
            return;
        }
        List<String> list = getSearchHistory(key);
        // Removing first, then inserting at 0, moves a repeated search to the front instead of
        // duplicating it. For example, [b, a] plus a gives [a, b].
        list.remove(text);
        list.add(0, text);
        // Trims from the end, so the oldest entries drop; an 11th distinct search leaves 10.
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        save(key, list);
    }

    public static void deleteHistory(String key) {
        prefs().edit().remove(key).commit();
    }

    public static void deleteoneHistory(String key, int index) {
        List<String> list = getSearchHistory(key);
        // An out-of-range index is ignored, and nothing is written.
        if (index >= 0 && index < list.size()) {
            list.remove(index);
            save(key, list);
        }
    }

    private static void save(String key, List<String> list) {
        prefs().edit().putString(key, new Gson().toJson(list)).commit();
    }
}
