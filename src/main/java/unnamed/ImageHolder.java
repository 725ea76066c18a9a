package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelbezo.kunicam.model.ImagePresetFilterModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * Static state shared by the screens, and small device and format helpers.
 */
public class ImageHolder {
    /** The captured photo and its filter config, handed from the camera to the edit screen. */
    public static Bitmap bitmap;
    public static FilterConfig filterConfig;
    /** A photo picked from the gallery, read once by the edit screen. */
    public static Bitmap pendingBitmap;
    public static Bitmap defaultBitmap;
    /** The saved presets, loaded once by loadPresets and kept in the app's files. */
    public static ArrayList<ImagePresetFilterModel> presetList = new ArrayList<>();
    public static boolean presetsLoaded;
    /** The item in use per type, for the save hint. */
    public static final Map<FilterType, BaseFilterInfo> usedItems = new EnumMap<>(FilterType.class);

    public static final String PREF_SHUTTER_SOUND = "camera_shutter_sound";
    public static final String PREF_FRONT_MIRROR = "camera_front_mirror";

    /** Whether the shutter sound plays on capture; on unless turned off in the settings. */
    public static boolean hasShutterMode(Context context) {
        return PrefsHelper.getBoolean(context, PREF_SHUTTER_SOUND, true);
    }

    /** Whether a front-camera photo is mirrored like the preview; on unless turned off. */
    public static boolean getRotation(Context context) {
        return PrefsHelper.getBoolean(context, PREF_FRONT_MIRROR, true);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils.getDisplayMetrics(context).heightPixels;
    }

    /**
     * Records the item now in use for its type. A locked item is listed by UnlockManager until an
     * item of the same type replaces it.
     */
    public static void setFilterInfo(BaseFilterInfo info, boolean locked) {
        BaseFilterInfo old = usedItems.put(info.filterType, info);
        if (old != null) {
            UnlockManager.updateLockId(old, false);
        }
        UnlockManager.updateLockId(info, locked);
    }

    public static boolean hasNearStr() {
        return UnlockManager.hasLockIds();
    }

    /** The display names of the locked items in use, joined by commas. */
    public static String getNearStrList() {
        StringBuilder sb = new StringBuilder();
        for (BaseFilterInfo info : usedItems.values()) {
            if (UnlockManager.lockedIds.contains(info.getId())) {
                sb.append(sb.length() > 0 ? ", " : "").append(info.getInfoName());
            }
        }
        return sb.toString();
    }

    public static File presetFile(Context context) {
        return new File(context.getFilesDir(), "presets.dat");
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<ImagePresetFilterModel> loadPresets(Context context) {
        if (!presetsLoaded) {
            presetsLoaded = true;
            File file = presetFile(context);
            if (file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    presetList.addAll((ArrayList<ImagePresetFilterModel>) in.readObject());
                } catch (IOException | ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return presetList;
    }

    public static void savePresets(Context context) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(presetFile(context)))) {
            out.writeObject(presetList);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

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
