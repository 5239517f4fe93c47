/*
 * Copies the state with quoteId set to the captured event's value; the event must be
 * CardsEvents.Input.Code, or the cast throws.
 */
package ro.fenbeto.fx.viewmodel.cards

import kotlin.jvm.internal.Lambda
import o.CardsBuyState
import o.CardsEvents

internal class PelneViaBuyViewModelHandleEvent16(private val event: CardsEvents.Input) : Lambda<CardsBuyState>(1), Function1<CardsBuyState, CardsBuyState> {
  override fun invoke(state: CardsBuyState): CardsBuyState = state.copy(quoteId = (event as CardsEvents.Input.Code).value())
}
