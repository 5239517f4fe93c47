package app

internal class CloseAction(
    private val screen: CardDetailsScreen
) : () -> Unit {
    override fun invoke() {
        close()
    }

    fun close() {
        // Closing carries no card data. It only signals navigation away.
        screen.onEvent.invoke(CardScreenEvent.Navigation.Close)
    }
}
