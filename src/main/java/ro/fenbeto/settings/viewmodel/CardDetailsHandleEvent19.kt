/*
 * Keeps panAvailable's loading flag and selection but swaps only its data for
 * PanAndCvvModel.empty().
 */
package ro.fenbeto.settings.viewmodel

import o.CardSessionState
import ro.fenbeto.commons.model.PanAndCvvModel

internal object CardDetailsHandleEvent19 : (CardSessionState) -> CardSessionState {
  override fun invoke(state: CardSessionState): CardSessionState =
    state.copy(panAvailable = state.panAvailable.copy(data = PanAndCvvModel.empty()))
}
