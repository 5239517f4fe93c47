/*
 * Sends a TransferToBeneficiary action for one bound beneficiary, built from the current transfer
 * state of a view model resolved from the screen, with the destination taken from the beneficiary.
 */
package app

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class TransferToBeneficiaryCallback(
    private val screen: BeneficiariesScreen,
    private val beneficiary: BeneficiariesAccountModel
) : Function0<Unit> {

    public override fun invoke() {
        transferToBeneficiary()
    }

    fun transferToBeneficiary() {
        // The view model is looked up through the member resolver.
        ((MemberResolver.resolve(
            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as StateOwner as TransferViewModel).uiState().current() as AccountTransferMoneyCarrierModel)
            .let {
                // When the enrolled account id is empty, the click sends nothing.
                if (it.currentAccountEnrolled.accountId().isNotEmpty()) {
                    // Amount, detail input and enrolled account come from the current state, while
                    // IBAN, holder name and alias come from the beneficiary, and the last argument
                    // is set to false.
                    screen.actionHandler()
                        .invoke(
                            BeneficiariesContract.Action.TransferToBeneficiary(
                                AccountTransferMoneyCarrierModel(
                                    it.amountInput,
                                    beneficiary.iban,
                                    it.transferDetailInput,
                                    beneficiary.holderName,
                                    beneficiary.alias,
                                    it.currentAccountEnrolled,
                                    false,
                                ), beneficiary,
                            )
                        )
                }
            }
    }
}
