package o

import core.DataResult
import kotlinx.coroutines.flow.Flow

public class CardOperationUseCase @InjectConstructor constructor(private val cardRepository: HceCardRepository) : FlowUseCase<CardOperationParams, Unit>() {

    // Looks up the card, runs the requested operation on it and clears the active card when the operation fails.
    override fun createFlow(p1: CardOperationParams): Flow<DataResult<Unit>> {
        return FlowOps.transform(HceCardRepository.cardById(cardRepository, p1.card().id())) { step ->
            val flow: Flow<DataResult<Unit>>
            if (step.data() != null) {
                flow = FlowOps.transform(cardRepository.performOperation(step.data()!!, p1.operation(), p1.arguments())) { result ->
                    if (!result.data()!!) {
                        cardRepository.matrixHce()?.unsetActiveCard()
                    }
                    FlowOps.emitAll(this, FlowOps.flowOf(Unit.toDataResult()))
                }
            } else {
                flow = FlowOps.flowOf(Unit.toDataResult())
            }
            FlowOps.emitAll(this, flow)
        }
    }

    override fun initialValue(): Unit {
        return Unit
    }

    // The result needs no further handling.
    override fun onResult(p1: Unit) {

    }
}
