// Stand-in for MaterialPreferences (com.yarolegovich:mp): hands out the storage module over the
// app's default SharedPreferences.
package com.yarolegovich.mp.io;

import android.content.Context;
import android.preference.PreferenceManager;

public class MaterialPreferences {
    public static StorageModule getStorageModule(Context context) {
        return new StorageModule(PreferenceManager.getDefaultSharedPreferences(context));
    }
}
