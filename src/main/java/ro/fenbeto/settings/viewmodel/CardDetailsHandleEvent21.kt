/*
 * Replaces panAvailable with a new wrapper around the empty model and sets timeout to zero, both
 * built without explicit loading or selection arguments.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState
import ro.fenbeto.commons.model.PanAndCvvModel

internal object CardDetailsHandleEvent21 : (CardSessionState) -> CardSessionState {
  override fun invoke(state: CardSessionState): CardSessionState =
    state.copy(
      panAvailable = AvailableValue(PanAndCvvModel.empty()),
      timeout = AvailableValue(0L),
    )
}
