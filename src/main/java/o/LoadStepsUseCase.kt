/*
 * Streams step results from the injected StepsSource using the request's primary and secondary
 * values.
 */
package o

import shared.StepResult

import core.ConstructorInjected
import kotlinx.coroutines.flow.Flow

public class LoadStepsUseCase @ConstructorInjected constructor(private val verify: StepsSource) :
    FlowUseCase<StepsState, StepsRequest>() {
    override fun read(
        request: StepsRequest,
    ): Flow<StepResult<StepsState>> {
        return verify.load(
            request.primaryValue(),
            request.secondaryValue(),
        )
    }

    /**
     * Supplies a fresh default StepsState on each call.
     */
    override fun write(): StepsState {
        return StepsState()
    }

    /**
     * Identity: state passes through unchanged.
     */
    override fun transform(steps: StepsState): StepsState {
        return steps
    }
}
