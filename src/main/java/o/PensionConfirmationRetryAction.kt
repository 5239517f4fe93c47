/*
 * A zero-argument callback that, when invoked, asks PensionConfirmationHost to retry with the held
 * confirmationKey.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PensionConfirmationRetryAction(
    private val confirmationKey: PensionConfirmationHost,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        retry()
    }

    fun retry() {
        PensionConfirmationHost.retryPension(confirmationKey)
    }
}
