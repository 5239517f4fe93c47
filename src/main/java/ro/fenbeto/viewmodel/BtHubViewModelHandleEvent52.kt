/*
 * Returns the fixed Slot3.Icon result and takes no input.
 */
package ro.fenbeto.viewmodel

import domain.BtHubEvents

internal object BtHubViewModelHandleEvent52 : () -> BtHubEvents.Event.Result {
  public override fun invoke(): BtHubEvents.Event.Result = BtHubEvents.Event.Result.Slot3.Icon
}
