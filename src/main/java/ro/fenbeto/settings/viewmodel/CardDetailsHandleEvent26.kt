/*
 * Sets tlv to a new empty-string value that is not loading; every other field is copied over
 * unchanged.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState

internal object CardDetailsHandleEvent26 : (CardSessionState) -> CardSessionState {
  override fun invoke(state: CardSessionState): CardSessionState =
    state.copy(tlv = AvailableValue("", isLoading = false))
}
