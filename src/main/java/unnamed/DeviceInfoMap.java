/*
 * Fills a string-keyed map with device facts at construction: seven values read from the given
 * DeviceStats plus the model, manufacturer and product from android.os.Build. The stats object
 * itself is also kept.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;

public class DeviceInfoMap extends HashMap<String, Object> {
  public final DeviceStats stats;

  public DeviceInfoMap(DeviceStats stats) {
    this.stats = stats;
    put("arch", stats.arch);
    put("build_model", Build.MODEL);
    put("available_processors", stats.availableProcessors);
    put("total_ram", stats.totalRam);
    put("disk_space", stats.diskSpace);
    put("is_emulator", stats.isEmulator);
    put("ids", stats.ids);
    put("state", stats.state);
    put("build_manufacturer", Build.MANUFACTURER);
    put("build_product", Build.PRODUCT);
  }
}
