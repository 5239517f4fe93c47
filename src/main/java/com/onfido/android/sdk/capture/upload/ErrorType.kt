package com.onfido.android.sdk.capture.upload

/** Why a captured document or selfie was refused; each kind maps to its own alert. */
sealed class ErrorType {
    object Barcode : ErrorType()
    object Blur : ErrorType()
    object Cutoff : ErrorType()
    object Document : ErrorType()
    object Glare : ErrorType()
    object NoFace : ErrorType()
    object MultipleFaces : ErrorType()
    object PhotoOfScreen : ErrorType()
    object Screenshot : ErrorType()
    object Photocopy : ErrorType()
    object Scan : ErrorType()
}
