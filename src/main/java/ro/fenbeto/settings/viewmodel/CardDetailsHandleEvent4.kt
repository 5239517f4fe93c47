/*
 * Marks panAvailable as loading: a new wrapper holding the empty model and DocumentSelection.EMPTY
 * with isLoading true, the opposite of the non-loading reset.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import o.CardSessionState
import domain.DocumentSelection
import ro.fenbeto.commons.model.PanAndCvvModel

internal object CardDetailsHandleEvent4 : (CardSessionState) -> CardSessionState {
  override fun invoke(state: CardSessionState): CardSessionState =
    state.copy(
      panAvailable = AvailableValue(
        PanAndCvvModel.empty(),
        isLoading = true,
        selection = DocumentSelection.EMPTY,
      ),
    )
}
