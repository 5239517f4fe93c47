/*
 * Collects the view model's observed-person flow; run suspends until the flow completes or
 * collection is cancelled.
 */
package o

import common.CameraScreen

import app.pago.rca.ui.camera.CameraViewModel

class ObservedPersonCollector(
    private val viewModel: CameraViewModel,
    private val owner: CameraScreen
) {
    suspend fun run() { viewModel.observedPerson.collect(ObservedPersonSink(owner)) }
}
