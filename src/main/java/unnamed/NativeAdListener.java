/*
 * Receives three native ad events, each given the NativeAdView involved: a load, with a string
 * naming the place, a close, and a click.
 */
package unnamed;

import upink.camera.com.adslib.nativead.NativeAdView;

public interface NativeAdListener {
    void onAdLoaded(String place, NativeAdView nativeAd);
    void onAdClosed(NativeAdView nativeAd);
    void onAdClicked(NativeAdView nativeAd);
}
