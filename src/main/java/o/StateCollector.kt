/*
 * Converts each raw step result into a FlagState and forwards it downstream.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

class StateCollector(private val collector: FlowCollector<StepResult<FlagState>>, private val parser: FlagStateSource) :
    FlowCollector<StepResult<*>> {

    override suspend fun emit(value: StepResult<*>) {

        // Only data equal to Boolean true counts; null or any other value yields false.
        val confirmation =
            value.data() == true
        val confirmationButton = FlagStateSource.digestOf(parser).isOptionEnabled()

        return collector.emit(StepResults.of(FlagState(confirmation, confirmationButton)))
    }
}
