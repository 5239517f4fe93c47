/*
 * Runs WriteTask.write once as a coroutine step. invoke casts its arguments and hands them to
 * write, which builds a fresh instance through create and runs its first invokeSuspend step at
 * once. label records whether write has been started, so a resume only collects the outcome. The
 * companion builds the message for an unexpected label from helpers that are looked up by
 * reflection and cached in ReflectionCache.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class SuspendWriteBlock internal constructor(
    internal val action: WriteTask,
    continuation: Continuation<Any?>?
) : BuyerDetailsReady(2, continuation), Function2<Any?, Any?, Any?> {
    // Coroutine state: 0 = not started, 1 = resumed after write()
    internal var label = 0

    /**
     * With label 0 it rethrows any failure passed in, sets label to 1 and starts task::write with
     * this object as its continuation; with label 1 it only rethrows a failure from the resumed
     * write. Any other label raises IllegalStateException with a decoded message. Both completed
     * paths return Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = SuspendMarker.suspended()
        val state = label
        if (state != 0) {
            if (state != 1) {
                val out = arrayOfNulls<Any>(1)
                decodeText(47, '\uc2f9', 0, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            val step = flowCounter + 125
            flowParity = step % 128
            result.getOrThrow()
            val next = flowParity + 83
            flowCounter = next % 128
        } else {
            result.getOrThrow()
            val task = action
            // label is set before write starts, so a resume after suspension takes the label-1
            // branch instead of running write a second time.
            label = 1
            // write runs at once on the current thread, and the suspension marker comes back only
            // if it suspends, in which case this object is resumed later.
            if ((task::write).startCoroutineUninterceptedOrReturn(this) === suspended) {
                val step = flowParity + 57
                flowCounter = step % 128
                if (step % 2 != 0) {
                    val size = (null as Array<Any?>?)!!.size
                }
                return suspended
            }
        }
        return Unit
    }

    /**
     * The result is either Unit or the suspension marker. The scope reaches create but is not
     * stored.
     */
    fun write(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val step = flowCounter + 111
        flowParity = step % 128
        val value = (create(scope, continuation) as SuspendWriteBlock).invokeSuspend(Result.success(Unit))
        val next = flowParity + 37
        flowCounter = next % 128
        return value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = flowCounter + 7
        flowParity = step % 128
        if (step % 2 == 0) {
            val value = write(p1 as CoroutineScope, p2 as Continuation<in Unit>)
            val unreachable = 97 / 0
            return value
        }
        return write(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = SuspendWriteBlock(action, completion as Continuation<Any?>)
        val step = flowParity + 43
        flowCounter = step % 128
        return continuation
    }

    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private val nameTableSeed = 210

        // Opaque-predicate counters used by the string decoder
        private var decodeBranchState = 0
        private var decodeBranchSeed = 1

        // Opaque-predicate counters used by the coroutine methods
        private var flowCounter = 0
        private var flowParity = 1

        private var encodedChars = charArrayOf()
        private var decodeKey = -6106459183473868766L

        // Decodes an obfuscated string through reflectively loaded char transforms
        private fun decodeText(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The first pass turns each selected char of encodedChars into a long through
            // scrambleChar and then mixChar with its index, decodeKey and key. The second pass
            // narrows each long to a char, and the string is placed in out[0].
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeBranchSeed + 85
                decodeBranchState = step % 128
                val position = cursor.index
                val encoded = if (step % 2 == 0) {
                    encodedChars[cursor.index + offset]
                } else {
                    encodedChars[cursor.index * offset]
                }
                values[position] = mixChar(scrambleChar(encoded.code), cursor.index.toLong(), decodeKey, key.code)
                advanceCursor(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeBranchSeed + 31
                decodeBranchState = step % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCursor(cursor)
                if (step % 2 != 0) {
                    val size = (null as Array<Any?>?)!!.size
                }
            }
            out[0] = String(chars)
        }

        /**
         * Loads the target class and decoded method name on first use and caches the Method under
         * a fixed key. The catch rethrows the cause of any throwable, or the throwable itself when
         * it has none, so an error inside the invoked method surfaces unwrapped.
         */
        private fun scrambleChar(code: Int): Long {
            try {
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, (-1).toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                return (method as Method).invoke(null, code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same lookup, caching and unwrapping as scrambleChar, for a static method taking three
         * longs and an int.
         */
        private fun mixChar(value: Long, index: Long, decodeKey: Long, key: Int): Long {
            try {
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1618389283, method)
                }
                return (method as Method).invoke(null, value, index, decodeKey, key) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The looked-up method receives the cursor twice and its return value is dropped. The
         * decode loops depend on it to raise cursor.index, since nothing else in them changes it.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, (-1).toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a member name from the byte table
        private fun decodeName(count: Int, seed: Int, start: Short, out: Array<Any?>) {
            var value = 116 - seed * 4
            var index = start + 4
            val table = nameTable
            val length = count * 2 + 1
            val bytes = ByteArray(length)
            if (table == null) {
                value += index
            }
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // bytes become the name one for one.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position = next
                value += table!![index]
            }
        }
    }
}
