/*
 * Builds the card-list screen state by joining a stream of cards with a stream of overview data.
 * Each card emission stores the latest cards in the mutable cards field, then restarts the
 * overview subscription. Each settled overview result is turned into list items, a title and flags
 * derived from those stored cards and from settings. The cards field is shared state: the flags
 * always reflect the cards from the most recent card emission. The reducer passes state through
 * unchanged, so all updates come from the observed flow.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.util.ArrayList
import java.util.NoSuchElementException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class CardListUseCase @InjectConstructor constructor(
    private val overviewRepository: OverviewRepository,
    private val generator: CardRepository,
    private val digest: SettingsProvider,
) : StateUseCase<CardListParams, CardListState>() {
    /**
     * Replaced only when a card emission carries non-null data; a null-data emission keeps the
     * previous list.
     */
    private var cards: MutableList<MatrixHCECard> = mutableListOf()

    override fun initialState(): CardListState {
        // Holds the initial content and an empty title until the first overview result is built.
        return CardListState(CardListContent.initial(), "")
    }

    override fun observe(
        params: CardListParams,
    ): Flow<Resource<CardListState>> {
        return cardsFlow()
    }

    override fun reduce(
        state: CardListState,
    ): CardListState {
        return state
    }

    // Keeps the latest cards and restarts the item flow whenever new cards arrive.
    private fun cardsFlow(): Flow<Resource<CardListState>> {
        return generator.observeCards().transformLatest { resource ->
            val loadedCards = resource.data
            if (loadedCards != null) {
                cards = loadedCards.toMutableList()
            }
            emitAll(itemsFlow())
        }
    }

    private fun itemsFlow(): Flow<Resource<CardListState>> {
        // Loading results are dropped, so a state is built only from settled overview results, and
        // a newer result cancels a build still in progress.
        return overviewRepository.observeOverview()
            .filterNot { it.isLoading() }
            .transformLatest { resource ->
                val items: MutableList<ListItem> = ArrayList()
                val overview = resource.data
                if (overview != null) {
                    // For example, with showSummaryFirst true the list holds the summary items and
                    // then the entries; otherwise the entries come first. Display settings are
                    // read once per entry.
                    if (currentParams().showSummaryFirst) {
                        items.addAll(summaryItems(overview.summary))
                        items.addAll(overview.entries.map { it.toListItem(digest.displaySettings()) })
                    } else {
                        items.addAll(overview.entries.map { it.toListItem(digest.displaySettings()) })
                        items.addAll(summaryItems(overview.summary))
                    }
                }
                // This must be computed before the placeholder is added, because afterwards the
                // list is never empty. It is true both for null overview data and for an overview
                // with no items.
                val missingRequiredFields = items.isEmpty()
                if (items.isEmpty()) {
                    items.add(EmptyListItem())
                }
                val canSelect = prepareCardsIfNeeded(
                    missingFields = missingRequiredFields,
                )
                val hasExpired = isCardFeatureAvailable()
                val content = CardListContent(items, canSelect, hasExpired, missingRequiredFields)
                val title = resource.data?.title ?: ""
                // Emits exactly one state for each overview result.
                emitAll(flowOf(CardListState(content, title).toResource()))
            }
    }

    // Prepares the cards only when the flag is off and they are not ready yet; always reports false.
    private fun prepareCardsIfNeeded(
        missingFields: Boolean,
    ): Boolean {
        // Preparation runs only when the overview produced items.
        if (!missingFields) {
            if (!CardChecks.isReady(cards)) {
                CardChecks.prepare(cards)
            }
        }
        return false
    }

    private fun isCardFeatureAvailable(): Boolean {
        // Check on the cards, selected inside CardChecks by the two constants.
        val cardsChecked = CardChecks.dispatch(
            arrayOf<Any?>(cards),
            1456415541,
            -1456415532,
            System.currentTimeMillis().toInt(),
        ) as Boolean
        // The feature setting is read only when the card check passes; otherwise the result falls
        // back to the country check.
        if (cardsChecked && digest.isFeatureEnabled()) {
            return true
        }
        return isCountryItaly()
    }

    private fun isCountryItaly(): Boolean {
        // Without a current session id, this returns false without reading the country code.
        if (UserSession.currentId().isNotEmpty()) {
            val code = digest.countryCode()
            // Unknown country codes count as RO.
            val country = try {
                // The match is exact and case-sensitive, so a code of "it" falls back to RO and
                // yields false.
                Country.values().first { it.name == code }
            } catch (e: NoSuchElementException) {
                Country.RO
            }
            return country == Country.IT
        }
        return false
    }
}
