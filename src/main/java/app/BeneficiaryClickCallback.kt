/*
 * Binds one beneficiary to the beneficiaries screen and, on each invocation, sends that
 * beneficiary to the screen's action handler as a SelectAccount action, so one instance serves one
 * beneficiary.
 */
package app

import beneficiaries.BeneficiariesContract
import beneficiaries.BeneficiariesScreen
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal class BeneficiaryClickCallback(
    private val screen: BeneficiariesScreen,
    private val beneficiary: BeneficiariesAccountModel
) : Function0<Unit> {

    public override fun invoke() {
        selectBeneficiary()
    }

    fun selectBeneficiary() {
        screen.actionHandler()
            .invoke(BeneficiariesContract.Action.SelectAccount(beneficiary))
    }

}
