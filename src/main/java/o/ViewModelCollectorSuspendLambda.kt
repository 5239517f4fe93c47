/*
 * Runs offset.collect as a restartable coroutine body behind a two-argument suspend call that
 * takes a CoroutineScope. invoke builds a fresh instance through create and then starts
 * invokeSuspend. The label field records whether collect has already been started, so a resumption
 * only checks the delivered result. The companion's decodeString builds the message of the error
 * thrown for an unexpected label. It feeds each input character and a shared DecoderState through
 * two reflectively looked-up static methods and XORs the outputs with a key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class ViewModelCollectorSuspendLambda(
    internal val offset: Offset,
    continuation: Continuation<in ViewModelCollectorSuspendLambda>?
) : SuspendLambdaBase(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before collect is called, and 1 while waiting on collect or after resuming from it;
     * invokeSuspend rejects any other value.
     */
    internal var label = 0

    fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // A new instance per call starts with label at 0, so every call begins at the first step
        // rather than reusing this instance's state.
        return (create(scope, continuation) as ViewModelCollectorSuspendLambda).invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    /**
     * The incoming value, the scope, is not kept; only offset carries over to the copy.
     */
    public override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ViewModelCollectorSuspendLambda(offset, continuation as Continuation<in ViewModelCollectorSuspendLambda>)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.suspended()
        val state = label
        if (state == 0) {
            result.throwOnFailure()
            // Set before collect so that a resumption after a suspension lands in the state-1
            // branch instead of calling collect again.
            label = 1
            // If collect returns the suspended marker, the continuation will be resumed later with
            // the outcome, and the marker is passed up unchanged.
            if (offset.collect(this) === suspended) {
                return suspended
            }
        } else if (state != 1) {
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 31847, out)
            throw IllegalStateException((out[0] as String).intern())
        } else {
            // On resumption this rethrows any failure that collect delivered; otherwise the body
            // completes with Unit.
            result.throwOnFailure()
        }
        return Unit
    }

    companion object {
        private var decodeKey = -4991095202173836963L

        // Decodes an obfuscated string constant through reflectively resolved helpers; the result goes to out[0].
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            // One DecoderState holds the seed and the loop index, and it is passed to every helper
            // call.
            val state = DecoderState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // Method lookups are cached under an integer key, so reflection resolves each
                    // helper once and later calls reuse it.
                    var method = ReflectiveLoader.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectiveLoader.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the helper, so its cause is rethrown
                    // and callers see the original error.
                    throw e.cause ?: e
                }
                // Each helper result is masked with decodeKey XORed with a fixed constant.
                values[index] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The second helper receives only the state, and nothing else here changes
                    // state.index, so the loop advances only through this call.
                    var method = ReflectiveLoader.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectiveLoader.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each stored long become the output character.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectiveLoader.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectiveLoader.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
