/*
 * Turns the card id from the request parameters into a stream of card updates from the data
 * source, passed through CardStatusFlow, and maps each CardDetails into a CardState. The state
 * pairs the requested card id with a reference read from the attached card.
 */
package o

import common.CardDetails

import core.CardState
import domain.ConstructorInject
import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow

class CardPaymentFlow @ConstructorInject constructor(
    private val source: CardDataSource,
    internal val dstuProvider: UsageCounter,
    internal val digest: UsagePolicy
) : BaseFlowUseCase<CardParams, CardDetails, CardState>() {

    var card: MatrixHCECard? = null

    override fun toState(source: CardDetails): CardState {
        val token = params().cardId()
        val inventory = this.card?.let { CardChecks.profileOf(it) }
        // When no card is attached, the reference is an empty string.
        val inventoryJson = inventory?.reference() ?: ""
        return CardStateFactory.create(source, token, inventoryJson)
    }

    override fun observe(source: CardParams): Flow<Resource<CardDetails>> {
        return CardStatusFlow(this.source.cardUpdates(source.cardId()), this)
    }

    /**
     * Before any details arrive, the state is built from a zero byte.
     */
    override fun initialState(): CardState = CardState(0.toByte())

    // Lets the status collector read the current request parameters.
    internal fun currentParams(): CardParams = params()
}
