package com.onfido.android.sdk.capture.internal.usecase

import com.onfido.android.sdk.capture.internal.camera.OnfidoImage

/** Outcome of the accessible (guided) capture: the picture taken by itself, or guidance for the user. */
sealed class AccessibleSydeVioUseCaseResult {
    data class AutoCaptured(val image: OnfidoImage) : AccessibleSydeVioUseCaseResult()

    /** The document is not yet in place; [announcement] is the string resource read out to the user. */
    data class Guidance(val announcement: Int) : AccessibleSydeVioUseCaseResult()
}
