/*
 * Second stage of the card-data flow: a successful upstream step is replaced by the repository
 * fetch for the params key, and any other step is re-emitted with its data nulled.
 */
package o

import domain.CardDataParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardDataResultTransform(
    private val useCase: HceCardDataUseCase,
    private val params: CardDataParams
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<CardData>>, step: Resource<*>) {
        val flow: Flow<Resource<CardData>> = if (Resources.isSuccess(step)) {
            useCase.serializer.fetch(params.key())
        } else {
            // pass the unsuccessful result on without data
            FlowOperators.flowOf(Resources.copyWith(step, null))
        }
        // Every value of the chosen flow reaches the downstream collector before this step
        // returns.
        FlowOperators.emitAll(collector, flow)
    }
}
