/*
 * Ignores the Loadable String it receives and builds a Select from the captured event's value; the
 * event must be a PendingSelect, or the cast throws.
 */
package ro.fenbeto.fx.viewmodel.cards

import kotlin.jvm.internal.Lambda
import o.CardsEvents
import shared.Loadable

internal class PelneViaBuyViewModelHandleEvent20(private val event: CardsEvents.Input) : Lambda<CardsEvents.Input>(1), Function1<Loadable<String>, CardsEvents.Input> {
  override fun invoke(result: Loadable<String>): CardsEvents.Input = CardsEvents.Input.Select((event as CardsEvents.Input.PendingSelect).value())
}
