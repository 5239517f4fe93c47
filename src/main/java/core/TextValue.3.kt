package core

import java.lang.reflect.Method

class TextValue(text: String) {

    companion object {
        private val key: Long = 2557604781727538579L

        // Decodes an obfuscated string literal and stores the result in out[0].
        private fun decode(chars: CharArray, count: Int, out: Array<Any?>) {
            val state = MRTDData()
            val buffer = MRTDData.expand(key xor 0xc2633718d77256e4uL.toLong(), chars, count)
            state.position = 4
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val decoded: Char = try {
                    var method = CallSiteCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (CallSiteCache.lookup('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        CallSiteCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[index] = decoded
                try {
                    var method = CallSiteCache.methods.get(-551961777)
                    if (method == null) {
                        method = (CallSiteCache.lookup('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CallSiteCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }

    val text = text

    override fun toString(): String {
        val text = this.text
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decode(prefixChars, 1, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(text)
        val suffixChars = charArrayOf()
        val suffixOut = arrayOfNulls<Any>(1)
        decode(suffixChars, 1, suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return this.text.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextValue) {
            return false
        }
        return this.text == other.text
    }
}
