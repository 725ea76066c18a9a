// Stand-in for the maker's ad library: the local (house) ad config, whether the edit screen shows
// its banner, and the camera screen's local-ad strip.
package upink.camera.com.adslib.locads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class LocalConfig {
    private static LocalConfig instance;
    public boolean needShowBannerAds = true;
    private String imageUrl, text, clickUrl;

    public static LocalConfig instance() {
        if (instance == null) {
            instance = new LocalConfig();
        }
        return instance;
    }

    public void setLocalAd(String imageUrl, String text, String clickUrl) {
        this.imageUrl = imageUrl;
        this.text = text;
        this.clickUrl = clickUrl;
    }

    /** Fills the strip with the held local ad, or hides it when there is none. */
    public void handleConfigView2(Activity activity, View container, ImageView image, TextView textView) {
        if (imageUrl == null) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        Glide.with(activity).load(imageUrl).into(image);
        textView.setText(text);
        container.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl))));
    }
}
