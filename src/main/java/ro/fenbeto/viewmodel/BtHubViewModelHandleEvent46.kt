/*
 * Replaces the hub state's signing entry with a new DataState(false); the event argument is not
 * read.
 */
package ro.fenbeto.viewmodel

import domain.DataState
import domain.HubState

internal object BtHubViewModelHandleEvent46 : (HubState, DataState<String>) -> HubState {
  public override fun invoke(it: HubState, event: DataState<String>): HubState = 
      it.copy(signing = DataState(false))
}
