/*
 * Reads device facts in the constructor into public fields: the main ABI, CPU count, total RAM,
 * data partition size, an emulator guess, the Android ID and a bit set of debugger and su checks.
 * Nothing is refreshed after construction.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This device's values, read once when created.
 */
public class DeviceStats {
    /** arch is the index of the main ABI in this list, -1 for any other. */
    public static final List<String> ARCHES = Arrays.asList("armeabi", "armeabi-v7a", "arm64-v8a", "x86", "x86_64");
    /** Bits of state. */
    public static final int STATE_DEBUGGER = 1, STATE_ROOTED = 2;

    public int arch;
    public int availableProcessors;
    public long totalRam;
    public long diskSpace;
    public boolean isEmulator;
    public Map<String, String> ids = new HashMap<>();
    public int state;

    public DeviceStats(Context context) {
        // Only the first, preferred ABI is checked; any ABI not in ARCHES gives -1.
        arch = ARCHES.indexOf(Build.SUPPORTED_ABIS[0]);
        availableProcessors = Runtime.getRuntime().availableProcessors();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        totalRam = memoryInfo.totalMem;
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Whole size of the data partition in bytes, block count times block size, not its free
        // space.
        diskSpace = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
        // A guess from build strings only; true when any of the three checks matches.
        isEmulator = Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("sdk");
        ids.put("android_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        // Flags are ORed, so 0 means neither, 1 a debugger only, 2 an su binary only and 3 both.
        state = (Debug.isDebuggerConnected() ? STATE_DEBUGGER : 0)
                | (new File("/system/bin/su").exists() || new File("/system/xbin/su").exists() ? STATE_ROOTED : 0);
    }
}
