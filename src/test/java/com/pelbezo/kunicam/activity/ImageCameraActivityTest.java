/*
 * Robolectric tests that drive the camera screen from permission to capture. Every test first
 * calls open, which clears the opened flag on the CameraInstance singleton and the static
 * ImageHolder.bitmap, optionally grants camera permission, builds and sets up the activity, and
 * drains the main looper. The helpers then click views, advance the looper clock so countdown and
 * fade tasks run, read which drawable resource an ImageView shows, and pop the class name of the
 * next started activity. Assertions read the shared CameraInstance fields and ImageHolder statics
 * directly, so open must run before any camera-state check.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.electric.retrocam.spectrum.R;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.wysaid.camera.CameraInstance;
import org.wysaid.view.CameraGLSurfaceViewOld;

import java.util.concurrent.TimeUnit;

import unnamed.FilterType;
import unnamed.ImageHolder;
import unnamed.ShutterMode;
import upink.camera.com.commonlib.gridview.GridLines;

@RunWith(RobolectricTestRunner.class)
public class ImageCameraActivityTest {
    /**
     * The same object the activity works with, so tests read flash mode, facing, focus and opened
     * state straight from it.
     */
    private final CameraInstance camera = CameraInstance.getInstance();
    private ImageCameraActivity a;
    private CameraGLSurfaceViewOld cam;
    private org.robolectric.android.controller.ActivityController<ImageCameraActivity> ctl;

    /**
     * Both resets are needed because the singleton and ImageHolder outlive a test, and a leftover
     * opened flag or bitmap could make a later assertion pass by itself. The permission is granted
     * before setup so the activity already sees it when it starts.
     */
    private void open(boolean grant) {
        camera.opened = false;
        ImageHolder.bitmap = null;
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        ctl = Robolectric.buildActivity(ImageCameraActivity.class);
        // setup() runs the activity through create, start, post-create, resume and visible.
        a = ctl.setup().get();
        cam = a.findViewById(R.id.cameraView);
        // Runs work posted to the main looper during start-up before any view is inspected.
        idle(0);
    }

    /**
     * With a non-zero duration the paused looper clock moves forward by ms and every task due by
     * then runs; idle(0) runs only tasks that are already due.
     */
    private void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    /**
     * The shadow drawable remembers the resource id it was inflated from, so the result can be
     * compared with R.drawable constants.
     */
    private int icon(int id) {
        return shadowOf(a.<ImageView>findViewById(id).getDrawable()).getCreatedFromResId();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next launch and
     * null means nothing further was started.
     */
    private String started() {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void openingStartsCameraAndSizesPreviewAndGrid() {
        open(true);
        assertTrue(camera.isCameraOpened());
        // The expected preview is 3:4 portrait: height is width / 0.75, truncated by the cast, so
        // a 480-wide container gives 640.
        int w = a.findViewById(R.id.cameraPreviewContainer).getWidth(), h = (int) (w / 0.75f);
        assertTrue(w > 0);
        assertEquals(w, cam.getLayoutParams().width);
        assertEquals(h, cam.getLayoutParams().height);
        // The grid must draw over exactly the preview area, starting at the origin.
        assertEquals(new RectF(0, 0, w, h), a.<GridLines>findViewById(R.id.gridlinesview).drawBounds);
    }

    @Test
    public void deniedPermissionTellsUser() {
        open(false);
        // Without the grant, the Dexter library launches its own DexterActivity. The test builds
        // that activity from the captured intent and feeds it a denial for the camera permission.
        Intent dexter = shadowOf(a).getNextStartedActivity();
        Robolectric.buildActivity(DexterActivity.class, dexter).setup().get().onRequestPermissionsResult(42,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        idle(0);
        assertEquals(a.getString(R.string.camera_permission_denied), ShadowToast.getTextOfLatestToast());
        // After a denial the camera must stay closed.
        assertFalse(camera.isCameraOpened());
    }

    @Test
    public void captureWithTimerAndEffects() {
        open(true);
        // Each effect button must switch to selected on its first click.
        for (int id : new int[]{R.id.vignetteButton, R.id.dustButton, R.id.lightleakButton, R.id.glitchButton}) {
            click(id);
            assertTrue(a.findViewById(id).isSelected());
        }
        // With no timer set, capture starts ImageHandleActivity at once and leaves the bitmap and
        // filter settings in ImageHolder for it.
        click(R.id.capturebutton);
        assertEquals(ImageHandleActivity.class.getName(), started());
        assertNotNull(ImageHolder.bitmap);
        // A delta of 0 demands exactly 0.7 for the vignette strength.
        assertEquals(0.7f, ImageHolder.filterConfig.getItem(FilterType.VIGNETTE_RANGE).value, 0f);
        assertFalse(ImageHolder.filterConfig.lightLeak.isEmpty() || ImageHolder.filterConfig.dust.isEmpty() || ImageHolder.filterConfig.threeD.isEmpty());

        // The first press of the timer button moves to the 3-second setting.
        click(R.id.cameradelaytimeButton);
        assertEquals(R.drawable.timer_3, icon(R.id.cameradelaytimeButton));
        // Clearing the bitmap here lets the later non-null check prove that the delayed capture
        // produced it.
        ImageHolder.bitmap = null;
        click(R.id.capturebutton);
        // The countdown shows the seconds left. After 1000 ms it reads 2 and nothing has launched;
        // after 2000 ms more, 3000 in total, the capture fires and the counter hides.
        TextView count = a.findViewById(R.id.delayTimeContainer);
        assertEquals("3", count.getText().toString());
        idle(1000);
        assertEquals("2", count.getText().toString());
        assertNull(started());
        idle(2000);
        assertEquals(ImageHandleActivity.class.getName(), started());
        assertEquals(View.GONE, count.getVisibility());
        assertNotNull(ImageHolder.bitmap);

        // The timer setting cycles 3 → 10 → 0.
        click(R.id.cameradelaytimeButton);
        assertEquals(R.drawable.timer_10, icon(R.id.cameradelaytimeButton));
        click(R.id.cameradelaytimeButton);
        assertEquals(R.drawable.timer_0, icon(R.id.cameradelaytimeButton));

        // Back to 3 seconds. A second press one second into the countdown still leads to exactly
        // one launch, so a press during a running countdown adds no second capture.
        click(R.id.cameradelaytimeButton);
        click(R.id.capturebutton);
        idle(1000);
        click(R.id.capturebutton);
        idle(3100);
        assertEquals(ImageHandleActivity.class.getName(), started());
        assertNull(started());
        // A countdown started before the activity is destroyed must not launch anything once its
        // time passes.
        click(R.id.capturebutton);
        ctl.pause().stop().destroy();
        idle(3100);
        assertNull(started());
    }

    @Test
    public void pickedFilterReachesCameraAndLockedOneAsksFirst() {
        open(true);
        RecyclerView list = a.findViewById(R.id.filterlistview2);
        // Row 1 applies the amber lookup to the live preview and shows its name. The name hides
        // after 1500 ms.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(0);
        assertTrue(cam.filterConfig.contains("lookup/amber.png"));
        TextView name = a.findViewById(R.id.showProgressTextView);
        assertEquals("Amber", name.getText().toString());
        idle(1500);
        assertEquals(View.GONE, name.getVisibility());

        ((unnamed.FilterAdapter) list.getAdapter()).onItemClick(5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(cam.filterConfig.contains("lookup/fade.png"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(cam.filterConfig.contains("lookup/fade.png"));

        // Finds the row of the filter named mask_2 instead of hard-coding its index. If no such
        // filter exists, the loop runs past the end and get throws.
        int lomo = 0;
        while (!"mask_2".equals(unnamed.FilterRepository.getAllFilters().get(lomo).name)) lomo++;
        ((unnamed.FilterAdapter) list.getAdapter()).onItemClick(lomo);
        idle(0);
        assertTrue(cam.filterConfig.contains("@blend multiply mask/mask_2.png 0.50"));

        ((unnamed.FilterAdapter) list.getAdapter()).onItemClick(unnamed.FilterRepository.getAllFilters().indexOf(unnamed.FilterRepository.getLightLeaks().get(1)));
        ((unnamed.FilterAdapter) list.getAdapter()).onItemClick(1);
        idle(0);
        assertTrue(cam.filterConfig.contains("@blend screen leak/leak_1.jpg 0.70"));
    }

    @Test
    public void buttonsChangeTheirState() throws Exception {
        open(true);
        // One click sets the flash to "on" and swaps its icon.
        click(R.id.cameraflashButton);
        assertEquals("on", camera.flashMode);
        assertEquals(R.drawable.flash_on, icon(R.id.cameraflashButton));
        boolean back = camera.backFacing;
        click(R.id.cameraswitchButton);
        assertNotEquals(back, camera.backFacing);
        click(R.id.cameraWanggeButton);
        assertEquals(View.VISIBLE, a.findViewById(R.id.gridlinesview).getVisibility());
        assertTrue(a.findViewById(R.id.cameraWanggeButton).isSelected());
        // The ratio button switches to 1:1. That makes the picture square, sets the container's
        // ConstraintLayout ratio and squares the grid bounds.
        click(R.id.cameraPreviewButton);
        assertEquals(R.drawable.icon_oneone, icon(R.id.cameraPreviewButton));
        assertTrue(cam.squarePicture);
        assertEquals("1:1", ((ConstraintLayout.LayoutParams) a.findViewById(R.id.tempContainer).getLayoutParams()).dimensionRatio);
        RectF square = a.<GridLines>findViewById(R.id.gridlinesview).drawBounds;
        assertEquals(square.width(), square.height(), 0f);
        // A pause and resume must keep the square grid bounds.
        ctl.pause().resume();
        idle(0);
        assertEquals(square, a.<GridLines>findViewById(R.id.gridlinesview).drawBounds);

        // A tap at half the width and a quarter of the height must become focus (0.5, 0.25), so
        // touch coordinates are divided by the view size.
        cam.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cam.getWidth() / 2f, cam.getHeight() / 4f, 0));
        cam.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, cam.getWidth() / 2f, cam.getHeight() / 4f, 0));
        assertEquals(0.5f, camera.focusX, 0.01f);
        assertEquals(0.25f, camera.focusY, 0.01f);

        // The gallery button starts a pick for result with PICK_PHOTO. A 12x9 PNG is written to
        // the cache directory and its file URI is returned as the result.
        click(R.id.cameralibbutton);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(BaseActivity.PICK_PHOTO, pick.requestCode);
        java.io.File png = new java.io.File(a.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(12, 9, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // filterConfig is set first so the null check below shows that handling the picked photo
        // clears it. The decoded image goes to pendingBitmap, not bitmap.
        ImageHolder.filterConfig = a.getFilterConfig();
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        assertEquals(12, ImageHolder.pendingBitmap.getWidth());
        assertNull(ImageHolder.filterConfig);
        assertEquals(ImageHandleActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(R.id.closebutton);
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsChangeWhatTakePictureGets() {
        open(true);
        click(R.id.capturebutton);
        assertSame(ShutterMode.INSTANCE, cam.shutter);
        assertTrue(cam.frontMirror);
        click(R.id.camerasettingButton);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getListView().performItemClick(null, 1, 1);
        click(R.id.capturebutton);
        assertNull(cam.shutter);
        assertFalse(cam.frontMirror);
    }
}
