package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Blend modes for the gradient and colour layers; the key is the mode's name in the render config.
 */
public enum BlendType {
    MIX("mix"), MULTIPLY("multiply"), SCREEN("screen"), OVERLAY("overlay"), SOFTLIGHT("softlight"),
    HARDLIGHT("hardlight"), ADD("add"), DARKEN("darken"), LIGHTEN("lighten");

    public final String key;

    BlendType(String key) {
        this.key = key;
    }

    public static List<BlendType> all() {
        return Arrays.asList(values());
    }
}
