/*
 * Serializable value holder for a photo's filter state: the chosen texture configs, the colour
 * layer, two blend modes and an EnumMap of FilterParam arrays built in the constructor. Callers
 * set configs through the setters and change FilterParam values in place; getFilterConfig then
 * turns the whole state into one space-separated renderer string, writing only parts that are set
 * and not neutral. copyFrom moves values between two groups while each keeps its own FilterParam
 * objects.
 */
package unnamed;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * The whole filter state of a photo: the chosen lookup and textures, the colour layer, the blend
 * modes and one FilterParam per adjustable value. getFilterConfig writes it as the renderer's
 * config string: one "@" command per active part, e.g.
 * "@adjust lut lookup/amber.png 1.00 @blend screen leak/leak_1.jpg 0.70 @adjust brightness 0.25".
 */
public class FilterGroup implements Serializable {
    /**
     * EnumMap walks keys in FilterType declaration order, so adjust commands come out in that
     * order, not in the order of these puts.
     */
    public static final Map<FilterType, String> ADJUST_NAMES = new EnumMap<>(FilterType.class);

    static {
        ADJUST_NAMES.put(FilterType.EXPOSURE, "exposure");
        ADJUST_NAMES.put(FilterType.BRIGHTNESS, "brightness");
        ADJUST_NAMES.put(FilterType.CONTRAST, "contrast");
        ADJUST_NAMES.put(FilterType.HUE, "hue");
        ADJUST_NAMES.put(FilterType.BLUR, "blur");
        ADJUST_NAMES.put(FilterType.SHARPEN, "sharpen");
        ADJUST_NAMES.put(FilterType.COLORLEVEL, "level");
        ADJUST_NAMES.put(FilterType.COLORBALANCE, "colorbalance");
        ADJUST_NAMES.put(FilterType.WHITEBALNACE, "whitebalance");
        ADJUST_NAMES.put(FilterType.COLORM, "colormul");
        ADJUST_NAMES.put(FilterType.HSL, "hsl");
        ADJUST_NAMES.put(FilterType.HSV, "hsv");
        ADJUST_NAMES.put(FilterType.Shadowhighlight, "shadowhighlight");
        ADJUST_NAMES.put(FilterType.HAZE, "haze");
    }

    /**
     * Empty means unset; layer writes nothing for an empty config whatever its intensity.
     */
    public String lookup = "";
    public String lightLeak = "";
    public String dust = "";
    public String mask = "";
    public String gradient = "";
    public String threeD = "";
    public float colorR;
    public float colorG;
    public float colorB;
    public boolean invert;
    /**
     * Null is written as MIX's key by key().
     */
    public BlendType blendType;
    public BlendType secondBlendType;
    /**
     * Each type's parameters in the order they are written to the config; the constructor fills
     * every type the writer reads.
     */
    public final EnumMap<FilterType, FilterParam[]> params = new EnumMap<>(FilterType.class);

    public FilterGroup() {
        // Texture intensities start at these values but stay inert until their config is set; e.g.
        // the lookup writes at 1.00 once chosen.
        texture(FilterType.FILTER_LOOKUP, 1f);
        texture(FilterType.LightLeak, 0.7f);
        texture(FilterType.Grain, 0.8f);
        texture(FilterType.MASKILTER, 0f);
        texture(FilterType.Gradient, 0f);
        texture(FilterType.ColorBlend, 0f);
        texture(FilterType.ThreeD_Effect, 0f);
        // The two vignette parameters are shared objects, so a change through VIGNETTE_LOW or
        // VIGNETTE_RANGE shows in VIGNETTE and in its "@vignette low range" output.
        FilterParam low = unit(0f);
        FilterParam range = unit(0f);
        params.put(FilterType.VIGNETTE_LOW, new FilterParam[]{low});
        params.put(FilterType.VIGNETTE_RANGE, new FilterParam[]{range});
        params.put(FilterType.VIGNETTE, new FilterParam[]{low, range});
        // Exposure runs -2..2 with neutral 0, contrast 0..2 with neutral 1, hue -180..180 with
        // neutral 0.
        params.put(FilterType.EXPOSURE, new FilterParam[]{new FilterParam(-2f, 2f, 1f, 0.01f, 0f)});
        params.put(FilterType.BRIGHTNESS, new FilterParam[]{signed()});
        params.put(FilterType.CONTRAST, new FilterParam[]{new FilterParam(0f, 2f, 1f, 0.01f, 1f)});
        params.put(FilterType.HUE, new FilterParam[]{new FilterParam(-180f, 180f, 90f, 1f, 0f)});
        params.put(FilterType.BLUR, new FilterParam[]{unit(0f)});
        params.put(FilterType.SHARPEN, new FilterParam[]{unit(0f)});
        // Level takes three values: dark 0..1 neutral 0, light 0..1 neutral 1, gamma 0..3 neutral
        // 1.
        params.put(FilterType.COLORLEVEL, new FilterParam[]{unit(0f), unit(1f), new FilterParam(0f, 3f, 1f, 0.01f, 1f)});
        params.put(FilterType.COLORBALANCE, new FilterParam[]{signed(), signed(), signed()});
        params.put(FilterType.WHITEBALNACE, new FilterParam[]{signed(), signed()});
        params.put(FilterType.COLORM, new FilterParam[]{multiplier(), multiplier(), multiplier()});
        params.put(FilterType.HSL, new FilterParam[]{signed(), signed(), signed()});
        params.put(FilterType.HSV, new FilterParam[]{signed(), signed(), signed()});
        params.put(FilterType.Shadowhighlight, new FilterParam[]{signed(), signed()});
        params.put(FilterType.HAZE, new FilterParam[]{signed(), signed()});
    }

