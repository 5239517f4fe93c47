/*
 * Collects the view model's error-screen flow; run suspends until the flow ends or its coroutine
 * is cancelled.
 */
package o

import common.CameraScreen

import app.pago.rca.ui.camera.CameraViewModel

internal class ErrorScreenCollector(private val viewModel: CameraViewModel, private val owner: CameraScreen) {

    suspend fun run() {
        viewModel.errorScreen.collect(ErrorScreenSink(owner))
    }
}
