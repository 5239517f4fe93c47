/*
 * Runs as a suspend lambda. invoke goes through execute, which builds a fresh instance with create
 * and runs invokeSuspend with a successful Unit result. invokeSuspend first rethrows any failure
 * carried by the incoming result. It then checks the view model's flag and text state; only when
 * both pass does it call permission.request and notify the screen's event handler. There is no
 * suspension point, so it finishes in one call and returns Unit.
 */
package ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block of [LoanEmptyScreen]: when the view model's flag is set and its text
 * is not empty, the text is handed to [Permission] and a request event is sent.
 */
@Suppress("UNCHECKED_CAST")
internal class PermissionRequestLambda internal constructor(
    internal val screen: LoanEmptyScreen,
    internal val permission: Permission,
    continuation: Continuation<*>?
) : BaseSuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return execute(scope, continuation)
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // A new instance is created per execution, so state on this object is never shared between
        // runs; the scope value is ignored by create.
        return (create(scope, continuation) as PermissionRequestLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PermissionRequestLambda(screen, permission, completion) as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows the exception if the result passed in is a failure, before any state
        // is read.
        result.getOrThrow()
        val flagOwner = screen
        val flag = (Dispatcher.dispatch(
            arrayOf<Any>(flagOwner),
            -1157186570, 1157186579, System.identityHashCode(flagOwner)
        ) as ScreenViewModel).flagState().current() as Boolean
        // When the flag is false the block returns Unit without touching the text.
        if (flag) {
            val checkOwner = screen
            val checkViewModel = Dispatcher.dispatch(
                arrayOf<Any>(checkOwner),
                -1157186570, 1157186579, System.identityHashCode(checkOwner)
            ) as ScreenViewModel
            // Emptiness is checked on the state reached through ScreenViewModel.dispatch, read as
            // a CharSequence; text of length zero sends no request and no event.
            val checkedText = (ScreenViewModel.dispatch(
                arrayOf<Any>(checkViewModel),
                1702686588, -1702686588, System.identityHashCode(checkViewModel)
            ) as ValueState).current() as CharSequence
            if (checkedText.length > 0) {
                val requestOwner = screen
                val requestViewModel = Dispatcher.dispatch(
                    arrayOf<Any>(requestOwner),
                    -1157186570, 1157186579, System.identityHashCode(requestOwner)
                ) as ScreenViewModel
                // The view model and text are fetched again here and cast to String; a non-String
                // CharSequence would throw ClassCastException.
                permission.request((ScreenViewModel.dispatch(
                    arrayOf<Any>(requestViewModel),
                    1702686588, -1702686588, System.identityHashCode(requestViewModel)
                ) as ValueState).current() as String)
                // The Requested action is sent only after request returns, so an exception from
                // request means no event is sent.
                screen.eventHandler().invoke(ScreenEvent.Action.Requested())
            }
        }
        return Unit
    }
}
