/*
 * A plain, non-suspending view model extension that hands an accessible capture result straight on
 * to the view model's own result processing.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import com.onfido.android.sdk.capture.internal.usecase.AccessibleSydeVioUseCaseResult

/**
 * Passes the result unchanged to processAccessibleSydeVioResult.
 */
internal fun SydeVioViewModel.handleAccessibleCaptureResult(result: AccessibleSydeVioUseCaseResult) {
    processAccessibleSydeVioResult(result)
}
