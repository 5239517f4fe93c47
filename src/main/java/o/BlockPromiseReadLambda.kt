/*
 * Forwards the Next flow event to the panel model's event handler when invoked.
 */
package o

class BlockPromiseReadLambda(private val model: PanelModel) : () -> Unit {
    override fun invoke() {
        promise();
    }

    fun promise() {
        model.eventHandler().invoke(PanelEvent.Flow.Next.INSTANCE);
    }
}
