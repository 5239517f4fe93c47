/*
 * Logs a glare detector failure with its throwable at error level through Timber.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import com.onfido.android.sdk.capture.internal.util.logging.Timber

internal fun logGlareDetectorError(throwable: Throwable) {
    Timber.e(throwable, "Error on glare detector")
}
