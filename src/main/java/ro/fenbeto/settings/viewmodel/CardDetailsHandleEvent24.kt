/*
 * Resets three fields at once: panAvailable becomes a new non-loading wrapper holding the empty
 * model and DocumentSelection.EMPTY, tlv becomes an empty, non-loading string, and enabled keeps
 * its other fields but its data turns false.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState
import domain.DocumentSelection
import ro.fenbeto.commons.model.PanAndCvvModel

internal object CardDetailsHandleEvent24 : (CardSessionState) -> CardSessionState {
  override fun invoke(state: CardSessionState): CardSessionState =
    state.copy(
      panAvailable = AvailableValue(
        PanAndCvvModel.empty(),
        isLoading = false,
        selection = DocumentSelection.EMPTY,
      ),
      tlv = AvailableValue("", isLoading = false),
      enabled = state.enabled.copy(data = false),
    )
}
