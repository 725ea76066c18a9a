package unnamed;

import android.support.v7.app.AppCompatDelegate;

/** The app's theme step: the screens keep their day theme whatever the system's night setting. */
public class ThemeHelper {
    private static final ThemeHelper INSTANCE = new ThemeHelper();

    public static ThemeHelper instance() {
        return INSTANCE;
    }

    public void apply() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
