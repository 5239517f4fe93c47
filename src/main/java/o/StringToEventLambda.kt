/*
 * Wraps each text value in UiEvent.TextChanged and passes it to the screen parameters' callback.
 */
package o

import implies.UiEvent

class StringToEventLambda(
    private val parameters: RechargeSimScreen,
) : Function1<String, Unit> {

    override fun invoke(value: String) = emit(value)

    fun emit(value: String) {
        parameters.callback().invoke(UiEvent.TextChanged(value))
    }

}
