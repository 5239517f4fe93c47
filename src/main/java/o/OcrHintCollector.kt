/*
 * Collects the view model's OCR hint text flow into a sink that writes it to the screen.
 */
package o

import common.CameraScreen

import app.pago.rca.ui.camera.CameraViewModel

class OcrHintCollector(private val viewModel: CameraViewModel, private val owner: CameraScreen) {

    suspend fun run() {
        viewModel.ocrHint.collect(OcrHintSink(owner))
    }
}
