package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera screen's view of FilterSource's catalogue.
 */
public class FilterRepository {

    /** Every lookup, then each texture list without its "None" entry, then the colours. */
    public static List<BaseFilterInfo> getAllFilters() {
        List<BaseFilterInfo> all = new ArrayList<>(FilterSource.lookupFilters());
        all.addAll(getLightLeaks().subList(1, getLightLeaks().size()));
        all.addAll(getDusts().subList(1, getDusts().size()));
        all.addAll(FilterSource.lomoMaskFilters().subList(1, FilterSource.lomoMaskFilters().size()));
        all.addAll(getThreeDs().subList(1, getThreeDs().size()));
        all.addAll(FilterSource.colorFilters());
        return all;
    }

    public static List<BaseFilterInfo> getLightLeaks() {
        return FilterSource.leakFilters();
    }

    public static List<BaseFilterInfo> getDusts() {
        return FilterSource.dustFilters();
    }

    public static List<BaseFilterInfo> getThreeDs() {
        return FilterSource.threeDFilters();
    }
}
