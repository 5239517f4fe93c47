package o

internal class ReadCallbackLambda(
    private val onRead: (ScreenEvents.Outcome.Kind) -> Unit
) : () -> Unit {
    override fun invoke() {
        onRead(ScreenEvents.Outcome.Kind.Default)
    }
}
