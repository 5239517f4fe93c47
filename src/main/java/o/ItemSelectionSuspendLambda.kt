/*
 * Coroutine body that first sends the current selection to the action handler and reports false to
 * onEvent. When items exist and the carousel check on the auto-scroll state returns true, it also
 * requests progress for the item at the visible index. invoke creates a fresh instance per call
 * through create and runs its body at once with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import shared.ValueState

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import o.AccountContract.Action

internal class ItemSelectionSuspendLambda(
    internal val onAction: (Action) -> Unit,
    internal val selectedIndicesState: SelectionState,
    internal val onEvent: (Boolean) -> Unit,
    internal val items: ItemsState<List<Item>>,
    internal val visibleIndex: ValueState<Int>,
    internal val shouldAutoScroll: ValueState<Boolean>,
    continuation: Continuation<Any?>?
) : BaseSuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    internal var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ItemSelectionSuspendLambda(onAction, selectedIndicesState, onEvent, items, visibleIndex, shouldAutoScroll, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as ItemSelectionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        CoroutineIntrinsics.coroutineSuspended()
        // A failure result is rethrown before any callback runs.
        result.throwOnFailure()
        onAction.invoke(Action.SetItems(selectedIndicesState.selection()))
        onEvent.invoke(BooleanBoxing.box(false))
        // This emptiness check keeps the indexing below from running on an empty list. A non-empty
        // list still needs visibleIndex to be in range.
        if (!items.current().isEmpty()) {
            // Indirect call into AccountCarousel with the auto-scroll state; its result is read as a Boolean
            if (AccountCarousel.dispatch(arrayOf<Any?>(shouldAutoScroll), -325501077, 325501077, System.currentTimeMillis().toInt()) as Boolean) {
                onAction.invoke(Action.SetProgress(items.current()[visibleIndex.current()].id()))
            }
        }
        return Unit
    }
}
