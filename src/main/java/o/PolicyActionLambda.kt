/*
 * Dispatches one cards event to the screen's event handler each time it is invoked.
 */
package o

internal class PolicyActionLambda(
    private val trigger: Boolean,
    private val screen: PolicyScreen,
    private val policyProvider: String,
) : () -> Unit {

    override fun invoke() {
        // True sends Reset, and false sends Selected carrying the provider.
        if (this.trigger) {
            this.screen.eventHandler().invoke(CardsEvents.Event.Reset)
        } else {
            this.screen.eventHandler().invoke(CardsEvents.Event.Selected(this.policyProvider))
        }
    }
}
