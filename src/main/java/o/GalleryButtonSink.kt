/*
 * Sets each emitted Int directly as the gallery button's visibility, so values must be View
 * visibility constants.
 */
package o

import common.CameraScreen

import kotlinx.coroutines.flow.FlowCollector

class GalleryButtonSink(private val owner: CameraScreen) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        CameraScreen.bindingOf(owner).galleryButton.visibility = value
    }
}
