// Stand-in for Google Mobile Ads' ad listener: told whether a banner load filled.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
