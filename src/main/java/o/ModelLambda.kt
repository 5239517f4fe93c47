/*
 * When invoked with a string, runs the callback first, then sends an Open.Details navigation event
 * for that string with the default source.
 */
package o

import app.SavingsScreen

internal class ModelLambda(
    private val onWrite: () -> Unit,
    private val internal: SavingsScreen
) : Function1<String, Unit> {

    override fun invoke(confirmTransferModel: String) {
        // The callback always runs before the event is sent.
        onWrite()
        (BiometricScreen.dispatch(arrayOf<Any?>(internal), 1598841046, -1598841035, System.identityHashCode(internal)) as Function1<Any?, Any?>)
            .invoke(SavingsEvent.Navigation.Open.Details(confirmTransferModel, DetailsSource.Default))
    }
}
