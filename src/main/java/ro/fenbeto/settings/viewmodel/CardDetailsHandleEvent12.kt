/*
 * Returns a copy of the session state whose panAvailable is the supplied value as given, including
 * its own loading flag and selection.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState
import ro.fenbeto.commons.model.PanAndCvvModel

internal object CardDetailsHandleEvent12 :
  (CardSessionState, AvailableValue<PanAndCvvModel>) -> CardSessionState {
  override fun invoke(
    state: CardSessionState,
    value: AvailableValue<PanAndCvvModel>,
  ): CardSessionState = state.copy(panAvailable = value)
}
