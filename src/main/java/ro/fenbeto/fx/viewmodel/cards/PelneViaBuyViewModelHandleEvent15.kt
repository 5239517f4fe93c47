/*
 * Copies the state with currencies set to the captured event's value; the event must be
 * CardsEvents.Input.Currency, or the cast throws.
 */
package ro.fenbeto.fx.viewmodel.cards

import kotlin.jvm.internal.Lambda
import o.CardsBuyState
import o.CardsEvents

internal class PelneViaBuyViewModelHandleEvent15(private val event: CardsEvents.Input) : Lambda<CardsBuyState>(1), Function1<CardsBuyState, CardsBuyState> {
  override fun invoke(state: CardsBuyState): CardsBuyState = state.copy(currencies = (event as CardsEvents.Input.Currency).value())
}
