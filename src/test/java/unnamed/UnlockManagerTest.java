package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnlockManagerTest {
    static final long DAY = 86400000L;
    final Context ctx = RuntimeEnvironment.getApplication();

    @Test public void isLockedChecksInOrder() {
        long now = System.currentTimeMillis();
        assertFalse(UnlockManager.isLocked(ctx, "a", "t"));
        assertFalse(UnlockManager.isLocked(ctx, null, null));
        UnlockManager.addNewLockId(ctx, "a");
        assertTrue(UnlockManager.isLocked(ctx, "a", null));
        assertFalse(UnlockManager.isLocked(ctx, "b", null));
        UnlockManager.setFilterTime(ctx, "t", true);
        assertTrue(UnlockManager.isLocked(ctx, null, "t"));
        UnlockManager.clearFilterType(ctx, "u");
        assertTrue(UnlockManager.isLocked(ctx, "b", "u"));
        PrefsHelper.putLong(ctx, "newlockidfiltertypeu", now - DAY - 1000);
        assertFalse(UnlockManager.isLocked(ctx, "b", "u"));
        PrefsHelper.putLong(ctx, "watchadvideo_lasttime", now);
        assertTrue(UnlockManager.isLocked(ctx, "b", "u"));
        PrefsHelper.putLong(ctx, "watchadvideo_lasttime", now - DAY - 1000);
        assertFalse(UnlockManager.isLocked(ctx, "b", "u"));
        UnlockManager.setAllLocked(ctx, true);
        assertTrue(UnlockManager.isAllLocked(ctx));
        assertTrue(UnlockManager.isLocked(ctx, "b", "u"));
    }

    @Test public void purchaseOfferCountsRaisesAndResets() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        StringBuilder answers = new StringBuilder();
        for (int i = 0; i < 9; i++) answers.append(UnlockManager.tryPurchaseUnlock(activity) ? 'T' : 'F');
        assertEquals("FTFFFFFFT", answers.toString());
        assertEquals(11, UnlockManager.getMaxOpenAppCount(ctx));
        assertEquals(0, UnlockManager.getOpenAppCount(ctx));
        UnlockManager.setAllLocked(ctx, true);
        for (int i = 0; i < 12; i++) assertFalse(UnlockManager.tryPurchaseUnlock(activity));
    }

    @Test public void lastLockIdFollowsUpdates() {
        UnlockManager.lockedIds.clear();
        assertEquals("", UnlockManager.getLastLockId());
        UnlockManager.updateLockId(() -> "a", true);
        UnlockManager.updateLockId(() -> "b", true);
        UnlockManager.updateLockId(() -> "a", true);
        assertEquals("a", UnlockManager.getLastLockId());
        UnlockManager.updateLockId(() -> "A", false);
        assertEquals("b", UnlockManager.getLastLockId());
        UnlockManager.updateLockId(() -> "b", false);
        assertFalse(UnlockManager.hasLockIds());
    }
}
