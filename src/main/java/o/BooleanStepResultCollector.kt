package o

import shared.StepResult

import kotlinx.coroutines.flow.FlowCollector

// Wraps every collected value into a StepResult before passing it on.
class BooleanStepResultCollector<T>(private val collector: FlowCollector<StepResult<Boolean>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) =
        collector.emit((value as Boolean).toStepResult())
}
