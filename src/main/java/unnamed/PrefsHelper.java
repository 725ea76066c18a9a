/*
 * Reads and writes single values in one private preferences file named after the package plus
 * "_preferences", the same name Android gives the default preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin wrapper over the app's default SharedPreferences file.
 */
public class PrefsHelper {

    public static SharedPreferences prefs(Context context) {
        // The file is looked up on every call. Android caches SharedPreferences instances by name,
        // so repeated lookups return the same object.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk asynchronously, but the next get already sees the new value. The
        // same holds for the other put methods.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
