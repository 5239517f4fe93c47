/*
 * Resets panAvailable to a new non-loading wrapper holding the empty model and
 * DocumentSelection.EMPTY, while tlv, enabled and every other field stay unchanged.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState
import domain.DocumentSelection
import ro.fenbeto.commons.model.PanAndCvvModel

internal object CardDetailsHandleEvent25 : (CardSessionState) -> CardSessionState {
  override fun invoke(state: CardSessionState): CardSessionState =
    state.copy(
      panAvailable = AvailableValue(
        PanAndCvvModel.empty(),
        isLoading = false,
        selection = DocumentSelection.EMPTY,
      ),
    )
}
