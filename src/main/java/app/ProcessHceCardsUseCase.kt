/*
 * Picks the HCE cards that the current settings allow and runs each one through the card service,
 * merging every step into a shared ProvisioningState held by a StateReducer. Each step appends a
 * CardOutcome keyed by the card's id, records the card total and increments the processed count. A
 * failed card is swapped for a computed fallback result, so it does not end the merged stream.
 * When at least one card qualified, the flow clears the sync-pending setting and emits true; with
 * no eligible cards it emits false and leaves the setting alone.
 */
package app

class ProcessHceCardsUseCase @InjectConstructor constructor(
    private val moduleInfoCreator: HceCardService,
    private val cardSource: HceCardSource,
    private val filter: HceSettings
) : StreamUseCase<Boolean>() {

    override fun cardsFlow(): ResultStream<Boolean> = ResultStream.fromCallable {
        eligibleCards()
    }.switchMap { cards ->
        if (cards.isNotEmpty()) {
            val poaTargetViewModel = StateReducer(ProvisioningState::class.java.newInstance(), false)
            cards.forEach { card ->
                val cardId = dispatchCardCall(arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String
                poaTargetViewModel.merge(
                    moduleInfoCreator.processCard(cardId)
                        .switchError { ResultStreams.streamOf(CardResult(""), ResultOrigin.COMPUTED) }
                ) { state, step ->
                    state.outcomes().add(
                        CardOutcome(
                            dispatchCardCall(arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                            step.message() ?: ""
                        )
                    )
                    // The total is rewritten on every step; with three cards the processed count
                    // goes 1, 2, 3 against a total of 3.
                    state.setTotal(cards.size)
                    state.setProcessedCount(state.processedCount() + 1)
                }
            }
            // Only this branch clears the sync-pending flag.
            poaTargetViewModel.merge(ResultStream.fromCallable { true }) { _, _ -> }.map {
                filter.setSyncPending(false)
                true
            }
        } else {
            ResultStream.fromCallable { false }
        }
    }

    // Keeps only the cards whose product codes are enabled by the current settings
    private fun eligibleCards(): List<com.insidesecure.hce.MatrixHCECard> = cardSource.cards().filter { card ->
        if (filter.isRestrictedMode()) {
            // Restricted mode ignores both toggles: a card passes if it is always eligible or has
            // a secondary code.
            card.isAlwaysEligible() || HceProductCodes.secondaryCodes().contains(card.productInfo().productCode)
        } else {
            if (filter.isPrimaryEnabled() && filter.isSecondaryEnabled()) {
                HceProductCodes.primaryCodes().contains(card.productInfo().productCode) ||
                        HceProductCodes.secondaryCodes().contains(card.productInfo().productCode)
            } else if (filter.isPrimaryEnabled()) {
                HceProductCodes.primaryCodes().contains(card.productInfo().productCode)
            } else {
                // With both toggles off, every card is dropped and the flow emits false.
                if (filter.isSecondaryEnabled()) {
                    HceProductCodes.secondaryCodes().contains(card.productInfo().productCode)
                } else false
            }
        }
    }
}
