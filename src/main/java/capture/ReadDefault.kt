package capture

/** Sends [ScreenEvent.Step.Secondary.Selected] to the owner's event listener. */
internal class ReadDefault(private val owner: EventScreen) : () -> Unit {
    override fun invoke() {
        // Emits Secondary, and the listener is looked up fresh on each call.
        owner.eventListener().invoke(ScreenEvent.Step.Secondary.Selected)
    }
}
