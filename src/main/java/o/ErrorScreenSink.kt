/*
 * Passes each emitted DocumentDetectorInitializer to CameraScreen.showErrorScreen, with the owning
 * screen given explicitly, once per emission.
 */
package o

import common.CameraScreen

import kotlinx.coroutines.flow.FlowCollector

class ErrorScreenSink(private val owner: CameraScreen) : FlowCollector<DocumentDetectorInitializer> {
    override suspend fun emit(value: DocumentDetectorInitializer) {
        CameraScreen.showErrorScreen(owner, value)
    }
}
