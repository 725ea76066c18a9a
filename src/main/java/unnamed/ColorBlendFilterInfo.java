package unnamed;

/**
 * A colour laid over the photo: red, green and blue in 0..1, and whether the blend is reversed.
 */
public class ColorBlendFilterInfo extends BaseFilterInfo {
    public float red;
    public float green;
    public float blue;
    public boolean reversed;

    public ColorBlendFilterInfo(String name, String infoContent, boolean requiresUnlock, int color, boolean reversed) {
        super(name, infoContent, FilterType.ColorBlend, requiresUnlock, null);
        red = ((color >> 16) & 0xff) / 255f;
        green = ((color >> 8) & 0xff) / 255f;
        blue = (color & 0xff) / 255f;
        this.reversed = reversed;
    }

    public float colorR() {
        return red;
    }

    public float colorG() {
        return green;
    }

    public float colorB() {
        return blue;
    }
}
