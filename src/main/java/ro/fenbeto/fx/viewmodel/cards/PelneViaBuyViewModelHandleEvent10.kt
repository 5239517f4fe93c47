/*
 * Ignores the loaded response and returns the captured event's isEnabled flag; the event must be a
 * CardsEvents.Input.Toggle, or the cast throws.
 */
package ro.fenbeto.fx.viewmodel.cards

import kotlin.jvm.internal.Lambda
import o.CardsBuyResponse
import o.CardsEvents
import shared.Loadable

internal class PelneViaBuyViewModelHandleEvent10(private val event: CardsEvents.Input) : Lambda<Boolean>(1), Function1<Loadable<CardsBuyResponse>, Boolean> {
  override fun invoke(result: Loadable<CardsBuyResponse>): Boolean = (event as CardsEvents.Input.Toggle).isEnabled()
}
