package capture

/** Sends [ScreenEvent.Step.Tertiary.Selected] to the owner's event listener. */
internal class WriteDefault(private val owner: EventScreen) : () -> Unit {
    override fun invoke() {
        // Emits Tertiary, sending one event per call, so repeated invokes repeat it.
        owner.eventListener().invoke(ScreenEvent.Step.Tertiary.Selected)
    }
}
