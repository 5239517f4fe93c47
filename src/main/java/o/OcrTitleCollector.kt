/*
 * Collects the view model's OCR title flow into a sink that sets the screen's title.
 */
package o

import common.CameraScreen

import app.pago.rca.ui.camera.CameraViewModel

class OcrTitleCollector(private val viewModel: CameraViewModel, private val owner: CameraScreen) {

    suspend fun run() {
        viewModel.ocrTitle.collect(OcrTitleSink(owner))
    }
}
