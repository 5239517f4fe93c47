/*
 * Loads a card, gets new data for it through the card data use case, writes that data back through
 * the repository and emits whether the update happened. Because of flatMapLatest, a newer card
 * emission cancels work still running for the previous one. A missing card or a missing response
 * gives false rather than an error.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class UpdateCardUseCase @InjectConstructor constructor(
    private val generator: CardRepository,
    private val eventserializer: CardDataUseCase
) : FlowUseCase<CardParams, Boolean>() {

    override fun buildFlow(params: CardParams): Flow<Resource<Boolean>> {
        return CardRepository.loadCard(generator, params.cardId)
            .flatMapLatest { cardResult ->
                val card = cardResult.data
                // A null card gives false at once, and the data use case is not called.
                if (card != null) {
                    // Both card values are fetched through the call dispatcher and sent as single-item lists
                    val response = eventserializer.execute(
                        CardDataRequest(
                            listOf(
                                CallDispatcher.dispatch(
                                    arrayOf<Any>(card),
                                    1096480039,
                                    -1096480036,
                                    System.currentTimeMillis().toInt()
                                ) as String
                            ),
                            listOf(
                                CallDispatcher.dispatch(
                                    arrayOf<Any>(card),
                                    69575056,
                                    -69575028,
                                    System.currentTimeMillis().toInt()
                                ) as String
                            )
                        )
                    ).first().data
                    // Only the first emission of the data use case is read; if its data is null,
                    // the update is skipped.
                    if (response != null) {
                        // Emits the result the repository returns for the update as the value.
                        flowOf(generator.updateCard(card, response.value).toResource())
                    } else {
                        flowOf(false.toResource())
                    }
                } else {
                    flowOf(false.toResource())
                }
            }
    }

    override fun mapResult(value: Boolean): Boolean = value

    override fun defaultResult(): Boolean = false
}
