package unnamed;

import android.view.View;

/**
 * One AppLovin banner: its view and the listener told of each load's result.
 */
public class AppLovinBannerHandle {
    public View view;
    public AppLovinBannerListener listener;

    public void setListener(AppLovinBannerListener listener) {
        this.listener = listener;
    }
}
