package app

class SwipeEvent(private val deeplink: DeeplinkHandler, private val model: EventFactory, private val checkbox: CheckboxState, private val email: String?, stateChange: Boolean) {

    // The stateChange flag is not used; state transitions are never added to the event.
    private val withStates: Boolean = false

    fun track() {
        val event = model.create(EventNames.of(checkbox, email, !withStates), deeplink.origin())
        event.put("state class", checkbox.stateClass())
        if (withStates) {
            event.put("fromState", checkbox.fromState())
            event.put("toState", checkbox.toState())
        }
        event.put("type", "swipe")
        event.send()
    }
}
