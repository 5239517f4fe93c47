/*
 * Holds a message key, template text and language tag as one value, with equality and hashing over
 * all three fields. toString builds its text by joining four strings produced by the companion's
 * decode routine around the three fields. decode fills a caller-supplied one-element array and
 * runs its per-character steps through methods looked up by reflection and cached in
 * ReflectionCache.methods under integer ids.
 */
package app

import java.lang.reflect.Method

class LocalizedMessage(
    val key: String,
    val msgTemplate: String,
    val languageTag: String
    ) {

    override fun toString(): String {
        // Each label comes back through a one-element array read at index 0 and cast to String, so
        // decode must always store a String there.
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, prefix)
        val msgTemplateLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, msgTemplateLabel)
        val languageTagLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, languageTagLabel)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, suffix)
        return (prefix[0] as String).intern() + this.key +
                (msgTemplateLabel[0] as String).intern() + this.msgTemplate +
                (languageTagLabel[0] as String).intern() + this.languageTag +
                (suffix[0] as String).intern()
    }

    /**
     * Two messages are equal when they are the same instance, or when the other is a
     * LocalizedMessage whose key, msgTemplate and languageTag all match with ==.
     */
    override fun equals(other: Any?): Boolean {
        var result: Boolean

        if (this === other) return true else {
            if (other !is LocalizedMessage) {
                result = false
                return result
            } else {
                if (key != other.key) {
                    return false
                }
                if (msgTemplate != other.msgTemplate) return false
                if (languageTag != other.languageTag) return false
                return true
            }
        }
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal messages always produce the same hash.
        return (key.hashCode() * 31 + msgTemplate.hashCode()) * 31 + languageTag.hashCode()
    }

    companion object {
        /**
         * Shared by every decode call, both in the DecodeCursor.prepare call and as the key
         * argument of each per-character invocation.
         */
        private var seed: Long = 8311477046282338906L

        /** Decodes an encoded char array and stores the resulting string in [out] at index 0. */
        @JvmStatic
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = DecodeCursor()
            val decoded: CharArray = DecodeCursor.prepare(seed xor 0xc2633718d77256e4UL.toLong(), chars, offset)
            // Work starts after four leading chars; for example, position 6 gets offset 2 and is
            // combined with decoded[2].
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position: Int = state.index
                val mixed: Long = (decoded[position].code xor decoded[position % 4].code).toLong()
                val shift: Long = state.offset.toLong()
                val key: Long = seed
                try {
                    // After the first lookup the Method is stored in the cache, so later calls
                    // skip the reflective getMethod.
                    var charMethod: Any? = ReflectionCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(0.toChar(), 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = charMethod
                    }
                    decoded[position] = (charMethod as Method).invoke(null, mixed, shift, key) as Char

                    // Advances the decoding state
                    var advanceMethod: Any? = ReflectionCache.methods[-551961777]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(0.toChar(), 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure, such as the target exception
                    // wrapped by Method.invoke, rather than the wrapper.
                    throw (e.cause ?: e)
                }
            }
            // The four leading chars are left out, so the output length is decoded.size minus 4.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
