/*
 * Handles a selected index by first reporting a Cancellable event with that index to `onSelected`,
 * then resolving the store's coroutine scope through `CallDispatcher` and launching a
 * `StoreSelectionCoroutine` in it that runs `callback`.
 */
package o

import domain.CallDispatcher

/**
 * Arity 1 passed to Lambda matches the single Int parameter of `invoke`.
 */
internal class StoreSelectionLauncher(
    private val onSelected: (SelectionContract.Event) -> Unit,
    private val store: SelectionHost,
    private val callback: SelectionAction
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(index: Int) {
        read(index)
    }

    fun read(index: Int) {
        onSelected(
            SelectionContract.Event.Cancellable(index)
        )

        // The store's coroutine scope is resolved through the call dispatcher.
        val scope = CallDispatcher.dispatch(
            arrayOf<Any?>(store),
            1640351052,
            -1640351047,
            System.identityHashCode(store)
        ) as kotlinx.coroutines.CoroutineScope

        // The coroutine is built with a null completion; at launch, its `create` makes a fresh
        // instance bound to the real continuation.
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            StoreSelectionCoroutine(callback, null) as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
            3
        )
    }
}
