/*
 * Completes the Boolean callback with false whenever invoked, for any Throwable or null, unless
 * the shared cancellation state already reports cancelled.
 */
package o

import common.CancellationState

import kotlin.jvm.internal.Lambda

internal class CancelCheckCallback internal constructor(
    private val cancellation: CancellationState,
    private val callback: CreatePublicKeyCredentialException<Boolean>
) : Lambda<Unit>(1), (Throwable?) -> Unit {

    override fun invoke(th: Throwable?) {
        notifyIfNotCancelled()
    }

    fun notifyIfNotCancelled() {
        if (!this.cancellation.isCancelled()) {
            this.callback.complete(false)
        }
    }
}
