package o

import core.CardState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Builds the [CardState] from a [CardUpdate] and loads the update that belongs to a card.
 */
class CardStateLoader @InjectConstructor constructor(
    private val cardUpdateRepository: CardUpdateRepository,
    private val cardRepository: CardRepository,
) : StateLoader<CardParams, CardUpdate, CardState>() {

    override fun toState(map: CardUpdate): CardState {
        val liquidationsMap = HashMap<String, CardUpdate.Entry>()
        map.entries().forEach { parcelizer ->
            liquidationsMap[parcelizer.type().name] =
                CardUpdate.Entry(
                    parcelizer.type(),
                    parcelizer.primaryValue(),
                    parcelizer.secondaryValue(),
                    parcelizer.optionalValue(),
                )
        }

        return CardState(liquidationsMap, map.metadata())
    }

    /**
     * Creates an empty state that holds only the default values.
     */
    override fun initialState(): CardState {
        return CardState()
    }

    /**
     * Waits for the first settled card result, then for the first settled update of that card,
     * hands the card's identifier to the update and emits the update result.
     */
    override fun load(poller: CardParams): Flow<Resource<CardUpdate>> = flow {
        val newCardFlow = CardFlow(CardRepository.observeCard(cardRepository, poller.cardId()))
        val milestone = newCardFlow.first()
        val card = milestone.data() ?: return@flow

        val fetcher = CardUpdateFlow(
            cardUpdateRepository.observeUpdates(poller.cardId())
        )
        val metadata = fetcher.first()

        val authInfo = metadata.data()
        authInfo?.setCardIdentifier(CardInfo.of(card).identifier())
        emit(metadata)
    }
}
