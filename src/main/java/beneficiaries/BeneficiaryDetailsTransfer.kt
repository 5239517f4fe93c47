/*
 * Starts a transfer to the given beneficiary from the transfer draft held in the current UI state.
 * The draft's amount, details text and enrolled account are combined with the beneficiary's IBAN,
 * holder name and alias in a new carrier model. That model is sent with the beneficiary in a
 * StartTransfer action.
 */
package beneficiaries

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class BeneficiaryDetailsTransfer(
    private val screen: BeneficiariesScreen,
    private val beneficiary: BeneficiariesAccountModel
) : Function0<Unit> {
    override fun invoke() {
        val currentScreenInfo = (MethodDispatcher.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as UiState as BeneficiariesUiState).transferDraft().current() as
                AccountTransferMoneyCarrierModel
        // If the enrolled account's identifier is empty, nothing is sent and the call returns
        // silently.
        if(currentScreenInfo.currentAccountEnrolled.identifier().
                isNotEmpty()) {
            val addTransferFunction = screen.actionHandler()
            // A null trezIdentification is passed as an empty string.
            addTransferFunction.invoke(BeneficiariesContract.Action.StartTransfer(
                AccountTransferMoneyCarrierModel(
                    currentScreenInfo.amountInput,
                    beneficiary.iban,
                    currentScreenInfo.transferDetailInput,
                    beneficiary.holderName,
                    beneficiary.alias,
                    currentScreenInfo.currentAccountEnrolled,
                    false,
                    beneficiaryIdentificationNumber = beneficiary.trezIdentification ?: ""
                ), beneficiary
            ))
        }
    }
}
