// Stand-in for Facebook Audience Network's ad listener: told whether a banner load filled.
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded();

    void onError(String error);
}
