/*
 * Wraps a single text value and gives it value-style behaviour: equals and hashCode go by the
 * text, write returns it, and toString puts a decoded prefix and suffix around it. decodeString
 * produces those pieces one character at a time. It gets its mixing steps as static methods found
 * by reflection, and each Method is cached in getDg9.addOnMultiWindowModeChangedListener under a
 * fixed int key, so reflection happens only on the first use. The companion counters are shared by
 * every instance and every call, so their values depend on the order of calls.
 */
package o

import java.lang.reflect.Method

class openCaptureSDKModuleAndWaitForApproval(private val text: String) {

    companion object {
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private const val DECODE_BASE = 228

        private var stateA = 0
        private var stateB = 1
        private var writeIndex: Int = 0
        private var invokeIndex: Int = 1

        private var seedLong: Long = 9091969481185780490L
        private var seedInt: Int = 1657103114
        private var seedChar: Char = '\ubc99'

        // Decodes the obfuscated characters in input; the mixing steps are looked up reflectively and cached.
        private fun decodeString(key: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, result: Array<Any?>) {
            // The object from getDg10 carries the loop position in IconCompatParcelizer, and its
            // RemoteActionCompatParcelizer field supplies the replacement seed character after
            // each step.
            val state = getDg10()
            // The loop writes into keyCopy and seedCopy, so working on copies leaves the caller's
            // arrays unchanged.
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Folding mask into the first seed character and adding offset to the third key
            // character makes the output depend on both arguments.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val n = input.size
            val out = CharArray(n)
            // The position is reset before the loop, and out has one slot per input character, so
            // an empty input yields an empty string.
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < n) {
                // stateB is derived from stateA on every pass, and % 128 keeps it in 0..127.
                stateB = (stateA + 49) % 128
                val keyIndex: Int = try {
                    // On a cache miss, the owning class comes from ActivityViewModelLazyKt and the
                    // method name from decodeChunk. The result is then stored, so later passes
                    // reuse it directly.
                    var method = getDg9.addOnMultiWindowModeChangedListener[-818761910]
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                        val start: Byte = -1
                        val count = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(start.toInt(), count, (count + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface
                    // the original error. If there is no cause, the wrapper itself is rethrown.
                    throw e.cause ?: e
                }

                val seedIndex: Int = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener[-1356573093]
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The seed character is chosen by position mod 4, so position 5 uses seedCopy[1]
                // and position 8 uses seedCopy[0].
                val mixed = seedCopy[state.IconCompatParcelizer % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener[1813657188]
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixed1 = seedCopy[seedIndex].code * 32718
                val keyChar1 = keyCopy[keyIndex]
                // The reflective call returns a Char, which overwrites the key slot at seedIndex
                // and so changes the key used on later passes.
                keyCopy[seedIndex] = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener[-1139470247]
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                        val start: Byte = -1
                        val count = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(start.toInt(), count, count.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener[-1139470247] = method
                    }
                    (method as Method).invoke(null, mixed1, keyChar1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                seedCopy[seedIndex] = state.RemoteActionCompatParcelizer
                // Each output character is the input character xor-ed with the current seed
                // character and three companion constants, each first xor-ed with the same long.
                // Only the low 16 bits survive the final conversion to Char.
                out[state.IconCompatParcelizer] = ((input[state.IconCompatParcelizer].code xor seedCopy[seedIndex].code).toLong() xor
                        (seedLong xor 0x7e2d2a1262c5630aL) xor
                        (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.IconCompatParcelizer++
            }
            val decoded = String(out)
            // stateA is recomputed from the last stateB once the loop ends, again kept in 0..127.
            stateA = (stateB + 25) % 128
            // The decoded text is handed back through result[0] rather than a return value.
            result[0] = decoded
        }

        // Builds a short string from ENCODED_BYTES by running differences.
        private fun decodeChunk(start: Int, count: Byte, phase: Int, dst: Array<Any?>) {
            // Each output character after the first is the previous value minus the next byte read
            // from this array.
            val source: ByteArray? = ENCODED_BYTES
            var index = -1
            var result = 121 - phase * 7
            var position = start + 4
            // With count 0, size is 1 and last is 0. The loop then stores only the starting value
            // and returns without reading source.
            val size = count * 2 + 1
            val array = ByteArray(size)
            val last = size - 1
            if (source == null) {
                result = last + -position
            }
            // Each pass writes the current value and stops once the slot at index last has been
            // filled, so exactly size bytes are produced.
            while (true) {
                index++
                array[index] = result.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has size
                    // characters.
                    dst[0] = String(array, Charsets.ISO_8859_1)
                    return
                }
                position++
                result += -source!![position]
            }
        }
    }

    /**
     * The returned string is the decoded prefix, then text, then the decoded suffix. Both decoded
     * parts are interned.
     */
    override fun toString(): String {
        val value = text
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -937664703, charArrayOf(), '\u9d10', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 7817916, charArrayOf('\u8870'), '\u959b', charArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // writeIndex is derived from invokeIndex. hashCode, write and equals also advance these
        // shared counters.
        val next = invokeIndex + 61
        writeIndex = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun hashCode(): Int {
        val next = writeIndex + 29
        invokeIndex = next % 128
        // The hash comes only from text, which matches equals comparing text.
        val hash = text.hashCode()
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val again = writeIndex + 29
        invokeIndex = again % 128
        return hash
    }

    /**
     * Returns the wrapped text unchanged.
     */
    fun write(): String {
        val next = invokeIndex + 25
        writeIndex = next % 128
        val value = text
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return value
    }

    /**
     * An identical reference returns true before any type or text check.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        val next = invokeIndex + 89
        writeIndex = next % 128
        if (next % 2 != 0) {
            94 / 0
            if (this === other) return result
        } else if (this === other) {
            return result
        }
        if (other !is openCaptureSDKModuleAndWaitForApproval) {
            val step = invokeIndex + 31
            writeIndex = step % 128
            if (step % 2 == 0) {
                result = false
            }
        } else if (text != other.text) {
            invokeIndex = (writeIndex + 49) % 128
            result = false
        }
        return result
    }
}
