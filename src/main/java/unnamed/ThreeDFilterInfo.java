package unnamed;

/**
 * An item giving a 3D (colour channel shift) effect.
 */
public class ThreeDFilterInfo extends BaseFilterInfo {
    public ThreeDFilterInfo(String name, String infoContent, boolean requiresUnlock, String config) {
        super(name, infoContent, FilterType.ThreeD_Effect, requiresUnlock, config);
    }
}
