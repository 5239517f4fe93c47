package o

/**
 * Click handler of the "Continue" button; reports the click to the screen.
 */
internal class ContinueClickLambda(
    private val generator: FormScreen,
) : () -> Unit {
    override fun invoke() {
        continueClicked()
    }

    fun continueClicked() {
        generator.eventSink().invoke(
            ScreenEvent.Input.ContinueClicked,
        )
    }
}
