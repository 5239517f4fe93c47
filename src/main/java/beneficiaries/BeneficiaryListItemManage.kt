/*
 * Sends ManageBeneficiary to the screen's action handler for the list item's untyped beneficiary.
 */
package beneficiaries

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal class BeneficiaryListItemManage(
    private val screen: BeneficiariesScreen,
    private val beneficiary: Any?
) : Function0<Unit> {
    override fun invoke() {
        val accountEnrollmentFunction = screen.actionHandler()
        // The cast throws if the beneficiary is null or is not a BeneficiariesAccountModel.
        accountEnrollmentFunction(BeneficiariesContract.Action.ManageBeneficiary(
            beneficiary as BeneficiariesAccountModel
        ))
    }
}
