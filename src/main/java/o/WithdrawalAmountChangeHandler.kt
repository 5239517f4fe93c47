/*
 * Parses typed withdrawal text into the shared limit ref, then sends a WithdrawalLimitChanged
 * event with the card id, that limit and the normalized period.
 */
package o

import shared.AmountParser
import core.CardItem

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class WithdrawalAmountChangeHandler(
    private  val lengthRef: Ref.IntRef,
    private  val gen: MireLixScreen,
    private  val background: CardItem,
    private  val longRef: Ref.LongRef
  ) : Lambda<Unit>(1), (String) -> Unit {
        override fun invoke(text: String) {
            // The ref is updated before the event is built, so the event and any later handler
            // read the new value.
            lengthRef.element = AmountParser.parse(text)
            gen.eventHandler().invoke(
               MireLixUi.Event.WithdrawalLimitChanged(
                  background.cardId(), lengthRef.element.toDouble(), Timestamps.normalize(longRef.element)
               )
            )
         }
      }
