/*
 * On invoke, makes a ScreenNavigator for context and builds a transfer route from a
 * TransactionBetweenCardsForm of type SEND_MONEY carrying the default details text, with entry
 * mode CASE_IS_FIRST_ENTER and origin SEND_MONEY. Route.open then opens that route.
 */
package app

import android.content.Context
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.pay.R

/**
 * Builds the navigator for [context] and opens the transfer between cards with the default details text.
 */
internal class StartActivityForResultWriteDetails(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val factory = ScreenNavigator.FACTORY
        val dialogDispatcher = ScreenNavigator.Factory.create(
            arrayOf<Any?>(factory, context),
            457363630,
            -457363630,
            System.identityHashCode(factory),
        ) as ScreenNavigator
        val transferType = TransferType.SEND_MONEY
        // The default text is looked up from resources on every invoke rather than when the object
        // is constructed.
        val defaultDetails = ResourceStrings.getString(R.string.inter_cards_transfer_details_default_value)
        // The route here comes from buildTransfer on the navigator itself, not from the
        // ScreenNavigator.build call used for the other routes.
        Route.open(
            arrayOf<Any?>(
                dialogDispatcher.buildTransfer(
                    TransactionBetweenCardsForm(transferType, defaultDetails),
                    EntryMode.CASE_IS_FIRST_ENTER,
                    TransferOrigin.SEND_MONEY,
                ),
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt(),
        )
    }
}
