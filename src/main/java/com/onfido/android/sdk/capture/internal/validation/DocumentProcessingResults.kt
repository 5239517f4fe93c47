/*
 * Groups what the four checks found for one captured document, each held in its own single-flag
 * result.
 */
package com.onfido.android.sdk.capture.internal.validation

/** What the checks run on a captured document found. */
internal data class DocumentProcessingResults(
    val blurResults: BlurValidationResult,
    val barcodeResults: BarcodeValidationResult,
    val faceOnDocumentDetectionResult: FaceOnDocumentValidationResult,
    val mrzValidationResult: MRZValidationResult,
)

/**
 * Unlike the other three results, true here means the check found a problem rather than that it
 * passed.
 */
internal data class BlurValidationResult(val hasBlur: Boolean)

internal data class BarcodeValidationResult(val isValid: Boolean)

internal data class FaceOnDocumentValidationResult(val isValid: Boolean)

internal data class MRZValidationResult(val isValid: Boolean)
