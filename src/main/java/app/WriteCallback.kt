/*
 * Forwards typed text to an event callback as TextChanged, and offers two further actions: one
 * sends a carrier event through a function returned by a dispatch lookup, and the other submits
 * both fields' current text through onWrite.
 */
package app

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class WriteCallback(private val callback: (ForeignCountryContract.Event) -> Unit, private val stats: SQLiteDebugDbStats, private val onWrite: (FormContract.Action) -> Unit, private val first: ValueSource<FieldState>, private val second: ValueSource<FieldState>): (String) -> Unit {
    override fun invoke(write: String) {
        callback(ForeignCountryContract.Event.TextChanged(write))
    }

    fun sendCarrierEvent() {
        // The dispatch result is cast to a CarrierEvent consumer, then given an event built from
        // the carrier model of the view model that stats.access100() returns.
        val read = stats
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(read), 1598841046, -1598841035, System.identityHashCode(read)) as Function1<Challenge.Event.Transfer.CarrierEvent, Unit>).invoke(Challenge.Event.Transfer.CarrierEvent((stats.access100() as AccountTransferViewModel).carrierModel().write() as AccountTransferMoneyCarrierModel))
    }

    /** Passes the current text of both fields to [onWrite]. */
    fun write() {
        val onWrite = onWrite
        val firstText = first.current().text()
        val secondText = second.current().text()
        onWrite(FormContract.Action.Submit(firstText, secondText, false))
    }
}
