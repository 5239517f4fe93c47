/*
 * Asks the router for a one-argument function tied to the model and passes it the prompt-shown
 * event.
 */
package o

class BlockPromiseLambda(private val model: PanelModel) : () -> Unit {
    override fun invoke() {
        promise();
    }

    fun promise() {
        (CallRouter.route(arrayOf<Any>(model), 1598841046, -1598841035, System.identityHashCode(model)) as (Any?) -> Any?)
            .invoke(PanelEvent.Ui.Prompt.Shown.INSTANCE);
    }
}
