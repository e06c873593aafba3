/*
 * Reads and writes int values in the default SharedPreferences of the given context. putInt uses
 * apply, so the disk write happens asynchronously.
 */
package com.valdalin.lib.android.helpers.preferences;

import android.content.Context;
import android.preference.PreferenceManager;

/** Ints in the app's default shared preferences. */
public class PreferencesHelper {

    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
