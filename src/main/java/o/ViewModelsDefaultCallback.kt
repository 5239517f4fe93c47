/*
 * Invoking it passes a fresh ReadResult to onItem, then hands the flag holder to
 * SelectionContent.dispatch.
 */
package o

internal class ViewModelsDefaultCallback(
    private val onItem: (ReadResult) -> Unit,
    private val flag: ValueHolder<Boolean>
    ) : () -> Unit {

    /**
     * Delegates to update, so both entry points behave alike.
     */
    override fun invoke() = update()

    fun update() {
        onItem(ReadResult())
        // Indirect call that receives the flag
        SelectionContent.dispatch(arrayOf<Any?>(flag), -830277033, 830277033, System.currentTimeMillis().toInt())
    }
}
