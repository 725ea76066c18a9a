/*
 * Builds the filter catalogue once in a static initializer, then hands the same list objects to
 * every caller. Each per-type list holds items with a stable id, a display name, a lock flag and a
 * config string, usually an asset path. TEXTURES holds one category entry per texture type, and
 * ADJUSTS holds one entry per adjust tool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The filter catalogue. Each texture list starts with a "None" entry; the last entries of each
 * list must be unlocked before use.
 */
public class FilterSource {
    /**
     * Only the static block below fills these lists. The getters return these very lists, so a
     * caller that changes one changes the catalogue for every screen.
     */
    private static final List<BaseFilterInfo> LOOKUPS = new ArrayList<>();
    private static final List<BaseFilterInfo> LEAKS = new ArrayList<>();
    private static final List<BaseFilterInfo> DUSTS = new ArrayList<>();
    private static final List<BaseFilterInfo> MASKS = new ArrayList<>();
    private static final List<BaseFilterInfo> THREEDS = new ArrayList<>();
    private static final List<BaseFilterInfo> COLORS = new ArrayList<>();
    private static final List<BaseFilterInfo> TEXTURES = new ArrayList<>();
    private static final List<BaseFilterInfo> ADJUSTS = new ArrayList<>();

    static {
        // Unlocked first entry with an empty config, so index 0 carries no lookup asset.
        LOOKUPS.add(new LookupFilterInfo("lookup_original", "Original", false, ""));
        String[] looks = {"Amber", "Kodak", "Fuji", "Mono", "Fade", "Noir"};
        for (int i = 0; i < looks.length; i++) {
            // The id and path come from the lower-cased name: "Amber" gives id "lookup_amber" and
            // path "lookup/amber.png". The test i >= 4 locks the last two, Fade and Noir.
            LOOKUPS.add(new LookupFilterInfo("lookup_" + looks[i].toLowerCase(), looks[i], i >= 4,
                    "lookup/" + looks[i].toLowerCase() + ".png"));
        }
        // Each of these four lists begins with an unlocked "None" entry whose config is empty.
        LEAKS.add(new LightLeakFilterInfo("leak_none", "None", false, ""));
        DUSTS.add(new DustFilterInfo("dust_none", "None", false, ""));
        MASKS.add(new MaskFilterInfo("mask_none", "None", false, ""));
        THREEDS.add(new ThreeDFilterInfo("threed_none", "None", false, ""));
        for (int i = 1; i <= 4; i++) {
            // Only entry 4 of each series is locked, so entries 1 to 3 are free.
            boolean locked = i == 4;
            LEAKS.add(new LightLeakFilterInfo("leak_" + i, "Leak " + i, locked, "leak/leak_" + i + ".jpg"));
            DUSTS.add(new DustFilterInfo("dust_" + i, "Dust " + i, locked, "dust/dust_" + i + ".jpg"));
            MASKS.add(new MaskFilterInfo("mask_" + i, "Lomo " + i, locked, "mask/mask_" + i + ".png"));
            // The 3D config is two numbers rather than a path: i = 1 gives "0.005 0.000" and i = 4
            // gives "0.020 0.000". Locale.US keeps the decimal point a dot whatever the device
            // language.
            THREEDS.add(new ThreeDFilterInfo("threed_" + i, "3D " + i, locked, String.format(Locale.US, "%.3f 0.000", 0.005f * i)));
            COLORS.add(new GradientFilterInfo("gradient_" + i, "Gradient " + i, locked, "gradient/gradient_" + i + ".jpg"));
        }
        int[] colors = {0xffff7f50, 0xff6495ed, 0xffffd700, 0xff40e0d0, 0xff8a2be2};
        for (int i = 0; i < colors.length; i++) {
            // These are added after the four gradients as color_0 to color_4, named "Color 1" to
            // "Color 5". Only the last is locked, and the final argument is true for indices 1 and
            // 3.
            COLORS.add(new ColorBlendFilterInfo("color_" + i, "Color " + (i + 1), i == colors.length - 1, colors[i], i % 2 == 1));
        }
        // Category entries with a null config, none of them locked.
        TEXTURES.add(new BaseFilterInfo("texture_leak", "Light Leak", FilterType.LightLeak, false, null));
        TEXTURES.add(new BaseFilterInfo("texture_dust", "Dust", FilterType.Grain, false, null));
        TEXTURES.add(new BaseFilterInfo("texture_3d", "3D", FilterType.ThreeD_Effect, false, null));
        TEXTURES.add(new BaseFilterInfo("texture_gradient", "Gradient", FilterType.Gradient, false, null));
        TEXTURES.add(new BaseFilterInfo("texture_mask", "Lomo", FilterType.MASKILTER, false, null));
        Object[][] adjusts = {{FilterType.EXPOSURE, "Exposure"}, {FilterType.BRIGHTNESS, "Brightness"},
                {FilterType.CONTRAST, "Contrast"}, {FilterType.HUE, "Hue"}, {FilterType.BLUR, "Blur"},
                {FilterType.SHARPEN, "Sharpen"}, {FilterType.VIGNETTE, "Vignette"},
                {FilterType.COLORLEVEL, "Levels"}, {FilterType.COLORBALANCE, "Color Balance"},
                {FilterType.WHITEBALNACE, "White Balance"}, {FilterType.COLORM, "RGB"},
                {FilterType.HSL, "HSL"}, {FilterType.HSV, "HSV"},
                {FilterType.Shadowhighlight, "Shadow/Highlight"}, {FilterType.HAZE, "Haze"}};
        for (Object[] a : adjusts) {
            FilterType type = (FilterType) a[0];
            // The id uses the enum name, for example "adjust_EXPOSURE". The flag passed is true
            // only for HSV and HAZE.
            ADJUSTS.add(new AdjustFilterInfo("adjust_" + type.getKey(), (String) a[1], type, type == FilterType.HSV || type == FilterType.HAZE));
        }
    }

    /**
     * Like every getter here, this returns the shared list itself.
     */
    public static List<BaseFilterInfo> lookupFilters() {
        return LOOKUPS;
    }

    public static List<BaseFilterInfo> leakFilters() {
        return LEAKS;
    }

    public static List<BaseFilterInfo> dustFilters() {
        return DUSTS;
    }

    public static List<BaseFilterInfo> lomoMaskFilters() {
        return MASKS;
    }

    public static List<BaseFilterInfo> threeDFilters() {
        return THREEDS;
    }

    /** The gradient textures, then the plain colours. */
    public static List<BaseFilterInfo> colorFilters() {
        return COLORS;
    }

    public static List<BaseFilterInfo> textureFilters() {
        return TEXTURES;
    }

    public static List<BaseFilterInfo> adjustTypes() {
        return ADJUSTS;
    }
}
