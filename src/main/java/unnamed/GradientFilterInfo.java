package unnamed;

/**
 * An item giving a gradient texture.
 */
public class GradientFilterInfo extends BaseFilterInfo {
    public GradientFilterInfo(String name, String infoContent, boolean requiresUnlock, String config) {
        super(name, infoContent, FilterType.Gradient, requiresUnlock, config);
    }
}
