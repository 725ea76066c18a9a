package unnamed

import android.hardware.Camera

/**
 * Handed to takePicture when the shutter sound is on: a non-null shutter callback makes the camera
 * play its shutter sound, null keeps the capture silent.
 */
object ShutterMode : Camera.ShutterCallback {
    override fun onShutter() {
    }
}
