package app

import common.Dispatcher

class WriteBlockAction(
    private val block: EventBlock
) : Function0<Unit> {

    override fun invoke() {
        writeBlock()
    }

    /**
     * Uses the same dispatch arguments as ReadBlockAction; only the tap event sent differs.
     */
    fun writeBlock() {
        // Resolves the block's event callback and sends it the primary tap event
        (Dispatcher.dispatch(
            arrayOf(block),
            1598841046,
            -1598841035,
            System.identityHashCode(block)
        ) as Function1<Any?, Any?>).invoke(ScreenEvent.Buttons.Tap.Primary.Clicked)
    }
}
