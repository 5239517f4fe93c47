package app

import common.Dispatcher

class ReadBlockAction(private val block: EventBlock): Function0<Unit>
{

    fun perform()
    {
        // Resolves the block's event callback and sends it the secondary tap event
        val delegate: Function1<Any?, Any?> = Dispatcher.dispatch(
            arrayOf(block),
            1598841046,
            -1598841035,
            System.identityHashCode(block)
        ) as Function1<Any?, Any?>
        // The cast above only checks for Function1; argument types go unchecked until the callback
        // runs.
        delegate.invoke(ScreenEvent.Buttons.Tap.Secondary.Clicked)
    }
    override fun invoke()
    {
        perform()
    }
}
