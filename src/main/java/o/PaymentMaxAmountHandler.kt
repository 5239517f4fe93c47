/*
 * Handles the use-maximum checkbox for the payment limit. It writes the new limit into the shared
 * IntRef and sends a PaymentLimitChanged event with the card id and the normalized period.
 */
package o

import core.CardItem

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Clears the payment limit when unchecked, otherwise applies the maximum amount.
internal class PaymentMaxAmountHandler(
    private  val lengthRef: Ref.IntRef,
    private  val gen: MireLixScreen,
    private  val background: CardItem,
    private  val longRef: Ref.LongRef,
    private  val amount: Double
  ) : Lambda<Unit>(1), (Boolean) -> Unit {
        override fun invoke(useMaximum: Boolean) {
            if (!useMaximum) {
               // Zero makes PaymentLimitSection render the section disabled.
               lengthRef.element = 0
               gen.eventHandler().invoke(
                  MireLixUi.Event.PaymentLimitChanged(
                     background.cardId(), 0.0, Timestamps.normalize(longRef.element)
                  )
               )
               return
            } else {
               // The ref holds the truncated value, while the event below carries the full Double:
               // 250.9 is stored as 250 but sent as 250.9.
               lengthRef.element = amount.toInt()
               gen.eventHandler().invoke(
                  MireLixUi.Event.PaymentLimitChanged(
                     background.cardId(),
                     amount.toDouble(),
                     Timestamps.normalize(longRef.element)
                  )
               )
               return
            }
         }
      }
