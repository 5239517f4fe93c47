package com.onfido.android.sdk.capture.ui.camera.document

import com.onfido.android.sdk.capture.internal.usecase.validation.DocumentValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformWhile

/**
 * Emits results until the first successful validation, which is emitted too.
 */
internal fun Flow<DocumentValidationResult>.observeAutoCaptureResults(): Flow<DocumentValidationResult> = transformWhile {
    emit(it)
    // If Success never arrives, every result passes through until upstream completes.
    it != DocumentValidationResult.Success
}
