package unnamed;

/**
 * A colour laid over the photo: red, green and blue in 0..1, and whether the blend is reversed.
 */
public class ColorBlendFilterInfo extends BaseFilterInfo {
    public float value1;
    public float value2;
    public float value3;
    public boolean reversed;

    public ColorBlendFilterInfo(String name, String infoContent, boolean requiresUnlock, int color, boolean reversed) {
        super(name, infoContent, FilterType.ColorBlend, requiresUnlock, null);
        value1 = ((color >> 16) & 0xff) / 255f;
        value2 = ((color >> 8) & 0xff) / 255f;
        value3 = (color & 0xff) / 255f;
        this.reversed = reversed;
    }

    public float colorR() {
        return value1;
    }

    public float colorG() {
        return value2;
    }

    public float colorB() {
        return value3;
    }
}
