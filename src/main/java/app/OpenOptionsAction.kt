/*
 * Sends an OpenOptions content action to the screen's handler, flagged with whether the card is
 * external.
 */
package app

internal class OpenOptionsAction(
    private val screen: CardDetailsScreen,
    private val card: BankCard?
) : () -> Unit {
    override fun invoke() {
        open()
    }

    fun open() {
        // Resolves the screen's content action handler.
        val handler = CardScreenDispatcher.dispatch(
            arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
        ) as (Any?) -> Unit
        // A null card counts as not external.
        val isExternal = card?.isExternal() ?: false
        handler.invoke(
            CardScreenEvent.Content.Action.OpenOptions(isExternal)
        )
    }

    /**
     * Separate path that emits the Options navigation event through screen.access001() instead of
     * a content action.
     */
    fun navigate() {
        screen.access001()
            .invoke(ScreenEvent.Navigation.Options.INSTANCE)
    }
}
