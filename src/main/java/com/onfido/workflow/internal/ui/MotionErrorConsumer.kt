/*
 * Logs at error level any throwable hit while listening to Motion errors; nothing is rethrown.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object MotionErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "Failed to listen to Motion errors")
    }
}
