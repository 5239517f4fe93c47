package ui

internal class ReadAction(
    private val screen: Screen,
    private val first: String,
) : Function2<String, String, Unit> {
    /**
     * ItemClicked gets the captured string first, then the invoked arguments in reverse order:
     * second, then first.
     */
    override fun invoke(
        firstValue: String,
        secondValue: String,
    ) {
        // Looks up the screen's callback and hands it the clicked event.
        @Suppress("UNCHECKED_CAST")
        (CallDispatcher.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Unit)
            .invoke(ScreenContract.Event.Action.ItemClicked(first, secondValue, firstValue))
    }
}
