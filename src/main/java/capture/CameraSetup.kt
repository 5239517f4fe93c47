/*
 * Copies lens facing and sensor orientation from camera characteristics onto a viewfinder surface
 * request builder, selects the compatible implementation mode for legacy-level hardware, and
 * returns the same builder.
 */
package capture

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.viewfinder.CameraViewfinder
import androidx.camera.viewfinder.ViewfinderSurfaceRequest

fun applyCameraCharacteristics(
    builder: ViewfinderSurfaceRequest.Builder,
    characteristics: CameraCharacteristics
): ViewfinderSurfaceRequest.Builder {
    // The non-null assertion throws if the camera does not report this value.
    val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)!!
    builder.setLensFacing(lensFacing)

    val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
    builder.setSensorOrientation(sensorOrientation)

    val hardwareLevel =
        characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
    // Any non-legacy or missing level leaves the builder's implementation mode untouched.
    if (hardwareLevel != null && hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        builder.setImplementationMode(CameraViewfinder.ImplementationMode.COMPATIBLE)
    }

    return builder
}
