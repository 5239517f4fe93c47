/*
 * Passes each successfully captured image on to the screen's event handler as an ImageCaptured
 * event; capture errors go only to the base class.
 */
package o

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

class ImageCapturedCallback internal constructor(
    private val screen: SydeVioScreen
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        super.onCaptureSuccess(image)
        // The ImageProxy is not closed here, so whoever handles ImageCaptured has to close it.
        screen.eventHandler().invoke(SydeVioEvent.Capture.ImageCaptured(image))
    }

    override fun onError(exception: ImageCaptureException) {
        super.onError(exception)
    }
}
