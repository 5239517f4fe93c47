/*
 * Produces a destination-picked view event that asks for another destination account for a
 * money-sending transfer, together with a rebuilt carrier model.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.TransferType
import shared.ViewEvent

import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

internal class DestinationAccountPicked(private val model: TransactionBetweenAccountsCarrierModel) : () -> ViewEvent {
    override fun invoke(): ViewEvent {
        val action: PickAccountTransferModel = PickAccountTransferModel.AnotherDestinationPickedAccount(TransferType.SEND_MONEY)
        // Copies the ten listed fields and fees unchanged, passes true as the eleventh positional
        // argument, and leaves any parameter not passed at its default.
        return ViewEvent.DestinationPicked(
            action,
            TransactionBetweenAccountsCarrierModel(
                model.amount, model.currency, model.selectedDayOfWeek, model.selectedDayOfMonth,
                model.selectedDayForOneTimePayment, model.isBiMonthSelected, model.transferDetail, model.recurrence,
                model.fromAccount, model.toAccount, true, fees = model.fees
            )
        )
    }
}
