/*
 * Opens a card-to-card send-money transfer. A TransferDialog is created from FACTORY and the
 * context. Its present call gets a TransactionBetweenCardsForm, the first-enter entry case and
 * SEND_MONEY transfer mode. Whatever present returns is started through Workflow.launch.
 */
package o

import common.TransferMode
import shared.TransferType

import android.content.Context
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.pay.R

class PeekAvailableContextDialog internal constructor(
    private val context: Context
) : () -> kotlin.Unit {
    override fun invoke() {
        val factory = TransferDialog.FACTORY
        val dialog = TransferDialog.Factory.create(
            arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
        ) as TransferDialog
        val type = TransferType.SEND_MONEY
        // The form's reference starts as the default transfer-details text from string resources.
        val reference = Strings.get(R.string.inter_cards_transfer_details_default_value)
        Workflow.launch(
            arrayOf<Any?>(
                dialog.present(
                    TransactionBetweenCardsForm(type, reference),
                    EntryCase.CASE_IS_FIRST_ENTER,
                    TransferMode.SEND_MONEY
                )
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }
}
