/*
 * Holds two DocumentItem lists, crt and other, and has a no-argument constructor that starts both
 * empty. toString builds its text from three pieces produced by decodeString. decodeString runs
 * each character through two methods found by reflection and cached in ReflectionCache.methods.
 */
package capture

import o.CipherState as MRTDData
import java.lang.reflect.Method

data class ProcessingResultDescriptor(
    val crtDocuments: List<DocumentItem>,
    val otherDocuments: List<DocumentItem>
) {
    constructor() : this(emptyList(), emptyList())

    override fun toString(): String {
        val startOfString: String = decodeString(charArrayOf(), 1).intern()
        val separator: String = decodeString(charArrayOf(), 1).intern()
        val endOfString: String = decodeString(charArrayOf(), 1).intern()
        return startOfString + crtDocuments + separator + otherDocuments + endOfString
    }

    private companion object {
        private const val KEY = 3328639391868842609L

        // Decodes an encoded string literal; the second reflective call advances the state's position.
        private fun decodeString(encoded: CharArray, length: Int): String {
            val state = MRTDData()
            // The first four chars of the prepared array act as a header: the loop starts at
            // position 4, and the returned string skips them.
            val chars = MRTDData.prepare(KEY xor 0xc2633718d77256e4uL.toLong(), encoded, length)
            state.position = 4
            while (state.position < chars.size) {
                state.outputIndex = state.position - 4
                val index = state.position
                // Each char is combined with one of the four header chars, chosen by position % 4,
                // before the reflective call.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.outputIndex.toLong()
                val charValue: Char
                try {
                    // The method is looked up once and stored under a fixed key, so later calls
                    // skip getMethod.
                    var method: Any? = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1783642377] = method
                    }
                    charValue = (method as Method).invoke(null, mixed, offset, KEY) as Char
                } catch (e: Throwable) {
                    // This unwraps the reflection wrapper, so the invoked method's own exception
                    // propagates.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    // This call receives the state and must move position forward, or the while
                    // loop never ends.
                    var method: Any? = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
