/*
 * Writes each emitted string into the screen's OCR hint view, replacing its text; an empty string
 * clears it.
 */
package o

import common.CameraScreen

import kotlinx.coroutines.flow.FlowCollector

class OcrHintSink(private val owner: CameraScreen) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        CameraScreen.bindingOf(owner).ocrHintView.text = value
    }
}
