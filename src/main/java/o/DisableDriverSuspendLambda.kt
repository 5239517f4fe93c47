// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class DisableDriverSuspendLambda(private val host: ViewModelHost, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * State-machine position: 0 before the first run and 1 after collectFlow has been called; any
     * other value means resume came before invoke.
     */
    var label: Int = 0;

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var coroutine = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.getOrThrow()

                // Set before the call so that, if collectFlow suspends, the later resume enters
                // branch 1 rather than starting the collection again.
                this.label = 1
                // EnabledSuspendLambda with a null completion acts as a template; each call to its
                // invoke creates a new instance through create.
                collectFlow(
                    (ViewModelHost.repository(host)).disableDriverSwitch,
                    EnabledSuspendLambda(host, completion = null),
                    this as Continuation<Any?>
                ).let { 
                    // A COROUTINE_SUSPENDED result is handed up to the caller; any other result
                    // falls through to return Unit at once.
                    if (it == coroutine) return it as Any
                }

            }
            // On resume, rethrows a failure from collectFlow; otherwise the lambda completes with
            // Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (this.create(scope, continuation) as DisableDriverSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override operator fun invoke(c: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return this.execute(c, continuation)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DisableDriverSuspendLambda(host, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
