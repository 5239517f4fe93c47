package com.onfido.android.sdk.capture.detector.mrzextraction

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/** A Latin-script ML Kit text recognizer for each call. */
class TextRecognizerProviderImpl : TextRecognizerProvider {
    override fun getTextRecognizer(): TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
}
