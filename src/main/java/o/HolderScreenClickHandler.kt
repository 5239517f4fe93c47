/*
 * On a click, runs the function the dispatcher returns for the date inside the executor and passes
 * it the Back navigation effect.
 */
package o

import shared.MethodDispatcher

internal class HolderScreenClickHandler(
    private val module: ActionExecutor,
    private val date: CertificateEffectiveDate,
) : () -> Unit {
    override fun invoke(): Unit = handleClick()

    private fun handleClick() {
        // The cast assumes the dispatcher returns a one-argument function; any other result throws
        // ClassCastException here.
        module.execute {
            // The handler for this screen is resolved through the dispatcher
            @Suppress("UNCHECKED_CAST")
            (MethodDispatcher.dispatch(
                arrayOf<Any?>(date),
                1598841046,
                -1598841035,
                System.identityHashCode(date),
            ) as (Any?) -> Any?).invoke(
                HolderDetailsContract.Effect.Navigation.Back,
            )
        }
    }
}
