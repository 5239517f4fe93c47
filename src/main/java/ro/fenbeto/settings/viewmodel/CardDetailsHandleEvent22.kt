/*
 * Sets reading to 0L and tlv to an empty string, each in a freshly built AvailableValue.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState

internal object CardDetailsHandleEvent22 : (CardSessionState) -> CardSessionState {
  override fun invoke(state: CardSessionState): CardSessionState =
    state.copy(
      reading = AvailableValue(0L),
      tlv = AvailableValue(""),
    )
}
