/*
 * On each call it passes the shared primary screen event to the handler returned by access001().
 */
package app

internal class ScreenEventAction(
    private val screen: ItemListScreen,
) : Function0<Unit> {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        screen.access001().invoke(ScreenEvents.Shared.primary.event)
    }
}
