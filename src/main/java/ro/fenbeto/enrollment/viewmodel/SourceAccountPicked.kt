/*
 * Produces a source-picked view event that asks for another source account for a money-sending
 * transfer, together with a rebuilt carrier model.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.TransferType
import shared.ViewEvent

import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

internal class SourceAccountPicked(private val model: TransactionBetweenAccountsCarrierModel) : () -> ViewEvent {
    override fun invoke(): ViewEvent {
        val action: PickAccountTransferModel = PickAccountTransferModel.AnotherSourcePickedAccount(TransferType.SEND_MONEY)
        // Copies the ten listed fields and fees unchanged, passes true as the eleventh positional
        // argument, and leaves any parameter not passed at its default.
        return ViewEvent.SourcePicked(
            action,
            TransactionBetweenAccountsCarrierModel(
                model.amount, model.currency, model.selectedDayOfWeek, model.selectedDayOfMonth,
                model.selectedDayForOneTimePayment, model.isBiMonthSelected, model.transferDetail, model.recurrence,
                model.fromAccount, model.toAccount, true, fees = model.fees
            )
        )
    }
}
