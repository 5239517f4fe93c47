/*
 * Returns the fixed Defaults.Write result and takes no input.
 */
package ro.fenbeto.viewmodel

import domain.BtHubEvents

internal object BtHubViewModelHandleEvent53 : () -> BtHubEvents.Event.Result {
  public override fun invoke(): BtHubEvents.Event.Result = BtHubEvents.Event.Result.Defaults.Write
}
