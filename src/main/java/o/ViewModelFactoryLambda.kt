/*
 * Zero-argument callback that, when invoked, sends a ScopedAction event for its account entry to
 * the screen's event sink.
 */
package o

import shared.PaymentScope

import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryLambda(
    private val screen: AccountsScreen,
    private val entry: AccountEntry
): Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        sendScopedAction()
    }

    fun sendScopedAction() {
        val function = screen.eventSink()
        // The scope is always CURRENCY_PAYMENT_SCOPE, so every invocation sends the same scope for
        // this entry.
        val creator = PaymentScope.CURRENCY_PAYMENT_SCOPE
        val factory = AccountsEvent.EntryEvent.ScopedAction(entry,
                creator)
        function.invoke(factory)
    }
}
