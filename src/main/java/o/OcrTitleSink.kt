/*
 * Sets each emitted string as the title view's title, so the latest emission always replaces the
 * earlier one.
 */
package o

import common.CameraScreen

import kotlinx.coroutines.flow.FlowCollector

class OcrTitleSink(private val owner: CameraScreen) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        CameraScreen.bindingOf(owner).titleView.title = value
    }
}
