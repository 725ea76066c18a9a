package unnamed;

/**
 * AppLovin banner result: shows it when loaded, else walks on to the next source.
 */
public class AppLovinBannerListener {
    private final BannerAdManager manager;

    public AppLovinBannerListener(BannerAdManager manager) {
        this.manager = manager;
    }

    public void onAdLoaded() {
        manager.showContainerAndNetwork(AdNetwork.AppLovin);
    }

    public void onAdFailed() {
        manager.loadNextNetwork();
    }
}
