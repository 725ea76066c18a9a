package unnamed;

import android.content.Context;

/**
 * Banner unit ids of the ad networks (placeholders).
 */
public class AdIdProvider {

    public static String getFacebookBannerId(Context context) {
        return "facebook-banner-placeholder";
    }

    public static String getAdmobBannerId(Context context) {
        return "admob-banner-placeholder";
    }
}
