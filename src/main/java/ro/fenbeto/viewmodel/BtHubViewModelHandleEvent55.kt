/*
 * Returns the fixed Invocation.Value result and takes no input.
 */
package ro.fenbeto.viewmodel

import domain.BtHubEvents

internal object BtHubViewModelHandleEvent55 : () -> BtHubEvents.Event.Result {
  public override fun invoke(): BtHubEvents.Event.Result = BtHubEvents.Event.Result.Invocation.Value
}
