package ro.fenbeto.p2p.viewmodel

import com.insidesecure.hce.MatrixHCECard
import domain.CardAccess
import domain.Resource
import domain.UiState

private class CardSelectionMapper(
  private val card: MatrixHCECard
) : (UiState, Resource<Boolean>) -> UiState {
  override fun invoke(selector: UiState, available: Resource<Boolean>): UiState {
    // The button shows only when it is available and the card allows it
    val visible = available.data && CardAccess.isUsable(card)
    // Other fields of the incoming state carry over; only the button is replaced, holding just the
    // visibility flag.
    return selector.copy(button = Resource(data = visible))
  }
}
