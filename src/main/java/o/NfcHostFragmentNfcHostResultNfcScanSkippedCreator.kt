/*
 * Holds one amount string as a value type: equals and hashCode depend only on that string, and
 * toString wraps it between a prefix and a suffix built at call time by the companion's decode
 * routine. decode rebuilds each output character from the encoded input, a running key array, a
 * shift array and a shared CipherState. Four steps per character run through methods that
 * ReflectionRegistry loads and caches under integer ids. decodeName supplies the member names for
 * two of those lookups from seeds and the nameBytes table.
 */
package o

import java.lang.reflect.Method

class NfcHostFragmentNfcHostResultNfcScanSkippedCreator(private val amount: String) {

    override fun toString(): String {
        // Each decode call writes its string into slot 0 of a one-element array, which is then
        // cast and interned before concatenation.
        return run {
            val prefixOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1217482725, charArrayOf(), '\u810c', charArrayOf(), prefixOut)
            (prefixOut[0] as String).intern()
        }.plus(amount).plus(run {
            val suffixOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 177536321, charArrayOf('\uddfe'), '\uea41', charArrayOf(), suffixOut)
            suffixOut[0] as String
        }.intern())
    }

    /**
     * Uses the same single field as equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int = amount.hashCode()

    fun getAmount(): String = amount

    override fun equals(that: Any?): Boolean {
        // The identity check short-circuits, and the type check also returns false for null.
        return if (this === that) true
        else if (that !is NfcHostFragmentNfcHostResultNfcScanSkippedCreator) false
        else amount == that.amount
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()

        private const val longKey: Long = 9091969481185780490L

        private const val intKey: Int = -207656174

        private const val charKey: Char = '\u630a'

        private const val keyMask: Long = 0x7e2d2a1262c5630aL

        // Decodes an encoded string; the per-character key steps are resolved through cached reflective calls.
        private fun decode(
            shiftKey: CharArray,
            shift: Int,
            encoded: CharArray,
            keyMaskChar: Char,
            key: CharArray,
            out: Array<Any?>,
        ) {
            // The loop counter lives in state.index, and state is passed to every reflective call,
            // so those calls see the current position.
            val state = CipherState()
            // Both arrays are copied because they are overwritten per character, which leaves the
            // caller's arrays unchanged.
            val keyCopy = key.copyOf()
            val shiftCopy = shiftKey.copyOf()
            // Assumes key has at least one element and shiftKey at least three, or these writes
            // throw.
            keyCopy[0] = (keyCopy[0].code xor keyMaskChar.code).toChar()
            shiftCopy[2] = (shiftCopy[2].code + shift).toChar()
            val length = encoded.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    // The first lookup resolves the method and caches it under this id, so later
                    // characters and later calls skip reflection.
                    var firstMethod = ReflectionRegistry.methodCache.get(-818761910)
                    if (firstMethod == null) {
                        val owner = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, nameOut)
                        firstMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache.put(-818761910, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionRegistry.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures, so the cause is rethrown to surface the
                    // underlying exception.
                    throw e.cause ?: e
                }
                // Index modulo 4 cycles over the first four key characters, for example index 5
                // uses keyCopy[1].
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val shiftChar = shiftCopy[first]
                try {
                    var updateMethod = ReflectionRegistry.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, keyProduct, shiftChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondShiftChar = shiftCopy[first]
                val mixed: Char
                try {
                    var mixMethod = ReflectionRegistry.methodCache.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        mixMethod = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-1139470247, mixMethod)
                    }
                    mixed = (mixMethod as Method).invoke(null, secondProduct, secondShiftChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed char and state.keyChar back makes each later character depend
                // on all earlier ones.
                shiftCopy[second] = mixed
                keyCopy[second] = state.keyChar
                // The constant terms are the same on every iteration, and toChar keeps only the
                // low 16 bits of the combined value.
                result[state.index] = (encoded[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (longKey xor keyMask)
                        xor (intKey.toLong() xor keyMask).toInt().toLong()
                        xor (charKey.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from the encoded name bytes.
        private fun decodeName(lengthSeed: Short, offsetSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // Each seed shifts its start value linearly, so with lengthSeed 0 the length is 1 and
            // a single byte is produced.
            var offset = 3 - offsetSeed * 2
            val length = 1 - lengthSeed * 4
            var value = 121 - valueSeed * 7
            val source = nameBytes
            val buffer = ByteArray(length)
            var index = 0
            // Without a table the first value falls back to offset plus length.
            if (source == null) {
                value = offset + length
            }
            while (true) {
                offset++
                val next = index + 1
                buffer[index] = value.toByte()
                // Returns once length bytes are filled; otherwise the next delta is read from the
                // table at the already advanced offset.
                if (next == length) {
                    // The high-byte constructor with 0 maps each byte to a char in the range 0 to
                    // 255.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val delta = source!![offset]
                index = next
                value += delta
            }
        }
    }
}
