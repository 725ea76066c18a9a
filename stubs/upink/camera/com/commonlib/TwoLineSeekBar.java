// Stand-in for the maker's common library: a seek bar drawing a track line with ticks every `step`
// and a value line up to the thumb; touches move the thumb, the value snaps to `precision`.
package upink.camera.com.commonlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TwoLineSeekBar extends View {

    /** Told each value the user moves the bar to. */
    public interface OnSeekChangeListenerNew {
        void onSeekChanged(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f, max = 1f, step = 0f, precision = 0f, value = 0f;
    private OnSeekChangeListenerNew listenerNew;

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2f);
    }

    public void reset() {
        setValue(min);
    }

    /** Range [min, max], a tick drawn every step, values rounded to multiples of precision. */
    public void setRange(float min, float max, float step, float precision) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.precision = precision;
        setValue(value);
    }

    public void setValue(float v) {
        if (precision > 0) v = Math.round(v / precision) * precision;
        value = Math.max(min, Math.min(max, v));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setLineWidth(int px) {
        paint.setStrokeWidth(px);
        invalidate();
    }

    public void setOnSeekChangeListenerNew(OnSeekChangeListenerNew listener) {
        listenerNew = listener;
    }

    /** Called after each change the user makes; subclasses may override to tell listeners of their own. */
    protected void onValueChanged(float value) {
        if (listenerNew != null) listenerNew.onSeekChanged(value);
    }

    private float pad() {
        return getHeight() / 4f;
    }

    private float xOf(float v) {
        return pad() + (getWidth() - 2 * pad()) * (max > min ? (v - min) / (max - min) : 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float w = getWidth() - 2 * pad();
        if (w <= 0) return false;
        getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        float old = value;
        setValue(min + (event.getX() - pad()) / w * (max - min));
        if (value != old) onValueChanged(value);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        canvas.drawLine(pad(), y, getWidth() - pad(), y, paint);
        for (float t = min; step > 0 && t <= max; t += step) {
            canvas.drawLine(xOf(t), y - pad() / 2, xOf(t), y + pad() / 2, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawLine(pad(), y, xOf(value), y, paint);
        canvas.drawCircle(xOf(value), y, pad() / 2, paint);
    }
}
