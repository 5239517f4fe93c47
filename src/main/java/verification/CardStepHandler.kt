package verification

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CardStepHandler @InjectedConstructor constructor(
    private val generator: CardRepository
) : StepResultHandler<Unit, Unit>() {

    override fun mapResult(result: Unit) {
    }

    // Updates the card carried by each result, if any, and reports a plain Unit result in its place.
    override fun resultFlow(key: String): Flow<StepResult<Unit>> =
        CardRepository.cardFlow(generator, key).map { step ->
            val card = step.value() as MatrixHCECard?
            if (card != null) {
                HceCardManager.updateCard(card, true)
            }
            Unit.toStepResult()
        }

    override fun defaultResult() = Unit
}
