/*
 * Returns a copy of the state with notice cleared to null and every other field unchanged.
 */
package ro.fenbeto.fx.viewmodel.cards

import kotlin.jvm.internal.Lambda
import o.CardsBuyState

internal object PelneViaBuyViewModelHandleEvent18 : Lambda<CardsBuyState>(1), Function1<CardsBuyState, CardsBuyState> {
  override fun invoke(state: CardsBuyState): CardsBuyState = state.copy(notice = null)
}
