/*
 * Sets the hub state's signing entry to a new DataState(true) and keeps every other field.
 */
package ro.fenbeto.viewmodel

import domain.DataState
import domain.HubState

internal object BtHubViewModelHandleEvent47 : (HubState) -> HubState {
  public override fun invoke(it: HubState): HubState = it.copy(signing = DataState(true))
}
