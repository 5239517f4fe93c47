/*
 * Maps the card source's stream for one card id into card info, combining each emitted card with a
 * freshly provided value and wrapping the result as a resource.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetCardInfoUseCase @Injectable constructor(
    private val valueProvider: ValueProvider,
    private val cardSource: CardSource,
) : FlowUseCase<CardInfo, CardParams, CardInfo>() {
    /**
     * Passes input through unchanged, so null stays null.
     */
    override fun transform(input: CardInfo?): CardInfo? = input

    override fun execute(
        input: CardParams,
    ): Flow<Resource<CardInfo>> =
        cardSource
            .observe(input.cardId)
            .map { resource ->
                // The provider's value is read again for every card the source emits.
                val value = valueProvider.provide()
                // Throws if an emitted resource carries no data.
                toCardInfo(resource.data!!, value).asResource()
            }

    override fun initialValue(): CardInfo? = null
}
