/*
 * Returns a copy of the session state with card replaced by the given wrapped MatrixHCECard value;
 * the input state is left unchanged.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState
import com.insidesecure.hce.MatrixHCECard

internal object CardDetailsHandleEvent2 :
  (CardSessionState, AvailableValue<MatrixHCECard>) -> CardSessionState {
  override fun invoke(
    state: CardSessionState,
    value: AvailableValue<MatrixHCECard>,
  ): CardSessionState = state.copy(card = value)
}
