/*
 * Supplies CardsEvents.Confirm.Initial.Default every time it is invoked with no arguments.
 */
package ro.fenbeto.fx.viewmodel.cards

import kotlin.jvm.internal.Lambda
import o.CardsEvents

internal object PelneViaBuyViewModelHandleEvent1 : Lambda<CardsEvents.Confirm>(0), Function0<CardsEvents.Confirm> {
  override fun invoke(): CardsEvents.Confirm = CardsEvents.Confirm.Initial.Default
}
