/*
 * Returns a copy of the session state with connect replaced by the supplied wrapped Boolean.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState

internal object CardDetailsHandleEvent3 :
  (CardSessionState, AvailableValue<Boolean>) -> CardSessionState {
  override fun invoke(
    state: CardSessionState,
    value: AvailableValue<Boolean>,
  ): CardSessionState = state.copy(connect = value)
}
