/*
 * Holds a consent rejection made of a label, an order and a list of ConsentPage benefits, and
 * gives it value semantics through explicit equals, hashCode and toString. toString joins the
 * fields with text pieces that decrypt rebuilds at run time. decrypt walks its input one char at a
 * time, calling four helper methods fetched by reflection through ClassResolver and kept in its
 * methodCache under fixed int keys. Each helper shares one CipherState with the loop, and the
 * rolling key arrays change after every char, so the chars must be produced in order.
 */
package o

import domain.ConsentPage
import o.DocumentProcessingUseCaseResult
import java.lang.reflect.Method

internal data class UserConsentViewModelUserConsentUIEventConsentRejected(@field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "label") val label: String, @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "order") val order: Int, @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "benefits") val benefits: List<ConsentPage>) {
    companion object {
        // Encoded bytes from which the names of the reflectively called methods are rebuilt
        private val ENCODED_NAMES = byteArrayOf()
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = 1657103114
        private const val CHAR_KEY = '\ue618'
        private const val MASK = 0x7e2d2a1262c5630aL

        // Decodes an encrypted string; the per-character steps are looked up reflectively and cached
        private fun decrypt(table: CharArray, shift: Int, input: CharArray, seed: Char, feed: CharArray): String {
            // The state carries the loop index and the carry value; the reflected helpers receive
            // this same object, so they read and change what the loop sees.
            val state = CipherState()
            val rounds = CharArray(feed.size)
            val keys = CharArray(table.size)
            // Work on copies so the caller's feed and table arrays stay unchanged across calls.
            System.arraycopy(feed, 0, rounds, 0, rounds.size)
            System.arraycopy(table, 0, keys, 0, keys.size)
            // The seed changes only the first round slot and the shift changes only keys[2], so
            // different call sites differ from the first char on.
            rounds[0] = (rounds[0].code xor seed.code).toChar()
            keys[2] = (keys[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    // Look up the cached Method first and resolve it through ClassResolver only on
                    // a miss, so later chars skip the reflective lookup.
                    var first: Any? = ClassResolver.methodCache.get(-818761910)
                    if (first == null) {
                        val owner = ClassResolver.resolveClass('\uc39f', 589, 59) as Class<*>
                        first = owner.getMethod(decodeName(0, 0, 0), Any::class.java)
                        ClassResolver.methodCache.put(-818761910, first)
                    }
                    val tableIndex = (first as Method).invoke(null, state) as Int

                    var second: Any? = ClassResolver.methodCache.get(-1356573093)
                    if (second == null) {
                        second = (ClassResolver.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ClassResolver.methodCache.put(-1356573093, second)
                    }
                    val roundIndex = (second as Method).invoke(null, state) as Int

                    // Only the first four round slots feed this product; for example index 5 reads
                    // rounds[1].
                    val roundProduct = rounds[state.index % 4].code * 32718
                    val tableChar = keys[tableIndex]
                    var third: Any? = ClassResolver.methodCache.get(1813657188)
                    if (third == null) {
                        third = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1813657188, third)
                    }
                    (third as Method).invoke(null, state, roundProduct, tableChar.code)

                    val feedProduct = rounds[roundIndex].code * 32718
                    val currentChar = keys[tableIndex]
                    var fourth: Any? = ClassResolver.methodCache.get(-1139470247)
                    if (fourth == null) {
                        val owner = ClassResolver.resolveClass('\uf425', 1336, 16) as Class<*>
                        fourth = owner.getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1139470247, fourth)
                    }
                    val nextChar = (fourth as Method).invoke(null, feedProduct, currentChar.code) as Char

                    // Write the new key and the carry back so that each later char depends on the
                    // chars before it.
                    keys[roundIndex] = nextChar
                    rounds[roundIndex] = state.carry
                    // Each constant is XORed with MASK and then narrowed: INT_KEY's result to 32
                    // bits and CHAR_KEY's result to 16 bits, before all are mixed with the input
                    // char.
                    val mixed = input[state.index].code.toLong() xor rounds[roundIndex].code.toLong() xor
                        (LONG_KEY xor MASK) xor
                        (INT_KEY.toLong() xor MASK).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor MASK).toInt().toChar().code.toLong()
                    // Only the low 16 bits of the mixed value survive the conversion to Char.
                    output[state.index] = mixed.toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so rethrow its cause to surface the
                    // helper's own error.
                    throw e.cause ?: e
                }
            }
            return String(output)
        }

        private fun decodeName(offset: Int, units: Byte, seed: Int): String {
            // Start and length come from the arguments; with units 0 the size is 1, so the loop
            // writes a single byte and returns before reading ENCODED_NAMES.
            var index = offset * 3 + 4
            val size = units * 4 + 1
            val bytes = ByteArray(size)
            var value = seed * 7 + 114
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == size - 1) {
                    // Each byte becomes the low half of a char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = ENCODED_NAMES[index]
                position++
                index++
                value += step
            }
        }
    }

    override fun toString(): String { 
// Each label, order and benefits value sits between decrypted pieces, and intern makes equal
// pieces share one String instance.
return decrypt(table = charArrayOf(), shift = 1113934485, input = charArrayOf(), seed = '\u0000', feed = charArrayOf()).intern() + label + decrypt(table = charArrayOf(), shift = 0, input = charArrayOf(), seed = '\u0000', feed = charArrayOf()).intern() + order +
    
    decrypt(table = charArrayOf(), shift = 498908143, input = charArrayOf(), seed = '\u0000', feed = charArrayOf()).intern() +
     benefits + decrypt(table = charArrayOf(), shift = 23947854, input = charArrayOf('\u6503'), seed = '\uf9e2', feed = charArrayOf()).intern()
}
    override fun hashCode(): Int { 
// Combine the same three fields that equals compares, multiplying by 31 each time, so equal
// objects get equal hashes.
var result = label.hashCode()
result = 31 * result + order.hashCode()
result = 31 * result + benefits.hashCode()
return result
}
    override fun equals(other: Any?): Boolean { 
if (this === other) return true
if (other !is UserConsentViewModelUserConsentUIEventConsentRejected) return false
// Fields are compared in declaration order, and benefits uses List equality, which compares
// element by element.
if (label != other.label) return false
if (order != other.order) return false
if (benefits != other.benefits) return false
return true
}
}
