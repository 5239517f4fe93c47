package o

import app.StepState

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

internal class DecryptEmitter(
    private val dispatcher: CoroutineDispatcher,
    private val collector: FlowCollector<(Any)>,
    private val function: () -> Any?,
) {
    // Runs the function on the dispatcher, then emits its result together with the selection.
    suspend operator fun invoke(selection: Selection) {
        val result = ContextRunner.runInContext(dispatcher) { function() }
        collector.emit(StepState<Any?>(result, null, null, false, null, selection, false, 90))
    }
}
