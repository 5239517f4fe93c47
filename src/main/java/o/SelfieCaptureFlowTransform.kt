/*
 * Runs as a resumable suspend lambda over three arguments: invoke builds a fresh instance holding
 * the collector and step, then drives invokeSuspend, which picks a one-element flow and forwards
 * it through FlowUtils.emitAll. The label field records progress, so a later resume with label 1
 * only rethrows a stored failure and finishes.
 */
package o

import sdk.StepChecks
import shared.StepResult

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Replaces each step with a single-element flow: a step holding only the step's data, or, when
 * [StepChecks.shouldReset] is true, an empty [StepResult] together with the step's state.
 */
internal class SelfieCaptureFlowTransform(completion: Continuation<*>?) : SuspendLambdaBase(3, completion),
    Function3<FlowCollector<Step<StepResult>>, Step<StepResult>, Continuation<Unit>, Any?> {
    // 0: not started yet, 1: resumed after emitAll suspended
    var label: Int = 0
    /**
     * Set by invoke before invokeSuspend runs and read only when label is 0.
     */
    var collector: FlowCollector<Step<StepResult>>? = null
    var value: Step<StepResult>? = null

    override fun invoke(
        flowCollector: FlowCollector<Step<StepResult>>,
        step: Step<StepResult>,
        continuation: Continuation<Unit>
    ): Any? {
        // A new instance per call keeps label and fields separate for each step, so one step's
        // progress is not mixed with another's.
        val lambda = SelfieCaptureFlowTransform(continuation)
        lambda.collector = flowCollector
        lambda.value = step
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = CoroutineMarkers.suspended()
        when (this.label) {
            0 -> {
                // Rethrows a failure passed in on first entry before any work is done.
                result.getOrThrow()
                val collector = this.collector as FlowCollector<Step<StepResult>>
                val valueOf: Flow<Step<StepResult>>
                val step = value as Step<StepResult>
                if (!StepChecks.shouldReset(step)) {
                    val data = step.data()
                    valueOf = FlowUtils.singleFlow(Step(data))
                } else {
                    valueOf = FlowUtils.singleFlow(
                        Step(
                            StepResult(
                                "",
                                ""
                            ), step.state()
                        )
                    )
                }
                // Set before emitAll so that a resume after suspension lands in the else branch
                // instead of emitting again.
                this.label = 1
                if (FlowUtils.emitAll(
                        collector,
                        valueOf,
                        this
                    ) === coroutineSingletons
                ) {
                    // Returning the suspension marker hands control back, and the continuation
                    // later re-enters invokeSuspend with label 1.
                    return coroutineSingletons
                }
            }

            else -> {
                if (this.label != 1) {
                    throw IllegalStateException("")
                }
                result.getOrThrow()
            }
        }
        return Unit
    }
}
