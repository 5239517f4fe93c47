/*
 * Turns an overlay timer's three flags into a result; the state's loading and error flags are not
 * read.
 */
package ro.fenbeto.viewmodel

import domain.BtHubEvents
import domain.DataState
import domain.OverlayTimer

internal object BtHubViewModelHandleEvent63 :
    (DataState<OverlayTimer<Boolean, Boolean, Boolean>>) -> BtHubEvents.Event.Result {
  public override fun invoke(it: DataState<OverlayTimer<Boolean, Boolean, Boolean>>): BtHubEvents.Event.Result {
    val timer = it.value
    // For example, first true and second false give Ready(third), first and second both true give
    // Slot4.Write, and first false gives Component.Icon.
    return if (timer.first && !timer.second) BtHubEvents.Event.Result.Ready(timer.third)
    else if (timer.first) BtHubEvents.Event.Result.Slot4.Write
    else BtHubEvents.Event.Result.Component.Icon
  }
}
