/*
 * Returns a copy of the state whose isLoading wraps PlaceholderData(0); all other fields are kept.
 */
package ro.fenbeto.fx.viewmodel.cards

import kotlin.jvm.internal.Lambda
import o.CardsBuyState
import shared.Loadable
import o.PlaceholderData

internal object PelneViaBuyViewModelHandleEvent14 : Lambda<CardsBuyState>(1), Function1<CardsBuyState, CardsBuyState> {
  override fun invoke(state: CardsBuyState): CardsBuyState = state.copy(isLoading = Loadable(PlaceholderData(0)))
}
