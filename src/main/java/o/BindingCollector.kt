/*
 * A two-argument suspend lambda which, once started with a scope and a continuation, runs the held
 * SuspendTask through execute and returns either the suspension marker or Unit. invoke casts its
 * arguments and passes them to start. start builds a fresh instance with create and drives that
 * instance's invokeSuspend with a success result. The state field tracks progress, and any value
 * other than 0 or 1 raises an IllegalStateException whose message is rebuilt by
 * decodeWithReflection. The companion's tables, keys, counters and cached reflective methods are
 * shared by every instance.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BindingCollector(
    private val offset: SuspendTask,
    continuation: Continuation<Any?>?,
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 and is set to 1 just before execute runs, so a resumption after suspending takes
     * the already-started branch in invokeSuspend.
     */
    private var state = 0

    private companion object {
        /**
         * Each table entry and key is xored with this in Long, then truncated to Int and then to
         * Byte or Short before it is used.
         */
        private const val XOR_KEY: Long = 0x264559edf55e2f5e
        /**
         * Only its low bit is read: 55 and 1 gives 1, so byteMethod decodes its name with first 1
         * and second 0.
         */
        private const val NAME_SEED: Int = 55
        private var encodedShorts: ShortArray? = null
        private val encodedBytesSeed: ByteArray = byteArrayOf()
        private var encodedBytes: ByteArray? = byteArrayOf()
        /**
         * These counters begin at 0 or 1, only grow by positive steps and are reduced mod 128, so
         * they stay within 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * Passed as the second argument to the reflective index and append methods; keyA also sets
         * the base offset into encodedShorts.
         */
        private var keyA = 1897884628
        private var keyB = -178376937
        private var keyC = -1769245075

        // Looks up (and caches) the reflective method that maps an int pair to a table index.
        private fun indexMethod(): Method {
            // The cache maps an int key to a Method, so the class load and name decoding run only
            // on the first lookup.
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val first = 0.toByte()
                val second = first
                val name = arrayOfNulls<Any?>(1)
                // decodeString returns its result through the one-slot array rather than a return
                // value.
                decodeString(first.toInt(), second.toShort(), second, name)
                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                ReflectionCache.methods.put(-2013912985, method)
            }
            return method as Method
        }

        /**
         * Looks up and caches a static one-int method, which decodeWithReflection applies to each
         * byte of encodedBytes.
         */
        private fun byteMethod(): Method {
            var method = ReflectionCache.methods.get(26780931)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first = (NAME_SEED and 1).toByte()
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any?>(1)
                decodeString(first.toInt(), second.toShort(), second, name)
                method = type.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methods.put(26780931, method)
            }
            return method as Method
        }

        /**
         * Looks up and caches a static four-argument method taking a state, an int, another int
         * and an object; decodeWithReflection calls it and casts the result to StringBuilder.
         */
        private fun appendMethod(): Method {
            var method = ReflectionCache.methods.get(-225920088)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first = encodedBytesSeed.size.toByte()
                val second = (first - 4).toByte()
                val name = arrayOfNulls<Any?>(1)
                decodeString(first.toInt(), second.toShort(), second, name)
                method = type.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                ReflectionCache.methods.put(-225920088, method)
            }
            return method as Method
        }

        // Rebuilds an obfuscated string from the encoded tables and stores it in out[0].
        private fun decodeWithReflection(salt: Int, mask: Byte, start: Int, shift: Short, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = keyB
            // The reflective index call gives the length directly; a result of -1 means the length
            // must be read from the tables instead.
            var length: Int = try {
                indexMethod().invoke(null, key, seed) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
                // surface the original error.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                val source = encodedBytes
                val copy: ByteArray?
                if (source != null) {
                    val first = counterA + 45
                    counterB = first % 128
                    // The copy only decides the branch at the assignment below: copy != null
                    // exactly when encodedBytes is non-null.
                    copy = ByteArray(source.size)
                    val second = counterB + 101
                    counterA = second % 128
                    for (i in source.indices) {
                        copy[i] = try {
                            byteMethod().invoke(null, source[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    copy = source
                }
                // With byte data, the length is a table byte xored with the key plus keyB xored
                // with the key, truncated to a byte, so it falls in -128..127. Otherwise it comes
                // from encodedShorts at keyA's offset plus start, truncated to a short.
                length = if (copy != null) {
                    val table = encodedBytes!!
                    val indexKey = keyA
                    val index = try {
                        indexMethod().invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table[index].toLong() xor XOR_KEY).toInt().toByte() + (keyB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(keyA.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY).toInt().toShort() +
                        (keyB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length ends decoding early and stores an empty string.
            if (length <= 0) {
                out[0] = builder.toString()
                return
            }
            val step = counterA + 81
            counterB = step % 128
            // The parity of step, driven by counterA, picks between two formulas for the starting
            // table index.
            val base = if (step % 2 == 0) {
                start * length shl 2 shl (keyA.toLong() % 2757709225393008478L).toInt()
            } else {
                start + length - 2 + (keyA.toLong() xor XOR_KEY).toInt()
            }
            // A length read from the tables shifts the start index by one.
            state.index = base + if (fromTable) 1 else 0
            val appendKey = keyC
            val appended = try {
                appendMethod().invoke(null, state, salt, appendKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            val source = encodedBytes
            val copy: ByteArray?
            if (source != null) {
                copy = ByteArray(source.size)
                for (i in source.indices) {
                    val next = counterB + 79
                    counterA = next % 128
                    copy[i] = (source[i].toLong() xor XOR_KEY).toInt().toByte()
                }
            } else {
                copy = source
            }
            // Selects which table the loop reads: bytes when encodedBytes is non-null, shorts
            // otherwise.
            val useBytes = copy != null
            state.position = 1
            // The loop reads tables backwards from state.index. Each char is the entry xored with
            // the key, plus shift, xored with mask, plus the previous char's code, so a wrong
            // first char corrupts every later one.
            while (state.position < length) {
                state.current = if (!useBytes) {
                    ((((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) +
                        state.previous.code).toChar()
                } else {
                    ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) +
                        state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
            out[0] = builder.toString()
        }

        // Builds a reflection member name from the seed table; each byte maps to one char (high byte 0).
        private fun decodeString(seed: Int, lengthKey: Short, offsetKey: Byte, out: Array<Any?>) {
            // The size is 1 - lengthKey*4, so lengthKey must be 0 or negative; for example, -1
            // gives 5 bytes.
            val length = 1 - lengthKey * 4
            var index = 4 - offsetKey * 2
            val source = encodedBytesSeed
            // The first byte is seed*2+102, and each later byte adds the next delta from the seed
            // table, read from index 4 - offsetKey*2 onward.
            var value = seed * 2 + 102
            val decoded = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = index + value
                index++
            }
            while (true) {
                decoded[position] = value.toByte()
                // The loop stops after writing the last position, so a seed table with fewer than
                // length-1 deltas past the start index would throw ArrayIndexOutOfBounds.
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                position++
                value += delta
                index++
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineMarkers.suspended()
        val current = state
        // State 0 is the first entry; 1 means this is a resumption after execute suspended.
        if (current != 0) {
            val step = sequenceA + 23
            sequenceB = step % 128
            if (current != 1) {
                val out = arrayOfNulls<Any?>(1)
                decodeWithReflection(-1674926288, 42.toByte(), 2076097398, 0.toShort(), -74, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            // On resumption this rethrows any failure delivered to the continuation and then
            // returns Unit.
            result.getOrThrow()
        } else {
            // The incoming result is checked before state becomes 1, so a failed start leaves
            // state at 0.
            result.getOrThrow()
            state = 1
            // Identity comparison with the marker tells a real suspension apart from an immediate
            // result; an immediate result falls through to return Unit.
            if (offset.execute(this) === suspended) {
                val step = sequenceB + 19
                sequenceA = step % 128
                return suspended
            }
        }
        val step = sequenceB + 65
        sequenceA = step % 128
        return Unit
    }

    fun start(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val step = sequenceA + 7
        sequenceB = step % 128
        // A fresh instance from create is run, so this object's own state is never advanced by
        // start.
        val outcome = (create(scope, continuation) as BindingCollector).invokeSuspend(Result.success(Unit))
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val next = sequenceB + 115
        sequenceA = next % 128
        if (next % 2 != 0) {
            48 / 0
        }
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = sequenceA + 3
        sequenceB = step % 128
        // Arguments are cast without checks: the first must be a CoroutineScope and the second a
        // Continuation.
        val outcome = start(p1 as CoroutineScope, p2 as Continuation<Unit>)
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new instance shares the same SuspendTask, is bound to the given completion and
        // ignores value.
        val continuation = BindingCollector(offset, completion as Continuation<Any?>) as Continuation<Unit>
        val step = sequenceB + 15
        sequenceA = step % 128
        if (step % 2 != 0) {
            43 / 0
        }
        return continuation
    }
}
