package unnamed;

/**
 * An item giving a dust texture.
 */
public class DustFilterInfo extends BaseFilterInfo {
    public DustFilterInfo(String name, String infoContent, boolean requiresUnlock, String config) {
        super(name, infoContent, FilterType.Grain, requiresUnlock, config);
    }
}
