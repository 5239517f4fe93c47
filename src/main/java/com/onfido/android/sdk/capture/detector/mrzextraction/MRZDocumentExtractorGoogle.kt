package com.onfido.android.sdk.capture.detector.mrzextraction

/** Reads the text of a document image, the machine-readable zone included, with the recognizer its provider gives. */
class MRZDocumentExtractorGoogle(private val textRecognizerProvider: TextRecognizerProvider)
