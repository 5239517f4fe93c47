/*
 * Holds two nullable flags and a nullable text with value equality, a matching hash, and a
 * toString that puts literal pieces from decrypt between the fields. The companion's decrypt fills
 * a buffer through CharCipherState and rewrites it one character at a time with methods looked up
 * by reflection.
 */
package o

import java.lang.reflect.Method

// The constructor arguments are not stored; every field starts out null.
@Suppress("UNUSED_PARAMETER")
class TextWithFlags(firstFlag: Boolean?, text: String?, secondFlag: Boolean?) {
    var firstFlag: Boolean? = null
    var text: String? = null
    var secondFlag: Boolean? = null

    /**
     * The byte is ignored, so the no-argument constructor also leaves all three fields null.
     */
    constructor(marker: Byte) : this(null, null, null)

    constructor() : this(0.toByte())

    override fun toString(): String {
        val firstFlag = this.firstFlag
        val text = this.text
        val secondFlag = this.secondFlag
        // A null field is appended as the text null.
        return StringBuilder(decrypt(charArrayOf(), 0).intern()).append(firstFlag)
            .append(decrypt(charArrayOf(), 0).intern()).append(text)
            .append(decrypt(charArrayOf(), 0).intern()).append(secondFlag)
            .append(decrypt(charArrayOf(), 0).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Nulls count as 0; text "a" alone gives (0*31+97)*31 = 3007.
        var result = firstFlag?.hashCode() ?: 0
        result = result * 31 + (text?.hashCode() ?: 0)
        return result * 31 + (secondFlag?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextWithFlags) return false
        // Checks the same three fields that hashCode uses, so equal objects always share a hash.
        if (firstFlag != other.firstFlag) return false
        if (text != other.text) return false
        return secondFlag == other.secondFlag
    }

    companion object {
        private const val KEY = -2483804926825959262L
        private val KEY_MASK = 0xc2633718d77256e4UL.toLong()

        // Decodes an encoded string literal; each character is transformed by a reflectively resolved helper.
        private fun decrypt(chars: CharArray, offset: Int): String {
            val state = CharCipherState()
            // The first four buffer characters act as a repeating key and are not part of the
            // result.
            val buffer = CharCipherState.prepare(KEY xor KEY_MASK, chars, offset)
            state.position = 4
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val index = state.position
                // Position 6, for example, is xored with buffer[2].
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val relative = state.offset.toLong()
                try {
                    // Each method is looked up once and then reused from the cache under its fixed
                    // integer key.
                    var transform: Any? = ReflectionCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, transform)
                    }
                    buffer[index] = (transform as Method).invoke(null, mixed, relative, KEY) as Char

                    var advance: Any? = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the cause of a failed reflective call where one exists.
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
