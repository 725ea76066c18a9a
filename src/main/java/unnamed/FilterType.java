package unnamed;

/**
 * Every filter, texture and adjust tool of the screens. The key is the lock-type key UnlockManager
 * stores under "newlockidfiltertype" + key.
 */
public enum FilterType {
    FILTER_NONE, FILTER_LOOKUP, LightLeak, Grain, ThreeD_Effect, Gradient, MASKILTER, ColorBlend,
    VIGNETTE, VIGNETTE_RANGE, VIGNETTE_LOW, EXPOSURE, BRIGHTNESS, HUE, BLUR, SHARPEN, CONTRAST,
    COLORLEVEL, COLORBALANCE, WHITEBALNACE, COLORM, HSL, HSV, Shadowhighlight, HAZE;

    public String getKey() {
        return name();
    }

    public String toLockKey() {
        return getKey();
    }
}
