// Stand-in for the GPU image library's camera device wrapper: no camera is opened, it only keeps
// the state the app asks for (open, facing, flash mode, last focus point).
package org.wysaid.camera;

public class CameraInstance {
    private static CameraInstance instance;

    public boolean opened;
    public boolean backFacing = true;
    public String flashMode = "off";
    public float focusX = -1f;
    public float focusY = -1f;

    public static synchronized CameraInstance getInstance() {
        if (instance == null) {
            instance = new CameraInstance();
        }
        return instance;
    }

    public void tryOpenCamera(boolean back) {
        backFacing = back;
        opened = true;
    }

    public void stopCamera() {
        opened = false;
    }

    public boolean isCameraOpened() {
        return opened;
    }
}
