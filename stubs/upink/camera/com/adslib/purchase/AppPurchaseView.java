// Stand-in for the maker's purchase panel: shows the unlock-all offer; its billing stand-in answers
// that buying is not available, so nothing is bought. A tap beside the button closes it.
package upink.camera.com.adslib.purchase;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppPurchaseView extends LinearLayout {
    public final TextView message;

    public AppPurchaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xee333333);
        message = new TextView(context);
        message.setTextColor(0xffffffff);
        addView(message);
        Button buy = new Button(context);
        buy.setText("Buy");
        buy.setOnClickListener(v -> message.setText("Purchase not available"));
        addView(buy);
        setOnClickListener(v -> setVisibility(GONE));
    }

    /** Opens the offer. */
    public void show() {
        message.setText("Unlock all filters, textures and tools");
        setVisibility(VISIBLE);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void destroy() {
    }
}
