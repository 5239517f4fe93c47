package com.ixsafen.android.sdk.capture.detector.mrzextraction

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text

/** Reads the text of a document image, the machine-readable zone included, with ML Kit's recognizer. */
class MRZDocumentExtractorGoogle(private val textRecognizerProvider: TextRecognizerProvider) {

    /** Runs the provider's recognizer over [image]; the task gives the text blocks it found. */
    fun extract(image: InputImage): Task<Text> =
        textRecognizerProvider.getTextRecognizer().process(image)
}
