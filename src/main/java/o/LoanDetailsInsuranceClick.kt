/*
 * Turns a tap on the loan insurance row into an InsuranceClicked event, handing it to the function
 * that BaseMviScreen.dispatch returns for the owning screen.
 */
package o

import kotlin.jvm.internal.Lambda

internal class LoanDetailsInsuranceClick(
    private val screen: LoanDetailsSection
) : Lambda<Unit>(0), Function0<Unit> {

    fun sendInsuranceClicked() {
        val owner = screen
        (BaseMviScreen.dispatch(arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)) as Function1<Any?, Any?>)
            .invoke(LoanDetailsContract.Model.Action.Event.InsuranceClicked.INSTANCE)
    }

    override fun invoke() {
        sendInsuranceClicked()
    }
}
