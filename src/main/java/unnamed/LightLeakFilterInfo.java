package unnamed;

/**
 * An item giving a light leak texture.
 */
public class LightLeakFilterInfo extends BaseFilterInfo {
    public LightLeakFilterInfo(String name, String infoContent, boolean requiresUnlock, String config) {
        super(name, infoContent, FilterType.LightLeak, requiresUnlock, config);
    }
}
