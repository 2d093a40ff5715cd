/*
 * Reads and writes the app's one preferences file. put stores a value by its type, and
 * getSharedPreference returns the stored value with the type of the default given.
 */
package com.garlebex.teacher.bamboo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each instance opens the same private file, so a value written through one helper can be read
 * through any other.
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "bamboo_teacher";

    private SharedPreferences mPreferences;

    public SharedPreferencesHelper(Context context) {
        mPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Integer, Long, Boolean and Float keep their type. Anything else is stored as its toString(),
     * so a Double 1.5 becomes the string "1.5". A null value goes to putString as null, which
     * removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply() updates the in-memory values at once and writes to disk in the background, with
        // no result to check.
        editor.apply();
    }

    /**
     * The default's type picks the getter, and the caller casts the returned Object. Reading a key
     * stored as an Integer with a Long default throws ClassCastException.
     */
    public Object getSharedPreference(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mPreferences.getFloat(key, (Float) defaultValue);
        }
        // A null or String default reads a string. A default of any other type, such as a Double,
        // throws ClassCastException at this cast.
        return mPreferences.getString(key, (String) defaultValue);
    }
}
