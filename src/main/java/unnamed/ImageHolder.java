package unnamed;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/**
 * Static state shared by the screens, and small device and format helpers.
 */
public class ImageHolder {

    /**
     * Today's date in the pattern's order. The watermark patterns use "mm" for the month, "dd" for
     * the day and "yyyy" for the year; every other character is kept as written, so
     * "mm dd 'yyyy" gives e.g. "12 17 '2026".
     */
    public static String formatDate(Context context, String pattern) {
        Calendar now = Calendar.getInstance();
        return pattern
                .replace("yyyy", String.format(Locale.US, "%04d", now.get(Calendar.YEAR)))
                .replace("mm", String.format(Locale.US, "%02d", now.get(Calendar.MONTH) + 1))
                .replace("dd", String.format(Locale.US, "%02d", now.get(Calendar.DAY_OF_MONTH)));
    }
}
