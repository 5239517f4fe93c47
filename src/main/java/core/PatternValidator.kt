/*
 * Checks names against patterns decoded at run time. lookup fails on a null input, an unset name
 * property or a non-matching regex. matchesPattern rejects inputs over 100 chars and then matches
 * a separately decoded pattern through RegexPattern. The companion holds two decodeString
 * overloads, each driving per-char steps through reflective methods cached in ReflectionCache or
 * DynamicLoader. It also holds key fields that initKeys fills during companion initialization, and
 * a lazily created shared instance taken from Holder.
 */
package core

import java.lang.reflect.Method
import java.util.regex.Pattern

public class PatternValidator: Validator{
    lateinit var name: String

    /**
     * Failure is the default outcome: a null input, an unset name or a non-matching pattern all
     * return MISMATCH, and only a full match returns success.
     */
    override fun lookup(name: String?): ValidationResult {
        if (name == null) {
            return ValidationResult.failure(ValidationFailure.Reason.MISMATCH)
        }
        // isInitialized guards the read of the lateinit property, which would otherwise throw
        // UninitializedPropertyAccessException.
        if (this::name.isInitialized){
            val key = this.name
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, os)
            // The pattern string key0 is picked by comparing the configured name with another
            // decoded string; == compares content, not identity.
            val key0: String = if (key == (os[0] as String).intern()) {
                val os1 = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, os1)
                (os1[0] as String).intern()
            } else {
                val os1 = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, os1)
                (os1[0] as String).intern()
            }
            // Pattern.matches requires the whole input to match rather than a substring, and it
            // compiles the regex anew on each call.
            if (Pattern.matches(key0, name)) {
                return ValidationResult.success()
            }
        }
        return ValidationResult.failure(ValidationFailure.Reason.MISMATCH)
    }

    companion object {
        private var key = 8591459852076968840L

        // Decodes an encrypted string and stores it in vals[0].
        private fun decodeString(
            codes: CharArray,
            kv: Int,
            vals: Array<Any?>
        ) {
            // unpack yields a char array whose first four chars act as a rolling key. Decoding
            // therefore starts at index 4, and the result leaves those four chars out.
            val buffer = DecodeBuffer()
            val chars: CharArray = DecodeBuffer.unpack(key xor 0xc2633718d77256e4uL.toLong(), codes, kv)
            buffer.index = 4

            while (buffer.index < chars.size) {
                // offset is the position within the output. For example, index 6 gives offset 2,
                // and chars[6] is xored with chars[6 % 4], which is chars[2].
                buffer.offset = buffer.index - 4
                val i = buffer.index
                val mixed = (chars[buffer.index].code xor chars[buffer.index % 4].code).toLong()
                val offset = buffer.offset.toLong()
                val seed = key
                val decoded = try {
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[i] = decoded
                try {
                    // Nothing else in the loop changes buffer.index, so this reflective call on
                    // the buffer is what moves decoding to the next char.
                    var method: Any? = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, buffer, buffer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Skips the four key chars; an array of exactly four chars yields an empty string.
            vals[0] = String(chars, 4, chars.size - 4)
        }

        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        private var longKey = 0L

        private var intKey = 0

        private var charKey = '\u0000'

        private val lookupBytes: ByteArray? = byteArrayOf()

        /**
         * Runs during companion initialization, so longKey, intKey and charKey hold their values
         * before any decodeString call reads them.
         */
        init {
            initKeys()
        }

        /**
         * Created on first access and then shared; lazy's default mode synchronizes that first
         * creation across threads.
         */
        val instance by lazy { Holder.instance }

        private fun initKeys() {
            longKey = 9091969481185780490L
            intKey = 1078089889
            charKey = '\u630a'
        }

        // Decodes an obfuscated string into out[0]; the per-character steps are resolved by reflection.
        private fun decodeString(seed: CharArray, offset: Int, data: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
            // Key and seed are copied so the caller's arrays stay untouched while the copies are
            // changed on each step.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            // Only the first key char and the third seed char are altered up front, so key needs
            // at least one char and seed at least three.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0

            while (state.index < length) {
                // Both indexes come from reflective calls on state. For the seed index, the method
                // name is built by decodeName before lookup.
                val seedIndex = try {
                    var method = DynamicLoader.methodCache[-818761910]
                    if (method == null) {
                        val owner = DynamicLoader.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, (-1).toShort(), 1.toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        DynamicLoader.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = DynamicLoader.methodCache[-1356573093]
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DynamicLoader.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Each key char code is scaled by 32718; for example, a char with code 2 gives
                // 65436.
                val mixed = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                try {
                    var method = DynamicLoader.methodCache[1813657188]
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val keyMixed = keyCopy[keyIndex].code * 32718
                val currentSeedChar = seedCopy[seedIndex]
                val replaced = try {
                    var method = DynamicLoader.methodCache[-1139470247]
                    if (method == null) {
                        val owner = DynamicLoader.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, (-1).toShort(), 0.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, keyMixed, currentSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writes back into the copies at keyIndex, so later iterations see the updated
                // seed and key chars.
                seedCopy[keyIndex] = replaced
                keyCopy[keyIndex] = state.value
                // Each output char is the data char xored with the key char and with the three
                // keys, each unmasked with KEY_MASK. intKey is narrowed to 32 bits and charKey to
                // 16 bits, and the sum is cut to 16 bits.
                result[state.index] = (data[state.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike the other decodeString, this loop advances index itself.
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a short name from lookupBytes into out[0].
        private fun decodeName(lengthSeed: Int, start: Short, base: Byte, out: Array<Any?>) {
            // With lengthSeed 0, as in both calls above, length is 1, so the loop writes one byte
            // and returns before it reads the table.
            val length = 1 - lengthSeed * 2
            val table = lookupBytes
            var value = 121 - base * 7
            var position = start + 4
            val bytes = ByteArray(length)
            var written = 0
            // A null table shifts the starting byte value by length.
            if (table == null) {
                value += length
            }
            while (true) {
                position++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so
                    // negative bytes become chars 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
                written = next
            }
        }
    }

    // Accepts inputs of at most 100 characters that fully match the decoded pattern.
    fun matchesPattern(input: String): Boolean {
        // Inputs longer than 100 chars are rejected before any decoding or regex work; an input of
        // exactly 100 chars goes on to matching.
        if (input.length > 100) {
            return false
        }
        val decoded = arrayOfNulls<Any>(1)
        // The pattern is decoded again on every call; nothing here keeps the result between calls.
        decodeString(charArrayOf(), -1286892003, charArrayOf(), '\u0000', charArrayOf(), decoded)
        val pattern = (decoded[0] as String).intern()
        return RegexPattern(pattern).matches(input)
    }

    /**
     * Holder is initialized only when instance is first read.
     */
    private object Holder {
        val instance = PatternValidator()
    }
}
