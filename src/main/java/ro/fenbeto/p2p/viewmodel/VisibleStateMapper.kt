/*
 * Returns a copy of the given UI state with its button resource set to true, whatever it held
 * before.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Resource
import domain.UiState

private object VisibleStateMapper : (UiState) -> UiState {

  override fun invoke(selector: UiState): UiState {
    return selector.copy(button = Resource(data = true))
  }
}
