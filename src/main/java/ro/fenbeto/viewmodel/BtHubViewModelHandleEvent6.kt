/*
 * Returns the fixed ViewModels.Remote result and takes no input.
 */
package ro.fenbeto.viewmodel

import domain.BtHubEvents

internal object BtHubViewModelHandleEvent6 : () -> BtHubEvents.Event.Result {
  public override fun invoke(): BtHubEvents.Event.Result =
      BtHubEvents.Event.Result.ViewModels.Remote
}
