/*
 * Runs on a no-argument trigger and branches on where the click came from. An Item source emits an
 * ItemSelected event for the item at the visible index; any other source dispatches a Dismiss
 * action.
 */
package o

import shared.ValueState

import kotlin.jvm.internal.Lambda
import o.AccountContract.Action
import o.AccountContract.Screen.Event

internal class ResolveItemLambda(
    internal val source: EnumClickSource,
    internal val onEvent: (Event) -> Unit,
    internal val items: ItemsState<List<Item>>,
    internal val visibleIndex: ValueState<Int>,
    internal val onAction: (Action) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        resolve()
    }

    fun resolve() {
        if (source == EnumClickSource.Item) {
            onEvent.invoke(Event.ItemSelected(items.current()[visibleIndex.current()]))
        } else {
            onAction.invoke(Action.Dismiss)
        }
    }
}
