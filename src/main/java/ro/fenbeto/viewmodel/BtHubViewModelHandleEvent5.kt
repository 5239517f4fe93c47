/*
 * Returns the fixed Slot2.Value result and takes no input.
 */
package ro.fenbeto.viewmodel

import domain.BtHubEvents

internal object BtHubViewModelHandleEvent5 : () -> BtHubEvents.Event.Result {
  public override fun invoke(): BtHubEvents.Event.Result = BtHubEvents.Event.Result.Slot2.Value
}
