/*
 * Deferred action, run through runProtected, that sends an Open.Savings navigation event carrying
 * the stored preset id.
 */
package o

import app.SavingsScreen

internal class ShowSavingsLambda(
    private val internal: SavingsScreen,
    private val text: String
) : Function0<Unit> {

    override fun invoke() {
        (BiometricScreen.dispatch(arrayOf<Any?>(internal), 1598841046, -1598841035, System.identityHashCode(internal)) as Function1<Any?, Any?>)
            .invoke(SavingsEvent.Navigation.Open.Savings(text))
    }
}
