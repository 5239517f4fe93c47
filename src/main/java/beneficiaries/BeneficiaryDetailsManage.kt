/*
 * Sends a ManageBeneficiary action carrying the model given at construction to the screen's action
 * handler each time it is invoked.
 */
package beneficiaries

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal class BeneficiaryDetailsManage(
    private val screen: BeneficiariesScreen,
    private val model : BeneficiariesAccountModel
) : Function0<Unit> {
    override fun invoke() {
        screen.actionHandler()
                .invoke(BeneficiariesContract.Action.ManageBeneficiary(
                        model
                ))
    }
}
