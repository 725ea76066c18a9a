/*
 * Tracks lock state for content in shared preferences, in MaterialPreferences storage and in a
 * static in-memory id list. isLocked checks four things in order: the global all-lock flag, a
 * watched-ad time within 24 hours, a comma-joined stored id string, and a per-filter-type
 * timestamp. tryPurchaseUnlock counts app opens against a threshold that grows by five each time
 * it is reached. The lockedIds list is separate from the stored id string and exists only for the
 * life of the process.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yarolegovich.mp.io.MaterialPreferences;
import com.yarolegovich.mp.io.StorageModule;

import java.util.ArrayList;

public class UnlockManager {




  /**
   * Sets the "alllock" flag read by isAllLocked, isLocked, tryPurchaseUnlock and
   * BannerAdManager.loadBanner.
   */
  public static void setAllLocked(Context context, boolean paramBoolean){
    PrefsHelper.putBoolean(context, "alllock", paramBoolean);
  }

  /**
   * Passes false, so the current time is stored and isLocked reports this filter type as locked
   * for the next 24 hours.
   */
  public static void clearFilterType(Context context, String filterType) {
    setFilterTime(context, filterType, false);
  }

  public static String getLockPrice(Context context1, String defaultValue) {
    return PrefsHelper.getString(context1, "alllockprice", defaultValue);
  }

  public static void setLockPrice(Context context, String value) {
    PrefsHelper.putString(context, "alllockprice", value);
  }

  public static int getOpenAppCount(Context context) {
    StorageModule storageModule = MaterialPreferences.getStorageModule(context);
    return storageModule.getInt("OpenAppNumForPurchase", 0);
  }

  /**
   * 86,400,000 ms is 24 hours; a missing timestamp reads as 0, giving false.
   */
  public static boolean isWatchAdRecently(Context context) {
    return System.currentTimeMillis() - PrefsHelper.getLong(context, "watchadvideo_lasttime", 0L) < 86400000L;
  }

  public static boolean isAllLocked(Context context) {
    return PrefsHelper.getBoolean(context, "alllock", false);
  }

  /**
   * Appends ",id" to the stored string, so the first call yields ",a" and then ",a,b"; repeated
   * ids are stored again.
   */
  public static void addNewLockId(Context context, String newLockId) {
    String existingIds = PrefsHelper.getString(context, "newlockid", "");
    PrefsHelper.putString(context, "newlockid", existingIds + "," + newLockId);
  }

  /**
   * Returns the most recently added id in lockedIds, or "" when the list is empty or anything
   * throws.
   */
  public static String getLastLockId() {
    try{
      ensureListInitialized();
      String result = "";
      if(hasLockIds()){
        result = lockedIds.get(lockedIds.size()-1);
      }
      return result;
    }catch (Throwable throwable){}
    return "";
  }

  public static boolean hasLockIds() {
    try{
      ensureListInitialized();
      if (lockedIds.size() > 0) return true;
    }catch (Throwable throwable){}
    return false;
  }

  public static int getMaxOpenAppCount(Context context) {
    return MaterialPreferences.getStorageModule(context).getInt("MaxOpenAppNumForPurchase", 1);
  }

  public static void resetOpenAppCount(Context context) {
    StorageModule storageModule = MaterialPreferences.getStorageModule(context);
    storageModule.saveInt("OpenAppNumForPurchase", 0);
  }

  /**
   * true stores -10086, which isLocked treats as locked no matter how old; false stores the
   * current time.
   */
  public static void setFilterTime(Context paramContext, String paramString, boolean paramBoolean) {
    String str = "newlockidfiltertype" + paramString;
    if (paramBoolean) {
      PrefsHelper.putLong(paramContext, str, -10086L);
    } else {
      PrefsHelper.putLong(paramContext, str, System.currentTimeMillis());
    }
  }

  public static void incrementOpenAppCount(Context context) {
    StorageModule storageModule = MaterialPreferences.getStorageModule(context);
    int count = getOpenAppCount(context) + 1;
    storageModule.saveInt("OpenAppNumForPurchase",count);
  }

  /**
   * Any one check is enough to return true; later checks run only when earlier ones fail.
   */
  public static boolean isLocked(Context paramContext, String paramString1, String paramString2) {
    if (isAllLocked(paramContext)) {
      return true;
    }

    if (isWatchAdRecently(paramContext)) {
      return true;
    }

    // contains is a substring match, so an id "12" also matches a stored "123".
    if ((paramString1 != null) && (PrefsHelper.getString(paramContext, "newlockid", "").contains(paramString1))) {
      return true;
    }
    if (paramString2 != null) {
      long time = PrefsHelper.getLong(paramContext,"newlockidfiltertype" + paramString2, 0l);

      if (time == -10086) {
        return true;
      }
      // A missing key reads as 0, far in the past, so that type is unlocked; a time under
      // 86,400,000 ms old counts as locked.
      if (System.currentTimeMillis() - time < 24 * 3600 * 1000) {
        return true;
      }
    }
    return false;
  }

  public static ArrayList<String> lockedIds = new ArrayList<String>();



  public static void ensureListInitialized() {
    if (lockedIds == null) {
      lockedIds = new ArrayList<>();
    }
  }


  /**
   * Removes only the last entry that matches ignoring case, then appends the id when locking. A
   * re-locked id therefore moves to the end and becomes getLastLockId, and any earlier duplicates
   * stay.
   */
  public static void updateLockId(LockableItem item, boolean isLocked) {
    try{
      ensureListInitialized();
      String id = item.getId();
      int len = lockedIds.size();
      for (int i = len-1; i>= 0; i--) {
        if (lockedIds.get(i).equalsIgnoreCase(id)) {
          lockedIds.remove(i);
          break;
        }
      }
      if (isLocked){
        lockedIds.add(id);
      }
    }catch (Throwable throwable){}
  }

  public static void updateLockIdString(String id, boolean isLocked) {
    try{
      ensureListInitialized();
      int len = lockedIds.size();
      for (int i = len-1; i>= 0; i--) {
        if (lockedIds.get(i).equalsIgnoreCase(id)) {
          lockedIds.remove(i);
          break;
        }
      }
      if (isLocked){
        lockedIds.add(id);
      }
    }catch (Throwable t){}
  }

  /**
   * Raises the threshold by five: the default 1 becomes 6, then 11.
   */
  public static void raiseMaxOpenAppCount(Context context) {
    StorageModule storageModule = MaterialPreferences.getStorageModule(context);
    int count = getMaxOpenAppCount(context);
    storageModule.saveInt("MaxOpenAppNumForPurchase", count + 5);
  }

  /**
   * Returns false without counting when all-locked. Otherwise it counts opens until the count
   * reaches the threshold, then raises the threshold, resets the count and returns true. From the
   * defaults, true comes on the 2nd, 9th and 21st calls.
   */
  public static boolean tryPurchaseUnlock(Activity activity) {
    if(isAllLocked(activity)){
      return false;
    }
    if (getOpenAppCount(activity) < getMaxOpenAppCount(activity)) {
      incrementOpenAppCount(activity);
      return false;
    } else {
      raiseMaxOpenAppCount(activity);
      resetOpenAppCount(activity);
      return true;
    }
  }


}
