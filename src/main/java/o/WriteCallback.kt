package o

internal class WriteCallback(
    private val action: CardAction?,
    private val screen: CardScreen,
) : () -> Unit {

    override fun invoke() {
        action?.let {
            screen.eventHandler().invoke(
                ScreenEvent.Card.Select(it)
            )
        }
    }
}
