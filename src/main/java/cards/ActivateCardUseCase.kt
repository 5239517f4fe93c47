/*
 * Observes a card through the repository and, on each emission, fetches a card object via
 * CardStore.dispatch and marks it ACTIVE when one is returned.
 */
package cards

import com.insidesecure.hce.MatrixHCECard
import java.math.BigDecimal

class ActivateCardUseCase @Injected constructor(
    private val repository: CardRepository,
    private val cardStore: CardStore,
) : UseCase<CardIdParams, CardBalance>() {

    override fun build(): DataStream<CardBalance> {
        return repository.observeCard(params().cardId()).map { _ ->
            val card = CardStore.dispatch(
                arrayOf<Any?>(cardStore, params().cardId()),
                -476370552,
                476370555,
                System.identityHashCode(cardStore),
            ) as MatrixHCECard?
            if (card != null) {
                CardStatusUpdater.setStatus(card, CardStatus.ACTIVE)
            }
            // Every emission maps to this same ACTIVE balance with zero amounts in ONE_RON,
            // whatever was observed or found.
            CardBalance(CardStatus.ACTIVE, BigDecimal.ZERO, CurrencyCode.ONE_RON, BigDecimal.ZERO)
        }
    }
}
