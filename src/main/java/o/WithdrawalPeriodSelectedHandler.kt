/*
 * Stores a picked withdrawal period in the shared ref, then sends a WithdrawalLimitChanged event
 * with the current limit and the new period.
 */
package o

import core.CardItem

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class WithdrawalPeriodSelectedHandler(
    private  val longRef: Ref.LongRef,
    private  val gen: MireLixScreen,
    private  val background: CardItem,
    private  val lengthRef: Ref.IntRef
  ) : Lambda<Unit>(1), (Long) -> Unit {
        override fun invoke(date: Long) {
            // This period is sent as given, while the amount handlers pass theirs through
            // Timestamps.normalize.
            longRef.element = date
            gen.eventHandler().invoke(
               MireLixUi.Event.WithdrawalLimitChanged(
                  background.cardId(), lengthRef.element.toDouble(), longRef.element
               )
            )
         }
      }
