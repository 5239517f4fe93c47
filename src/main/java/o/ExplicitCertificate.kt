/*
 * Holds three strings as a value type with field-wise equality and hashing, and builds its text
 * form by joining the fields with literal pieces produced at run time by decodeChars. decodeChars
 * runs a per-character keystream loop whose mixing steps are static methods found by reflection
 * and memoized in ReflectionCache under fixed integer keys, some named via decodeMethodName over
 * encodedNameBytes. The companion's mutable key fields are shared by every call and folded into
 * each output character.
 */
package o

import java.lang.reflect.Method

/**
 * Kotlin classes are final by default, so only instances of this exact class can compare equal.
 */
class ExplicitCertificate(
    val first: String,
    val second: String,
    val third: String
) {
    /**
     * Each literal piece is decoded again on every call and interned, so repeated calls hand back
     * the one pooled String per distinct piece.
     */
    override fun toString(): String =
        decodeChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern() + first + decodeChars(charArrayOf(), -394571112, charArrayOf(), '\uc548', charArrayOf()).intern() + second + decodeChars(charArrayOf(), 510707067, charArrayOf(), '\u6b41', charArrayOf()).intern() + third + decodeChars(charArrayOf(), -229470849, charArrayOf('\ud12b'), '\ubbc5', charArrayOf()).intern()

    override fun hashCode(): Int {
        // Hashes the fields in the same order equals compares them, multiplying by 31 between
        // steps.
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuit skips the three string comparisons.
        if (this === other) return true
        // The is-check also rejects null.
        if (other !is ExplicitCertificate) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false

        return true
    }

    companion object {
        private val encodedNameBytes = byteArrayOf()
        /**
         * These are var, so any change to them alters every string decoded afterwards.
         */
        private var keyLong = 9091969481185780490L
        private var keyInt = 1657103114
        private var keyChar = '\u49df'

        // Decodes an encrypted string; the mixing steps are looked up reflectively and cached.
        private fun decodeChars(
            seed: CharArray,
            offset: Int,
            input: CharArray,
            mask: Char,
            keyChars: CharArray
        ): String {
            // state carries the loop index and the current value through the reflective steps; the
            // key update below reads state.current only after those steps have received state.
            val state = DecodeState()

            // Works on copies, so the caller's arrays are never modified.
            val cryptKey = CharArray(keyChars.size)
            val cryptSeed = CharArray(seed.size)

            System.arraycopy(keyChars, 0, cryptKey, 0, cryptKey.size)
            System.arraycopy(seed, 0, cryptSeed, 0, cryptSeed.size)

            // Requires keyChars to have at least one element and seed at least three.
            cryptKey[0] = (cryptKey[0].code xor mask.code).toChar()
            cryptSeed[2] = (cryptSeed[2].code + offset).toChar()

            val sb: CharArray = CharArray(input.size)
            state.index = 0
            // Output length equals input length; an empty input skips the loop and every
            // reflective lookup.
            while (state.index < sb.size) {
                val seedIndex: Int = try {
                    // Looks up the cached Method first and resolves it by reflection only on a
                    // miss, then stores it for later iterations and calls.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(decodeMethodName(0, 1, 0), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the exception the invoked
                    // method threw; exceptions without a cause are rethrown unchanged.
                    throw e.cause ?: e
                }

                val keyIndex: Int = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // index % 4 cycles 0,1,2,3, so keyChars needs min(4, input.size) entries; the
                // largest product, 65535 * 32718 = 2,144,174,130, still fits in an Int.
                val keyProduct = cryptKey[state.index % 4].code * 32718
                val seedChar = cryptSeed[seedIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val nextProduct = cryptKey[keyIndex].code * 32718
                val nextChar = cryptSeed[seedIndex]
                val mixed: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, nextProduct, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                cryptSeed[keyIndex] = mixed
                cryptKey[keyIndex] = state.current
                // Each key field is xored with the same constant, narrowed, and folded in; the
                // final toInt().toChar() keeps only the low 16 bits.
                sb[state.index] = ((input[state.index].code xor cryptKey[keyIndex].code).toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }

            return String(sb)
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeMethodName(lengthSeed: Byte, valueSeed: Byte, offsetSeed: Byte): String {
            val bytes = encodedNameBytes
            // With all seeds 0, position starts at 3 and size is 1 - 0 = 1.
            var position = 3 - offsetSeed * 2
            var value = 121 - valueSeed * 7
            val size = 1 - lengthSeed * 3
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // Pre-incremented, so the first table read is at index 4 - 2 * offsetSeed.
                position++
                out[index] = value.toByte()
                // Returns before reading the table on the last byte, so a size of 1 never touches
                // encodedNameBytes.
                if (index == last) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255 instead of
                    // sign-extending it.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                val step = bytes[position]
                index++
                value += step
            }
        }
    }
}
