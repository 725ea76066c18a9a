/*
 * Checks that each watermark date panel choice reaches the delegate, and that while the date reads
 * "None" any color, font or scale change first switches it to the first date format. The test
 * delegate records each call as a string, so one list compares both content and order.
 */
package com.pelbezo.kunicam.view.watermark;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WaterMarkDateDelegate;

@RunWith(RobolectricTestRunner.class)
public class WaterMarkDateContainerViewTest {

    @Test
    public void choicesReachDelegateAndSwitchNoneToFirstDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaterMarkDateContainerView view = new WaterMarkDateContainerView(activity, null);
        List<String> got = new ArrayList<>();
        view.setCurrentDelegate(new WaterMarkDateDelegate() {
            public void onDateTextChanged(String text) { got.add("date " + text); }
            public void onColorChanged(int color) { got.add("color " + Integer.toHexString(color)); }
            public void onFontChanged(String fontName) { got.add("font " + fontName); }
            public void onScaleChanged(float scale) { got.add("scale " + Math.round(scale * 10)); }
        });
        // A fixed 1000x1000 layout makes the RecyclerViews bind their rows and gives the seek bar
        // a width.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
        String[] f = view.dateFormats;
        assertEquals("None", view.datetimetextview.getText().toString());

        item(view.watermarkColorRecylerview, 2).performClick();
        // The text is set back to "None" after each choice so every change shows the switch again,
        // recorded as "date f[1]" before the change event.
        view.datetimetextview.setText("None");
        item(view.watermarkFontRecylerview, 1).performClick();
        view.datetimetextview.setText("None");
        // A touch at the middle of the scale bar is reported as 1.8, recorded as 18 after scaling
        // by 10 and rounding.
        long t = SystemClock.uptimeMillis();
        float mid = view.watermarkScaleSeekBar.getWidth() / 2f;
        view.watermarkScaleSeekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, mid, 10, 0));
        // Six taps on the date text step from f[1] through f[2]..f[6] and then wrap to "None".
        for (int i = 0; i < 6; i++) view.datetimetextview.performClick();

        assertEquals(Arrays.asList("date " + f[1], "color ffffa500", "date " + f[1], "font helvetica_normal.ttf",
                "date " + f[1], "scale 18", "date " + f[2], "date " + f[3], "date " + f[4], "date " + f[5],
                "date " + f[6], "date None"), got);
        assertEquals("None", view.datetimetextview.getText().toString());
    }

    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
