/*
 * Wraps a composable content function of (Composer, Int) as a two-argument function object that
 * callers can invoke with an untyped composer and change mask. invoke casts its arguments and
 * hands them to render. render skips when the mask and the composer allow it, and otherwise runs
 * content, wrapped in trace events whenever tracing is active. The trace label is built at runtime
 * by decode, which resolves helper methods by reflection through cachedMethod and methodName and
 * keeps them in ReflectionCache. The counters in the companion are shared by every instance and
 * are stepped modulo 128 on each pass.
 */
package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Called by render with the caller's composer and a changed mask of 0.
 */
internal class AddMenuProviderLambda(
    @JvmField internal val content: (Composer, Int) -> Unit
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The turn is stored modulo 128, and its parity picks the branch below; for example,
        // renderState 1 gives turn 32, invokeState 32, and an even turn.
        val turn = renderState + 31
        invokeState = turn % 128
        // A composer that is not a Composer, or a changed value that is not a Number, throws
        // ClassCastException here, before any counter check.
        render(composer as Composer, (changed as Number).toInt())
        val unit = Unit
        // Guard branch: fails on purpose.
        if (turn % 2 != 0) {
            throw NullPointerException()
        }
        val next = renderState + 87
        invokeState = next % 128
        // Guard branch: fails on purpose.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    fun render(composer: Composer, changed: Int) {
        // Only masks with bit 1 set and bits 0 and 3 clear may skip: changed 2 gives 2 and can
        // skip, changed 3 gives 3 and always runs content.
        if ((changed and 0x0b) == 0x02) {
            val turn = invokeState + 27
            renderState = turn % 128
            if (turn % 2 == 0) {
                composer.skipping
                // Guard branch: fails on purpose.
                throw ArithmeticException("/ by zero")
            }
            // Skipping jumps to the group end and returns, so content is not run and no trace
            // event is opened.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // The label is decoded into out[0] and interned before it is passed as the trace event
            // name.
            decode(1490476107, 61, -151569830, -58, 22, out)
            traceEventStart(-529823418, changed, -1, (out[0] as String).intern())
        }
        // The caller's changed bits are not forwarded: content always receives 0.
        content.invoke(composer, 0)
        if (isTraceInProgress()) {
            val turn = invokeState + 23
            renderState = turn % 128
            traceEventEnd()
            // Guard branch: fails on purpose.
            if (turn % 2 == 0) {
                throw NullPointerException()
            }
            val next = renderState + 21
            invokeState = next % 128
        }
    }

    companion object {
        /**
         * Values are widened to Long, xor-ed with this key and truncated back to Int, Short or
         * Byte, so only the key's low bits affect the results.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * Read only when encodedBytes is null, which is the table branch of decode.
         */
        private var shortTable: ShortArray? = null
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed = 174
        /**
         * decodeTurn, loopTurn, invokeState and renderState are kept in 0..127 by every update and
         * act as parity sources for branch choices.
         */
        private var decodeTurn = 0
        private var loopTurn = 1
        private var invokeState = 0
        private var renderState = 1
        private var keyA = -61412616
        private var keyB = -178376933
        private var keyC = 1383533433
        private var encodedBytes: ByteArray? = byteArrayOf()

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decode(key: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries the read index, the loop position and the current and previous
            // characters between steps.
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = keyB
            // The length comes from a reflective call on lengthKey and keyB; a result of -1 means
            // the length must be read from a table instead.
            var length: Int = try {
                cachedMethod(
                    -2013912985, '\u3a43', 1518, 41, 0,
                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                ).invoke(null, lengthKey, seed) as Int
            } catch (e: Throwable) {
                // The cause is rethrown so that callers see the invoked method's own exception
                // rather than its reflective wrapper.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                val turn = loopTurn + 11
                decodeTurn = turn % 128
                var bytes = encodedBytes
                if (bytes != null) {
                    // Each byte passes through a reflective one-argument method; the mapped copy
                    // only decides whether the byte branch is taken.
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = try {
                            cachedMethod(26780931, '\u0000', 2057, 20, 1, Int::class.javaPrimitiveType!!)
                                .invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val start = keyA
                    val position = try {
                        cachedMethod(
                            -2013912985, '\u3a43', 1518, 41, 0,
                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                        ).invoke(null, offset, start) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and the keyB term are each unmasked, then summed and
                    // truncated to a byte, so the length falls in -128..127.
                    length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (keyB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    val shorts = shortTable
                    val start = keyA
                    val first = (shorts!![(start.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort()
                    length = (first + (keyB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop and stores an empty builder's text.
            if (length > 0) {
                // Reading starts at the far end of the range; with offset 0 and length 3, base is
                // the unmasked keyA plus 1.
                val base = (keyA.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                val extra = if (fromTable) {
                    val turn = loopTurn + 101
                    decodeTurn = turn % 128
                    1
                } else {
                    0
                }
                state.index = extra + base
                val seedC = keyC
                val result = try {
                    // The first character comes from a reflective call that sets state.current;
                    // the remaining length - 1 characters come from the loop.
                    cachedMethod(
                        -225920088, '\u0000', 2057, 20, nameBytes.size.toByte(),
                        Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java
                    ).invoke(null, state, key, seedC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val source = encodedBytes
                // Only whether copy is null is used; it chooses between the byte table and the
                // short table.
                val copy: ByteArray? = if (source != null) {
                    ByteArray(source.size) { (source[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    source
                }
                val hasBytes = copy != null
                state.position = 1
                // Position starts at 1 because one character is already appended; length 3 runs
                // positions 1 and 2, giving three characters.
                while (state.position < length) {
                    if (hasBytes) {
                        val turn = decodeTurn + 107
                        loopTurn = turn % 128
                        // In both branches each character is derived from the one before it, using
                        // a table entry combined with shift and mask, so one wrong entry changes
                        // every later character.
                        if (turn % 2 == 0) {
                            val table = encodedBytes
                            val at = state.index
                            state.index = at shl 0
                            val value = (table!![at].toLong() and XOR_KEY).toInt().toByte()
                            state.current = (state.previous.code -
                                    ((value * shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        /** Looks up a reflective method once and keeps it in the shared cache. */
        private fun cachedMethod(
            cacheKey: Int,
            classId: Char,
            classOffset: Int,
            classLength: Int,
            nameSelector: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            // Lookups are keyed by cacheKey alone, so two calls that share a key get the first
            // method resolved, whatever class or parameters they pass.
            var method = ReflectionCache.methodCache[cacheKey]
            if (method == null) {
                val type = ReflectionCache.loadClass(classId, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                methodName(0, 0, nameSelector, name)
                // getMethod finds only public methods and throws NoSuchMethodException if the name
                // and parameter types do not match.
                method = type.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methodCache[cacheKey] = method
            }
            return method as Method
        }

        /** Builds a method name from the name table and stores it in out[0]. */
        private fun methodName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
            val table: ByteArray? = nameBytes
            // With first and second at 0, size is 1, so the loop stores the single byte
            // third*2+102 and returns before it reads the table.
            var pos = 4 - first * 2
            val size = 1 - second * 3
            var value = third * 2 + 102
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value = pos + last
                pos++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Masking with 0xff maps each byte to a char in 0..255, with no charset
                    // decoding.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table!![pos]
                index = next
                value += step
                pos++
            }
        }
    }
}
