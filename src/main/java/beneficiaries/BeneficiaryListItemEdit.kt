/*
 * Opens a list item's beneficiary by passing an OpenBeneficiary navigation event to a callback
 * that the dispatcher returns for the screen.
 */
package beneficiaries

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal class BeneficiaryListItemEdit(
    private val screen: BeneficiariesScreen,
    private val beneficiary: Any?
) : Function0<Unit> {
    override fun invoke() {
        // navigation callback of the screen
        val addTransferFunction = MethodDispatcher.dispatch(arrayOf<Any>(screen), 1598841046, -1598841035,
            System.identityHashCode(screen)) as Function1<Any?, Unit>
        // The untyped beneficiary is cast only here, so a null value or a value of another type
        // throws at click time.
        addTransferFunction(BeneficiariesContract.Event.Navigation.OpenBeneficiary(
            beneficiary as BeneficiariesAccountModel
        ))
    }
}
