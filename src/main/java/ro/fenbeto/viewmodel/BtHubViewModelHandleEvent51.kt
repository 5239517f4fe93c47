/*
 * Settles the hub state after a signing attempt; when the button switches to overdraft, it keeps
 * its title and click handler.
 */
package ro.fenbeto.viewmodel

import domain.ActionButton
import domain.DataState
import domain.HubState
import domain.NextButtonText
import ro.fenbeto.repository.error.api.AnafAlreadySignedException

internal object BtHubViewModelHandleEvent51 : (HubState, DataState<String>) -> HubState {
  public override fun invoke(it: HubState, event: DataState<String>): HubState {
    // Only this exception type takes the overdraft branch; a null error, any other failure and
    // success all get the plain signing reset.
    val alreadySigned = event.error is AnafAlreadySignedException
    // An already signed document turns the button into the overdraft action
    return if (alreadySigned) it.copy(
        button = it.button.copy(
            value = ActionButton(
                isVisible = true,
                type = NextButtonText.OVERDRAFT,
                title = it.button.value.title,
                onClick = it.button.value.onClick)),
        signing = it.signing.copy(value = false))
    else it.copy(signing = DataState(false))
  }
}
