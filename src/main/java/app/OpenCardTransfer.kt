/*
 * Starts the transfer flow between cards. It obtains a Navigator for the context, builds a
 * TransactionBetweenCardsForm and launches the destination that transferBetweenCards returns for
 * that form.
 */
package app

import android.content.Context
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.pay.R

internal class OpenCardTransfer(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        openTransfer()
    }

    fun openTransfer() {
        // Obtains the navigator bound to this context.
        val provider = Navigator.PROVIDER
        val navigator = Navigator.Provider.obtain(
            arrayOf<Any>(provider, context), 457363630, -457363630, System.identityHashCode(provider)
        ) as Navigator
        // The form uses the purpose SEND_MONEY and a default details text read from string
        // resources.
        val form = TransactionBetweenCardsForm(
            TransferPurpose.SEND_MONEY,
            ResourceStrings.getString(R.string.inter_cards_transfer_details_default_value)
        )
        // The flow is opened as a first entry, with SEND_MONEY as its source.
        Destination.launch(
            arrayOf<Any>(navigator.transferBetweenCards(form, FlowCase.CASE_IS_FIRST_ENTER, FlowSource.SEND_MONEY)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }
}
