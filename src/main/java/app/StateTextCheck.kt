package app

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class StateTextCheck(
    private val owner: StateOwner,
    private val listener: TextResultListener,
    continuation: Continuation<in StateTextCheck>
) : SuspendBlock(2, continuation as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Reads the current state and picks out its string. A null state or any other subtype yields
     * "", which this method treats the same as an empty string.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // The owner's state model is looked up through the dispatcher on every read
        val s = (CallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579,
            System.identityHashCode(owner)) as BaseModel as StateModel).stateHolder().value() as ResultState?

        val text = when (s) {
            is ResultState.Text -> ((CallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579,
                System.identityHashCode(owner)) as BaseModel as StateModel).stateHolder().value() as ResultState.Text)
                .text()
            is ResultState.Label -> ((CallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579,
                System.identityHashCode(owner)) as BaseModel as StateModel).stateHolder().value() as ResultState.Label)
                .label()
            is ResultState.Message -> ((CallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579,
                System.identityHashCode(owner)) as BaseModel as StateModel).stateHolder().value() as ResultState.Message)
                .message()
            is ResultState.Detail -> ((CallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579,
                System.identityHashCode(owner)) as BaseModel as StateModel).stateHolder().value() as ResultState.Detail)
                .detail()
            is ResultState.Note -> ((CallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579,
                System.identityHashCode(owner)) as BaseModel as StateModel).stateHolder().value() as ResultState.Note)
                .note()
            else -> ""
        }

        // Exactly one listener callback runs per invocation, chosen only by whether the extracted
        // text is empty.
        if (text.isEmpty()) {
            listener.onEmptyText()
        } else {
            listener.onText()
        }
        // Nothing here suspends, so the block always completes on its first resume.
        return Unit
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each call builds a fresh instance bound to the given continuation and runs it at once.
        return (create(scope, continuation) as StateTextCheck).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new block shares the same owner and listener.
        return StateTextCheck(owner, listener, completion as Continuation<in StateTextCheck>) as Continuation<Unit>
    }
}
