/*
 * Turns each text value into a ChargeContract.Event.InputChanged event for the component's event
 * handler, unless built with suppressed set to true, which drops every value.
 */
package app

internal class InputChangeHandler : Function1<String, Unit> {
    private val suppressed: Boolean
    private val component: ChargeComponent

    constructor(
        suppressed: Boolean,
        component: ChargeComponent
    ) {
        this.suppressed = suppressed
        this.component = component
    }

    override fun invoke(value: String) {
        if (!this.suppressed) {
            this.component.eventHandler()
                .invoke(ChargeContract.Event.InputChanged(value))
        }
    }
}
