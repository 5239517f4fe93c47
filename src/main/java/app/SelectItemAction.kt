/*
 * Turns a list selection into a no-argument callback. When number is set, it resolves the screen's
 * handler, takes the item at that position and passes it with the tracker to the handler. A null
 * number does nothing.
 */
package app

import o.BiometricTokenEncryptionResponse
import o.CertRepMessage

internal class SelectItemAction(
    private val number: Int?,
    private val pool: AccountPresentmentScreen,
    private val available: ValueHolder<List<AccountItem>>,
    private val tracker: EntryFlow,
) : Function0<Unit> {
    fun dispatchSelection() {
        val num = number
        if (num != null) {
            val screen = pool
            val items = available
            val flow = tracker
            // The screen's event handler is resolved through an indirect dispatcher
            val handler = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as Function1<CertRepMessage.read.write, Unit>)
            // The holder is read when the callback runs, not when it is built, so the item comes
            // from the list's value at click time.
            val item = items.get()[num.toInt()]
            handler(CertRepMessage.read.write.IconCompatParcelizer(item, flow))
        }
    }
    override fun invoke() {
        dispatchSelection()
    }
}
