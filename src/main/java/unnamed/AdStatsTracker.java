package unnamed;

import android.util.Log;

/**
 * Ad traffic statistics: logs each event as source, ad type and event.
 */
public class AdStatsTracker {
    public static final String ADMOB = "admob";
    public static final String APPLOVIN = "applovin";
    public static final String FACEBOOK = "facebook";
    public static final String LOCAL = "local";
    public static final String BANNER = "banner";
    public static final String START_LOAD = "start_load";

    public static void track(String source, String adType, String event) {
        Log.i("AdStats", source + " " + adType + " " + event);
    }
}
