package unnamed;

/**
 * One list item: its lock id (name), its display text (infoContent), its type, whether it must be
 * unlocked before use, and for textures the part of the render config it sets. The edit screen
 * reads the same values under its own names.
 */
public class BaseFilterInfo implements LockableItem {
    public String name = "";
    public String infoContent = "";
    public FilterType filterType = FilterType.FILTER_NONE;
    public boolean requiresUnlock;
    public String config;

    public BaseFilterInfo() {
    }

    public BaseFilterInfo(String name, String infoContent, FilterType filterType, boolean requiresUnlock, String config) {
        this.name = name;
        this.infoContent = infoContent;
        this.filterType = filterType;
        this.requiresUnlock = requiresUnlock;
        this.config = config;
    }

    public String getLockId() {
        return name;
    }

    public boolean getNeedsUnlock() {
        return requiresUnlock;
    }

    public String getFilterData() {
        return config;
    }

    public String getInfoName() {
        return infoContent;
    }

    @Override
    public String getId() {
        return name;
    }
}
