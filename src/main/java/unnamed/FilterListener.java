package unnamed;

/**
 * The edit screen's filter callbacks: a picked list item, a picked texture type or adjust tool, the
 * picked item tapped again, a picked blend mode.
 */
public interface FilterListener extends FilterPickListener {
    void onFilterSelected(BaseFilterInfo info);

    void refreshFilterView();

    void onBlendSelected(BlendType blendType, int position);

    void onPageChanged(int i);
}
