package unnamed;

import java.io.Serializable;

/**
 * One adjustable parameter: its range, the tick spacing (step) and value granularity (precision)
 * of its seek bar, its neutral value and its current value.
 */
public class FilterParam implements Serializable {
    public float min;
    public float max;
    public float step;
    public float precision;
    public float neutral;
    public float value;

    public FilterParam(float min, float max, float step, float precision, float neutral) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.precision = precision;
        this.neutral = neutral;
        this.value = neutral;
    }

    public float getIntensity() {
        return value;
    }

    public void setIntensity(float intensity) {
        value = intensity;
    }
}
