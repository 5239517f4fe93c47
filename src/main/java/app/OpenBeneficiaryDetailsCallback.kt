/*
 * Opens one bound beneficiary's details by passing an OpenBeneficiary navigation event to a
 * callback resolved from the screen, not through the screen's action handler.
 */
package app

import beneficiaries.BeneficiariesContract
import beneficiaries.BeneficiariesScreen
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import shared.MethodDispatcher

internal class OpenBeneficiaryDetailsCallback(
    private val screen: BeneficiariesScreen,
    private val beneficiary: BeneficiariesAccountModel
) : Function0<Unit> {

    public override fun invoke() {
        openDetails()
    }

    /**
     * The lookup is keyed by the screen's identity hash, and if the result is not a Function1 the
     * cast throws ClassCastException before any navigation happens.
     */
    fun openDetails() {
        // The navigation callback is looked up through the method dispatcher.
        (MethodDispatcher.dispatch(
            arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
        ) as Function1<Any?, Any?>)
            .invoke(
                BeneficiariesContract.Event.Navigation.OpenBeneficiary(
                    beneficiary
                )
            )
    }


}
