/*
 * Robolectric tests that open the photo edit activity and drive its lists and seek bars with real
 * clicks and touch events. Each test checks which panel is shown and the filter config string the
 * GL view ends up with. Every click is followed by idle so posted work finishes before the next
 * check.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.electric.retrocam.spectrum.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.wysaid.view.ImageGLSurfaceView;

import java.util.concurrent.TimeUnit;

import unnamed.FilterSource;
import unnamed.FilterType;
import upink.camera.com.commonlib.TwoLineSeekBar;

/** The edit tab's adjust tools and the colour panel, worked as a user works them. */
@RunWith(RobolectricTestRunner.class)
public class AdjustToolsTest {
    /**
     * pickTool expects every panel here except the picked one to be GONE, so a new adjust panel
     * must be added to this list.
     */
    private static final int[] PANELS = {R.id.normalAdjustView, R.id.colormulAdjustView, R.id.colorbalanceAdjustView,
            R.id.colorlevelAdjustView, R.id.whitebalanceAdjustView, R.id.shadowhighlightAdjustView, R.id.hslAdjustView,
            R.id.hsvAdjustView, R.id.vignetteAdjustView, R.id.hazeAdjustView};
    private ImageHandleActivity activity;
    private ImageGLSurfaceView gl;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(ImageHandleActivity.class).setup().get();
        gl = activity.findViewById(R.id.imageFilterGlView);
        idle();
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 500 ms of shadow time, long enough for the
        // 200 ms fades to finish.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private void tap(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // The list is scrolled first so that the row has a bound holder;
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Picks the tool in the edit tab's list and checks that only its panel shows. */
    private ViewGroup pickTool(FilterType type, int panelId) {
        activity.findViewById(R.id.editbarbutton).performClick();
        idle();
        // The tool is found by its type rather than by a fixed index, so a change to the order of
        // adjustTypes does not break the test.
        for (int i = 0; i < FilterSource.adjustTypes().size(); i++) {
            if (FilterSource.adjustTypes().get(i).filterType == type) tap(R.id.adjusttypelistview, i);
        }
        for (int id : PANELS) {
            assertEquals(id == panelId ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
        return activity.findViewById(panelId);
    }

    private static TwoLineSeekBar bar(ViewGroup panel, int row) {
        // Each row holds its label at child 0 and its bar at child 1.
        return (TwoLineSeekBar) ((ViewGroup) panel.getChildAt(row)).getChildAt(1);
    }

    /** Touches the bar at the given share of its width. */
    private void drag(TwoLineSeekBar bar, float share) {
        long t = SystemClock.uptimeMillis();
        // A zero width means layout has not run yet, and every touch would land at x 0.
        assertTrue(bar.getWidth() > 0);
        // Only a DOWN event is sent, and the later asserts rely on it alone to move the value to
        // that share of the bar's width.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * share, 5, 0));
        idle();
    }

    @Test
    public void singleValueToolShowsItsOneNamedBarAndRendersIt() {
        ViewGroup panel = pickTool(FilterType.HUE, R.id.normalAdjustView);
        assertEquals(1, panel.getChildCount());
        assertEquals("Hue", ((TextView) ((ViewGroup) panel.getChildAt(0)).getChildAt(0)).getText().toString());
        assertFalse(gl.filterConfig.contains("@adjust hue"));
        drag(bar(panel, 0), 0.95f);
        // At 0.95 of the bar the hue becomes a three-digit number starting with 1, written with
        // two decimals.
        assertTrue(gl.filterConfig, gl.filterConfig.matches(".*@adjust hue 1\\d\\d\\.00.*"));
        // A second tool replaces the bar; the first one's value stays in the render.
        panel = pickTool(FilterType.BRIGHTNESS, R.id.normalAdjustView);
        assertEquals(1, panel.getChildCount());
        assertEquals(0f, bar(panel, 0).getValue(), 0f);
        assertTrue(gl.filterConfig.contains("@adjust hue"));
    }

    @Test
    public void multiValueToolHasABarPerParameterAndKeepsTheOthers() {
        ViewGroup panel = pickTool(FilterType.COLORBALANCE, R.id.colorbalanceAdjustView);
        assertEquals(3, panel.getChildCount());
        drag(bar(panel, 1), 0.9f);
        // Only the middle of the three values moves off 0.00.
        assertTrue(gl.filterConfig, gl.filterConfig.matches(".*@adjust colorbalance 0\\.00 0\\.\\d\\d 0\\.00.*"));
        // Reopening the tool reads the stored values back into the bars.
        pickTool(FilterType.HUE, R.id.normalAdjustView);
        panel = pickTool(FilterType.COLORBALANCE, R.id.colorbalanceAdjustView);
        // A value above 0.5 shows that the stored value was read back into the bar, rather than
        // the bar starting again at 0.
        assertTrue(bar(panel, 1).getValue() > 0.5f);
    }

    @Test
    public void vignetteBarsSetStartAndRange() {
        ViewGroup panel = pickTool(FilterType.VIGNETTE, R.id.vignetteAdjustView);
        assertEquals(2, panel.getChildCount());
        drag(bar(panel, 1), 0.95f);
        // The $ requires vignette to be the last step; the first value stays 0.00 while the second
        // bar sets the other.
        assertTrue(gl.filterConfig, gl.filterConfig.matches(".*@vignette 0\\.00 [01]\\.\\d\\d$"));
        drag(bar(panel, 0), 0.5f);
        assertFalse(gl.filterConfig.contains("@vignette 0.00"));
    }

    @Test
    public void colourAndBlendModeReachTheRenderAndTheExtraPanelWorksOnTheColourLayer() {
        activity.findViewById(R.id.texturebarbutton).performClick();
        idle();
        tap(R.id.texturetypelistview, 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.colorlistviewcontainer).getVisibility());
        tap(R.id.colortypelistview2, 4);
        // Colour 4 starts in mix mode; choosing blend row 2 then changes only the mode word to
        // screen.
        assertTrue(gl.filterConfig, gl.filterConfig.contains("@colorblend mix 1.00 0.50 0.31 1 1.00"));
        tap(R.id.blendtypelistview2, 2);
        assertTrue(gl.filterConfig, gl.filterConfig.contains("@colorblend screen 1.00 0.50 0.31 1 1.00"));
        tap(R.id.colortypelistview2, 0);
        // Colour 0 gives a gradient image layer instead of a colorblend, and the screen mode
        // carries over to it.
        assertTrue(gl.filterConfig, gl.filterConfig.contains("@blend screen gradient/gradient_1.jpg 0.50"));
        // Tapping the picked colour again names it in the extra panel, whose bar and reverse
        // button then work on the colour layer.
        tap(R.id.colortypelistview2, 5);
        tap(R.id.colortypelistview2, 5);
        ViewGroup extra = activity.findViewById(R.id.blendfilterextrafuncview);
        // The panel's children are the name label, the bar and the reverse button, at 0, 1 and 2.
        assertEquals("Color 2", ((TextView) extra.getChildAt(0)).getText().toString());
        drag((TwoLineSeekBar) extra.getChildAt(1), 0.5f);
        assertTrue(gl.filterConfig, gl.filterConfig.matches(".*@colorblend screen 0\\.39 0\\.58 0\\.93 0 0\\.\\d\\d.*"));
        extra.getChildAt(2).performClick();
        // After reverse the value before the last goes from 0 back to 1, while the gradient layer
        // keeps its 0.50.
        assertTrue(gl.filterConfig.contains("@colorblend screen 0.39 0.58 0.93 1"));
        assertTrue(gl.filterConfig.contains("gradient_1.jpg 0.50"));
    }
}
