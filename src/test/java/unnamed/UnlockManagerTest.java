/*
 * Robolectric tests of UnlockManager's static, preference-backed rules. They cover which lock ids
 * and filter types count as locked and in what order the checks apply, how often a purchase offer
 * is made, and how the list of locked ids tracks its last entry. Values are written through
 * UnlockManager or straight through PrefsHelper under its keys.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.UnlockManager.*;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnlockManagerTest {
  /**
   * One day in milliseconds: 24 * 60 * 60 * 1000.
   */
  static final long DAY = 86400000L;
  final Context ctx = RuntimeEnvironment.getApplication();

  @Test public void isLockedChecksInOrder() {
    long now = System.currentTimeMillis();
    assertFalse(isLocked(ctx, "a", "t"));
    assertFalse(isLocked(ctx, null, null));
    addNewLockId(ctx, "a");
    assertTrue(isLocked(ctx, "a", null));
    assertFalse(isLocked(ctx, "b", null));
    setFilterTime(ctx, "t", true);
    assertTrue(isLocked(ctx, null, "t"));
    clearFilterType(ctx, "u");
    assertTrue(isLocked(ctx, "b", "u"));
    // A filter time a second more than a day old unlocks the type again.
    PrefsHelper.putLong(ctx, "newlockidfiltertypeu", now - DAY - 1000);
    assertFalse(isLocked(ctx, "b", "u"));
    // A video-ad time within the last day should lock again, and one more than a day old should
    // not.
    PrefsHelper.putLong(ctx, "watchadvideo_lasttime", now);
    assertTrue(isLocked(ctx, "b", "u"));
    PrefsHelper.putLong(ctx, "watchadvideo_lasttime", now - DAY - 1000);
    assertFalse(isLocked(ctx, "b", "u"));
    // All-locked should outweigh every other check.
    setAllLocked(ctx, true);
    assertTrue(isAllLocked(ctx));
    assertTrue(isLocked(ctx, "b", "u"));
  }

  @Test public void purchaseOfferCountsRaisesAndResets() {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    StringBuilder answers = new StringBuilder();
    // Nine tries should make the offer on the 2nd and then the 9th. After that the max open count
    // is 11 and the count is back at 0.
    for (int i = 0; i < 9; i++) answers.append(tryPurchaseUnlock(activity) ? 'T' : 'F');
    assertEquals("FTFFFFFFT", answers.toString());
    assertEquals(11, getMaxOpenAppCount(ctx));
    assertEquals(0, getOpenAppCount(ctx));
    setAllLocked(ctx, true);
    // Once all is locked, the offer should never be made.
    for (int i = 0; i < 12; i++) assertFalse(tryPurchaseUnlock(activity));
  }

  @Test public void lastLockIdFollowsUpdates() {
    // lockedIds is static, so it is emptied first. An empty list gives an empty string.
    lockedIds.clear();
    assertEquals("", getLastLockId());
    updateLockId(() -> "a", true);
    updateLockId(() -> "b", true);
    // Re-adding a makes it the last id.
    updateLockId(() -> "a", true);
    assertEquals("a", getLastLockId());
    // Removing A takes away a, so removal ignores case and b is last again.
    updateLockId(() -> "A", false);
    assertEquals("b", getLastLockId());
    updateLockId(() -> "b", false);
    assertFalse(hasLockIds());
  }
}
