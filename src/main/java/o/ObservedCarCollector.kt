/*
 * Collects the view model's observed-car flow into a sink that shows each car on the owning
 * screen.
 */
package o

import common.CameraScreen

import app.pago.rca.ui.camera.CameraViewModel

class ObservedCarCollector(private val viewModel: CameraViewModel, private val owner: CameraScreen) {
    suspend fun run() {
        viewModel.observedCar.collect(ObservedCarSink(owner))
    }
}
