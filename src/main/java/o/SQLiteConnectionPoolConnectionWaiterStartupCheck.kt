/*
 * Runs a startup check as a coroutine body that never suspends. When the check on the context is
 * true, it sends a fixed event to the waiter's action handler. create builds a fresh copy bound to
 * a completion, and execute runs that copy's invokeSuspend at once with a success result.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal class SQLiteConnectionPoolConnectionWaiterStartupCheck(
    internal val context: Context,
    internal val waiter: SQLiteConnectionPoolConnectionWaiter,
    continuation: Continuation<in SQLiteConnectionPoolConnectionWaiterStartupCheck>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?),
    (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The incoming result is ignored, and the body runs to completion in one call, returning Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val entry = step + 39
        counter = entry % 128
        val granted = PdfiumCore.RemoteActionCompatParcelizer(context)
        if (entry % 2 != 0) {
            50 / 0
        }
        if (granted) {
            // The waiter is used through its BiometricTokenEncryptionResponse type only to reach
            // actionHandler.
            val response: BiometricTokenEncryptionResponse = waiter
            response.actionHandler().invoke(CMPObjectIdentifiers.ActivityViewModelLazyKt.viewModels.IconCompatParcelizer)
        }
        val unit = Unit
        val exit = counter + 37
        step = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * This bypasses the usual coroutine start: it builds a new instance with create and calls
     * invokeSuspend directly. The caller gets Unit rather than a suspension marker.
     */
    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        step = (counter + 73) % 128
        val outcome = (create(scope, continuation) as SQLiteConnectionPoolConnectionWaiterStartupCheck)
            .invokeSuspend(Result.success(Unit))
        step = (counter + 107) % 128
        return outcome
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        counter = (step + 63) % 128
        val outcome = execute(scope, continuation)
        counter = (step + 81) % 128
        return outcome
    }

    /**
     * Each call makes a new instance sharing the same context and waiter, so repeated launches do
     * not reuse coroutine state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = SQLiteConnectionPoolConnectionWaiterStartupCheck(
            context,
            waiter,
            completion as Continuation<in SQLiteConnectionPoolConnectionWaiterStartupCheck>
        ) as Continuation<Unit>
        val entry = counter + 121
        step = entry % 128
        if (entry % 2 == 0) {
            3 / 0
        }
        return created
    }

    companion object {
        private var counter: Int = 0
        private var step: Int = 1
    }
}
