/*
 * Forwards the withdrawal toggle state as a LimitToggled event for the withdrawal amount
 * threshold, without changing any shared ref.
 */
package o

import kotlin.jvm.internal.Lambda

internal class WithdrawalToggleHandler(private  val gen: MireLixScreen) : Lambda<Unit>(1), (Boolean) -> Unit {
        override fun invoke(checked: Boolean) {
            val eventHandler = gen.eventHandler()
            val threshold: LimitThreshold = LimitThreshold.WITHDRAWAL_AMOUNT
            eventHandler.invoke(MireLixUi.Event.LimitToggled(threshold, checked))
         }
      }
