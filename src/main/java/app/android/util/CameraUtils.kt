package app.android.util

import android.hardware.Camera
import timber.log.Timber

fun openFrontCamera(): Camera? {
    val cameraInfo = Camera.CameraInfo()
    val numberOfCameras = Camera.getNumberOfCameras()
    var mCamera: Camera? = null
    // The front-facing cameras are tried in turn until one opens; a camera that throws on open is
    // logged and skipped, and null is returned when none opens.
    for (i in 0 until numberOfCameras) {
        Camera.getCameraInfo(i, cameraInfo)
        if (mCamera == null && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            try {
                mCamera = Camera.open(i)
            } catch (e: RuntimeException) {
                Timber.e("Camera failed to open: ${e.localizedMessage}")
            }
        }
    }
    return mCamera
}
