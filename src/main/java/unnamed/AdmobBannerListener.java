package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner result: shows it when loaded, else walks on to the next source.
 */
public class AdmobBannerListener extends AdListener {
    private final BannerAdManager manager;

    public AdmobBannerListener(BannerAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        manager.currentNetwork = AdNetwork.Admob;
        manager.showContainerAndNetwork(AdNetwork.Admob);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        manager.loadNextNetwork();
    }
}
