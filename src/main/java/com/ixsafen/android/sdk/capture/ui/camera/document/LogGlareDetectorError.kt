package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber

/**
 * Only logs the throwable; it is neither rethrown nor handled further.
 */
internal fun logGlareDetectorError(throwable: Throwable) {
    Timber.e(throwable, "Error on glare detector")
}
