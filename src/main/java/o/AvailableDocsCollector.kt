/*
 * Collects list indexes from a flow and turns them into account-selection events. For each index,
 * it reads the shared account list, flag and payment holders and checks them in a fixed order. It
 * emits an AccountSelected event through onSelect only when the list is non-empty, both boolean
 * checks are false and the account at that index is in RON. The event carries that account's
 * identifier and the current payment price.
 */
package o

import core.Account
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.commons.model.PagoRcaPaymentModel

internal class AvailableDocsCollector<T>(
    private val accountsState: ValueHolder<List<Account>>,
    private val flagState: ValueHolder<Boolean>,
    private val onSelect: (RcaPaymentContract.Event) -> Unit,
    private val paymentState: ValueHolder<PagoRcaPaymentModel>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collect(value)
    }

    fun collect(value: Int) {
        val accounts = accountsState.value()

        // A null list throws NullPointerException at the !! here, and an empty list produces no
        // event.
        if (accounts!!.isNotEmpty()) {
            if (!flagState.invoke()) {
                if (!accountsState.invoke()) {
                    // The emitted value is used directly as a list position, so an index past the
                    // end throws; accounts in any other currency are skipped without an event.
                    if (accountsState.value()!![value].currency().code() == SupportedCurrency.RON.code()) {
                        val accountId: String = accountsState.value()!![value].identifier()
                        val pagoRcaPaymentModel = paymentState.value()
                        // The account goes out by its identifier and the price as its toString
                        // text, and a null payment model throws at the !!.
                        onSelect.invoke(RcaPaymentContract.Event.AccountSelected(accountId,
                            pagoRcaPaymentModel!!.price.toString()))
                    }
                }
            }
        }
    }
}
