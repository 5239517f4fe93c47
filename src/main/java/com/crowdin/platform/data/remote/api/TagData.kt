/*
 * Holds a string identifier together with an on-screen rectangle, with value equality and hashing
 * over both. Each toString lists its fields with a StringBuilder, then calls a private companion
 * decode routine that writes a suffix into a one-element out array, which is interned and
 * appended. Both decode routines reach helper methods through CipherRuntime. Each helper is looked
 * up in CipherRuntime.methodCache by an integer key; on a miss the code resolves a class, finds
 * the method by reflection and stores it, so later calls skip the lookup. Exceptions thrown inside
 * a reflective call are unwrapped to their cause before being rethrown.
 */
package com.crowdin.platform.data.remote.api

import o.CipherRuntime
import o.CipherState
import o.CipherState as RotationState
import java.lang.reflect.Method

/**
 * Both fields are mutable vars, and equals and hashCode read them, so a TagData stored as a map
 * key or set member must not be changed while it is stored.
 */
data class TagData(
    var stringId: Int,
    var position: Position
) {

    /**
     * As a data class it gets generated equals and hashCode over all four fields, which TagData's
     * own equals and hashCode delegate to.
     */
    data class Position(
        var x: Int,
        var y: Int,
        var width: Int,
        var height: Int
    ) {
        /**
         * The decode call passes one source char with offset 61, length 1, rotation 1 and no
         * reversal. Rotating a one-char array by 1 copies one char to index 0 and zero chars to
         * the end, so the text is unchanged.
         */
        override fun toString(): String {
            val builder = StringBuilder("Position(x=").append(x)
                .append("").append(y)
                .append(", width=").append(width)
                .append(", height=").append(height)
            // decode returns its text through out[0] rather than a return value.
            val out = arrayOfNulls<Any>(1)
            decode(false, 1, charArrayOf('\u0000'), 1, 61, out)
            return builder.append((out[0] as String).intern()).toString()
        }

        private companion object {
            private const val CHAR_KEY: Int = 661538610
            private val NAME_BYTES: ByteArray = byteArrayOf()

            /**
             * Shifts each source char by [offset], passes it through the cipher runtime,
             * then optionally rotates and reverses the result.
             */
            private fun decode(
                reverse: Boolean,
                rotation: Int,
                source: CharArray,
                length: Int,
                offset: Int,
                out: Array<Any?>
            ) {
                val state = RotationState()
                val chars = CharArray(length)
                state.index = 0
                // The loop never increments state.index itself; it ends only when the reflective
                // call on state advances the index.
                while (state.index < length) {
                    state.currentChar = source[state.index]
                    // For example, source char code 0 with offset 61 gives code 61 before the
                    // cipher call mixes it.
                    chars[state.index] = (state.currentChar.code + offset).toChar()
                    val index = state.index
                    val current = chars[index]
                    val mixed = try {
                        // The key 2055536084 identifies this helper in the shared cache; the
                        // method is resolved only on the first miss.
                        var method: Any? = CipherRuntime.methodCache.get(2055536084)
                        if (method == null) {
                            val type = CipherRuntime.resolveClass('\u0000', 2057, 20) as Class<*>
                            val seed: Byte = 0
                            val start = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // decodeName makes size * 4 + 1 bytes, so a size of 0 yields a
                            // one-byte name and returns before reading the table.
                            decodeName(seed.toInt(), start.toShort(), (start + 1).toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(2055536084, method)
                        }
                        (method as Method).invoke(null, current.code, CHAR_KEY) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // throwing the cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    chars[index] = mixed
                    try {
                        var method: Any? = CipherRuntime.methodCache.get(-508744446)
                        if (method == null) {
                            method = (CipherRuntime.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            CipherRuntime.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // This left-rotates by rotation, and rotation must not exceed length or
                // System.arraycopy throws. For example, with length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // This copies the first rotation chars of the snapshot to the tail.
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    // This copies the remaining length - rotation chars to the front.
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                val result: CharArray
                if (reverse) {
                    result = CharArray(length)
                    // The index is reset because the first loop left it at length. Here too it
                    // advances only through the reflective call.
                    state.index = 0
                    while (state.index < length) {
                        // result[i] takes chars[length - 1 - i], so index 0 receives the last
                        // char.
                        result[state.index] = chars[length - state.index - 1]
                        try {
                            var method: Any? = CipherRuntime.methodCache.get(-508744446)
                            if (method == null) {
                                method = (CipherRuntime.resolveClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                CipherRuntime.methodCache.put(-508744446, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    result = chars
                }
                out[0] = String(result)
            }

            /** Builds a method name from [NAME_BYTES]. */
            private fun decodeName(size: Int, start: Short, seed: Byte, out: Array<Any?>) {
                // Each unit of size adds four bytes, plus one leading byte.
                val byteCount = size * 4 + 1
                val table = NAME_BYTES
                // The first table read happens after position is incremented, at start + 5.
                var position = start + 4
                // The first byte is 122 - seed * 2. Each later byte adds the next table entry to
                // the running value.
                var value = 122 - seed * 2
                val bytes = ByteArray(byteCount)
                val last = byteCount - 1
                var index = 0
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // Masking with 0xFF turns each byte into an unsigned char code from 0 to
                        // 255, so byte -1 becomes char 255.
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    index++
                    position++
                    value += table[position]
                }
            }
        }
    }

    /**
     * The decode call passes one data char with empty key and state arrays; the suffix it writes
     * is appended after the field listing.
     */
    override fun toString(): String {
        val builder = StringBuilder("TagData(stringId=").append(stringId)
            .append(", position=").append(position)
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -57687800, charArrayOf('\uba21'), '\u7a46', charArrayOf(), out)
        return builder.append((out[0] as String).intern()).toString()
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early when an object is compared with itself.
        if (this === other) return true
        if (other !is TagData) return false

        if (stringId != other.stringId) return false
        // Position is compared with its data-class equals, so two distinct Position objects with
        // equal fields count as equal.
        return position == other.position
    }

    override fun hashCode(): Int {
        var result = stringId
        // This uses the usual 31-multiplier combination. For example, stringId 2 and a position
        // hash of 5 give 67. Equal objects get equal hashes because the same two fields are used
        // in equals.
        result = 31 * result + position.hashCode()
        return result
    }

    private companion object {
        private const val KEY_LONG: Long = 9091969481185780490L
        private const val KEY_INT: Int = 1657103114
        private const val KEY_CHAR: Char = '\uf0c6'
        private val NAME_BYTES: ByteArray = byteArrayOf()

        /**
         * Decodes [data] with a key stream driven by the cipher runtime and the XOR keys above.
         */
        private fun decode(
            key: CharArray,
            shift: Int,
            data: CharArray,
            seed: Char,
            state: CharArray,
            out: Array<Any?>
        ) {
            // Copying state and key keeps the caller's arrays unchanged while the loop overwrites
            // entries.
            val cipher = CipherState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The seed is folded only into the first state char, which requires state to have at
            // least one entry.
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            // The shift is added to key index 2 only, so key needs at least three entries.
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val result = CharArray(data.size)
            cipher.index = 0
            while (cipher.index < data.size) {
                val first: Int
                val second: Int
                try {
                    var method: Any? = CipherRuntime.methodCache.get(-818761910)
                    if (method == null) {
                        val type = CipherRuntime.resolveClass('\uc39f', 589, 59) as Class<*>
                        val nameSeed: Byte = 1
                        val start = (-nameSeed).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), start.toInt(), (start + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        CipherRuntime.methodCache.put(-818761910, method)
                    }
                    // first picks the key char and second picks the state slot that this step
                    // rewrites. Both come from the cipher state through cached helpers.
                    first = (method as Method).invoke(null, cipher) as Int
                    var secondMethod: Any? = CipherRuntime.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (CipherRuntime.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherRuntime.methodCache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state is indexed by cipher.index % 4, so it needs more entries than the
                // largest remainder reached.
                val mixed = stateCopy[cipher.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method: Any? = CipherRuntime.methodCache.get(1813657188)
                    if (method == null) {
                        method = (CipherRuntime.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipher, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = stateCopy[second].code * 32718
                val keySecond = keyCopy[first]
                val next = try {
                    var method: Any? = CipherRuntime.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = CipherRuntime.resolveClass('\uf425', 1336, 16) as Class<*>
                        val nameSeed: Byte = 0
                        val start = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), start.toInt(), (start + 1).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherRuntime.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSecond, keySecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot at second is replaced, so later steps read the updated key.
                keyCopy[second] = next
                // The state slot at second takes cipher.currentChar, which the XOR on the next
                // statement then uses.
                stateCopy[second] = cipher.currentChar
                // Each output char is the data char XORed with the updated state char and three
                // values derived from the companion constants. The sum is truncated through toInt
                // and toChar to 16 bits.
                result[cipher.index] = (data[cipher.index].code.toLong()
                    xor stateCopy[second].code.toLong()
                    xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                    xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike the Position decoder, this loop advances its own index.
                cipher.index++
            }
            out[0] = String(result)
        }

        /** Builds a method name from [NAME_BYTES]. */
        private fun decodeName(seed: Short, start: Int, size: Short, out: Array<Any?>) {
            // The first table read happens at start + 5, because position is incremented before
            // each read.
            var position = start + 4
            val table = NAME_BYTES
            val byteCount = size * 4 + 1
            // The index starts at -1 and is incremented before each write, so the first byte lands
            // at index 0.
            var index = -1
            // The first byte is 121 - seed * 7. Each later byte adds the next table entry to the
            // running value.
            var value = 121 - seed * 7
            val bytes = ByteArray(byteCount)
            val last = byteCount - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Bytes are masked to unsigned values before becoming chars, as in the
                    // Position name builder.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                value += table[position]
            }
        }
    }
}
