/*
 * Opens the beneficiary given at construction by passing an OpenBeneficiary navigation event to a
 * callback that the dispatcher returns for the screen. The screen's action handler is not
 * involved, and the local name does not describe what the callback does.
 */
package beneficiaries

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal class BeneficiaryDetailsEdit(
    private val screen: BeneficiariesScreen,
    private val model: BeneficiariesAccountModel
) : Function0<Unit> {
    override fun invoke() {
        // navigation callback of the screen
        val deletionSuccess = MethodDispatcher.dispatch(arrayOf<Any>(screen), 1598841046, -1598841035,
            System.identityHashCode(screen)) as Function1<Any?, Unit>
        deletionSuccess.invoke(BeneficiariesContract.Event.Navigation.OpenBeneficiary(
            model
        ))
    }
}
