/*
 * Logs a Throwable through Timber at error level with a fixed ErrorResult message, which alone
 * does not say which screen failed.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.internal.util.logging.Timber

import o.injectDispatchersProvider

internal object ErrorSelfieResultLogger : injectDispatchersProvider<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Error in listening for ErrorResult")
    }
}
