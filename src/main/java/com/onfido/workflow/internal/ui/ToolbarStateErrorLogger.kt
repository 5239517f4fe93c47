/*
 * An RxJava error consumer that logs, through Timber at error level, any Throwable raised while
 * listening to toolbar state.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.internal.util.logging.Timber

import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

internal object ToolbarStateErrorLogger : ValueConsumer<Throwable> {
    override fun accept(throwable: Throwable) =
        Timber.e(throwable, "Failure during listening to toolbar state")
}
