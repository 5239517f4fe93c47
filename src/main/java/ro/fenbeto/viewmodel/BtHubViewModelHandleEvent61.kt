/*
 * Returns the fixed ContextAvailable.Write result and takes no input.
 */
package ro.fenbeto.viewmodel

import domain.BtHubEvents

internal object BtHubViewModelHandleEvent61 : () -> BtHubEvents.Event.Result {
  public override fun invoke(): BtHubEvents.Event.Result =
      BtHubEvents.Event.Result.ContextAvailable.Write
}
