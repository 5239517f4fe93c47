/*
 * Copies the state with selection set to the value held in the given Loadable String, leaving all
 * other fields unchanged.
 */
package ro.fenbeto.fx.viewmodel.cards

import kotlin.jvm.internal.Lambda
import o.CardsBuyState
import shared.Loadable

internal object PelneViaBuyViewModelHandleEvent21 : Lambda<CardsBuyState>(2), Function2<CardsBuyState, Loadable<String>, CardsBuyState> {
  override fun invoke(state: CardsBuyState, result: Loadable<String>): CardsBuyState = state.copy(selection = result.value())
}
