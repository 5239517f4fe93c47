/*
 * Acts as the body of a two-parameter suspend lambda that sets the confirmed observable to true.
 * invoke(p1, p2) casts its arguments to a scope and a continuation. create makes a fresh instance
 * bound to the same confirmed reference, and invokeSuspend runs that instance's body once with no
 * suspension point. The companion counters are shared by every instance.
 */
package o

import app.ObservableValue

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class WithdrawReadCoroutine(private val confirmed: Ref.ObjectRef<ObservableValue<Boolean>>, continuation: Continuation<in WithdrawReadCoroutine>?) : SuspendBlock(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private companion object {
        private var guardCounter = 0
        private var guardToggle = 1
    }

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val entry = guardCounter + 49
        guardToggle = entry % 128
        CoroutineMarkers.suspended()
        val currentLabel = label
        // A failed result is rethrown here, so the flag is only set when the coroutine resumes
        // successfully.
        result.getOrThrow()
        // Ref.element is read at run time, so the update reaches whichever observable the Ref
        // holds at that moment.
        confirmed.element.update(BooleanBoxes.box(true))
        val exit = guardCounter + 83
        guardToggle = exit % 128
        if (exit % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return Unit
    }

    fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val entry = guardToggle + 115
        guardCounter = entry % 128
        // A new instance is created with the given continuation and its body is run directly with
        // a successful Unit result. The value it returns is passed back to the caller.
        val result = (create(coroutineScope, continuation) as WithdrawReadCoroutine).invokeSuspend(Result.success(Unit))
        val exit = guardToggle + 101
        guardCounter = exit % 128
        if (exit % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val current = guardCounter
        val entry = current + 3
        guardToggle = entry % 128
        val result = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val exit = guardCounter + 107
        guardToggle = exit % 128
        return result
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // The scope argument is ignored. Only the confirmed reference and the continuation carry
        // over to the new instance.
        val created = WithdrawReadCoroutine(confirmed, continuation as Continuation<in WithdrawReadCoroutine>) as Continuation<Unit>
        val step = guardCounter + 9
        guardToggle = step % 128
        return created
    }
}
