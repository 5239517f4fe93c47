/*
 * Returns a copy of the state with confirmed set to Loadable(true), keeping every other field.
 */
package ro.fenbeto.fx.viewmodel.cards

import kotlin.jvm.internal.Lambda
import o.CardsBuyState
import shared.Loadable

internal object PelneViaBuyViewModelHandleEvent2 : Lambda<CardsBuyState>(1), Function1<CardsBuyState, CardsBuyState> {
  override fun invoke(state: CardsBuyState): CardsBuyState = state.copy(confirmed = Loadable(true))
}
