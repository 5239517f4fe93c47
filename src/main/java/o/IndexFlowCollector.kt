package o

import shared.ScreenContract

import kotlinx.coroutines.flow.FlowCollector

internal class IndexFlowCollector<T>(
    private val controller: ScreenController
) : FlowCollector<Any?> {
    /** Reports a selection when the emitted index maps to an item other than the selected one. */
    fun onIndex(i: Int) {
        val item = SelectableItems.fromIndex(i)
        val state = CallBridge.call(arrayOf(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as ScreenState
        if ((ScreenState.dispatch(arrayOf(state), -825729806, 825729806, System.identityHashCode(state)) as SelectionState).selected() != item) {
            controller.actionHandler().invoke(ScreenContract.Action.Select(item))
        }
    }

    override suspend fun emit(value: Any?) = onIndex((value as Number).toInt())
}
