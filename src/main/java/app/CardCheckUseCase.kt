/*
 * Decides whether a card request passes a settings-driven check and emits that Boolean as a single
 * result wrapped in a flow. execute returns true at once when the check is disabled, when either
 * dispatch-backed flag on the settings points that way, when there is exactly one settings entry,
 * or when the card is the only active one. Only when all of these let it through does it scan
 * every registered card.
 */
package app

import kotlinx.coroutines.flow.Flow

class CardCheckUseCase @Injected constructor(private val docSide: CardSettings) : UseCase<CardRequest, Boolean>() {

    override fun initialValue(): Boolean {
        return false
    }

    override fun transform(value: Boolean): Boolean {
        return value
    }

    /**
     * Every path that skips matchesAllCards yields true, so a false result only comes from a
     * registered card that is neither skipped nor carries the request's card id.
     */
    override fun execute(value: CardRequest): Flow<Outcome<Boolean>> {
        val isOk: Boolean

        if (!this.docSide.isCheckDisabled()) {
            val settings = this.docSide
            if (CardSettings.dispatch(arrayOf<Any?>(settings), 65108861, -65108861, System.identityHashCode(settings)) as Boolean
                && this.docSide.entries().size != 1
                && !isSingleActiveCard(value.card())
            ) {
                val settings1 = this.docSide
                if (!(CardSettings.dispatch(arrayOf<Any?>(settings1), 24675530, -24675525, System.identityHashCode(settings1)) as Boolean)) {
                    isOk = matchesAllCards(value.card())
                } else {
                    isOk = true
                }
            } else {
                isOk = true
            }
        } else {
            isOk = true
        }

        return Flows.of(ResultState.create(isOk, null, null, null, null, 15))
    }

    /**
     * All three must hold: the card is active, the dispatch flag on the card is false, and the
     * current registry holds exactly one card; an empty registry therefore gives false.
     */
    private fun isSingleActiveCard(input: CardInfo): Boolean {
        return input.isActive()
                && !(CardInfo.dispatch(arrayOf<Any?>(input), 1689788448, -1689788438, System.identityHashCode(input)) as Boolean)
                && CardSettings.registry.current().cards().size == 1
    }

    // True when every card is skipped or has the same id as the given one.
    private fun matchesAllCards(input: CardInfo): Boolean {
        for (item in CardSettings.registry.current().cards()) {
            if (!(CardUtils.isSkipped(item)
                        || CardUtils.dispatch(arrayOf<Any?>(item), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String? == input.cardId())
            ) {
                return false
            }
        }
        return true
    }

    companion object {
        init {
            // Reads a static field so that CardSettings is initialised first.
            val marker = CardSettings.initMarker
        }
    }
}
