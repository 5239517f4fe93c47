/*
 * RxJava Consumer that logs any received Throwable through Timber as an error about handling the
 * document processor outcome.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object DocumentTaskErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Error during handling document processor outcome")
    }
}
