/*
 * Turns each upstream value into a Boolean step whose value is true only while the step has
 * started and not completed; in that state it also selects index 0 in the model's selection before
 * emitting.
 */
package o

import app.StepStates

import app.StepState

import kotlinx.coroutines.flow.FlowCollector

public class DocumentStepFilterCollector<T>(
    private val collector: FlowCollector<StepState<Boolean>>,
    private val model: CaptureModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException for values that are not a StepState; the Boolean type argument
        // is not checked at runtime.
        val step = value as StepState<Boolean>

        if (StepStates.isStarted(step) &&
            StepStates.isCompleted(step).not()
        ) {
            CaptureModel.selectionOf(model).select(0)
        }

        // The same condition becomes the value of the step passed downstream.
        val previewEnabledValue =
            StepStates.isStarted(step) && StepStates.isCompleted(step).not()
        val document = step.selection()
        val qes = step.captureResult()
        val onLfsChannelRequested = null
        val error = step.failure()?.error()

        val newStep = StepStates.createStep(previewEnabledValue, document, qes, onLfsChannelRequested, error, 4)
        collector.emit(newStep)
    }
}
