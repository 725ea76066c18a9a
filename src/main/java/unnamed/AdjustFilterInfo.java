package unnamed;

/**
 * An adjust tool of the edit tab.
 */
public class AdjustFilterInfo extends BaseFilterInfo {
    public AdjustFilterInfo(String name, String infoContent, FilterType filterType, boolean requiresUnlock) {
        super(name, infoContent, filterType, requiresUnlock, null);
    }
}
