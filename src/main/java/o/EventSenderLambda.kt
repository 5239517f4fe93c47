/*
 * Turns any Boolean toggle, whatever its value, into a FieldToggled event carrying the state's
 * field value, sent through the content's handler.
 */
package o

import domain.InputFieldState

internal class EventSenderLambda(
    @JvmField
    val content: AdditionalUserDataContent,
    @JvmField
    val state: InputFieldState,
) : (Boolean) -> Unit {
    override fun invoke(bool: Boolean) {
        dispatch()
    }

    fun dispatch() {
        this.content.access001().invoke(AdditionalUserDataEvents.Event.FieldToggled(this.state.fieldValue()))
    }
}
