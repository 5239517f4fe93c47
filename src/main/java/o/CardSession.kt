package o

import core.FeatureModule
import com.insidesecure.hce.MatrixHCECard
import java.util.ArrayList
import java.util.NoSuchElementException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Builds the [SessionState] from the loaded cards and the session settings.
 *
 * @param session the source of card and document updates
 * @param generator the loader that starts loading the cards
 * @param digest the settings that decide whether the session is ready
 */
class CardSession @InjectConstructor constructor(
    private val session: CardSessionRepository,
    private val generator: CardLoader,
    private val digest: SessionSettings,
) : StateSource<SessionState>() {

    /**
     * Active cards, as last received from [session]
     */
    private var cards: List<MatrixHCECard> = ArrayList()

    override fun states(): Flow<Outcome<SessionState>> {
        return flowOfCards()
    }

    override fun initialState(): SessionState {
        return SessionState(SessionFeatures.defaults(), "")
    }

    override fun prepareState(state: SessionState): SessionState {
        return state
    }

    /**
     * Loads the cards and then follows the card updates.
     *
     * @return the flow of session states
     */
    private fun flowOfCards(): Flow<Outcome<SessionState>> {
        return generator.loadCards().transformEachLatest {
            emitAll(cardsFlow())
        }
    }

    /**
     * Keeps [cards] up to date with the session and follows the document updates.
     *
     * @return the flow of session states
     */
    private fun cardsFlow(): Flow<Outcome<SessionState>> {
        return session.cardUpdates()
            .map { result -> result.data }
            .transformEachLatest { activeCards ->
                cards = activeCards.orEmpty()
                emitAll(flowOfPoa())
            }
    }

    /**
     * Emits a fresh session state for every document update.
     *
     * @return the flow of session states
     */
    private fun flowOfPoa(): Flow<Outcome<SessionState>> {
        return session.documentUpdates()
            .map { result -> result.data }
            .transformEachLatest { emit(factoryReady()) }
            .transformEachLatest { emitAll(currentStateFlow()) }
    }

    private fun currentStateFlow(): Flow<Outcome<SessionState>> {
        val features = invokeFeatures()
        return singleValueFlow(successOutcome(SessionState(features, "")))
    }

    /**
     * Session features configurator
     *
     * @return the features for the current state of the session
     */
    private fun invokeFeatures(): SessionFeatures {
        val sources = mutableListOf<FeatureModule>(DefaultFeatureModule())
        readFlag(false)
        val ready = factoryReady()
        return SessionFeatures(sources, false, ready, true)
    }

    // Prepares the card list unless asked to skip it; always answers false.
    private fun readFlag(skipPreparation: Boolean): Boolean {
        if (!skipPreparation && !cards.areCardsPrepared()) {
            cards.prepareCards()
        }
        return false
    }

    // Ready when the settings and the cards allow it, or always when the country is Italy.
    private fun factoryReady(): Boolean {
        return (digest.isEnabled() && cards.hasReadyCard() && digest.isSupported()) || isCountryItaly()
    }

    private fun isCountryItaly(): Boolean {
        if (RegionConfig.regionCode().isNotEmpty()) {
            val code = digest.countryCode()
            // An unknown country code counts as Romania.
            val country = try {
                SupportedCountry.values().first { it.name == code }
            } catch (e: NoSuchElementException) {
                SupportedCountry.RO
            }
            return country == SupportedCountry.IT
        }
        return false
    }
}
