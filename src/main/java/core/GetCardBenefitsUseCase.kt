/*
 * Fetches card benefits from the repository with the request built from the current params, then
 * maps each returned DTO to a model.
 */
package core

import ro.fenbeto.settings.model.CardBenefitsModel

class GetCardBenefitsUseCase @InjectConstructor constructor(
    private val repository: CardBenefitsRepository,
) : UseCase<CardBenefitsParams, List<CardBenefitsModel>>() {
    override fun buildUseCase(): AsyncResult<List<CardBenefitsModel>> {
        return repository.getCardBenefits(params().request()).map { benefits: List<CardBenefitDto> ->
            benefits.map { CardBenefitMapper.toModel(it) }
        }
    }
}
