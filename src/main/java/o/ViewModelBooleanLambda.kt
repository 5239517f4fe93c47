/*
 * Turns an untyped value into a SetChecked event that carries it as a Boolean. A null or
 * non-Boolean value throws before anything is dispatched.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

internal class ViewModelBooleanLambda(
    private val log: ScreenHost,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        dispatch(value as Boolean)
    }

    private fun dispatch(flag: Boolean) {
        log.eventHandler().invoke(ScreenContract.Event.SetChecked(flag))
    }
}
