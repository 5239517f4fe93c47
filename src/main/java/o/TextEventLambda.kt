package o

class TextEventLambda(
    private val session: ScreenSession
) : (String) -> Unit {
    override fun invoke(value: String) {
        session.eventHandler()(ScreenContract.Event.TextInput(value))
    }
}
