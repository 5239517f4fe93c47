/*
 * Reports a click on the online-with-CVV payment threshold by sending a ThresholdClicked event to
 * the screen's event handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CvvPaymentClickHandler(private  val gen: MireLixScreen) : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            gen.eventHandler().invoke(
               MireLixUi.Event.ThresholdClicked(LimitThreshold.PAYMENT_ONLINE_WITH_CVV)
            )
         }
      }
