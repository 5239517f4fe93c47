/*
 * Holds three strings (key, languageTag, terms), compares and hashes instances by all three, and
 * builds their text form by placing them between four pieces of text that decryptString produces
 * when toString runs. decryptString walks its encrypted input one char at a time. For each char it
 * gets two indices and one mixed char from methods looked up reflectively by numeric id and cached
 * in ReflectiveDispatch.methods, then XORs the input char with an evolving key char and the three
 * companion key fields. decodeBytes builds the method names for two of those lookups.
 */
package o

import java.lang.reflect.Method

class JsonExtKt (key: String, languageTag: String, terms: String) {

    val key: String
    val languageTag: String
    val terms: String

    init {
        this.key = key
        this.languageTag = languageTag
        this.terms = terms
    }

    override fun toString(): String {
        val headOut = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\ue43d', charArrayOf(), headOut)
        // The piece is interned, so the canonical pooled String instance is used rather than the
        // freshly built one.
        val head = (headOut[0] as String).intern()
        val afterKeyOut = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\u40e9', charArrayOf(), afterKeyOut)
        val afterKey = (afterKeyOut[0] as String).intern()
        val afterLanguageTagOut = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), afterLanguageTagOut)
        val afterLanguageTag = (afterLanguageTagOut[0] as String).intern()
        val tailOut = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), -299810235, charArrayOf('\u836f'), '\uaefd', charArrayOf(), tailOut)
        val tail = (tailOut[0] as String).intern()
        // The order is fixed as head, key, afterKey, languageTag, afterLanguageTag, terms, tail,
        // so each produced piece acts as a separator or label between the fields.
        val str = StringBuilder(head)
        str.append(key).append(afterKey).append(languageTag).append(afterLanguageTag).append(terms).append(tail)
        return str.toString()
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with the usual multiplier 31, so it stays consistent
        // with equals. For field hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        return (key.hashCode() * 31 + languageTag.hashCode()) * 31 + terms.hashCode()
    }

    /**
     * Returns true on the identity shortcut; otherwise any non-JsonExtKt, including null, is
     * unequal, and two instances match only when all three strings are equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is JsonExtKt) {
            return false
        }
        return key == obj.key && languageTag == obj.languageTag && terms == obj.terms
    }

    companion object {

        /**
         * These three fields are each XORed with the same 64-bit constant inside decryptString's
         * per-char mix. The int and char results are truncated to 32 bits there.
         */
        private var longKey: Long = 9091969481185780490L
        private var intKey: Int = 1657103114
        private var charKey: Char = '\u5838'
        /**
         * This is the byte source that decodeBytes reads from when it builds more than one byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedLength: Int = 23

        /**
         * Decrypts [encrypted] into a string stored in out[0]; the per-character steps are
         * resolved reflectively and cached in [ReflectiveDispatch.methods].
         */
        private fun decryptString(table: CharArray, tableShift: Int, encrypted: CharArray, seedMask: Char, seed: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val keyChars = CharArray(seed.size)
            val tableChars = CharArray(table.size)
            System.arraycopy(seed, 0, keyChars, 0, keyChars.size)
            System.arraycopy(table, 0, tableChars, 0, tableChars.size)
            keyChars[0] = (keyChars[0].code xor seedMask.code).toChar()
            tableChars[2] = (tableChars[2].code + tableShift).toChar()
            val length = encrypted.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                var tableIndex = 0
                var keyIndex = 0
                try {
                    // Each lookup is cached by its numeric id. The first pass resolves the class
                    // and method and stores it, and later chars and later calls reuse the cached
                    // Method.
                    var indexMethod = ReflectiveDispatch.methods.get(-818761910)
                    if (indexMethod == null) {
                        val owner = ReflectiveDispatch.resolveClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectiveDispatch.methods.put(-818761910, indexMethod)
                    }
                    tableIndex = (indexMethod as Method).invoke(null, state) as Int
                    var nextMethod = ReflectiveDispatch.methods.get(-1356573093)
                    if (nextMethod == null) {
                        nextMethod = (ReflectiveDispatch.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectiveDispatch.methods.put(-1356573093, nextMethod)
                    }
                    keyIndex = (nextMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures in an InvocationTargetException, so the cause is
                    // rethrown and callers see the underlying exception.
                    throw e.cause ?: e
                }
                // Multiplies the key char at index mod 4 by 32718; for a key char code of 2 this
                // gives 65436. The product and the table char are passed to the step method, which
                // advances the shared state.
                val product = keyChars[state.index % 4].code * 32718
                val tableChar = tableChars[tableIndex]
                try {
                    var stepMethod = ReflectiveDispatch.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectiveDispatch.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectiveDispatch.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyProduct = keyChars[keyIndex].code * 32718
                val nextTableChar = tableChars[tableIndex]
                val mixedChar = try {
                    var mixMethod = ReflectiveDispatch.methods.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = ReflectiveDispatch.resolveClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, name)
                        mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectiveDispatch.methods.put(-1139470247, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, keyProduct, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These writes change the working copies in place, so every later char is mixed
                // against the updated table and key rather than the originals.
                tableChars[keyIndex] = mixedChar
                keyChars[keyIndex] = state.current
                val mixed = (encrypted[state.index].code xor keyChars[keyIndex].code).toLong() xor
                    (longKey xor 0x7e2d2a1262c5630aL) xor
                    (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                // Only the low 16 bits of the combined value survive the conversion to Char.
                result[state.index] = mixed.toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Builds a string of 1 - 3*lengthSeed bytes. The first byte is step*7+114, and each
         * following byte subtracts the next source byte, starting at position start*4+4. With
         * lengthSeed 0, as in both calls, one byte is written and the method returns before
         * reading source. That byte is 114 for step 0 and 121 for step 1.
         */
        private fun decodeBytes(start: Short, step: Int, lengthSeed: Int, out: Array<Any?>) {
            val source = encodedBytes
            var position = start * 4 + 4
            val length = 1 - lengthSeed * 3
            var value = step * 7 + 114
            val bytes = ByteArray(length)
            var count: Int
            if (source == null) {
                count = 0
                value = position + -value
                position++
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // no byte is lost or merged.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = source[position]
                count = next
                value += -b
                position++
            }
        }
    }
}
