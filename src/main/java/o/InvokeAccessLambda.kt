/*
 * Zero-argument callback that forwards the navigation read action to the section's action handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class InvokeAccessLambda(
    private val database: TransactionDetailsSection,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Delegates to sendAction so both entry points send the same action.
     */
    override fun invoke() {
        sendAction()
    }

    fun sendAction() {
        database.getOnAction().invoke(DetailsAction.Navigation.read.value)
    }
}
