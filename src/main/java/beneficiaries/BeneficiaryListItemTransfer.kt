/*
 * Starts a transfer to a list item's beneficiary from the transfer draft in the current UI state.
 * The draft's amount, details text and enrolled account are merged with the beneficiary's IBAN,
 * holder name and alias. The result is sent with the beneficiary in a StartTransfer action.
 */
package beneficiaries

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class BeneficiaryListItemTransfer(
    private val screen: BeneficiariesScreen,
    private val beneficiary: Any?
) : Function0<Unit> {
    override fun invoke() {
        val currentScreenInfo = (MethodDispatcher.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as UiState as BeneficiariesUiState).transferDraft().current() as
                AccountTransferMoneyCarrierModel
        // If the enrolled account's identifier is empty, no action is sent.
        if(currentScreenInfo.currentAccountEnrolled.identifier().
                isNotEmpty()) {
            val addTransferFunction = screen.actionHandler()
            // The beneficiary is cast once inside the argument list, and a smart cast types the
            // later reads. A null value or one of another type throws before anything is sent.
            addTransferFunction.invoke(BeneficiariesContract.Action.StartTransfer(
                AccountTransferMoneyCarrierModel(
                    currentScreenInfo.amountInput,
                    (beneficiary as BeneficiariesAccountModel).iban,
                    currentScreenInfo.transferDetailInput,
                    beneficiary.holderName,
                    beneficiary.alias,
                    currentScreenInfo.currentAccountEnrolled,
                    false
                ), beneficiary
            ))
        }
    }
}
