/*
 * Wraps an optional suspend function as a two-argument coroutine block. invoke goes through
 * createAndResume, which calls create to build a fresh copy holding the same write function and
 * then starts that copy with invokeSuspend. invokeSuspend is a two-label state machine: label 0
 * runs write once and moves to label 1, so a resume after suspension only rethrows a failure or
 * returns Unit. The companion counters cursorA and flagA are shared by every instance and updated
 * on each call. The error message for a bad label is rebuilt at runtime by decryptString, which
 * looks up helper methods by reflection and caches them in ReflectionCache.
 */
package runtime

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import o.CoroutineLambda
import o.CoroutineMarkers

internal class DecryptingSuspendBlock(
    private val write: ((Continuation<Unit>) -> Any?)?,
    completion: Continuation<Any?>?
) : CoroutineLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume label: 0 before write has started and 1 after; any other value reaches the
     * IllegalStateException branch.
     */
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Sentinel compared with write's return value to tell a suspension from a finished call.
        val suspended = CoroutineMarkers.suspended()
        val label = state
        if (label != 0) {
            if (label == 1) {
                cursorA = (flagA + 59) % 128
                // On resume after write suspended, a failed Result is rethrown here; a success
                // falls through to return Unit.
                result.getOrThrow()
            } else {
                throw IllegalStateException(decryptString(47, '\ufd80', 0).intern())
            }
        } else {
            result.getOrThrow()
            val function = write
            if (function == null) {
                flagA = (cursorA + 13) % 128
                // A null write ends the block at once with null rather than Unit.
                return null
            }
            // Set before write runs so that, if it suspends, the later resume lands in the label 1
            // branch instead of running write a second time.
            state = 1
            // The block passes itself as the continuation, so write's eventual resume re-enters
            // invokeSuspend.
            if (function.invoke(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    fun createAndResume(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val step = cursorA + 119
        flagA = step % 128
        // A new instance is started on each call, so this receiver's own state is left untouched;
        // the first step is driven with a successful Unit result.
        val result = (create(scope, continuation) as DecryptingSuspendBlock).invokeSuspend(Result.success(Unit))
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val step = flagA + 87
        cursorA = step % 128
        val result = createAndResume(scope, continuation)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        flagA = (cursorA + 37) % 128
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope value is not stored; only write and the completion carry over to the copy.
        val continuation = DecryptingSuspendBlock(write, completion as Continuation<Any?>)
        val step = cursorA + 123
        flagA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return continuation
    }

    companion object {

        // Counters whose parity guards the exception branches, which never run
        @JvmStatic
        private var cursorA = 0
        @JvmStatic
        private var flagA = 1
        @JvmStatic
        private var seed = -5412200013138523175L

        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val KEY_SEED = 100
        @JvmStatic
        private var cursorB = 1
        @JvmStatic
        private var flagB = 0
        @JvmStatic
        private var chars = charArrayOf()

        // Builds a string from a start value, adding each stored step from encodedBytes
        @JvmStatic
        private fun decodeString(valueKey: Byte, lengthKey: Short, indexKey: Byte): String {
            // Example: lengthKey 0 gives length 1, so the loop stores the start value once and
            // returns without reading encodedBytes.
            var index = 4 - indexKey * 2
            var position = -1
            val length = 1 - lengthKey * 4
            var value = 116 - valueKey * 4
            val source = encodedBytes
            val result = ByteArray(length)
            val last = length - 1
            // With no source array, the start value is shifted by last and the read index moves
            // one further on.
            if (source == null) {
                index++
                value += last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // The hibyte constructor with 0 maps each byte to one char in the range 0 to
                    // 255.
                    return java.lang.String(result, 0).toString()
                }
                val step = source!![index]
                index++
                value += step
            }
        }

        // Decrypts a string from chars through reflectively resolved helpers
        @JvmStatic
        private fun decryptString(length: Int, key: Char, offset: Int): String {
            // The index lives in a holder object so the reflective advance helper can change it.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            flagB = (cursorB + 71) % 128
            // The first pass turns each char of chars, read from offset on, into one Long.
            while (counter.index < length) {
                val position = counter.index
                val encoded = chars[counter.index + offset]
                val mask: Long
                try {
                    // Each helper Method is resolved once and then served from ReflectionCache by
                    // its integer key.
                    var method: Any? = ReflectionCache.cache[-1906896943]
                    if (method == null) {
                        val owner = ReflectionCache.resolve('\u8dcc', 1202, 60) as Class<*>
                        method = owner.getMethod(decodeString(1, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1906896943, method)
                    }
                    mask = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface
                    // the helper's own exception.
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val decoded: Long
                try {
                    var method: Any? = ReflectionCache.cache[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.resolve('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1618389283, method)
                    }
                    // The helper combines the mask, the position, the shared seed and the key into
                    // the decoded value.
                    decoded = (method as Method).invoke(null, mask, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                advance(counter)
            }
            val result = CharArray(values.size)
            counter.index = 0
            // The second pass keeps the low 16 bits of each Long as one char.
            while (counter.index < length) {
                val step = cursorB + 65
                flagB = step % 128
                result[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            return String(result)
        }

        // Moves the counter on through a reflectively resolved helper
        @JvmStatic
        private fun advance(counter: IndexHolder) {
            try {
                var method: Any? = ReflectionCache.cache[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.resolve('\u0000', 456, 37) as Class<*>
                    // The helper receives the same counter as both arguments.
                    method = owner.getMethod(decodeString(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
