/*
 * Looks up a card by the state's key, configures it with the state's availability when one is
 * found, and always yields true.
 */
package app

import com.insidesecure.hce.MatrixHCECard

class CardUpdateUseCase @Injectable constructor(private val cardProvider: CardProvider) :
    UseCase<CardUpdateParams, Boolean>()
{
    override fun build(): Outcome<Boolean> {
        return this.cardProvider.lookup(
            this.state().cardKey()).map { card: MatrixHCECard? ->
            if (card != null) {
                CardConfigurator.configure(card, state().available())
            }
            true
        }
    }
}
