/*
 * Passes a string data state as soon as it stops loading, error or not.
 */
package ro.fenbeto.viewmodel

import domain.DataState

internal object BtHubViewModelHandleEvent49 : (DataState<String>) -> Boolean {
  public override fun invoke(it: DataState<String>): Boolean = !it.isLoading
}
