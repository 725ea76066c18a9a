/*
 * Writes any caught throwable to the Android error log with its stack trace.
 */
package unnamed;

import android.util.Log;

/**
 * Logs caught errors.
 */
public class ErrorLogger {

    public static void log(Throwable t) {
        Log.e("ErrorLogger", String.valueOf(t), t);
    }
}
