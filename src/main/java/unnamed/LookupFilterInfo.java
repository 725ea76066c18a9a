package unnamed;

/**
 * An item giving a colour lookup table.
 */
public class LookupFilterInfo extends BaseFilterInfo {
    public LookupFilterInfo(String name, String infoContent, boolean requiresUnlock, String config) {
        super(name, infoContent, FilterType.FILTER_LOOKUP, requiresUnlock, config);
    }

    public String getDisplayName() {
        return infoContent;
    }
}
