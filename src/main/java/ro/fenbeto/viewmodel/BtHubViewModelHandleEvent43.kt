/*
 * Accepts a string data state only when it is neither loading nor failed.
 */
package ro.fenbeto.viewmodel

import domain.DataState

internal object BtHubViewModelHandleEvent43 : (DataState<String>) -> Boolean {
  public override fun invoke(it: DataState<String>): Boolean =
      !it.isLoading && !it.hasError
}
