// SuspendLambda and KotlinNothingValueException are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class DisplayDeleteDialogSuspendLambda(private val host: ViewModelHost, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the first run and 1 once collect has been called; resuming in any other state
     * throws.
     */
    var label: Int = 0;

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var coroutine = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.getOrThrow()

                val displayDeleteDialog: SharedFlow<String> = (ViewModelHost.repository(host)).displayDeleteDialog
                // The suspend member is called through its function form so this lambda is passed as the continuation.
                val collect = displayDeleteDialog::collect as (FlowCollector<String>, Continuation<Any?>) -> Any?
                this.label = 1
                // label is already 1 here, so a resume after suspension lands in branch 1 instead
                // of subscribing again; each emitted value goes to DisplayDeleteDialogCollector.
                collect(DisplayDeleteDialogCollector(host),
                    this as Continuation<Any?>).let {
                    // COROUTINE_SUSPENDED goes back to the caller, which resumes this lambda
                    // later.
                    if (it == coroutine) return it as Any
                }

            }
            // On resume, a failure such as cancellation is rethrown here and ends the collection.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Collecting a SharedFlow never completes normally, so the code after collect can only
        // exit with this throw.
        throw KotlinNothingValueException()
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (this.create(scope, continuation) as DisplayDeleteDialogSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override operator fun invoke(c: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return this.execute(c, continuation)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance per invocation; no scope is kept, since the body only uses host.
        return DisplayDeleteDialogSuspendLambda(host, completion as Continuation<Any?>) as Continuation<Unit>;
    }
}
