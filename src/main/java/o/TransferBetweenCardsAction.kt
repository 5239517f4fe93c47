/*
 * When invoked, prepares a between-cards transfer form for the given card and hands a Navigator
 * transfer route for that form to WorkflowComponentCompanion.navigate.
 */
package o

import shared.FlowType
import shared.TransactionType

import common.CardDetails
import shared.Navigator

import android.content.Context
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm

internal class TransferBetweenCardsAction(
    private val context: Context,
    private val card: CardDetails
) : () -> Unit {
    override fun invoke() {
        openForm()
    }

    fun openForm() {
        // The form starts as SEND_MONEY with the default transfer-details text from string
        // resources. It then takes the source card's uuid, currency and non-BT flag.
        val request = TransactionBetweenCardsForm(
            TransactionType.SEND_MONEY,
            StringResources.getString(ro.fenbeto.pay.R.string.inter_cards_transfer_details_default_value)
        )
        request.setFromCardUuid(card.uuid())
        request.setCurrency(card.currency())
        request.setFromCardNonBt(card.isNonBt())

        // A Navigator is built from the shared factory and the context. Its transferRoute receives
        // the form, the second-entry case and the TOP_UP flow type, and the route goes in a
        // one-element array with the current time as the last argument.
        val factory = Navigator.FACTORY
        WorkflowComponentCompanion.navigate(
            arrayOf<Any?>(
                (Navigator.Factory.create(
                    arrayOf<Any?>(factory, context),
                    457363630,
                    -457363630,
                    System.identityHashCode(factory)
                ) as Navigator)
                    .transferRoute(request, EntryCase.CASE_IS_SECOND_ENTER, FlowType.TOP_UP)
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }
}
