// Stand-in for the GPU image library's photo view: no GL thread runs and no effect is rendered.
// It keeps the image and the last filter config it is given, draws the image as it is, and reports
// its surface created once it is attached to a window.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class ImageGLSurfaceView extends StandInGLSurfaceView {

    public enum DisplayMode {
        DISPLAY_SCALE_TO_FILL, DISPLAY_ASPECT_FILL, DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    public Bitmap image;
    public String filterConfig = "";
    public DisplayMode displayMode = DisplayMode.DISPLAY_SCALE_TO_FILL;
    public OnSurfaceCreatedCallback surfaceCreatedCallback;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setImageBitmap(Bitmap bmp) {
        image = bmp;
        invalidate();
    }

    /** The image centred, filling the view (aspect fill) or fitting in it. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (image != null) {
            float sx = (float) getWidth() / image.getWidth(), sy = (float) getHeight() / image.getHeight();
            float scale = displayMode == DisplayMode.DISPLAY_ASPECT_FILL ? Math.max(sx, sy) : Math.min(sx, sy);
            canvas.translate((getWidth() - image.getWidth() * scale) / 2, (getHeight() - image.getHeight() * scale) / 2);
            canvas.scale(scale, scale);
            canvas.drawBitmap(image, 0, 0, null);
        }
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
    }

    /** Hands back the held image, as nothing is rendered onto it. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        callback.get(image);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            if (surfaceCreatedCallback != null) {
                surfaceCreatedCallback.surfaceCreated();
            }
        });
    }
}
