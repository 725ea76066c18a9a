// Stand-in for the maker's common library grid overlay: draws rule-of-thirds lines within the
// bounds it is given (the whole view until then).
package upink.camera.com.commonlib.gridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class GridLines extends View {
    public RectF drawBounds;
    private final Paint paint = new Paint();

    public GridLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xb0ffffff);
        paint.setStrokeWidth(2f);
    }

    public void setDrawBounds(RectF bounds) {
        drawBounds = bounds;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF r = drawBounds != null ? drawBounds : new RectF(0, 0, getWidth(), getHeight());
        for (int i = 1; i < 3; i++) {
            float x = r.left + r.width() * i / 3, y = r.top + r.height() * i / 3;
            canvas.drawLine(x, r.top, x, r.bottom, paint);
            canvas.drawLine(r.left, y, r.right, y, paint);
        }
    }
}
