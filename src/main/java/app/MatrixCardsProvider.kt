/*
 * Looks up one card by the key's card id, then loads the full card list and keeps only the cards
 * that share that card's identifier.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import o.CapturePresenterstartLivenessProcessing2
import o.shouldShowLivenessIntroVideo

class MatrixCardsProvider
    @CapturePresenterstartLivenessProcessing2
    constructor(
        private val mappings: MatrixCardRepository
    ) : KeyedProvider<MatrixCardsRequest, List<MatrixHCECard>>() {
        // If the looked-up card is null, only cards whose cardIdentifier() is also null pass the
        // filter.
        override fun createLiveData(): shouldShowLivenessIntroVideo<List<MatrixHCECard>> =
            mappings.loadCard(
                key().cardId()
            ).switchMap { item ->
                mappings.loadCards()
                    .map { it.filter { card -> card.cardIdentifier() == item?.cardIdentifier() } }
            }
    }
