/*
 * Emits an ItemSelected event with the entry of selectedIndicesState at the current visible index.
 * That index must be in range, or the lookup throws.
 */
package o

import shared.ValueState

import kotlin.jvm.internal.Lambda
import o.AccountContract.Screen.Event

internal class SelectItemLambda(
    internal val onEvent: (Event) -> Unit,
    internal val selectedIndicesState: ItemsState<List<Item>>,
    internal val visibleIndex: ValueState<Int>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        selectItem()
    }

    fun selectItem() {
        onEvent.invoke(Event.ItemSelected(selectedIndicesState.current()[visibleIndex.current()]))
    }
}
