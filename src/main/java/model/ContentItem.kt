/*
 * Holds one content entry (key, text, colour, order, image id, gradient list, optional redirect
 * and description) as an immutable value with hand-written equality, hashing and string form.
 * toString places the property values between labels produced by decrypt, which uses methodName
 * and the MethodCache lookup to reach its per-character helper steps. hashCode and equals cover
 * the same eight properties in the same order, so items that compare equal also hash equally.
 */
package model

import java.lang.reflect.Method

data class ContentItem(
    val key: String,
    val text: String,
    val textColor: String,
    val order: Int,
    val imageUuid: String,
    val backgroundGradient: List<String>,
    val redirectUrl: String?,
    val schemaOsDescription: String?
) {
    // Field labels are stored encrypted and decoded at runtime.
    override fun toString(): String {
        // Each label comes from decrypt and is interned, and the property values are appended
        // between labels in declaration order; a null redirectUrl or schemaOsDescription is
        // appended as the text "null", as StringBuilder does for null strings.
        return StringBuilder(decrypt(charArrayOf(), -648502973, charArrayOf(), '\u8559', charArrayOf()).intern())
            .append(key)
            .append(decrypt(charArrayOf(), 1496480441, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(text)
            .append(decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(textColor)
            .append(decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(order)
            .append(decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(imageUuid)
            .append(decrypt(charArrayOf(), -184443037, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(backgroundGradient)
            .append(decrypt(charArrayOf(), 0, charArrayOf(), '\u2b8e', charArrayOf()).intern())
            .append(redirectUrl)
            .append(decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(schemaOsDescription)
            .append(decrypt(charArrayOf(), -537534696, charArrayOf('\ub1b7'), '\u0012', charArrayOf()).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Left-to-right 31-multiplier fold: with two properties a and b the result would be
        // 31*hash(a)+hash(b), and this repeats across all eight; Int overflow simply wraps.
        var result = key.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + imageUuid.hashCode()
        result = 31 * result + backgroundGradient.hashCode()
        // A null optional property contributes 0, which agrees with equals, where two nulls
        // compare equal.
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        result = 31 * result + (schemaOsDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check skips the field walk, and any object that is not a ContentItem,
        // including null, is unequal.
        if (this === other) return true
        if (other !is ContentItem) return false

        if (key != other.key) return false
        if (text != other.text) return false
        if (textColor != other.textColor) return false
        if (order != other.order) return false
        if (imageUuid != other.imageUuid) return false
        // List equality compares gradient entries element by element in order, so the same colours
        // in a different order make two items unequal.
        if (backgroundGradient != other.backgroundGradient) return false
        if (redirectUrl != other.redirectUrl) return false
        if (schemaOsDescription != other.schemaOsDescription) return false

        return true
    }

    companion object {
        private val NAME_TABLE = byteArrayOf()

        /**
         * Each of these three constants is XORed with CIPHER_MASK inside decrypt, and the results
         * are folded into every output character.
         */
        private const val CIPHER_KEY = -5168553227496276392L
        private const val CIPHER_INT_KEY = 1657103114
        private const val CIPHER_CHAR_KEY = '\u630a'
        private const val CIPHER_MASK = 0x7e2d2a1262c5630aL

        // Decodes an encrypted string; the per-character steps are looked up reflectively and cached.
        private fun decrypt(keyChars: CharArray, shift: Int, data: CharArray, seed: Char, mixChars: CharArray): String {
            // The state object carries the index and value that the reflectively invoked helpers
            // read and update; the loop reads state.value after those calls.
            val state = CipherState()
            val mix = CharArray(mixChars.size)
            val work = CharArray(keyChars.size)
            // The inputs are copied, so the arrays passed by the caller are left unchanged by the
            // per-character updates.
            System.arraycopy(mixChars, 0, mix, 0, mix.size)
            System.arraycopy(keyChars, 0, work, 0, work.size)
            mix[0] = (mix[0].code xor seed.code).toChar()
            work[2] = (work[2].code + shift).toChar()
            val length = data.size
            val out = CharArray(length)
            state.index = 0
            // The loop produces one output char per data char, and the index advances at the end
            // of each pass; empty data leaves the loop at once.
            while (state.index < length) {
                val first = try {
                    // Each helper is resolved once under its integer id in MethodCache.methods and
                    // then reused on later iterations and later calls.
                    var method = MethodCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 0), Any::class.java)
                        MethodCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invocation wraps a helper's own exception, so rethrowing its
                    // cause surfaces the original failure rather than the wrapper.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = MethodCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = mix[state.index % 4].code * 32718
                val firstChar = work[first]
                try {
                    var method = MethodCache.methods.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = mix[second].code * 32718
                val secondChar = work[first]
                val mixed = try {
                    var method = MethodCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                work[second] = mixed
                mix[second] = state.value
                // The output char is the data char XOR the freshly updated mix entry XOR the three
                // masked constants; converting through Int to Char keeps only the low 16 bits.
                val decoded = (data[state.index].code xor mix[second].code).toLong() xor
                    (CIPHER_KEY xor CIPHER_MASK) xor
                    (CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong() xor
                    (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()
                out[state.index] = decoded.toInt().toChar()
                state.index++
            }
            return String(out)
        }

        // Builds a reflective method name from NAME_TABLE.
        private fun methodName(offset: Short, lengthFactor: Int, start: Int): String {
            // The output has size 1 - 2*lengthFactor bytes, and its first byte is start*7+114;
            // with start 1 that first byte is 121. Each later byte adds the next NAME_TABLE entry,
            // starting at position 4 - 3*offset. With lengthFactor 0 the loop returns after one
            // byte and never reads the table.
            var index = -1
            var value = start * 7 + 114
            var position = 3 - offset * 3
            val table = NAME_TABLE
            val size = 1 - lengthFactor * 2
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[position]
            }
        }
    }
}
