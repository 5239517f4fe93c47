/*
 * PoaComponent holds seven nullable text fields and builds its string form by putting a
 * runtime-built separator before each field. The companion routine takes a char buffer from
 * CipherState.decodeChars and treats its first four chars as a repeating mask. It XORs each later
 * char with one of them and passes the result, its output position and the stored key to a method
 * found by reflection. A second reflected method then takes the shared state object. Both Method
 * objects are kept in ReflectionCache.methodCache under fixed keys and reused after the first
 * lookup.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

data class PoaComponent(
    val title: String?,
    val description: String?,
    val imageUuid: String?,
    val imageUuidBackground: String?,
    val buttonLabel: String?,
    val buttonColor: String?,
    val action: String?
) {
    /**
     * Each field follows its own separator and one more separator closes the text; StringBuilder
     * writes a null field as "null".
     */
    override fun toString(): String {

        val builder = StringBuilder(decodeString(charArrayOf(), 1).intern())
        builder.append(title)
        builder.append(decodeString(charArrayOf(), 1).intern())
        builder.append(description)
        builder.append(decodeString(charArrayOf(), 1).intern())
        builder.append(imageUuid)
        builder.append(decodeString(charArrayOf(), 1).intern())
        builder.append(imageUuidBackground)
        builder.append(decodeString(charArrayOf(), 1).intern())
        builder.append(buttonLabel)
        builder.append(decodeString(charArrayOf(), 1).intern())
        builder.append(buttonColor)
        builder.append(decodeString(charArrayOf(), 1).intern())
        builder.append(action)
        builder.append(decodeString(charArrayOf(), 1).intern())
        return builder.toString()
    }

    companion object {
        /**
         * XORed with a constant before it reaches decodeChars, but passed unchanged to the
         * per-char transform.
         */
        private var cipherKey = -3330098585730351351L

        // Decodes an obfuscated string literal; the first four chars of the decoded buffer are a header.
        private fun decodeString(chars: CharArray, key: Int): String {
            val data = MRTDData()
            val decoded = MRTDData.decodeChars(cipherKey xor -0x3d9cc8e7288da91cL, chars, key)
            // Index 6, for example, is XORed with index 2 and becomes output position 2.
            data.index = 4
            while (data.index < decoded.size) {
                data.outputIndex = data.index - 4
                val position = data.index
                val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                val outputIndex = data.outputIndex.toLong()
                val currentKey = cipherKey
                try {
                    var transform = ReflectionCache.methodCache[-1783642377]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache[-1783642377] = transform
                    }
                    // Overwriting in place is safe for later steps, which read only entries 0 to 3
                    // as the mask.
                    decoded[position] = (transform as Method).invoke(null, mixed, outputIndex, currentKey) as Char

                    var advance = ReflectionCache.methodCache[-551961777]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551961777] = advance
                    }
                    (advance as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface
                    // the original error.
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