    /**
     * Texture neutral is 0 but value starts at the given intensity; only value is read by layer.
     */
    private void texture(FilterType type, float intensity) {
        FilterParam p = unit(0f);
        p.value = intensity;
        params.put(type, new FilterParam[]{p});
    }

    private static FilterParam unit(float neutral) {
        return new FilterParam(0f, 1f, 0.5f, 0.01f, neutral);
    }

    private static FilterParam multiplier() {
        return new FilterParam(0f, 2f, 1f, 0.01f, 1f);
    }

    private static FilterParam signed() {
        return new FilterParam(-1f, 1f, 1f, 0.01f, 0f);
    }

    /** The first (for most types the only) parameter of the type, or null when it has none. */
    public FilterParam getParam(FilterType type) {
        FilterParam[] ps = params.get(type);
        // Only the first element; for VIGNETTE that is the low parameter.
        return ps == null ? null : ps[0];
    }

    /** All parameters of the type in their config order, or null when it has none. */
    public FilterParam[] getParams(FilterType type) {
        return params.get(type);
    }

    public void setLookup(String config) {
        lookup = config;
    }

    public void setLightLeak(String config) {
        lightLeak = config;
    }

    public void setDust(String config) {
        dust = config;
    }

    public void setMask(String config) {
        mask = config;
    }

    public void setGradient(String config) {
        gradient = config;
    }

    public void setThreeD(ThreeDFilterInfo info) {
        threeD = info.config;
    }

    public void setColorBlend(float r, float g, float b) {
        colorR = r;
        colorG = g;
        colorB = b;
    }

    public void setInvert(boolean invert) {
        this.invert = invert;
    }

    /** Copies every value of the other group into this one, keeping this group's objects. */
    public void copyFrom(FilterGroup other) {
        lookup = other.lookup;
        lightLeak = other.lightLeak;
        dust = other.dust;
        mask = other.mask;
        gradient = other.gradient;
        threeD = other.threeD;
        colorR = other.colorR;
        colorG = other.colorG;
        colorB = other.colorB;
        invert = other.invert;
        blendType = other.blendType;
        secondBlendType = other.secondBlendType;
        // Loops over this group's keys and reads the other's arrays by the same index; both must
        // come from this constructor so keys and lengths match.
        for (Map.Entry<FilterType, FilterParam[]> e : params.entrySet()) {
            FilterParam[] from = other.params.get(e.getKey());
            for (int i = 0; i < e.getValue().length; i++) {
                // Values are copied, not objects, so views holding this group's FilterParam
                // objects stay valid and the shared vignette objects stay shared.
                e.getValue()[i].value = from[i].value;
            }
        }
    }

    /**
     * A texture is written when it is set and its intensity is above 0; an adjust tool when any of
     * its values differs from the neutral one.
     */
    public String getFilterConfig() {
        StringBuilder sb = new StringBuilder();
        // E.g. lookup "a.png" at intensity 1 gives " @adjust lut a.png 1.00".
        layer(sb, "@adjust lut " + lookup, lookup, FilterType.FILTER_LOOKUP);
        layer(sb, "@blend screen " + lightLeak, lightLeak, FilterType.LightLeak);
        layer(sb, "@blend overlay " + dust, dust, FilterType.Grain);
        layer(sb, "@blend multiply " + mask, mask, FilterType.MASKILTER);
        layer(sb, "@blend " + key(blendType) + " " + gradient, gradient, FilterType.Gradient);
        // The colour layer passes the fixed non-empty "color" as its config, so only its
        // intensity, default 0, decides whether it is written.
        layer(sb, "@colorblend " + key(secondBlendType) + " " + num(colorR) + " " + num(colorG) + " "
                + num(colorB) + " " + (invert ? 1 : 0), "color", FilterType.ColorBlend);
        layer(sb, "@shift " + threeD, threeD, FilterType.ThreeD_Effect);
        // An adjust tool is written with all its values; e.g. contrast 1.2 gives " @adjust
        // contrast 1.20".
        for (Map.Entry<FilterType, String> e : ADJUST_NAMES.entrySet()) {
            adjust(sb, "@adjust " + e.getValue(), params.get(e.getKey()));
        }
        // Vignette comes last; e.g. low 0.3 and range 0 give " @vignette 0.30 0.00".
        adjust(sb, "@vignette", params.get(FilterType.VIGNETTE));
        // Each part begins with a space, so trim drops the leading one; a fully neutral group
        // gives an empty string.
        return sb.toString().trim();
    }

    private void layer(StringBuilder sb, String command, String config, FilterType type) {
        // Every texture type has a parameter array from the constructor, so getParam is not null
        // here.
        float intensity = getParam(type).value;
        if (config != null && !config.isEmpty() && intensity > 0f) {
            sb.append(' ').append(command).append(' ').append(num(intensity));
        }
    }

    private static void adjust(StringBuilder sb, String command, FilterParam[] ps) {
        boolean changed = false;
        for (FilterParam p : ps) {
            // Exact float comparison: any value other than the neutral one, however small the
            // difference, counts as changed.
            changed |= p.value != p.neutral;
        }
        if (changed) {
            sb.append(' ').append(command);
            for (FilterParam p : ps) {
                sb.append(' ').append(num(p.value));
            }
        }
    }

    private static String key(BlendType type) {
        // Unset blend modes fall back to MIX's key.
        return (type == null ? BlendType.MIX : type).key;
    }

    private static String num(float v) {
        // Locale.US keeps a decimal point in every locale, and two places round; e.g. 0.7 gives
        // "0.70".
        return String.format(Locale.US, "%.2f", v);
    }
}
