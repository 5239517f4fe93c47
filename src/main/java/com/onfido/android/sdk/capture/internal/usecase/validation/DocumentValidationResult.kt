package com.onfido.android.sdk.capture.internal.usecase.validation

/** Result of checking one frame for an auto capture. */
sealed class DocumentValidationResult {
    object Success : DocumentValidationResult()

    /** The frame failed; [errorResource] is the string resource that tells why. */
    data class Failure(val errorResource: Int) : DocumentValidationResult()
}
