package o

/** Reports a toggle to the screen; the new value itself is not passed on. */
internal class ReadInvokeLambda(
    private val generator: FormScreen,
) : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        sendToggle()
    }

    fun sendToggle() {
        generator.eventSink().invoke(
            ScreenEvent.Input.SwitchToggled,
        )
    }
}
