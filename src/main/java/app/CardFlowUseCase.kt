/*
 * Connects the untyped FlowUseCase hooks to card loading. buildFlow observes the repository for
 * the request's value, transform passes a card through unchanged, and the default value is a null
 * card.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow

class CardFlowUseCase @AutoInject constructor(private val generator: CardRepository) : FlowUseCase() {
    /**
     * The provider must be a CardRequest, otherwise the cast throws ClassCastException.
     */
    override fun buildFlow(provider: Any?) = createFlow(provider as CardRequest)

    override fun transform(card: Any?) = mapCard(card as MatrixHCECard?)

    override fun defaultValue(): Any? = emptyCard()

    protected fun createFlow(
        localeProvider: CardRequest
    ): Flow<LoadState<MatrixHCECard>> =
        CardRepository.observe(generator, localeProvider.value())

    protected fun mapCard(card: MatrixHCECard?): MatrixHCECard? = card

    protected fun emptyCard(): MatrixHCECard? = null
}
