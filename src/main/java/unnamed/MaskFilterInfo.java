package unnamed;

/**
 * An item giving a lomo mask texture.
 */
public class MaskFilterInfo extends BaseFilterInfo {
    public MaskFilterInfo(String name, String infoContent, boolean requiresUnlock, String config) {
        super(name, infoContent, FilterType.MASKILTER, requiresUnlock, config);
    }
}
