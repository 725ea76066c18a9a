// Stand-in for the GPU image library's camera preview view: no GL thread or camera runs. It keeps
// the config and settings the app gives it, and takePicture hands back a frame of the stand-in
// camera: the PNG named by the system property camera.frame, else a plain grey frame.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;

import org.wysaid.camera.CameraInstance;

public class CameraGLSurfaceViewOld extends StandInGLSurfaceView {

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    public interface OnCreateCallback {
        void createOver(boolean success);
    }

    public interface ReleaseOKCallback {
        void releaseOK();
    }

    public String filterConfig = "";
    public int maxPreviewWidth, maxPreviewHeight, recordWidth, recordHeight;
    public int pictureWidth = 480, pictureHeight = 640;
    public boolean backForward = true, fitFullView, squarePicture;
    public int squareTopOffset;
    public OnCreateCallback onCreateCallback;
    public Camera.ShutterCallback shutter;
    public boolean frontMirror;

    public CameraGLSurfaceViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public boolean setFlashLightMode(String mode) {
        CameraInstance.getInstance().flashMode = mode;
        // Always true here. The library returns false when the camera cannot take the mode.
        return true;
    }

    public void setMaxPreviewSize(int w, int h) {
        maxPreviewWidth = w;
        maxPreviewHeight = h;
    }

    public void presetRecordingSize(int w, int h) {
        recordWidth = w;
        recordHeight = h;
    }

    public void presetCameraForward(boolean isBackForward) {
        backForward = isBackForward;
    }

    public void setFitFullView(boolean fit) {
        fitFullView = fit;
    }

    public void setIsSquarePicture(boolean square, int topOffset) {
        squarePicture = square;
        squareTopOffset = topOffset;
    }

    public void setPreferPictureSize(int w, int h) {
        pictureWidth = w;
        pictureHeight = h;
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        onCreateCallback = callback;
    }

    public synchronized void switchCamera() {
        backForward = !backForward;
        CameraInstance.getInstance().tryOpenCamera(backForward);
    }

    public void focusAtPoint(float x, float y, Camera.AutoFocusCallback callback) {
        CameraInstance.getInstance().focusX = x;
        CameraInstance.getInstance().focusY = y;
        if (callback != null) {
            // Reports a successful focus at once with a null camera, where the library asks the
            // camera to focus and reports its outcome.
            callback.onAutoFocus(true, null);
        }
    }

    /** Square pictures are cut from the frame; a front-camera frame is mirrored when asked. */
    public void takePicture(TakePictureCallback callback, Camera.ShutterCallback shutter, String config, float intensity, boolean isFrontMirror) {
        this.shutter = shutter;
        frontMirror = isFrontMirror;
        if (shutter != null) {
            shutter.onShutter();
        }
        String path = System.getProperty("camera.frame");
        Bitmap frame = path == null ? null : BitmapFactory.decodeFile(path);
        if (frame == null) {
            frame = Bitmap.createBitmap(pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
        }
        int w = frame.getWidth();
        int h = squarePicture ? Math.min(w, frame.getHeight()) : frame.getHeight();
        Matrix m = new Matrix();
        if (!backForward && isFrontMirror) {
            m.postScale(-1f, 1f);
        }
        // The config and intensity arguments are ignored, so the picture comes back unfiltered,
        // unlike the library, which renders the given filter into the taken picture.
        callback.takePictureOK(Bitmap.createBitmap(frame, 0, 0, w, h, m, false));
    }

    public void release(ReleaseOKCallback callback) {
        CameraInstance.getInstance().stopCamera();
        if (callback != null) {
            callback.releaseOK();
        }
    }

    /** Opens the stand-in camera and reports it up; no renderer is touched. */
    @Override
    public void onResume() {
        CameraInstance.getInstance().tryOpenCamera(backForward);
        if (onCreateCallback != null) {
            onCreateCallback.createOver(true);
        }
    }
}
