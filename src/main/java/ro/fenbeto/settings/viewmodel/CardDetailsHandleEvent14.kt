/*
 * Copies the session state with tlv set to the supplied wrapped string; every other field carries
 * over.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState

internal object CardDetailsHandleEvent14 :
  (CardSessionState, AvailableValue<String>) -> CardSessionState {
  override fun invoke(
    state: CardSessionState,
    value: AvailableValue<String>,
  ): CardSessionState = state.copy(tlv = value)
}
