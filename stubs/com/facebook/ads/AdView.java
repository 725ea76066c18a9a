// Stand-in for Facebook Audience Network's banner view: it never fills; a load reports "no fill" to
// its listener on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /** Test hook: when true, loads report loaded instead of no fill. */
    public static boolean fillForTest;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fillForTest) {
                listener.onAdLoaded();
            } else {
                listener.onError("No fill");
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
