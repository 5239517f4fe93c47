/*
 * Opens the period picker at the current withdrawal period. The picker is given a selection
 * handler that shares this handler's refs and card.
 */
package o

import core.CardItem

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class WithdrawalPeriodClickHandler(
    private  val gen: MireLixScreen,
    private  val longRef: Ref.LongRef,
    private  val background: CardItem,
    private  val lengthRef: Ref.IntRef
  ) : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            MireLixScreen.showPeriodPicker(
               gen, longRef.element, WithdrawalPeriodSelectedHandler(longRef, gen, background, lengthRef)
            )
         }
      }
