package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Drives AppLovin banners through their handles. No AppLovin SDK is bundled, so the banner is a
 * plain view and every load reports no fill to the handle's listener on the main looper.
 */
public class AppLovinAdHelper {

    public static AppLovinBannerHandle createHandle() {
        return new AppLovinBannerHandle();
    }

    public static void init(AppLovinBannerHandle handle, Activity activity, AdSlotType type) {
        handle.view = new FrameLayout(activity);
    }

    public static void loadAd(AppLovinBannerHandle handle, Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (handle.listener != null) {
                handle.listener.onAdFailed();
            }
        });
    }

    public static View getAdView(AppLovinBannerHandle handle, AdSlotType type) {
        return handle == null ? null : handle.view;
    }

    public static void destroy(AppLovinBannerHandle handle) {
        handle.listener = null;
        handle.view = null;
    }
}
