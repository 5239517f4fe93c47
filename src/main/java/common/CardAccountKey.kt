/*
 * Holds a card instance identifier and an open banking account identifier as a value key. Equality
 * and hashing use both fields, and toString joins them with literal pieces built by decodeString.
 * decodeString maps each character of encodedChars through a static method found by reflection,
 * takes a slice, optionally chains each character with the previous output through one of two more
 * reflected methods, then may rotate, reverse and shift the slice. unpackString builds the names
 * of those reflected methods from stringKeyBytes, and every resolved Method is cached in
 * ReflectionCache.methods. The four companion counters are shared mutable state, kept in 0..127
 * and rewritten by most calls.
 */
package common

import java.lang.reflect.Method

public class CardAccountKey(
    private val cardInstanceUuid: String,
    private val openBankingAccountId: String
) {

    public override fun toString(): String {
        // The text is a decoded literal, cardInstanceUuid, a second literal, openBankingAccountId
        // and a third literal. intern() returns the pooled instance of each decoded literal, so
        // repeated calls share one String object per literal.
        val result = buildString {
            append(decodeString(false, byteArrayOf(
                1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1,
                0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1,
                1, 1, 0, 0, 0, 0, 1, 1
            ), intArrayOf()).intern())
            append(cardInstanceUuid)
            append(decodeString(false, byteArrayOf(), intArrayOf()).intern())
            append(openBankingAccountId)
            append(decodeString(false, byteArrayOf(1), intArrayOf()).intern())
        }
        // The returned text does not depend on this update. It only advances the shared counters.
        flagCounter = (readCounter + 101) % 128
        return result
    }

    public override fun hashCode(): Int {
        flagCounter = (readCounter + 51) % 128
        // Uses the usual 31-multiplier combination of the two field hashes, so keys that are equal
        // under equals get equal hashes.
        val result = (cardInstanceUuid.hashCode() * 31) + openBankingAccountId.hashCode()
        flagCounter = (readCounter + 117) % 128
        return result
    }

    public override fun equals(other: Any?): Boolean {
        // The parity of flagCounter + 25 picks the path. With the initial flagCounter of 1, next
        // is 26, readCounter becomes 26 and the comparison runs.
        val next = flagCounter + 25
        readCounter = next % 128
        if (next % 2 != 0) {
            // This branch dereferences a null array.
            throw NullPointerException()
        }

        // Checks identity, then type, then each field in order, and returns false at the first
        // mismatch.
        return when {
            this === other -> true
            other !is CardAccountKey -> false
            cardInstanceUuid != other.cardInstanceUuid -> {
                readCounter = (flagCounter + 47) % 128
                false
            }
            openBankingAccountId != other.openBankingAccountId -> false
            else -> true
        }
    }

    private companion object {

        private var flagCounter: Int = 1

        private var readCounter: Int = 0

        private var callIndexA: Int = 0

        private var callIndexB: Int = 1

        /**
         * 59 and 5 is 1, so the seed in decodeString's second mixing lookup is 1 and its step is
         * 0.
         */
        private const val stringKeyLength: Int = 59

        private val stringKeyBytes: ByteArray = byteArrayOf()

        /**
         * Source characters for decodeString. When this is non-null, every character is mapped
         * before the slice is taken.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Decodes a string from [encodedChars]; [params] holds offset, length, shift and rotation,
         * [stringSource] selects the mixing method per character and [index] reverses the result.
         */
        private fun decodeString(
            index: Boolean,
            stringSource: ByteArray?,
            params: IntArray
        ): String {
            val cursor = DecodeCursor()
            // params must hold at least four entries. They give the offset and length of the
            // slice, the amount subtracted in the shift pass, and the rotation count.
            val offset: Int = params[0]
            val length: Int = params[1]
            val shift: Int = params[2]
            val rotation: Int = params[3]
            var source: CharArray? = encodedChars

            if (source != null) {
                val chars: CharArray = source
                val decodedChars = CharArray(chars.size)
                var position = 0

                while (position < chars.size) {
                    decodedChars[position] = try {
                        // The Method is resolved on first use under a fixed key and stored. Later
                        // calls skip class loading and name unpacking.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            // The method name comes from unpackString, with a seed equal to the
                            // size of stringKeyBytes and a step four lower.
                            val seed = stringKeyBytes.size.toByte()
                            val step = (seed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(seed.toInt(), step, step.toShort(), name)
                            method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, chars[position].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    position++
                }

                source = decodedChars
            }

            var result = CharArray(length)
            // Copies length characters starting at offset, so offset + length must not exceed the
            // source size.
            System.arraycopy(source, offset, result, 0, length)

            // In the chaining pass, an entry of 1 in stringSource selects one reflected method and
            // any other value selects the other. Both receive the current character and the
            // previous output character.
            if (stringSource != null) {
                val mixed = CharArray(length)
                var previous: Char = '\u0000'
                cursor.position = 0

                while (cursor.position < length) {
                    callIndexA = (callIndexB + 111) % 128
                    val position = cursor.position
                    val current = result[cursor.position]

                    mixed[position] = if (stringSource[cursor.position].toInt() == 1) {
                        try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val seed: Byte = 0
                                val step: Byte = seed
                                val name = arrayOfNulls<Any>(1)
                                unpackString(seed.toInt(), step, step.toShort(), name)
                                method = (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val seed = (stringKeyLength and 5).toByte()
                                val step = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackString(seed.toInt(), step, step.toShort(), name)
                                method = (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    // previous holds the output character, not the input one, so each result
                    // depends on every earlier output in the slice.
                    previous = mixed[cursor.position]

                    // Advances the cursor.
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                callIndexB = (callIndexA + 109) % 128
                result = mixed
            }

            // Rotates left by rotation places, which must not exceed length. For example, "abcde"
            // with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            // Reverses the slice. Position p takes the character from length - 1 - p.
            if (index) {
                callIndexA = (callIndexB + 109) % 128
                val reversed = CharArray(length)
                cursor.position = 0

                while (cursor.position < length) {
                    reversed[cursor.position] = result[(length - cursor.position) - 1]
                    cursor.position++
                }

                result = reversed
            }

            if (shift > 0) {
                callIndexA = (callIndexB + 99) % 128
                cursor.position = 0

                // callIndexB is not changed inside this loop, so the parity of callIndexB + 27
                // selects the same branch on every pass.
                while (cursor.position < length) {
                    val next = callIndexB + 27
                    callIndexA = next % 128
                    if (next % 2 != 0) {
                        result[cursor.position] = (result[cursor.position].code ushr params[3]).toChar()
                        cursor.position = cursor.position shl 0
                    } else {
                        // The even branch lowers each character by params[2] and advances. For
                        // example, 'e' with a shift of 4 becomes 'a'.
                        result[cursor.position] = (result[cursor.position].code - params[2]).toChar()
                        cursor.position++
                    }
                }
            }

            return String(result)
        }

        /**
         * Builds a method name from [stringKeyBytes] and stores it in [out].
         */
        private fun unpackString(seed: Int, step: Byte, length: Short, out: Array<Any?>) {
            var value: Int = seed + 107
            // keyIndex is incremented before each read, so a step of 0 first reads
            // stringKeyBytes[4].
            var keyIndex: Int = 3 - (step * 4)
            val keyBytes: ByteArray? = stringKeyBytes
            // Each unit of length adds three bytes, plus one for the starting value. For example,
            // a length of 2 gives 7 bytes.
            val size: Int = (length * 3) + 1
            val result: ByteArray = ByteArray(size)
            val last: Int = size - 1
            var position: Int = 0

            if (keyBytes == null) {
                value = keyIndex + last
            }

            while (true) {
                // Every byte after the first is the running sum of the previous value and the next
                // key byte, truncated to a byte.
                result[position] = value.toByte()

                if (position == last) {
                    // The String(byte[], hibyte) constructor with a hibyte of 0 turns each byte
                    // into a char from 0 to 255.
                    out[0] = java.lang.String(result, 0)
                    return
                }

                keyIndex++
                value += keyBytes!![keyIndex]
                position++
            }
        }
    }
}
