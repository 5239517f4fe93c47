/*
 * When invoked, builds a new transfer carrier model from the current one. The new model keeps the
 * entered amount, names, account flag, recurrence, schedule and fee settings, and is passed to the
 * navigation callback as a Draft step.
 */
package o

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

private class ClearedDraftAction(
    private val navigate: (TransferEvent.Transfer.Step) -> Unit,
    private val model: AccountTransferMoneyCarrierModel,
) : () -> Unit {
    override fun invoke() {
        // Copies the user's input into a fresh model; all other fields take their defaults.
        val clearedDraft = AccountTransferMoneyCarrierModel(
            model.amountInput,
            "",
            model.transferDetailInput,
            model.beneficiaryNameInput,
            model.aliasNameInput,
            model.currentAccountEnrolled,
            recurrence = model.recurrence,
            selectedDayOfWeek = model.selectedDayOfWeek,
            selectedDayOfMonth = model.selectedDayOfMonth,
            fee = model.fee,
            feeType = model.feeType,
            aliasPhone = model.aliasPhone,
        )

        // The Draft step receives only the rebuilt copy, and this code never changes the passed-in
        // model.
        navigate(TransferEvent.Transfer.Step.Draft(clearedDraft))
    }
}
