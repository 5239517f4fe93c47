/*
 * Resets tlv to a new empty-string value with isLoading false; all other fields are copied.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState

internal object CardDetailsHandleEvent20 : (CardSessionState) -> CardSessionState {
  override fun invoke(state: CardSessionState): CardSessionState =
    state.copy(tlv = AvailableValue("", isLoading = false))
}
