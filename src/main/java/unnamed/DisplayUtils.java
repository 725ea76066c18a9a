package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics and dp to pixel conversion.
 */
public class DisplayUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Rounds to the nearest pixel; e.g. 20 dp at density 3 gives 60.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * getDisplayMetrics(context).density);
    }
}
