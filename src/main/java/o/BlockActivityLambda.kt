/*
 * Runs the function routed for its action, then reports completion to the model.
 */
package o

class BlockActivityLambda(private val action: PanelState.Action, private val model: PanelModel) : () -> Unit {
    override fun invoke() {
        perform();
    }

    fun perform() {
        (PanelState.Action.route(arrayOf<Any>(action), -1008495103, 1008495103, System.identityHashCode(action)) as () -> Any?).invoke();
        // Runs only after the routed call returns.
        model.eventHandler().invoke(PanelEvent.Flow.Done.INSTANCE);
    }
}
