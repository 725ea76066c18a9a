package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.electric.retrocam.spectrum.R;

/**
 * Asks the user to rate the app to unlock an item. Accepting opens the app's store page and tells
 * the callback, which unlocks and goes on with what was refused.
 */
public class ReviewHelper {

    public interface Callback {
        /** key is the lock-type key the dialog was shown for, or null. */
        void onReviewed(String key);
    }

    public static AlertDialog showDialog(final Activity activity, int headerRes, final String key, final Callback callback) {
        ImageView header = new ImageView(activity);
        header.setImageResource(headerRes);
        header.setAdjustViewBounds(true);
        return new AlertDialog.Builder(activity)
                .setCustomTitle(header)
                .setMessage(R.string.review_unlock_message)
                .setPositiveButton(R.string.review_unlock_rate, (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException ignored) {
                    }
                    callback.onReviewed(key);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
