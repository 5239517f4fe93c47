/*
 * Maps an item list Resource to Empty when its third flag is true, or else to Content holding the
 * item list and a Boolean.
 */
package ro.fenbeto.commons.viewmodel

import domain.CommonViewModelContract.UiState
import domain.Item
import domain.ItemListResult
import domain.Resource

internal object CommonViewModelHandleEvent1 : (Resource<ItemListResult<List<Item>, Boolean, Boolean>>) -> UiState {
    override fun invoke(available: Resource<ItemListResult<List<Item>, Boolean, Boolean>>): UiState =
        if (available.value.third) {
            UiState.Empty
        } else {
            val list = available.value.first
            val result = available.value
            // The Boolean comes from ItemListResult.second, which receives the result and its
            // identity hash code.
            val booleanValue = ItemListResult.second(arrayOf<Any?>(result), -723238842, 723238842, System.identityHashCode(result)) as Boolean
            UiState.Content(list, booleanValue)
        }
}
