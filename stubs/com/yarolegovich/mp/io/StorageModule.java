// Stand-in for MaterialPreferences' StorageModule (com.yarolegovich:mp): ints kept in SharedPreferences.
package com.yarolegovich.mp.io;

import android.content.SharedPreferences;

public class StorageModule {
    public final SharedPreferences prefs;

    public StorageModule(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void saveInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
