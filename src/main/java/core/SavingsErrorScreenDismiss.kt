/*
 * Serves as the button's click callback: it obtains a function from the screen through
 * BaseScreen.dispatch and passes it the Failure Acknowledge action.
 */
package core

import kotlin.jvm.internal.Lambda
import app.BaseComposeScreen as BaseScreen

internal class SavingsErrorScreenDismiss(private val screen: SavingsErrorScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dismiss()
    }

    fun dismiss() {
        val owner = screen
        (BaseScreen.dispatch(arrayOf<Any?>(owner),
                1598841046, -1598841035, System.identityHashCode(owner)) as Function1<Any?, Any?>)
                .invoke(SavingsFlow.Step.Failure.Action.Acknowledge.instance)
    }
}
