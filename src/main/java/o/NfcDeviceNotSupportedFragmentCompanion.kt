/*
 * Holds one account UUID and compares and hashes instances by that string alone, while toString
 * wraps it between a prefix and a suffix that the companion decoder builds at call time. The
 * accessor and the Object overrides also rewrite the shared companion counters flagA and flagB,
 * each kept in 0..127 by modulo 128, and on some parities of those counters they throw a
 * NullPointerException instead of returning. The decoders hand back their result in slot 0 of a
 * one-element array passed in by the caller. They fetch helper methods from ReflectionCache under
 * fixed integer keys, so after the first lookup later calls reuse the stored Method.
 */
package o

import java.lang.reflect.Method

class NfcDeviceNotSupportedFragmentCompanion(private var enrolledAccountUuid: String) {
    /**
     * Both secondary constructors end in the primary one with an empty UUID, and the byte argument
     * is ignored.
     */
    constructor(marker: Byte) : this("")

    constructor() : this(0.toByte())

    /**
     * The flagB writes don't affect the result, which is the stored UUID unchanged.
     */
    fun enrolledAccountUuid(): String {
        flagB = (flagA + 109) % 128
        val uuid = enrolledAccountUuid
        flagB = (flagA + 3) % 128
        return uuid
    }

    override fun toString(): String {
        val uuid = enrolledAccountUuid
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeString(false, 6, charArrayOf(), 39, 150, prefixHolder)
        // The decoded string is read back from the holder slot and interned, so equal prefixes
        // share one instance.
        val prefix = (prefixHolder[0] as String).intern()
        val builder = StringBuilder(prefix).append(uuid)
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 92, suffixHolder)
        val result = builder.append((suffixHolder[0] as String).intern()).toString()

        // Example: with flagA = 1 the counter is 70, so flagB becomes 70, and because 70 is even
        // the call throws after result is already built.
        val counter = flagA + 69
        flagB = counter % 128
        if (counter % 2 == 0) {
            // Throws a NullPointerException on purpose
            val nullAs: Any? = null
            nullAs!!.hashCode()
        }
        return result
    }

    override fun hashCode(): Int {
        // Example: with flagA = 0 the counter is 31 (odd, no throw), flagB becomes 31, nextCounter
        // is 50 (even, no throw), and the UUID's String hash is returned.
        val counter = flagA + 31
        flagB = counter % 128
        val hashCode = enrolledAccountUuid.hashCode()
        if (counter % 2 == 0) {
            // Throws a NullPointerException on purpose
            val nullAs: Any? = null
            nullAs!!.hashCode()
        }
        val nextCounter = flagB + 19
        flagA = nextCounter % 128
        if (nextCounter % 2 != 0) {
            // Throws a NullPointerException on purpose
            val nullArray: Array<Any?>? = null
            nullArray!!.size
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        // Same reference yields true, a non-instance yields false, and otherwise the UUIDs are
        // compared with String equality, which matches hashCode.
        if (this === other) {
            flagB = (flagA + 33) % 128
            val counter = flagA + 65
            flagB = counter % 128
            if (counter % 2 == 0) {
                // Throws a NullPointerException on purpose
                val nullAs: Any? = null
                nullAs!!.hashCode()
            }
            return true
        }

        if (other !is NfcDeviceNotSupportedFragmentCompanion) {
            return false
        }

        if (enrolledAccountUuid != other.enrolledAccountUuid) {
            flagA = (flagB + 29) % 128
            return false
        }

        return true
    }

    companion object {
        private val encodedTable: ByteArray = byteArrayOf()
        private val seedConstant: Int = 77
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private var flagA: Int = 0
        private var flagB: Int = 1
        private var magicValue: Int = 661538581

        // Shifts each char by the offset, mixes it through a reflectively loaded method,
        // then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, output: Array<Any?>) {
            // The loop never increments state.index itself, so it ends only if the reflectively
            // invoked advance method moves that index forward.
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                sequenceB = (sequenceA + 79) % 128
                state.current = encoded[state.index]
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = decoded[position]
                val mixed: Char
                try {
                    // On a cache miss the method name is decoded from the table, looked up with an
                    // (int, int) signature on the loaded class, and cached for later calls.
                    var mixer = ReflectionCache.methodCache.get(2055536084)
                    if (mixer == null) {
                        val mixerClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeFromTable(0, 0, 0, nameHolder)
                        mixer = mixerClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, mixer)
                    }
                    mixed = (mixer as Method).invoke(null, value.code, magicValue) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception.
                    throw th.cause ?: th
                }
                decoded[position] = mixed
                try {
                    var advance = ReflectionCache.methodCache.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                sequenceB = (sequenceA + 51) % 128
            }

            // Left rotation by shift: with length 5, shift 2 and "abcde", the first two chars move
            // to the end, giving "cdeab"; shift must not exceed length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }

            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                sequenceA = (sequenceB + 39) % 128
                while (state.index < length) {
                    sequenceA = (sequenceB + 53) % 128
                    // Fills reversed from the end of decoded, so index 0 receives the last char;
                    // termination again depends on advance moving state.index.
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.methodCache.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                decoded = reversed
            }

            // The caller reads the finished string from output[0].
            output[0] = String(decoded)
        }

        private fun decodeFromTable(seed: Int, length: Short, start: Short, output: Array<Any?>) {
            // Each table step reads consecutive bytes starting at start * 2 + 4, and the output
            // has length * 2 + 1 bytes.
            var tableIndex = start * 2 + 4
            val size = length * 2 + 1
            val table: ByteArray? = encodedTable
            // Each output byte is a running sum: the first is 122 - seed * 2, and each later one
            // adds the next table byte, wrapping when converted with toByte.
            var value = 122 - seed * 2
            val decoded = ByteArray(size)
            val last = size - 1
            val position0 = 0
            if (table == null) {
                value += last
                tableIndex++
            }
            var position = position0
            while (true) {
                decoded[position] = value.toByte()
                // Example: with length 2 the size is 5 and last is 4, so four table bytes are
                // added after the first value before returning.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![tableIndex]
                tableIndex++
            }
        }
    }
}
