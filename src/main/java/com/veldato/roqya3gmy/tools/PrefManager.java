/*
 * Wraps one private SharedPreferences file with typed getters and setters; a single Editor is
 * created in the constructor and reused by every setter.
 */
package com.veldato.roqya3gmy.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private static final String PREF_NAME = "HighStar_SharedPreferences";

    private final SharedPreferences.Editor editor;
    private final SharedPreferences pref;

    /**
     * The editor is kept for the object's whole lifetime, and each setter commits or applies its
     * own change.
     */
    @SuppressLint("CommitPrefEdits")
    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * commit writes synchronously and returns only after the change is saved.
     */
    public void setBoolean(String KEY_NAME, Boolean hint) {
        editor.putBoolean(KEY_NAME, hint);
        editor.commit();
    }

    public void setInt(String KEY_NAME, int value) {
        editor.putInt(KEY_NAME, value);
        editor.commit();
    }

    /**
     * Returns 0 both when the key is absent and when 0 is stored.
     */
    public int getInt(String KEY_NAME) {
        if (pref.contains(KEY_NAME))
            return pref.getInt(KEY_NAME, 0);
        return 0;
    }

    /**
     * Returns true when the key was never stored.
     */
    public boolean getBoolean(String KEY_NAME) {
        return pref.getBoolean(KEY_NAME, true);
    }

    public void remove(String KEY_NAME) {
        if (pref.contains(KEY_NAME)) {
            editor.remove(KEY_NAME);
            editor.commit();
        }
    }

    public void setString(String KEY_NAME, String value) {
        editor.putString(KEY_NAME, value);
        editor.commit();
    }


    /**
     * Returns an empty string, not null, for an absent key.
     */
    public String getString(String KEY_NAME) {
        if (pref.contains(KEY_NAME))
            return pref.getString(KEY_NAME, null);
        return "";
    }

    // code for set count
    public void setCount(String KEY_NAME, int count) {
        editor.putInt(KEY_NAME, count);
        // Unlike the other setters, apply saves in the background: a read right after sees the new
        // value, but the disk write may still be pending.
        editor.apply();
    }

    public int getCount(String KEY_NAME) {
        if (pref.contains(KEY_NAME))
            return pref.getInt(KEY_NAME, 0);
        return 0;
    }
}
