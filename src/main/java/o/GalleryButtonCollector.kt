/*
 * Collects the gallery-button visibility flow into a sink bound to the owning screen; run suspends
 * for the whole collection.
 */
package o

import common.CameraScreen

import app.pago.rca.ui.camera.CameraViewModel

internal class GalleryButtonCollector(private val viewModel: CameraViewModel, private val owner: CameraScreen) {

    suspend fun run() {
        viewModel.shouldShowGalleryButton.collect(GalleryButtonSink(owner))
    }
}
