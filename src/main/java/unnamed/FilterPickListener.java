package unnamed;

/**
 * Told when an item of a filter list is picked.
 */
public interface FilterPickListener {
    void onFilterItemSelected(BaseFilterInfo filter, int position);

    default void onFilterReset() {
    }
}
