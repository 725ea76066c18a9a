package unnamed;

/**
 * Gives the adjust views the screen's filter group and the view that renders it.
 */
public interface FilterGroupProvider extends GlViewProvider {
    FilterGroup getFilterGroup();
}
