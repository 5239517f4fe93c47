/*
 * Wraps an upstream Flow so that each collection passes through a CardStepCollector, which turns
 * card StepStates into CardDetails StepStates for the caller's collector.
 */
package o;

import app.StepState;

import common.CardDetails;

import kotlin.Unit;

public final class CardStepFlow implements kotlinx.coroutines.flow.Flow<StepState<CardDetails>> {


    final kotlinx.coroutines.flow.Flow source;
    final CardStepProvider chain;

    public CardStepFlow(kotlinx.coroutines.flow.Flow flow, CardStepProvider chain) {
        this.source = flow;
        this.chain = chain;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {

        Object result = this.source.collect((kotlinx.coroutines.flow.FlowCollector) new CardStepCollector<>(collector,
                this.chain), continuation);

        // The suspension marker is passed through so the caller suspends; any other completion
        // maps to Unit.
        if (result == CoroutineMarkers.coroutineSuspended()) {
            return result;
        }
        return Unit.INSTANCE;
    }

}
