/*
 * Loads a card from CardRepository, then its details from ProductRepository, copies the response's
 * overdraft and status onto the loaded card and returns it with the feature flag. The card field
 * carries the loaded card from the switchMap step to the map step and the error handler, so both
 * updates touch the same object.
 */
package domain

import com.insidesecure.hce.MatrixHCECard
import java.util.NoSuchElementException
import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel

class GetCardDetailsUseCase @InjectConstructor constructor(
    private val creator: ProductRepository,
    private val mappings: CardRepository,
    private val config: FeatureConfig
) : BaseUseCase<CardDetailsParams, CardDetailsResult>() {
    private var card: MatrixHCECard? = null

    override fun build(): AsyncResult<CardDetailsResult> {
        // card is not reset here, so if getCard fails the error result carries whatever the field
        // held before.
        return this.mappings.getCard(params().cardId()).switchMap { loadedCard ->
            this.card = loadedCard
            return@switchMap this.creator.getCardDetails(params().cardId())
        }.map { response ->
            this.card?.let { current ->
                val overdraft = response.overdraft()
                val model: OverdraftModel? = if (overdraft == null) null else OverdraftMapper.toModel(overdraft)
                CardUpdates.setOverdraft(current, model)
            }
            this.card?.let { current ->
                val statusName = response.status()?.code() ?: ""
                // Status names that match no known value fall back to CLOSE
                val status = try {
                    // Names must match exactly; a null status or code becomes the empty string,
                    // which matches no constant and falls back.
                    CardStatus.values().first { it.name == statusName }
                } catch (e: NoSuchElementException) {
                    CardStatus.CLOSE
                }
                CardUpdates.setStatus(current, status)
            }
            CardDetailsResult(this.card, this.config.isFeatureEnabled())
        }.switchError {
            // On failure, still deliver whatever card was loaded so far
            AsyncResults.of(
                CardDetailsResult(
                    this.card,
                    this.config.isFeatureEnabled()
                ), ResultSource.COMPUTED
            )
        }
    }
}
