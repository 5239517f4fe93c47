/*
 * An RxJava error consumer that logs any Throwable raised while listening for one-off events,
 * using Timber at error level.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.internal.util.logging.Timber

import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

internal object OneOffEventErrorLogger : ValueConsumer<Throwable> {
    override fun accept(throwable: Throwable) =
        Timber.e(throwable, "Failure in listening for one off events")
}
