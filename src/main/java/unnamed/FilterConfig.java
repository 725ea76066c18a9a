package unnamed;

/**
 * The camera screen's names for the same filter state as FilterGroup.
 */
public class FilterConfig extends FilterGroup {

    public FilterParam getItem(FilterType type) {
        return getParam(type);
    }

    public String toConfig() {
        return getFilterConfig();
    }

    public void setColorBlendReversed(boolean reversed) {
        setInvert(reversed);
    }

    public void setThreeD(String config) {
        threeD = config;
    }
}
