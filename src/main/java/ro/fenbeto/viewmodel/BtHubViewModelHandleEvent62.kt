/*
 * Clears the overlay timer's first flag while copying its second and third values and the timer's
 * other DataState fields.
 */
package ro.fenbeto.viewmodel

import domain.DataState
import domain.HubState
import domain.OverlayTimer

internal object BtHubViewModelHandleEvent62 : (HubState) -> HubState {
  public override fun invoke(it: HubState): HubState {
    return it.copy(
        timer = it.timer.copy(
            value = OverlayTimer(false, it.timer.value.second, it.timer.value.third)))
  }
}
