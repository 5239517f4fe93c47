/*
 * Reports a failure to EventLogger. Invoking the callback with any Throwable leaves the argument
 * unread and calls report, which decodes two strings and dispatches them together with the logger
 * instance. The strings come from decodeString, a pairwise 16-round decryption whose round
 * function and cursor advance are found by reflection and cached in ReflectionCache.methodCache
 * under integer keys. The companion init runs initKeys before anything can decode, since the round
 * keys start as zero chars. Shared static counters are updated on each call and choose branches by
 * parity.
 */
package o

import common.EventLogger
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 so the single INSTANCE can serve as a (Throwable) -> Unit value.
 */
class FailureReporter internal constructor() : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * Both branches call report first, so each invocation makes one dispatch before anything else.
     */
    override fun invoke(error: Throwable) {
        // stateCounterA + 13 goes into stateCounterB modulo 128. For example, A=0 gives i=13,
        // B=13, and an odd i selects branch 0.
        val i = stateCounterA + 13
        stateCounterB = i % 128
        when (if (i % 2 == 0) 1 else 0) {
            0 -> report()
            else -> {
                report()
                (null as Any?)!!.hashCode()
            }
        }
        val i1 = stateCounterB + 99
        stateCounterA = i1 % 128
        when (if (i1 % 2 != 0) 93 else 58) {
            93 -> 52 / 0
            else -> {
            }
        }
    }

    /**
     * Decodes two strings with lengths 12 and 31, interns them and passes them to
     * EventLogger.dispatch with the logger instance and its identity hash.
     */
    fun report() {
        val i = stateCounterA + 45
        stateCounterB = i % 128
        if (i % 2 == 0) {
        }
        // The logger instance is both the first dispatched argument and the source of the identity
        // hash passed last.
        val target = EventLogger.instance
        val firstChars = charArrayOf()
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(firstChars, 12, firstOut)
        val first = (firstOut[0] as String).intern()
        val secondChars = charArrayOf()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(secondChars, 31, secondOut)
        // The two integer constants are exact negatives of each other and reach dispatch
        // unchanged.
        EventLogger.dispatch(
            arrayOf<Any?>(target, first, (secondOut[0] as String).intern()), 595851564,
            -595851564, System.identityHashCode(target)
        )
        val i1 = stateCounterA + 49
        stateCounterB = i1 % 128
        when (if (i1 % 2 == 0) 48 else 63) {
            48 -> 94 / 0
            else -> {
            }
        }
    }

    companion object {
        private var firstRoundKeyB: Char = '\u0000'
        private var firstRoundKeyA: Char = '\u0000'
        private var secondRoundKeyA: Char = '\u0000'
        private var secondRoundKeyB: Char = '\u0000'
        /**
         * decodeName reads this table from index s+5 onward, one byte for each output char after
         * the first.
         */
        private val encodedNameBytes = byteArrayOf()
        private val nameSeed: Int
        private var decodeCounterA: Int
        private var decodeCounterB: Int
        private var stateCounterA: Int
        private var stateCounterB: Int

        @JvmField
        val INSTANCE: FailureReporter

        /**
         * Counters and keys are assigned before INSTANCE is built, so any later decode sees
         * initialized keys.
         */
        init {
            nameSeed = 129
            decodeCounterA = 0
            decodeCounterB = 1
            stateCounterA = 0
            stateCounterB = 1
            initKeys()
            INSTANCE = FailureReporter()
            val i = stateCounterA + 23
            stateCounterB = i % 128
            @Suppress("UNUSED_VARIABLE")
            val parity = i % 2
        }

        internal fun initKeys() {
            secondRoundKeyA = '\u956d'
            secondRoundKeyB = '\uf826'
            firstRoundKeyA = '\u27bd'
            firstRoundKeyB = '\u3ae2'
        }

        // Decrypts the input pairwise with a 16-round Feistel cipher whose round function is looked up by reflection.
        private fun decodeString(input: CharArray, length: Int, out: Array<Any?>) {
            // The cursor holds the pair index and is handed to a reflected method to advance, not
            // incremented here.
            val cursor = DecodeCursor()
            val output = CharArray(input.size)
            cursor.index = 0
            val block = CharArray(2)
            // Input is consumed two chars at a time, so its size is expected to be even.
            while (cursor.index < input.size) {
                val i1 = decodeCounterA + 5
                decodeCounterB = i1 % 128
                when (if (i1 % 2 == 0) 91 else 69) {
                    69 -> {
                        block[0] = input[cursor.index]
                        block[1] = input[cursor.index + 1]
                    }
                    else -> {
                        block[1] = input[cursor.index]
                        block[0] = input[cursor.index % 1]
                    }
                }
                // sum starts at 58224 and drops by 40503 per round, so rounds 0, 1 and 2 use
                // 58224, 17721 and -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    // First half-round: the old right half plus a mix of the left half (left+sum
                    // xor left shl 4 plus the transformed key, and left ushr 5) go to the round
                    // function, whose Char becomes the new right half.
                    val c = block[1]
                    val i4 = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstRoundKeyA.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val i5 = block[0].code ushr 5
                    val c1 = firstRoundKeyB
                    block[1] = try {
                        val args = arrayOf<Any?>(c.code, i4, i5, c1.code)
                        // Looked up once and cached under 1430812162. Both half-rounds share this
                        // entry.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so the round function's own exception
                        // propagates. A failure with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    // Second half-round mirrors the first, using the updated right half and the
                    // second-round keys.
                    val c2 = block[0]
                    val i6 = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondRoundKeyA.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val i7 = block[1].code ushr 5
                    val key = secondRoundKeyB
                    block[0] = try {
                        val args = arrayOf<Any?>(c2.code, i6, i7, key.code)
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // The decrypted pair is written back at the positions it was read from.
                output[cursor.index] = block[0]
                output[cursor.index + 1] = block[1]
                // Advances the cursor to the next pair.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // The advance method is cached under -1313859182, and its name is built by
                    // decodeName on first use.
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        // b=0 and b1=-1, so decodeName receives b 0, s -1 and i 0, giving size 1
                        // and a one-byte name.
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toShort(), (b1 + 1).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result.
            val s = String(output, 0, length)
            val i1 = decodeCounterB + 97
            decodeCounterA = i1 % 128
            when (if (i1 % 2 != 0) 48 else 9) {
                48 -> {
                    (null as Array<Any?>?)!!.size
                    out[0] = s
                }
                else -> out[0] = s
            }
        }

        // Builds a method name from the encoded byte table.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            // value starts at b*2+72, and each later byte subtracts the next table byte, so the
            // name is a running difference. size is i*4+1.
            var value = b * 2 + 72
            val size = i * 4 + 1
            val source: ByteArray? = encodedNameBytes
            var pos = s + 4
            val result = ByteArray(size)
            var written: Int
            if (source == null) {
                written = 0
                value = size + -pos
            } else {
                written = 0
            }
            while (true) {
                // pos is incremented before use, so the first table byte read is at s+5.
                pos++
                val next = written + 1
                result[written] = value.toByte()
                // Returns once size bytes are written, so the table is read size-1 times.
                if (next == size) {
                    // The deprecated hibyte constructor maps each byte to a char whose high byte
                    // is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![pos]
                written = next
                value += -delta
            }
        }
    }
}
