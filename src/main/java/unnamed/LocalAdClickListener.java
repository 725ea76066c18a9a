/*
 * Opens the ad source's click URL with a generic view intent, and the system picks the app that
 * handles it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the local ad's click URL (browser or store).
 */
public class LocalAdClickListener implements View.OnClickListener {
    private final AdSourceConfig source;

    public LocalAdClickListener(BannerAdManager manager, AdSourceConfig source) {
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        // The URL is read from the source at click time, not when the listener is built.
        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(source.getClickUrl())));
    }
}
