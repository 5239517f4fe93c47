package capture

/** Sends [ScreenEvent.Step.Primary.Selected] to the owner's event listener. */
internal class SendPrimaryStep(private val owner: EventScreen) : () -> Unit {
    override fun invoke() {
        // The listener is looked up on every call rather than stored, so a replaced listener
        // receives this.
        owner.eventListener().invoke(
            ScreenEvent.Step.Primary.Selected,
        )
    }
}
