/*
 * Robolectric tests, with native graphics so bitmaps are really drawn, cropped and decoded, that
 * drive the photo editing screen. setUp empties the ImageHolder statics, the preset and used-item
 * lists and UnlockManager.lockedIds, so each test starts with no input photo. open builds the
 * activity and keeps its GL image view, whose image and filterConfig string the assertions read.
 * The helpers click a view or tap a list row and then advance the looper 500 ms so posted updates
 * settle. They also scroll a list so the wanted row is bound before its holder is fetched, and
 * send a touch at a given x and mid-height, which sets seek bars.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.wysaid.view.ImageGLSurfaceView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.FilterConfig;
import unnamed.ImageHolder;
import unnamed.UnlockManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageHandleActivityTest {
    private ImageHandleActivity activity;
    private ImageGLSurfaceView gl;
    private org.robolectric.android.controller.ActivityController<ImageHandleActivity> ctl;

    @Before
    public void setUp() {
        // These statics outlive a test, so without clearing them one test's photo, presets or
        // locks would leak into the next activity.
        ImageHolder.bitmap = ImageHolder.pendingBitmap = null;
        ImageHolder.filterConfig = null;
        ImageHolder.presetList.clear();
        ImageHolder.usedItems.clear();
        UnlockManager.lockedIds.clear();
    }

    private void open() {
        ctl = Robolectric.buildActivity(ImageHandleActivity.class);
        activity = ctl.setup().get();
        gl = activity.findViewById(R.id.imageFilterGlView);
        idle(0);
    }

    /**
     * The first call moves the clock forward and runs due tasks; the second runs anything those
     * tasks posted at the new time.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle(500);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the list is
     * scrolled and the looper run first; otherwise itemView would throw.
     */
    private View item(int listId, int position) {
        RecyclerView list = (RecyclerView) view(listId);
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int listId, int position) {
        item(listId, position).performClick();
        idle(500);
    }

    /**
     * Down time 0 and event time now; y at half the height keeps the touch inside a seek bar.
     */
    private static void touch(View v, int action, float x) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, v.getHeight() / 2f, 0));
    }

    @Test
    public void opensCameraPhotoWithItsFiltersGalleryPhotoOrDefault() {
        Bitmap photo = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        ImageHolder.bitmap = photo;
        ImageHolder.filterConfig = new FilterConfig();
        ImageHolder.filterConfig.setLookup("lookup/fuji.png");
        open();
        assertSame(photo, gl.image);
        assertSame(photo, activity.getCurrentBitmap());
        assertTrue(gl.filterConfig.contains("@adjust lut lookup/fuji.png 1.00"));
        assertTrue(view(R.id.filterbarbutton).isSelected());

        Bitmap picked = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // Second, a gallery photo in pendingBitmap is shown and then cleared. After a landscape
        // configuration change, the controller's activity still holds that bitmap.
        ImageHolder.pendingBitmap = picked;
        open();
        assertSame(picked, gl.image);
        assertNull(ImageHolder.pendingBitmap);
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        ctl.configurationChange(turned);
        assertSame(picked, ctl.get().getCurrentBitmap());

        // With bitmap null and pendingBitmap already used, a default image 800 px tall is loaded.
        ImageHolder.bitmap = null;
        open();
        assertEquals(800, gl.image.getHeight());
        assertSame(gl.image, activity.getCurrentBitmap());
    }

    @Test
    public void tabsAndLookupListApplyNameAndIntensity() {
        open();
        // Each tab button shows its own panel and hides the panel of the previous tab.
        click(R.id.texturebarbutton);
        assertEquals(View.VISIBLE, view(R.id.texturetypelistview).getVisibility());
        assertEquals(View.GONE, view(R.id.lookupfilterlistview).getVisibility());
        click(R.id.presetbarbutton);
        assertEquals(View.VISIBLE, view(R.id.presetcontainer).getVisibility());
        assertEquals(View.GONE, view(R.id.texturetypelistview).getVisibility());
        click(R.id.filterbarbutton);
        assertEquals(View.VISIBLE, view(R.id.lookupfilterlistview).getVisibility());

        // Row 1 applies amber at 1.00 and shows its name, which hides after 1500 ms.
        tap(R.id.lookupfilterlistview, 1);
        assertTrue(gl.filterConfig.contains("lookup/amber.png 1.00"));
        assertEquals("Amber", ((TextView) view(R.id.showProgressTextView)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.showProgressTextView).getVisibility());
        idle(1500);
        assertEquals(View.GONE, view(R.id.showProgressTextView).getVisibility());
        // Tapping the already chosen row again shows the strength bar. A touch at half its width
        // sets the strength to 0.50.
        tap(R.id.lookupfilterlistview, 1);
        View bar = view(R.id.lookupfilterSeekBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f);
        assertTrue(gl.filterConfig, gl.filterConfig.contains("lookup/amber.png 0.50"));
        idle(2000);
        // A new pick after the fade must show the name fully opaque again, not at a leftover
        // alpha.
        tap(R.id.lookupfilterlistview, 2);
        assertEquals(View.VISIBLE, view(R.id.showProgressTextView).getVisibility());
        assertEquals(1f, view(R.id.showProgressTextView).getAlpha(), 0f);
    }

    @Test
    public void texturePanelsLockedItemsAndAdjustUnlock() {
        open();
        click(R.id.texturebarbutton);
        // Texture type 0 shows the light leak list and hides the dust and color lists. No banner
        // has been shown yet.
        tap(R.id.texturetypelistview, 0);
        assertEquals(View.VISIBLE, view(R.id.leaklistview).getVisibility());
        assertEquals(View.GONE, view(R.id.dustlistview2).getVisibility());
        assertEquals(View.GONE, view(R.id.colorlistviewcontainer).getVisibility());
        assertFalse(activity.getBannerShown());
        // Leak row 4 is added as a screen blend at 0.70; the bar at half width lowers it to 0.50.
        tap(R.id.leaklistview, 4);
        assertTrue(gl.filterConfig.contains("@blend screen leak/leak_4.jpg 0.70"));
        View bar = view(R.id.filterSeekBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f);
        assertTrue(gl.filterConfig, gl.filterConfig.contains("leak/leak_4.jpg 0.50"));
        // With this leak chosen the save lock view appears, and saving is refused with the
        // please_unlock_all toast.
        assertEquals(View.VISIBLE, view(R.id.savelockview).getVisibility());
        click(R.id.savebutton);
        assertEquals(activity.getString(R.string.please_unlock_all), ShadowToast.getTextOfLatestToast());
        // Texture type 4 shows the mask list. Mask row 2 is added as a multiply blend at 0.50, and
        // confirming the texture panel shows the banner.
        tap(R.id.texturetypelistview, 4);
        tap(R.id.lomomaskview, 2);
        assertTrue(gl.filterConfig, gl.filterConfig.contains("@blend multiply mask/mask_2.png 0.50"));
        click(R.id.filterconpletebutton);
        assertTrue(activity.getBannerShown());

        click(R.id.editbarbutton);
        // Adjust row 12 opens a dialog while the banner stays. After the positive button, tapping
        // the row again leaves the banner hidden.
        tap(R.id.adjusttypelistview, 12);
        assertTrue(activity.getBannerShown());
        Dialog review = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) review).getButton(Dialog.BUTTON_POSITIVE).performClick();
        tap(R.id.adjusttypelistview, 12);
        assertFalse(activity.getBannerShown());
    }

    @Test
    public void compareRandomAndBack() {
        open();
        String config = gl.filterConfig;
        // While the origin view is held, the preview shows no filters at all, as an empty config,
        // and the view is opaque. Releasing it restores the previous config unchanged.
        View origin = view(R.id.originImageView);
        touch(origin, MotionEvent.ACTION_DOWN, 1);
        assertEquals("", gl.filterConfig);
        assertEquals(1f, origin.getAlpha(), 0f);
        touch(origin, MotionEvent.ACTION_UP, 1);
        assertEquals(config, gl.filterConfig);

        // Random adds at least one light leak and one dust blend and hides the tip view.
        click(R.id.randombutton);
        assertTrue(gl.filterConfig.contains("@blend screen leak/leak_"));
        assertTrue(gl.filterConfig.contains("@blend overlay dust/dust_"));
        assertEquals(View.GONE, view(R.id.randomtipview).getVisibility());

        click(R.id.texturebarbutton);
        tap(R.id.texturetypelistview, 1);
        // After texture type 1 is picked, the first back press shows the banner instead of
        // closing; only the second press finishes.
        click(R.id.backcapturebutton2);
        assertTrue(activity.getBannerShown());
        assertFalse(activity.isFinishing());
        click(R.id.backcapturebutton2);
        assertTrue(activity.isFinishing());
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 s. Each sleep gives work that is not driven by the
     * looper clock real time to finish, and idle(0) then runs what it posted. The final assert
     * fails the test on timeout.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void cropThenSaveWritesTheSquarePhoto() throws Exception {
        ImageHolder.bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        open();
        // Cropping a 30x40 photo leaves a 30x30 square in both the view and the activity.
        click(R.id.cropbutton);
        assertEquals(30, gl.image.getHeight());
        assertEquals(30, activity.getCurrentBitmap().getHeight());
        ShadowToast.reset();
        click(R.id.savebutton);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The save toast holds the file path from its first '/'. Decoding that file must give the
        // 30x30 crop, and saving must remain allowed afterwards.
        String text = ShadowToast.getTextOfLatestToast().toString();
        File file = new File(text.substring(text.indexOf('/')));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(30, saved.getWidth());
        assertEquals(30, saved.getHeight());
        assertTrue(activity.getCanSave());
    }

    @Test
    public void presetIsAddedPickedAndDeleted() throws Exception {
        open();
        click(R.id.presetbarbutton);
        // Row 0 of the preset list adds the current filters as a preset. The new preset gets a
        // group filter and the preset file is written.
        tap(R.id.presettypelistview, 0);
        waitFor(() -> ImageHolder.presetList.size() == 1);
        assertNotNull(ImageHolder.presetList.get(0).curGroupFilter);
        assertTrue(ImageHolder.presetFile(activity).exists());
        idle(0);
        // Applying preset 1 changes the config; re-picking lookup row 2 must bring back the exact
        // config it gave before.
        tap(R.id.lookupfilterlistview, 2);
        String withKodak = gl.filterConfig;
        tap(R.id.presettypelistview, 1);
        assertNotEquals(withKodak, gl.filterConfig);
        click(R.id.filterbarbutton);
        tap(R.id.lookupfilterlistview, 2);
        assertEquals(withKodak, gl.filterConfig);
        click(R.id.presetbarbutton);

        // A long press opens a dialog whose delete button empties the preset list. The adapter
        // then has one row left, the add row.
        item(R.id.presettypelistview, 1).performLongClick();
        idle(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.deletepresetbutton).performClick();
        idle(0);
        assertTrue(ImageHolder.presetList.isEmpty());
        assertEquals(1, ((RecyclerView) view(R.id.presettypelistview)).getAdapter().getItemCount());
    }

    @Test
    public void unlockAllOfferBuysNothing() {
        open();
        // Unlock-all shows the purchase view. Clicking its second child leaves
        // UnlockManager.isAllLocked false.
        click(R.id.unlockallbutton);
        ViewGroup offer = (ViewGroup) view(R.id.apppurchaseview);
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.getChildAt(1).performClick();
        assertFalse(UnlockManager.isAllLocked(activity));
    }

    @Test
    public void bannerShowsWithTheScreenAndGoesWithIt() {
        org.robolectric.android.controller.ActivityController<ImageHandleActivity> screen =
                Robolectric.buildActivity(ImageHandleActivity.class).setup();
        View container = screen.get().findViewById(R.id.bannerAdContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(unnamed.DisplayUtils.dpToPx(container.getContext(), 50f), container.getLayoutParams().height);
        assertSame(container, unnamed.BannerAdManager.getInstance().rootContainer);
        screen.destroy();
        assertNull(unnamed.BannerAdManager.getInstance().rootContainer);
        assertNull(unnamed.BannerAdManager.getInstance().facebookAd);
    }
}
