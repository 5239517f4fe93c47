/*
 * Fetches and updates card data over the network as resource flows, and its companion stores a
 * received card list locally. saveCards first merges each received card into the matching card
 * from the HCE configuration. It then records the default card id. Last, it replaces each card's
 * rows in five database tables, deleting them all before inserting.
 */
package o

import common.CardSummary

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.pay.R

public class CardRepository : DomainBase(), CardDataSource {

    /**
     * The network call is handed to ResourceFlow.fromCall as a lambda, with l wrapped in
     * IntValueRequest.
     */
    override fun updateCard(osPublicKey: String, l: Int): Flow<Resource<Unit>> =
        ResourceFlow.fromCall(
            { networkBinding.sendCardUpdate(osPublicKey, IntValueRequest(l)) }
        )

    override fun getCardSummary(): Flow<Resource<CardSummary>> =
        ResourceFlow.fromCall(
            { networkBinding.fetchCardSummary() }
        )

    public companion object {

        // args[0] is the repository, args[1] the received list of cards
        @JvmStatic
        private fun saveCards(args: Array<Any?>): Any? {
            val repository = args[0] as CardRepository
            val cards = args[1] as List<CardDto>
            val configurationFile = HceManager.instance.getMatrixHce(R.raw.hce_config)
            // A missing configuration yields an empty list, so no received card finds a match and
            // no card data is applied.
            val hceCards = HceCardUtils.filterCards(configurationFile?.getCards(null) ?: emptyList(), null)
            for (card in cards) {
                // HCE card whose id matches the received card
                val selectedCard = hceCards.firstOrNull {
                    (HceCardUtils.dispatch(arrayOf<Any?>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?) == card.cardId()
                }
                if (selectedCard != null) {
                    HceCardUtils.applyCardData(selectedCard, card, repository.appSettings.cardConfiguration())
                }
            }
            logEvent(Unit)
            var ampMaxLevel = ""
            // Find the default card
            for (card in cards) {
                // If several cards are default, the last one wins. If none is, the empty string is
                // saved as the default id.
                if (card.isDefault()) {
                    ampMaxLevel = card.cardId()
                }
            }
            repository.defaultCardStore().saveDefaultCardId(ampMaxLevel)
            // Remove the stored data of each card
            for (card in cards) {
                repository.cardDatabase().entryQueries().deleteForCard(card.cardId())
                repository.cardDatabase().extraEntryQueries().deleteForCard(card.cardId())
                repository.cardDatabase().optionQueries().deleteForCard(card.cardId())
                repository.cardDatabase().featureQueries().deleteForCard(card.cardId())
                repository.cardDatabase().linkQueries().deleteForCard(card.cardId())
            }

            // Each row is tagged with its card id, and a null child list adds nothing. For
            // example, two cards with 3 entries and null give 3 rows.
            repository.cardDatabase().entryQueries().insertAll(
                cards.flatMap { card -> card.entries()?.map { d -> CardDetailsQueries.toEntity(d, card.cardId()) } ?: emptyList() }
            )
            repository.cardDatabase().extraEntryQueries().insertAll(
                cards.flatMap { card -> card.extraEntries()?.map { d -> ressourceQueries.toEntity(d, card.cardId()) } ?: emptyList() }
            )
            repository.cardDatabase().optionQueries().insertAll(
                cards.flatMap { card -> card.options()?.map { d -> LocalConfigurationQueries.toEntity(d, card.cardId()) } ?: emptyList() }
            )
            repository.cardDatabase().featureQueries().insertAll(
                cards.flatMap { card -> card.features()?.map { d -> CardFeatureMapper.toEntity(d, card.cardId()) } ?: emptyList() }
            )
            repository.cardDatabase().linkQueries().insertAll(
                cards.flatMap { card -> card.links()?.map { d -> CardLinkMapper.toEntity(d, card.cardId()) } ?: emptyList() }
            )

            return null
        }
    }
}
