/*
 * Forwards upstream values downstream as image-data steps, dropping those that
 * StepStates.shouldSkip flags; values that are not StepState fail the cast.
 */
package o

import app.StepStates

import app.StepState

import kotlinx.coroutines.flow.FlowCollector

public class FilteredStepCollector<T>(
    private val collector: FlowCollector<StepState<ImageData>>
) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {
        val step = value as StepState<ImageData>
        
        // Steps that match the skip check are dropped.
        if (StepStates.shouldSkip(step).not()) {
            collector.emit(step)
        }
    }
}
