/*
 * Supplies a composable content lambda whose three arguments are a content scope, the Composer and
 * the changed bits. Its single shared INSTANCE is made when the companion loads. invoke casts the
 * arguments and hands them to content. When the changed bits and the composer allow it, content
 * skips the group; otherwise it draws ScopedScreen.Content, with trace start and end events around
 * it while tracing is on. The trace name comes from decode, which builds a string from the
 * companion's key fields and tables through methods that are found by reflection and cached by key
 * in ReflectionCache.
 */
@file:Suppress("UNCHECKED_CAST")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Every key field and table entry that decode reads is XORed with this mask and then truncated to
 * Int, Byte or Short before use.
 */
private const val BYTE_MASK = 0x264559edf55e2f5eL

/**
 * The primitive int class, so getMethod matches parameters declared as int; the boxed Integer
 * class would not match them.
 */
private val intType: Class<*> = Int::class.javaPrimitiveType!!

private val objectType: Class<*> = Any::class.java

// Looks a method up once and keeps it in the shared cache under the given key.
private fun cachedMethod(
    key: Int,
    classId: Char,
    classOffset: Int,
    classLength: Int,
    name: () -> String,
    vararg parameterTypes: Class<*>
): Method {
    // On a miss the class is loaded from ReflectionCache by id, offset and length, and only then
    // does the name lambda run. A method name is therefore built at most once for each key while
    // its entry stays cached. getMethod finds public methods only.
    var method = ReflectionCache.methodCache[key]
    if (method == null) {
        method = (ReflectionCache.loadClass(classId, classOffset, classLength) as Class<*>)
            .getMethod(name(), *parameterTypes)
        ReflectionCache.methodCache.put(key, method)
    }
    return method as Method
}

