/*
 * Renders a key factory, an optional card and an optional key generator as text, with each field
 * placed between label strings that are produced at runtime. Each label comes from decodeString,
 * which builds its output one character at a time. Each step of its key schedule is a reflective
 * call, resolved once and cached in MethodRegistry.methodCache under a fixed integer key.
 * fillDecodedString builds the method names for two of those lookups from KEY_BYTES. The companion
 * counters slotIndex and ticketA are plain shared vars, rewritten on every call.
 */
package o

import shared.MethodRegistry

import java.lang.reflect.Method

data class KeyFactorySpiECDSA @JvmOverloads constructor(
    private val keyFactory: KeyFactorySpiECGOST3410_2012,
    private val card: com.insidesecure.hce.MatrixHCECard?,
    private val generator: SHA224KeyGenerator? = null
) {
    /**
     * The text is made of a label, keyFactory, a label, card, a label, generator and closing text;
     * a null card or generator is appended as the text null.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\ud807', charArrayOf(), out)
        // intern() returns the pooled instance, so equal labels share one String object.
        val builder = StringBuilder((out[0] as String).intern()).append(keyFactory)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\udf95', charArrayOf(), out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(card)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(generator)
        val out3 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1382399525, charArrayOf('\uf1dd'), '\u5332', charArrayOf(), out3)
        val result = builder2.append((out3[0] as String).intern()).toString()
        // The modulo keeps ticketA in 0..127; with ticketB at 1, ticketA becomes 98.
        val t = ticketB + 97
        ticketA = t % 128
        return result
    }

    companion object {
        /**
         * Each of these three keys is XORed with the constant 0x7E2D2A1262C5630AL before it joins
         * the per-character XOR in decodeString.
         */
        private var xorKey: Long = 9091969481185780490L
        private var xorKeyB: Int = 1442740290
        private var xorKeyC: Char = '\u630a'

        private val KEY_BYTES: ByteArray = byteArrayOf()

        private const val KEY_MASK: Int = 167
        /**
         * Like ticketA, slotIndex is only ever written as a value modulo 128.
         */
        private var slotIndex: Int = 0
        private var slotBase: Int = 1
        private var ticketA: Int = 0
        private var ticketB: Int = 1

        // Decodes the encoded chars into out[0], using reflectively resolved key-schedule steps.
        private fun decodeString(
            data: CharArray,
            keyMask: Int,
            encoded: CharArray,
            xorKeyMix: Char,
            xorKeyA: CharArray,
            out: Array<Any?>
        ) {
            // dg.index drives the loop, and dg.lastKey is read back after each step call.
            val dg = CipherState()
            // The copies leave the callers' arrays unchanged, since keyA and keyB are rewritten
            // inside the loop. These writes require keyA to have at least one char and data to
            // have at least three.
            val keyA = xorKeyA.copyOf()
            val keyB = data.copyOf()
            keyA[0] = (keyA[0].code xor xorKeyMix.code).toChar()
            keyB[2] = keyB[2] + keyMask
            val length = encoded.size
            val decoded = CharArray(length)
            dg.index = 0
            // With slotBase at 1, this stores 50 in slotIndex.
            val t0 = slotBase + 49
            slotIndex = t0 % 128
            if (t0 % 2 != 0) {
            }
            while (dg.index < length) {
                // Each pass takes a read index and a write index from dg. It advances the schedule
                // with keyA[index % 4] scaled by 32718, so only the first four key chars feed that
                // step. It then replaces keyB and keyA at the write index before that position is
                // used.
                val readIndex = invokeGetDgArrayInt(dg)
                val writeIndex = invokeGetDgInt(dg)
                val stepKey = keyA[dg.index % 4].code * 32718
                invokeGetDgStep(dg, stepKey, keyB[readIndex])
                val mixKey = keyA[writeIndex].code * 32718
                val keyPart = invokeGetDgArrayChar(mixKey, keyB[readIndex])
                keyB[writeIndex] = keyPart
                keyA[writeIndex] = dg.lastKey
                // The encoded char is XORed with the fresh key char and the three unmasked
                // companion keys, then cut to 16 bits by toInt().toChar().
                decoded[dg.index] = (encoded[dg.index].code.toLong()
                    xor keyA[writeIndex].code.toLong()
                    xor (xorKey xor 0x7E2D2A1262C5630AL)
                    xor (xorKeyB.toLong() xor 0x7E2D2A1262C5630AL).toInt().toLong()
                    xor (xorKeyC.code.toLong() xor 0x7E2D2A1262C5630AL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                dg.index = dg.index + 1
            }
            val s = String(decoded)
            val t1 = slotBase + 109
            slotIndex = t1 % 128
            if (t1 % 2 != 0) {
            }
            // The result is passed back through out[0], so callers supply a one-slot array and
            // cast what it holds.
            out[0] = s
        }

        // Builds a short name from KEY_BYTES into out[0].
        private fun fillDecodedString(keyMask: Int, xorKeyA: Int, xorKeyB: Int, out: Array<Any?>) {
            // The length is 1 - 2 * keyMask, so a keyMask of 0 gives one byte. The first byte is 7
            // * xorKeyB + 114, cut to a byte.
            val length = 1 - keyMask * 2
            val keyBytes = KEY_BYTES
            var keyIndex = 7 * xorKeyB + 114
            var indexOffset = 3 - xorKeyA * 3
            val decoded = ByteArray(length)
            val lastIndex = length - 1
            var i = 0
            if (keyBytes == null) {
                keyIndex += (-indexOffset) * 1
            }
            // Each pass stores the running value and stops at the last index. Otherwise it
            // subtracts the next KEY_BYTES entry, so a one-byte result never reads KEY_BYTES.
            while (true) {
                decoded[i] = keyIndex.toByte()
                indexOffset++
                if (i == lastIndex) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, 0..255.
                    val s = String(decoded, Charsets.ISO_8859_1)
                    out[0] = s
                    return
                }
                val mask = keyBytes[indexOffset]
                i++
                keyIndex += (-mask) * 1
            }
        }

        private fun invokeGetDgArrayInt(
            dg: CipherState
        ): Int {
            try {
                // On the first call the Method is resolved and cached under this key; later calls
                // skip class resolution and name building.
                var cached = MethodRegistry.methodCache.get(-818761910)
                if (cached == null) {
                    val getDgClass = MethodRegistry.resolveClass('\uc39f', 589, 59) as Class<*>
                    val tmpOut = arrayOfNulls<Any>(1)
                    fillDecodedString(0, 0, 0, tmpOut)
                    val tmpName = tmpOut[0] as String
                    cached = getDgClass.getMethod(tmpName, Any::class.java)
                    MethodRegistry.methodCache.put(-818761910, cached)
                }
                // A null receiver invokes it as a static method, and the boxed result is unboxed
                // as Int.
                return ((cached as Method).invoke(null, dg) as Int)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing its cause surfaces the original exception. Failures with no cause are
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun invokeGetDgInt(
            dg: CipherState
        ): Int {
            try {
                var cached = MethodRegistry.methodCache.get(-1356573093)
                if (cached == null) {
                    val getDgClass = MethodRegistry.resolveClass('\u0000', 109, 14) as Class<*>
                    val tmpMethod = getDgClass.getMethod("", Any::class.java)
                    cached = tmpMethod
                    MethodRegistry.methodCache.put(-1356573093, cached)
                }
                return ((cached as Method).invoke(null, dg) as Int)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun invokeGetDgStep(
            dg: CipherState,
            keyPart: Int,
            keyByte: Char
        ) {
            try {
                var cached = MethodRegistry.methodCache.get(1813657188)
                if (cached == null) {
                    val getDgClass = MethodRegistry.resolveClass('\u951e', 3067, 54) as Class<*>
                    // The signature is (Any, int, int), so the Char argument is passed as its int
                    // code when invoked.
                    cached = getDgClass.getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodRegistry.methodCache.put(1813657188, cached)
                }
                (cached as Method).invoke(null, dg, keyPart, keyByte.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun invokeGetDgArrayChar(
            keyPart: Int,
            keyByte: Char
        ): Char {
            try {
                var cached = MethodRegistry.methodCache.get(-1139470247)
                if (cached == null) {
                    val getDgClass = MethodRegistry.resolveClass('\uf425', 1336, 16) as Class<*>
                    val tmpOut = arrayOfNulls<Any>(1)
                    fillDecodedString(0, 0, 1, tmpOut)
                    val tmpName = tmpOut[0] as String
                    cached = getDgClass.getMethod(
                        tmpName,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodRegistry.methodCache.put(-1139470247, cached)
                }
                // The Char is widened to its code to match the (int, int) signature, and the boxed
                // result is unboxed as Char.
                return ((cached as Method).invoke(null, keyPart, keyByte.code) as Char)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
