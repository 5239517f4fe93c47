/*
 * Holds one error message as a value whose field is serialized under the errorMessage key, with
 * equality and hash code taken from that string alone. Its toString and the companion's create
 * join the message with text that the companion decodes at run time from character arrays. There
 * are two decoders: one runs each character through reflectively loaded methods and XORs the
 * result with cipherKey, and the other runs a 16-round cipher over pairs of characters keyed by
 * four character constants. Reflected Method objects are cached in CipherMethodCache by integer
 * id, so each one is looked up once and then reused.
 */
package app

import java.lang.reflect.Method
import o.SerializedField

class ErrorMessageResponse constructor(@field:SerializedField(value = "errorMessage") private val errorMessage: String) {

    fun errorMessage(): String {
        return errorMessage
    }

    override fun toString(): String {
        val errorMessage = errorMessage
        val cs = CharArray(0)
        val prefixHolder = arrayOfNulls<Any>(1)
        // The decoder writes its text into slot 0 of the holder array instead of returning it.
        decryptChars(cs, 51899, prefixHolder)
        // Interning makes equal decoded texts share one String instance.
        val intern = (prefixHolder[0] as String).intern()
        val builder = StringBuilder(intern).append(errorMessage)
        val cs2 = charArrayOf('\u0601')
        val suffixHolder = arrayOfNulls<Any>(1)
        decryptChars(cs2, 4903, suffixHolder)
        return builder.append((suffixHolder[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return errorMessage.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ErrorMessageResponse -> return false
            else -> {
                // Equality compares string content only, which keeps it consistent with hashCode.
                return errorMessage == other.errorMessage
            }
        }
    }

    companion object {
        /**
         * Every character that decryptChars decodes is XORed with this value, and the companion's
         * init assigns it before any member can run.
         */
        private var cipherKey: Long = 0

        // Character keys of the paired-character cipher
        private val key0 = '\u71b4'
        private val key1 = '\uc69f'
        private val key2 = '\u068d'
        private val key3 = '\u4781'

        /**
         * decodeName reads its per-byte deltas from this array.
         */
        private val nameBytes = byteArrayOf()

        init {
            initCipherKey()
        }

        internal fun initCipherKey() {
            cipherKey = 625462182248587238L
        }

        /**
         * Builds the message as first, then a decoded separator, then second, and wraps the result
         * in a new response.
         */
        fun create(first: String, second: String): ErrorMessageResponse {
            val builder = StringBuilder().append(first)
            val cs = CharArray(0)
            val separatorHolder = arrayOfNulls<Any>(1)
            decryptPairs(cs, 3, separatorHolder)
            val message = builder.append((separatorHolder[0] as String).intern()).append(second).toString()
            return ErrorMessageResponse(message)
        }

        private fun decryptChars(
            encrypted: CharArray,
            key: Int,
            result: Array<Any?>
        ) {
            // The state carries the key and the current position through the reflective calls.
            val state = LongCipherState()
            state.key = key
            val values = LongArray(encrypted.size)
            state.position = 0
            // This loop never increments the position itself, so it ends only because
            // advanceLongCipher moves state.position forward.
            while (state.position < encrypted.size) {
                val index = state.position
                val c = encrypted[state.position]
                // The cached method takes the character code and receives the state twice.
                val mixed = rethrowCause {
                    var method = CipherMethodCache.methods.get(1402162071)
                    if (method == null) {
                        method = (CipherMethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherMethodCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                }
                // The per-character value is XORed with cipherKey combined with a fixed constant,
                // so the output depends on what initCipherKey set.
                values[index] = mixed xor (cipherKey xor 0xee1ef0123c7519ceuL.toLong())
                advanceLongCipher(state)
            }
            // The second pass keeps only the low 16 bits of each long, one char per encrypted
            // character.
            val cs = CharArray(values.size)
            state.position = 0
            while (state.position < encrypted.size) {
                cs[state.position] = values[state.position].toInt().toChar()
                advanceLongCipher(state)
            }
            result[0] = String(cs)
        }

        /**
         * Moves state.position through a reflected two-argument method, which is cached under its
         * own id.
         */
        private fun advanceLongCipher(state: LongCipherState) {
            rethrowCause {
                var method = CipherMethodCache.methods.get(-1754542114)
                if (method == null) {
                    method = (CipherMethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    CipherMethodCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        /**
         * Decodes two characters per step and reads position + 1, so the input is taken in pairs,
         * and only the first length characters form the result.
         */
        private fun decryptPairs(
            encrypted: CharArray,
            length: Int,
            result: Array<Any?>
        ) {
            val state = PairCipherState()
            val decrypted = CharArray(encrypted.size)
            state.position = 0
            val pair = CharArray(2)
            while (state.position < encrypted.size) {
                pair[0] = encrypted[state.position]
                pair[1] = encrypted[state.position + 1]
                // sum begins at 58224 and drops by 40503 each round, so after round 1 it is 17721.
                // After 16 rounds it reaches -589824, which stays within Int range.
                var sum = 58224
                var round = 0
                // 16 rounds over each pair of characters
                while (round < 16) {
                    val right = pair[1]
                    val leftMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val leftShift = pair[0].code ushr 5
                    // The right half is updated from the left half first, and the left half is
                    // then updated from the new right half, so swapping these steps changes every
                    // output.
                    pair[1] = mixRound(right.code, leftMix, leftShift, key3.code)
                    val left = pair[0]
                    val rightMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val rightShift = pair[1].code ushr 5
                    pair[0] = mixRound(left.code, rightMix, rightShift, key1.code)
                    sum -= 40503
                    round++
                }
                decrypted[state.position] = pair[0]
                decrypted[state.position + 1] = pair[1]
                advancePairCipher(state)
            }
            // The result is trimmed to length, which lets the last pair carry padding.
            result[0] = String(decrypted, 0, length)
        }

        /**
         * Combines the four int inputs through a reflected static method that returns a Char.
         */
        private fun mixRound(value: Int, mix: Int, shifted: Int, key: Int): Char {
            return rethrowCause {
                var method = CipherMethodCache.methods.get(1430812162)
                if (method == null) {
                    method = (CipherMethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    CipherMethodCache.methods.put(1430812162, method)
                }
                (method as Method).invoke(null, value, mix, shifted, key) as Char
            }
        }

        private fun advancePairCipher(state: PairCipherState) {
            rethrowCause {
                var method = CipherMethodCache.methods.get(-1313859182)
                if (method == null) {
                    // Unlike the other lookups, the method name here is built by decodeName
                    // instead of being written out.
                    val owner = CipherMethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, second.toShort(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    CipherMethodCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        /**
         * length is 1 - lengthFactor * 3. Each byte after the first is the previous byte plus a
         * delta read from nameBytes at offset + 5 onward, because sourceIndex is advanced before
         * each read.
         */
        private fun decodeName(offset: Short, lengthFactor: Byte, valueFactor: Short, result: Array<Any?>) {
            var value = 72 - valueFactor * 4
            val source = nameBytes
            val length = 1 - lengthFactor * 3
            var sourceIndex = offset + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // With lengthFactor 0 the length is 1, so the method returns after storing one
                // byte and never reads nameBytes.
                if (next == length) {
                    // Each byte becomes the character of the same low 8 bits
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                sourceIndex++
                val delta = source[sourceIndex]
                index = next
                value += delta
            }
        }

        // Reflective calls surface the target's own exception
        private inline fun <T> rethrowCause(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // When the Throwable has no cause, such as a failed lookup or cast, it is rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }
    }
}
