/*
 * Callback that ignores its two number arguments and sends the primary list action to the screen's
 * onEvent handler.
 */
package o

internal class ItemListEventCallback(private val screen: ItemListScreen
                                    ) : Function2<Number, Number, Unit> {

    override fun invoke(first: Number, second: Number) = dispatch()
    fun dispatch()
    {
        screen.onEvent.invoke(ListEvents.current.actions.primary)
    }

}
