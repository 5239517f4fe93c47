/*
 * Builds the card-data flow from the HCE card source observed for the params key: the card is
 * turned into a token lookup, and a successful lookup into a fetch by key.
 */
package o

import domain.CardDataParams
import kotlinx.coroutines.flow.Flow

class HceCardDataUseCase @Injected constructor(
    val serializer: CardDataRepository,
    private val keyGenerator: HceCardSource
) : FlowUseCase<CardDataResult, CardDataParams, CardData>() {

    protected override fun invoke(data: CardData): CardDataResult {
        return CardDataMapper.toResult(data, invoke().key())
    }

    protected override fun createEmpty(): CardDataResult {
        return CardDataResult(0)
    }

    protected override fun createFlow(params: CardDataParams): Flow<Resource<CardData>> {
        // The inner transform runs first and its output feeds CardDataResultTransform, so the
        // params key is read again for the final fetch.
        return FlowOperators.transform(
            FlowOperators.transform(
                HceCardSource.observeCard(this.keyGenerator, params.key()),
                HceCardTokenTransform(this)::invoke
            ),
            CardDataResultTransform(this, params)::invoke
        )
    }
}
