package unnamed;

import com.facebook.ads.AdListener;

/**
 * Facebook banner result: shows it when loaded, else walks on to the next source.
 */
public class FacebookBannerListener implements AdListener {
    private final BannerAdManager manager;

    public FacebookBannerListener(BannerAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        manager.currentNetwork = AdNetwork.Facebook;
        manager.saveLoadTime(AdNetwork.Facebook, System.currentTimeMillis());
        manager.showContainerAndNetwork(AdNetwork.Facebook);
    }

    @Override
    public void onError(String error) {
        manager.loadNextNetwork();
    }
}
