// Stand-in for the maker's ad library: the native ad view, only a parameter type here; it never fills.
package upink.camera.com.adslib.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
