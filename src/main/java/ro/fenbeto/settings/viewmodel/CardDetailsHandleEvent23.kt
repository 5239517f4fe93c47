/*
 * Sets enabled's data to true while keeping the rest of that wrapper as it was.
 */
package ro.fenbeto.settings.viewmodel

import o.CardSessionState

internal object CardDetailsHandleEvent23 : (CardSessionState) -> CardSessionState {
  override fun invoke(state: CardSessionState): CardSessionState =
    state.copy(enabled = state.enabled.copy(data = true))
}
