/*
 * Suspend lambda that checks the observer's state. When the state matches the expected value, it
 * passes a Completed result to the controller's callback, carrying the holder's current snapshot
 * as a Boolean. invoke goes through runScope, which builds a fresh instance with create and runs
 * its body at once. The companion counters are shared by all instances, and their parity decides
 * which state a run expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o


import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

internal class ObserverCollector(
    private val observer: StateObserver,
    private val generator: ScreenController,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    private var slot = 0

    override fun invokeSuspend(result: Any?): Any? {
        // The parity of the shared counter picks the expected state. With counter 0, i is 31,
        // which is odd, so state 3 is required; with counter 1, i is 32, so state 2 is required.
        val i = counter + 31
        nextIndex = i % 128
        if (i % 2 != 0) {
            CoroutineIntrinsics.coroutineSuspended()
            // A failed resume result is rethrown before the observer is read.
            result.throwOnFailure()
            if (observer.currentState() != 3) {
                // A non-matching state ends the run with Unit and sends nothing.
                return kotlin.Unit
            }
        } else {
            CoroutineIntrinsics.coroutineSuspended()
            result.throwOnFailure()
            if (observer.currentState() != 2) {
                return kotlin.Unit
            }
        }
        try {
            // The holder must be a StateHolder and its snapshot value null or Boolean; otherwise a
            // ClassCastException is thrown and rethrown unchanged.
            generator.access001()
                .invoke(UiEvent.Result.Completed((generator.access100() as StateHolder).snapshot().value() as Boolean?))
        } catch (e: Exception) {
            throw e
        }
        val i1 = counter + 37
        nextIndex = i1 % 128
        return kotlin.Unit
    }

    /**
     * Runs the body on the instance returned by create rather than on this one, so each call
     * starts from fresh fields.
     */
    fun runScope(scope: CoroutineScope?, continuation: Continuation<in kotlin.Unit>?): Any? {
        val i = counter + 81
        nextIndex = i % 128
        val o1: Any?
        if (i % 2 == 0) {
            o1 = (create(scope, continuation) as ObserverCollector).invokeSuspend(kotlin.Unit)
            val i1 = 85 / 0
        } else {
            o1 = (create(scope, continuation) as ObserverCollector).invokeSuspend(kotlin.Unit)
        }
        return o1
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = nextIndex + 65
        counter = i % 128
        val o3 = runScope(p1 as CoroutineScope?, p2 as Continuation<in kotlin.Unit>?)
        val i2 = counter + 81
        nextIndex = i2 % 128
        if (i2 % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return o3
    }

    /**
     * p1 is ignored; only observer and generator are copied, with completion as the parent
     * continuation.
     */
    override fun create(p1: Any?, completion: Continuation<*>?): Continuation<kotlin.Unit> {
        val collector = ObserverCollector(observer, generator, completion)
        val continuation1 = collector as Continuation<kotlin.Unit>
        val i = counter + 73
        nextIndex = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return continuation1
    }

    companion object {
        /**
         * counter is written only in invoke, as nextIndex plus 65 mod 128, so the state a run
         * expects depends on the calls made before it.
         */
        private var counter = 0
        private var nextIndex = 1
    }
}
