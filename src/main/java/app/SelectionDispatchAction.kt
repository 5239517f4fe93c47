/*
 * Picks a navigation intent from the screen's selection state and sends it to the screen's
 * handler: WithChild when the primary value is set, WithoutChild when it is null.
 */
package app

import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel

internal class SelectionDispatchAction(
    private val lambda: SelectionScreen
) : () -> Unit {

    override fun invoke() {
        // The state is fetched again from Dispatcher.call at each use, so this null check and the
        // later reads are separate lookups.
        if (((Dispatcher.call(arrayOf(lambda), -1157186570, 1157186579, System.identityHashCode(lambda)) as StateHolder) as SelectionState).primary().value() == null) {
            val function = Dispatcher.call(arrayOf(lambda), 1598841046, -1598841035, System.identityHashCode(lambda)) as (Any) -> Unit
            // In both branches the secondary value must cast to SelectionOptions.
            val experiment = (((Dispatcher.call(arrayOf(lambda), -1157186570, 1157186579, System.identityHashCode(lambda)) as StateHolder) as SelectionState).secondary().value()) as SelectionOptions
            function.invoke(SelectionContract.Intent.Navigation.WithoutChild(experiment))
        } else {
            val function = Dispatcher.call(arrayOf(lambda), 1598841046, -1598841035, System.identityHashCode(lambda)) as (Any) -> Unit
            // The !! relies on the primary value still being non-null after the check above, and
            // it must cast to ChildDetailsModel.
            val model = (((Dispatcher.call(arrayOf(lambda), -1157186570, 1157186579, System.identityHashCode(lambda)) as StateHolder) as SelectionState).primary().value()!!) as ChildDetailsModel
            val experiment = (((Dispatcher.call(arrayOf(lambda), -1157186570, 1157186579, System.identityHashCode(lambda)) as StateHolder) as SelectionState).secondary().value()) as SelectionOptions
            function.invoke(SelectionContract.Intent.Navigation.WithChild(model, experiment))
        }
    }
}
