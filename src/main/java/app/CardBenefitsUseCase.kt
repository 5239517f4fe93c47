/*
 * Fetches card benefits for a card brand from the repository and maps each network response to a
 * settings model; emptyBenefits gives a single blank, false-flagged model rather than an empty
 * list.
 */
package app

import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.settings.model.CardBenefitsModel

class CardBenefitsUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: CardBenefitsRepository,
) : MappedFlowUseCase<CardBrandInput, List<CardBenefitResponse>, List<CardBenefitsModel>>() {
    override fun mapBenefits(networkModels: List<CardBenefitResponse>): List<CardBenefitsModel> {
        return networkModels.map { it.toCardBenefitsModel() }
    }
    override fun emptyBenefits(): List<CardBenefitsModel> = listOf(
        CardBenefitsModel("", "", "", false)
    )
    /**
     * Only the card brand taken from the input is passed to the repository.
     */
    override fun flowFor(cardBrandInput: CardBrandInput) = repository.getCardBenefits(cardBrandInput.cardBrand())
}
