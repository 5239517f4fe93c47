/*
 * Zero-argument callback that sends the Back event to the supplied handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class BackEventCompatLambda(
    internal val onEvent: (BillPaymentContract.Event) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onEvent(BillPaymentContract.Event.Back)
    }
}
