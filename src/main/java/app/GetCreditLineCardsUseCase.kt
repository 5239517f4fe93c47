/*
 * Adapts credit line card data for the shared mapping flow use case: it takes the repository's
 * observed responses as its source, converts each response through CreditLineCardsMapper, and
 * supplies an empty CreditLineCardsModel as the default.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardsModel

class GetCreditLineCardsUseCase @InjectConstructor constructor(
    private val creditLineCardsResponseRepository: CreditLineCardsResponseRepository
) : MappingFlowUseCase<CreditLineCardsResponse, CreditLineCardsModel>() {

    /**
     * Conversion is delegated wholly to CreditLineCardsMapper, so changes to field mapping belong
     * there.
     */
    protected override fun map(params: CreditLineCardsResponse): CreditLineCardsModel =
        CreditLineCardsMapper.toModel(params)

    // Value used before the source delivers anything
    protected override fun defaultValue(): CreditLineCardsModel = CreditLineCardsModel()

    override fun source(): Flow<DataResult<CreditLineCardsResponse>> =
        creditLineCardsResponseRepository.observeCreditLineCards()
}
