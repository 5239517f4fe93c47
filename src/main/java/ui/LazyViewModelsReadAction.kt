package ui

/**
 * Adapter that lets a no-argument callback send Dismissed through the same dispatch lookup
 * ReadAction uses.
 */
internal class LazyViewModelsReadAction(
    private val screen: Screen,
) : Function0<Unit> {
    public fun viewModel() {
        // Looks up the screen's callback and hands it the dismissed event.
        @Suppress("UNCHECKED_CAST")
        (CallDispatcher.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Unit)
            .invoke(ScreenContract.Event.Action.Dismissed)
    }

    override fun invoke() {
        this.viewModel()
    }
}