// Each byte becomes the char of its unsigned value, as String(byte[], 0) does.
private fun latin1String(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

/**
 * Lambda(3) records an arity of 3, matching Function3, so callers can reach the content through
 * the generic invoke.
 */
internal class ScopedContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Throws ClassCastException when the first two arguments are not a ContentScope and a
    // Composer. The third may be any Number and is truncated to Int. The method always returns
    // Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both counters stay in 0..127, because each is set to a small non-negative sum modulo
        // 128. For example, counterA 0 gives counterB (0 + 71) % 128 = 71.
        val guard = counterA + 71
        counterB = guard % 128
        content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val exitGuard = counterA + 51
        counterB = exitGuard % 128
        return unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val entryGuard = counterB + 3
        counterA = entryGuard % 128
        // The mask 0x51 keeps bits 0, 4 and 6 of changed. When entryGuard is odd, the skippable
        // pattern is 80 (bits 4 and 6); when it is even, it is 16 (bit 4 alone). For example,
        // changed 0x10 with an even guard gives 0x10 and 0x51 = 16, a match.
        val checkSkip = if (entryGuard % 2 != 0) (changed and 0x51) == 80 else (changed and 0x51) == 16
        // Skipping needs both the bit match and composer.skipping. The group then keeps what it
        // drew before and nothing is drawn again.
        if (checkSkip && composer.skipping) {
            val skipGuard = counterB + 11
            counterA = skipGuard % 128
            composer.skipToGroupEnd()
            if (skipGuard % 2 != 0) throw NullPointerException()
            return
        }
        // The trace name is built only while tracing is on. It is written into a one-slot array
        // and interned before being passed to traceEventStart.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(2080769644, -89, -1465298239, 0, 2118566132, out)
            traceEventStart(-845353403, changed, -1, (out[0] as String).intern())
        }
        // The child is called with changed 0 rather than with this call's changed bits.
        ScopedScreen.Content(composer, 0)
        if (isTraceInProgress()) {
            val endGuard = counterB + 75
            counterA = endGuard % 128
            traceEventEnd()
        }
    }

    companion object {
        private var stepKey = 0
        private var shortTable: ShortArray? = null
        private var lengthKey = 0
        private var byteTable: ByteArray? = null
        private var positionKey = 0
        private val table = ByteArray(0)
        private val tableSeed = 65
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Rolling counters; some parities end in an exception.
        private var counterA = 0
        private var counterB = 1

        @JvmField
        val INSTANCE: ScopedContent

        /**
         * initKeys runs before INSTANCE is made, so the keys that decode reads are set by the time
         * the lambda can run.
         */
        init {
            initKeys()
            INSTANCE = ScopedContent()
            val guard = counterB + 113
            counterA = guard % 128
            if (guard % 2 != 0) throw NullPointerException()
        }

        // Reads the string's length and chars from the key tables through cached cipher steps.
        private fun decode(stepSeed: Int, xorKey: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            // state carries the read position, the last char and the char count across the loop;
            // builder collects the chars.
            val state = ByteCipherState()
            val builder = StringBuilder()
            val lengthSecret = lengthKey
            // The length is the result of a reflected static method of two ints, applied to
            // lengthSeed and the current lengthKey. A result of -1 means the length is read from
            // the tables instead.
            var length = try {
                cachedMethod(-2013912985, '\u3a43', 1518, 41, {
                    val first = table.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), second.toShort(), name)
                    name[0] as String
                }, intType, intType).invoke(null, lengthSeed, lengthSecret) as Int
            } catch (e: Throwable) {
                // Reflection wraps what the target throws in InvocationTargetException; rethrowing
                // its cause lets the target's own exception reach the caller.
                throw e.cause ?: e
            }
            val fromTable = if (length == -1) {
                1
            } else {
                val guard = decodeCounterB + 63
                decodeCounterA = guard % 128
                0
            }
            if (fromTable != 0) {
                val guard = decodeCounterB + 7
                decodeCounterA = guard % 128
                // Each byte of byteTable goes through a reflected method that takes one int.
                // Whether the result exists decides which table supplies the length.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        decoded[index] = try {
                            cachedMethod(26780931, '\u0000', 2057, 20, {
                                val name = arrayOfNulls<Any>(1)
                                decodeName(3, 0, 0, name)
                                name[0] as String
                            }, intType).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val tableGuard = decodeCounterB + 35
                    decodeCounterA = tableGuard % 128
                    val source = byteTable
                    val position = positionKey
                    // The byte index is another reflected two-int result, this time of offset and
                    // positionKey.
                    val index = try {
                        cachedMethod(-2013912985, '\u3a43', 1518, 41, {
                            val first = table.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), second.toShort(), name)
                            name[0] as String
                        }, intType, intType).invoke(null, offset, position) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the unmasked table byte plus the unmasked lengthKey, truncated
                    // to a byte, so it lands in -128..127. The short branch below truncates the
                    // same kind of sum to -32768..32767 and indexes by the unmasked positionKey
                    // plus offset.
                    length = ((source!![index].toLong() xor BYTE_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor BYTE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(positionKey.toLong() xor BYTE_MASK).toInt() + offset].toLong() xor BYTE_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor BYTE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all reading, and out receives an empty string.
            if (length > 0) {
                // Chars are read backwards from start. For example, offset 10 and length 5 give
                // end 13, and the position then moves down one entry per char. Table-read lengths
                // start one entry higher.
                val end = offset + length - 2
                val start = (positionKey.toLong() xor BYTE_MASK).toInt() + end
                val extra = if (fromTable != 0) {
                    val guard = decodeCounterA + 63
                    decodeCounterB = guard % 128
                    1
                } else {
                    0
                }
                state.position = extra + start
                val stepSecret = stepKey
                // The reflected method receives state, stepSeed, stepKey and the builder, and
                // returns a StringBuilder; state.current is appended to it as the first char.
                val appended = try {
                    cachedMethod(-225920088, '\u0000', 2057, 20, {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        name[0] as String
                    }, objectType, intType, intType, objectType).invoke(null, state, stepSeed, stepSecret, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val source = byteTable
                val bytes = if (source != null) {
                    val size = source.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (source[index].toLong() xor BYTE_MASK).toInt().toByte()
                    }
                    decoded
                } else {
                    source
                }
                // useBytes is 1 exactly when byteTable is non-null; it chooses which table the
                // loop reads.
                val useBytes = if (bytes != null) {
                    val guard = decodeCounterB + 9
                    decodeCounterA = guard % 128
                    1
                } else {
                    0
                }
                // count starts at 1 because the first char is already in builder, so the loop adds
                // length minus 1 more. Each char is the entry at position (which then moves down
                // one), unmasked, plus addend, truncated, XORed with xorKey, plus the previous
                // char's code. Because each char depends on the one before, the order of the reads
                // cannot change.
                state.count = 1
                while (state.count < length) {
                    val guard = decodeCounterB + 119
                    decodeCounterA = guard % 128
                    if (guard % 2 != 0) throw NullPointerException()
                    state.current = if (useBytes != 0) {
                        ((((byteTable!![state.position--].toLong() xor BYTE_MASK).toInt().toByte() + addend)
                            .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.position--].toLong() xor BYTE_MASK).toInt().toShort() + addend)
                            .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * decode reads these keys afresh on each call, so calling initKeys again restores these
         * values and empties byteTable.
         */
        internal fun initKeys() {
            positionKey = -1576500639
            lengthKey = 1961300171
            stepKey = 1990710616
            byteTable = ByteArray(0)
        }

        /**
         * The output has 1 - count * 3 chars, so count must be 0 or less; for example, count -1
         * gives 4 chars. The first char is 110 - 2 * base, and each later char subtracts the next
         * table byte, read from start * 3 + 4 onwards. Each value becomes a char through
         * latin1String.
         */
        private fun decodeName(base: Byte, start: Short, count: Short, out: Array<Any?>) {
            var value = 110 - base * 2
            val position0 = start * 3 + 4
            val source = table
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            var position = position0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = latin1String(bytes)
                    return
                }
                val next = source[position]
                index++
                position++
                value += -next
            }
        }
    }
}
