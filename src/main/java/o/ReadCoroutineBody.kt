/*
 * Runs callback.onSelected once as a resumable coroutine body. invoke and start make a fresh
 * instance bound to the given completion and drive it with a successful Unit result. The instance
 * then moves through cursorA states: state 0 calls onSelected, and state 1 only finishes after a
 * resume. If an instance is entered with any other state, it throws an IllegalStateException whose
 * message the companion's decode rebuilds.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ReadCoroutineBody(
    internal val callback: SelectionCallback,
    continuation: Continuation<*>?
) : SuspendBlock(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // 0 = not started, 1 = resumed after the callback suspended
    private var cursorA = 0

    /**
     * Returns the suspended marker while onSelected is pending and Unit once done, so the caller
     * can tell suspension from completion.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val obj = CoroutineState.suspendedMarker()
        val state = cursorA
        if (state != 0) {
            if (state == 1) {
                // Rethrows any failure that onSelected resumed this body with, so the error
                // reaches the completion instead of being dropped.
                result.getOrThrow()
                return Unit
            }
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1, out)
            throw IllegalStateException((out[0] as String).intern())
        }
        result.getOrThrow()
        // Set before the call so that a later resume enters state 1 and does not call onSelected a
        // second time.
        cursorA = 1
        // For example, if onSelected suspends, the marker goes up the chain and a resume with
        // Result.success then returns Unit from state 1.
        if (callback.onSelected(this) == obj) {
            return obj
        }
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each launch gets its own instance with cursorA at 0, sharing only the callback.
        return ReadCoroutineBody(callback, completion) as Continuation<Unit>
    }

    fun start(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as ReadCoroutineBody).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return start(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }

    companion object {
        /**
         * Mixed with a fixed constant to prepare the buffer, and also passed to every
         * per-character call.
         */
        private var decodeKey = 526896614989077321L

        // Rebuilds an encoded string into out[0], one character per reflective call.
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = DecoderState()
            val buffer = DecoderState.prepare(decodeKey xor -0x3d9cc8e7288da91cL, chars, length)
            // Positions 0 to 3 of the buffer are not output and only feed the mixing at position %
            // 4.
            state.position = 4
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    var charMethod = ReflectCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectCache.methods[-1783642377] = charMethod
                    }
                    // Each character depends on the current character, one of the first four, its
                    // offset from 4 and decodeKey.
                    buffer[index] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                    var advanceMethod = ReflectCache.methods[-551961777]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods[-551961777] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the underlying exception
                    // rather than InvocationTargetException.
                    throw e.cause ?: e
                }
            }
            // The string keeps everything after the first four characters.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
