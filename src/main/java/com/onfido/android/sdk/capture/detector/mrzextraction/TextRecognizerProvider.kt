package com.onfido.android.sdk.capture.detector.mrzextraction

import com.google.mlkit.vision.text.TextRecognizer

/** Gives the ML Kit text recognizer that reads the machine-readable zone. */
interface TextRecognizerProvider {
    fun getTextRecognizer(): TextRecognizer
}
