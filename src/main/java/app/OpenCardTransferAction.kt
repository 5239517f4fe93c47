/*
 * Deferred wrapper: each invoke hands a new OpenCardTransfer for the context to
 * screen.performAction.
 */
package app

import android.content.Context

internal class OpenCardTransferAction(
    private val screen: CardDetailsScreen,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        screen.performAction(OpenCardTransfer(context))
    }
}
