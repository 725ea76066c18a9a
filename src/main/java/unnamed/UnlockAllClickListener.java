/*
 * Finds the purchase view in the activity layout and raises it above its siblings so nothing
 * covers it, then shows it.
 */
package unnamed;

import android.view.View;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;

import upink.camera.com.adslib.purchase.AppPurchaseView;

/** Opens the offer to buy everything. */
public class UnlockAllClickListener implements View.OnClickListener {
    private final ImageHandleActivity activity;

    public UnlockAllClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppPurchaseView view = activity.findViewById(R.id.apppurchaseview);
        view.bringToFront();
        view.show();
    }
}
