/*
 * Wraps the string value of a data state in a Wrap2 result; its loading and error flags are not
 * read.
 */
package ro.fenbeto.viewmodel

import domain.BtHubEvents
import domain.DataState

internal object BtHubViewModelHandleEvent50 : (DataState<String>) -> BtHubEvents.Event.Result {
  public override fun invoke(it: DataState<String>): BtHubEvents.Event.Result =
      BtHubEvents.Event.Result.Wrap2(it.value)
}
