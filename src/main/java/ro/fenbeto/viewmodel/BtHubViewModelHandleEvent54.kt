/*
 * Returns the fixed Content.Remote result and takes no input.
 */
package ro.fenbeto.viewmodel

import domain.BtHubEvents

internal object BtHubViewModelHandleEvent54 : () -> BtHubEvents.Event.Result {
  public override fun invoke(): BtHubEvents.Event.Result = BtHubEvents.Event.Result.Content.Remote
}
