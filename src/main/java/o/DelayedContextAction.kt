/*
 * Waits three seconds and then runs ExitAppLambda with the held context. The companion rebuilds
 * strings into out[0]: decodeString first maps every char of scrambledChars through a static
 * method found by reflection, gets a seed from a second such method, then fills a result by
 * walking one index array backwards and subtracting the seed. flagY selects the byte indices, else
 * flagX selects the char indices, else the int indices are used. Each looked-up Method is stored
 * in ReflectionCache.methods under a fixed key, so the lookup and decodeKey name building happen
 * only on the first miss for that key.
 */
package o

import android.content.Context
import kotlinx.coroutines.delay
import java.lang.reflect.Method

internal class DelayedContextAction(private val context: Context) {

    /**
     * delay suspends the coroutine without blocking its thread; if the coroutine is cancelled
     * during the wait, delay throws CancellationException and ExitAppLambda is never invoked.
     */
    suspend fun exitAfterDelay() {
        delay(3000)
        ExitAppLambda(context).invoke()
    }

    companion object {
        /**
         * decodeKey reads its bytes from this array, and its size is also passed as the base byte
         * for the cursor-advancing lookup.
         */
        private val encodedBytes = byteArrayOf()

        private const val keySeed = 17

        /**
         * These counters are always reassigned modulo 128, so they stay within 0..127.
         */
        private var flagCounterA = 0
        private var flagCounterB = 1
        private var scans = 0
        private var stepOffset = 1
        /**
         * decodeString sizes its mapped char buffer from this array, so every index it computes
         * must fall inside this length.
         */
        private var scrambledChars = CharArray(0)

        // Seed value for the decryption process
        private var seedValue = -1975575550

        private var flagX = true
        private var flagY = true

        /**
         * With intIndices [5, 7] and offset 2, position 0 reads intIndices[1] and yields chars[5]
         * - seed, and position 1 reads intIndices[0] and yields chars[3] - seed, so the output
         * runs in reverse index order.
         */
        private fun decodeString(
            intIndices: IntArray, offset: Int,
            charIndices: CharArray, byteIndices: ByteArray,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            val source = scrambledChars
            val length = source.size
            val chars = CharArray(length)

            // Each scrambled char is mapped through a method looked up by reflection
            var index = 0
            while (index < length) {
                val c = source[index]
                try {
                    val args = arrayOf<Any?>(
                        c.code
                    )
                    // A cache hit skips class resolution and name building entirely.
                    var method = ReflectionCache.methods[678113782]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            '\u0000', 456, 37
                        ) as Class<*>
                        val zero = 0.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // With count 0, decodeKey makes a one-byte name equal to 101 minus base
                        // and never reads encodedBytes.
                        decodeKey(
                            zero, zero.toInt(), zero, nameOut
                        )
                        method = owner.getMethod(
                            nameOut[0] as String, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(678113782, method)
                    }
                    // invoke with a null receiver only works because the looked-up method is
                    // static.
                    chars[index] = ((method as Method).invoke(null, *args) as Char)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                ++index
                flagCounterB = (flagCounterA + 99) % 128
            }
            try {
                val seed = try {
                    val args = arrayOf<Any?>(
                        seedValue
                    )
                    var method = ReflectionCache.methods[1899903855]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            '\u0000', 1410, 37
                        ) as Class<*>
                        val zero = 0.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKey(
                            zero, zero.toInt(), (zero + 1).toByte(), nameOut
                        )
                        method = owner.getMethod(
                            nameOut[0] as String, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1899903855, method)
                    }
                    ((method as Method).invoke(null, *args) as Int).toInt()
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // Only one branch runs; flagY takes precedence over flagX.
                if (flagY) {
                    flagCounterB = (flagCounterA + 121) % 128
                    val result: CharArray
                    // The result length equals the byte index array's length, not the length of
                    // scrambledChars.
                    cursor.length = byteIndices.size
                    result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        flagCounterA = (flagCounterB + 41) % 128
                        val position: Int = cursor.index
                        val size = cursor.length
                        // Here offset is added to the byte index, whereas the other branches
                        // subtract it, and a negative byte plus offset must still land inside
                        // chars.
                        result[position] = chars[byteIndices[size - 1 - position] + offset] - seed
                        // The cursor is advanced by a method looked up by reflection
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methods[-1584789702]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    '\u0000', 1597, 19
                                ) as Class<*>
                                val zero = 0.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeKey(
                                    zero, zero.toInt(), encodedBytes.size.toByte(), nameOut
                                )
                                method = owner.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                    }
                    out[0] = String(result)
                } else if (flagX) {
                    flagCounterA = (flagCounterB + 5) % 128
                    cursor.length = charIndices.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val position: Int = cursor.index
                        val size = cursor.length
                        // The char's numeric code serves as the index, reduced by offset.
                        result[position] = chars[charIndices[size - 1 - position].code - offset] - seed
                        // The cursor is advanced by a method looked up by reflection
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methods[-1584789702]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    '\u0000', 1597, 19
                                ) as Class<*>
                                val zero = 0.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeKey(
                                    zero, zero.toInt(), encodedBytes.size.toByte(), nameOut
                                )
                                method = owner.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                    }
                    out[0] = String(result)
                } else {
                    cursor.length = intIndices.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val position = cursor.index
                        val size = cursor.length
                        result[position] = chars[intIndices[size - 1 - position] - offset] - seed
                        // Unlike the other branches, this one advances the cursor directly.
                        ++cursor.index
                    }
                    out[0] = String(result)
                }
            } catch (undeclared: Throwable) {
                // rethrow never returns; the throw keyword only satisfies the compiler.
                throw rethrow<RuntimeException>(undeclared)
            }
        }

        // Builds a method name from the running sum over encodedBytes
        private fun decodeKey(
            count: Byte,
            start: Int,
            base: Byte,
            out: Array<Any?>
        ) {
            val bs = encodedBytes
            // The first output byte is 101 - base, and each later byte adds the next encodedBytes
            // value to a running sum that wraps to a byte when stored.
            var byteValue = 101 - base
            // For count 1 and start 0 the result has five bytes, and the loop reads bs[4] through
            // bs[7].
            val numArrElements = count * 4 + 1
            var position = start * 4 + 4
            val result = ByteArray(numArrElements)
            var written = 0
            while (true) {
                val next = written + 1
                result[written] = byteValue.toByte()
                // Checking before reading bs means the final byte is stored without fetching an
                // extra delta, so exactly count * 4 entries of bs are read.
                if (next == numArrElements) {
                    // The deprecated String(bytes, hibyte) constructor sets every char's high byte
                    // to 0, so each char equals its byte as an unsigned value 0..255.
                    out[0] = java.lang.String(result, 0)
                    return
                }
                val delta = bs[position]
                written = next
                byteValue += delta
                ++position
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(t: Throwable): RuntimeException {
            // T is erased at runtime, so this cast performs no check and t itself is thrown,
            // letting checked exceptions propagate without wrapping.
            throw t as T
        }

    }
}
