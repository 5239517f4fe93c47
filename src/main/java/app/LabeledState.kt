/*
 * Pairs a label with a StateKind and gives the pair value semantics: equality compares labels by
 * content and states by reference, and hashing mixes the hash codes of both. The text form is put
 * together from fragments that decrypt produces from char arrays, using a CipherState and helper
 * methods that are looked up by reflection and cached in ReflectionCache. The helper method names
 * for those lookups come from unscramble. The counters cursorA, cursorB, flagA and flagB live in
 * the companion, so all instances share them; toString, hashCode, the two accessors and some
 * branches of equals change them.
 */
package app

import java.lang.reflect.Method
import o.alt1.CipherState
import core.StateModel.StateGroup.StateKind

class LabeledState(label: String, state: StateKind) {
    /**
     * Both fields are assigned only in the init block at the end of the class body.
     */
    private val label: String
    private val state: StateKind

    companion object {
        private val keyBytes = byteArrayOf()
        private val keyOffset = 107

        // Cursors and flags
        private var cursorA = 0
        private var cursorB = 1
        private var flagA = 0
        private var flagB = 1

        /**
         * decrypt XORs each of these three keys with the same 64-bit constant and folds the
         * results into every output char.
         */
        private var longKey = 9091969481185780490L
        private var intKey = -1976616698
        private var charKey = '\u630a'

        /**
         * Writes a String of lengthOffset * 3 + 1 bytes into out[0]. Byte 0 is 121 - cursorShift *
         * 7, and each later byte adds the next keyBytes entry, read from index 4 - methodIndex * 2
         * onward. For example, the call with methodIndex 0, cursorShift 1 and lengthOffset 0 gives
         * length 1 and current 114; the loop writes 114 and returns at once because index 0 is
         * already the end.
         */
        private fun unscramble(
            methodIndex: Short,
            cursorShift: Byte,
            lengthOffset: Byte,
            out: Array<Any?>
        ) {
            val keyData: ByteArray? = keyBytes
            val length = lengthOffset * 3 + 1
            val start = 4 - methodIndex * 2
            var current = 121 - cursorShift * 7
            val buffer = ByteArray(length)
            val end = length - 1
            var bufferIndex: Int
            var position: Int
            if (keyData == null) {
                bufferIndex = 0
                position = start
                position++
                current = start + current
            } else {
                bufferIndex = 0
                position = start
            }

            // Each byte is the running sum of the key bytes read so far
            while (true) {
                buffer[bufferIndex] = current.toByte()
                val next = bufferIndex + 1
                if (bufferIndex == end) {
                    // One char per byte, taken as an unsigned value
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // Needs keyData to hold at least length - 1 bytes from the start position onward.
                val delta = keyData!![position]
                bufferIndex = next
                position++
                current += delta
            }
        }

        /**
         * Works on copies of keyCharB and paramChars, so the caller's arrays are left unchanged.
         * It emits one char per entry of cipherChars and stores the finished String in out[0].
         */
        private fun decrypt(
            paramChars: CharArray,
            flags: Int,
            cipherChars: CharArray,
            keyCharA: Char,
            keyCharB: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val keyCopy = CharArray(keyCharB.size)
            val outputBuffer = CharArray(paramChars.size)

            System.arraycopy(keyCharB, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(paramChars, 0, outputBuffer, 0, outputBuffer.size)

            keyCopy[0] = (keyCopy[0].code xor keyCharA.code).toChar()
            outputBuffer[2] = outputBuffer[2] + flags

            val resultLength = cipherChars.size
            val resultBuffer = CharArray(resultLength)
            state.index = 0

            // state.index serves as both the loop cursor and an input to the reflective helpers,
            // and it is advanced only at the end of each pass.
            while (state.index < resultLength) {
                val step = cursorA + 125
                cursorB = step % 128
                val parity = step % 2

                // Reflective calls rethrow the cause of a wrapped exception
                val indexA = try {
                    // Methods are cached under fixed integer keys, so the class load and the name
                    // lookup run only on the first pass through the loop.
                    var method = ReflectionCache.methods[-818761910]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unscramble(zero.toShort(), one, (one - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val indexB = try {
                    var method = ReflectionCache.methods[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key char is chosen from keyCopy by state.index % 4 and scaled by 32718. It
                // is passed with outputBuffer[indexA] to the third helper, which updates state.
                val keyDecrypted = keyCopy[state.index % 4].code * 32718
                val outputChar = outputBuffer[indexA]

                try {
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, state, keyDecrypted, outputChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Update output buffer
                val outputB = outputBuffer
                val keyB = keyCopy
                val posB = indexB

                // This is the same scaling as above, but here the key char comes from position
                // indexB.
                val keyBDecrypted = keyB[posB].code * 32718
                val outputBChar = outputB[indexA]

                val newOutputBChar = try {
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        unscramble(zero.toShort(), same, same, name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, keyBDecrypted, outputBChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The char computed from keyCopy[indexB] is written back at indexB.
                // keyCopy[indexB] is then replaced by state.key, and that new value feeds
                // finalChar.
                outputB[indexB] = newOutputBChar
                keyCopy[indexB] = state.key

                // Everything is combined as Long values. The conversion at the write keeps only
                // the low 16 bits as the output char.
                val finalChar = cipherChars[state.index].code.toLong() xor
                        keyCopy[indexB].code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()

                resultBuffer[state.index] = finalChar.toInt().toChar()
                state.index++
            }

            val result = String(resultBuffer)
            // cursorA is updated once per call, after the loop, and stays within 0..127 as long as
            // cursorB is non-negative.
            val step = cursorB + 113
            cursorA = step % 128
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
                out[0] = result
            } else {
                out[0] = result
            }
        }
    }

    /**
     * Builds prefix + label + middle + state + suffix, with each fixed fragment produced by
     * decrypt. The fragments are interned, so repeated calls reuse the same String instances.
     */
    override fun toString(): String {
        val label = this.label
        val state = this.state
        val first = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u87b1', charArrayOf(), first)
        val prefix = (first[0] as String).intern()
        val builder = StringBuilder(prefix).append(label)
        val second = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -959766945, charArrayOf(), '\ua9a1', charArrayOf(), second)
        val builder1 = builder.append((second[0] as String).intern()).append(state)
        val third = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -1623955389, charArrayOf('\uf2e6'), '\u6195', charArrayOf(), third)
        val result = builder1.append((third[0] as String).intern()).toString()
        val step = flagA + 99
        flagB = step % 128
        if (step % 2 == 0) {
            72 / 0
        }
        return result
    }

    /**
     * The formula depends on the parity of flagB + 67. For example, flagB = 1 gives step 68, which
     * is even, so the result is label.hashCode() * 31 + state.hashCode(), and flagA becomes 68.
     */
    override fun hashCode(): Int {
        val step = flagB + 67
        flagA = step % 128
        return if (step % 2 != 0) {
            (this.label.hashCode() - 84) * this.state.hashCode()
        } else {
            this.label.hashCode() * 31 + this.state.hashCode()
        }
    }

    override fun equals(obj: Any?): Boolean {
        // A reference match returns early without touching the shared flags.
        if (this === obj) return true
        if (obj !is LabeledState) {
            val step = flagB + 13
            flagA = step % 128
            return false
        }
        val other = obj
        // != calls String.equals, so labels match by content, not by reference.
        if (this.label != other.label) {
            val step = flagA + 31
            flagB = step % 128
            return false
        }
        // States are compared by identity
        return this.state === other.state
    }

    /**
     * flagA is assigned twice here, and only the second value, (flagB + 111) % 128, remains
     * afterwards.
     */
    fun label(): String {
        val first = flagB + 125
        flagA = first % 128
        val parity = first % 2
        val result = this.label
        val step = flagB + 111
        flagA = step % 128
        if (step % 2 != 0) {
            38 / 0
        }
        return result
    }

    fun state(): StateKind {
        // The two updates are chained, so flagB ends up derived from the new flagA. Starting from
        // flagB = 1 gives flagA = 102 and then flagB = 111.
        val first = flagB + 101
        flagA = first % 128
        val result = this.state
        val step = flagA + 9
        flagB = step % 128
        return result
    }

    /**
     * Runs after the companion setup and copies the constructor parameters into the private
     * fields, which the accessors and equals then read.
     */
    init {
        this.label = label
        this.state = state
    }
}
