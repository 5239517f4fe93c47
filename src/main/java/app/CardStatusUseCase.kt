/*
 * Reports whether a card passes checks. buildUseCase looks up the card by the cardId in params()
 * and maps the result through CardCheck, which gives false for a missing card.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import kotlin.jvm.internal.Lambda

public final
class CardStatusUseCase @InjectConstructor constructor(private val cardRepository: CardRepository,) :
 BaseUseCase<CardParams, Boolean>()
 {

    public override fun buildUseCase(): Operation<Boolean> {
        return cardRepository.findCard(params().cardId(),).map(CardCheck,)
    }

    private object CardCheck : Lambda<Boolean>(1,), Function1<MatrixHCECard?, Boolean> {
        override public fun invoke(card: MatrixHCECard?,): Boolean {
            val checked: Boolean = if (card != null) CardChecks.checkCard(card,) else false

            val dispatched: Boolean = if (card != null) {
                // Passes the card in an array with two fixed integers and the current time cut to
                // an Int, then casts the result to Boolean.
                CardChecks.dispatch(arrayOf<Any?>(card,), -943402204, 943402215, System.currentTimeMillis().toInt(),) as Boolean
            } else {
                false
            }
            // Gives true only when both checkCard and dispatch succeed.
            return checked && dispatched
        }
    }
}
