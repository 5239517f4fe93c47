/*
 * Loads an HCE card by two routes. buildStream looks the card up by the params' card id and hands
 * any card found to HceCardHandler. createFlow casts its argument to CardRequest and calls load,
 * which finds the card, reports a found card to CardTracker with a session snapshot, and emits one
 * outcome on a background dispatcher.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

class LoadHceCardUseCase @Injectable constructor(private val repository: HceCardRepository):
    ParamUseCase<CardParams, Unit>() {
    override fun buildStream(): ResultStream<Unit> {
        return repository.getCard(params().cardId()).map { card ->
            card?.let {
                HceCardHandler.handle(card)
            }
        }
    }

    override fun handleResult(result: Any?): Any {
        // The cast throws for null or for any result that is not a MatrixHCECard; otherwise the
        // card is dropped and Unit is returned.
        result as MatrixHCECard
        return Unit
    }

    override fun createFlow(params: Any?): Flow<*> =
        load(params as CardRequest)

    override fun initialValue(): Any = Unit

    // Resolves the card for the request and emits it as a single result.
    protected fun load(request: CardRequest): Flow<Outcome<MatrixHCECard>> {
        val descriptor = request.descriptor()
        val cardId = request.descriptor().cardId()
        // A missing card id is passed as an empty string, and a null card still reaches the
        // outcome emitted below.
        val card = repository.findCard(descriptor, cardId ?: "")
        if (card != null) {
            CardTracker.track(
                arrayOf<Any?>(card, CardSession.instance.snapshot()),
                -1773445689,
                1773445716,
                System.currentTimeMillis().toInt()
            )
        }
        return FlowSources.runOn(
            FlowSources.single(Outcomes.create(card, null, null, null, null, 15)),
            CoroutineDispatchers.background() as CoroutineContext
        )
    }

    private companion object {
        init {
            HceCardRepository.stability
        }
    }
}
