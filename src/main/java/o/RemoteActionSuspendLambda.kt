/*
 * Wraps a SuspendAction as a two-argument suspend lambda whose body is a state machine keyed on
 * label. A caller passes a scope and a continuation, and execute builds a fresh instance bound to
 * that continuation through create, then runs invokeSuspend with Unit. At label 0 the action is
 * called, and if it reports suspension, the marker is returned so that the coroutine resumes at
 * label 1, which only rethrows a failed result. Any other label throws IllegalStateException with
 * a message built by decode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class RemoteActionSuspendLambda(
    private val callback: SuspendAction,
    continuation: Continuation<Any?>?,
): BaseSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * This is the resume point: 0 before the action runs and 1 after it. It is set before the call
     * so that a resumed invocation skips the call.
     */
    private var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarkers.coroutineSuspended()
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                // If perform returns without suspending, control falls through to return Unit in
                // this same pass.
                if (callback.perform(this as Continuation<Unit>) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // create ignores the scope, so the new instance carries only the callback and the given
        // completion.
        return (create(scope, continuation) as RemoteActionSuspendLambda).invokeSuspend(Unit)
    }

    override operator fun invoke(scope: Any?, continuation: Any?): Any? {
        return execute(scope as CoroutineScope, continuation as Continuation<in Unit>)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RemoteActionSuspendLambda(callback, completion as Continuation<Any?>) as Continuation<Unit>
    }

    companion object {
        private const val DECODE_KEY = 6199566662472798378L

        // Decodes an obfuscated string into out[0]; each character is resolved through reflectively loaded helpers.
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val decoded = DecodeState.prepare(DECODE_KEY xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4
            // The first four characters serve as a key, and each later character is XORed with the
            // key character at its index mod 4. For example, index 6 pairs with index 2, and
            // state.offset then counts from zero past that prefix.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                try {
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    decoded[position] = (charMethod as Method).invoke(null, mixed, state.offset.toLong(), DECODE_KEY) as Char
                    var stepMethod = ReflectionCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // This rethrows the cause of a reflective failure when there is one, otherwise
                    // the failure itself.
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
