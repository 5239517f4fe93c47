/*
 * Holds a title and a text, filled through fields tagged with JsonName, and exposes them read-only
 * through two getters. toString builds its output by running decodeText three times to get
 * connecting pieces, then interleaving them with title and text, while equals and hashCode both go
 * by the two fields. decodeText walks a prepared char array from index 4, rewriting each char
 * through a reflected static method, and returns everything after the first four chars.
 */
package o

import java.lang.reflect.Method

class TitledText {
    @JsonName(value = "title")
    private var title: String? = null

    @JsonName(value = "text")
    private var text: String? = null

    fun title(): String? = title

    fun text(): String? = text

    // Decodes an encoded string literal and stores the result in out[0]
    private fun decodeText(str: CharArray, offset: Int, out: Array<Any?>) {
        val data = CharDecoder()
        val decoded = CharDecoder.prepare(key xor 0xc2633718d77256e4u.toLong(), str, offset)
        // Chars 0 to 3 of the prepared array serve as a repeating mask, so rewriting starts at
        // index 4 while position counts from zero.
        data.index = 4
        while (data.index < decoded.size) {
            data.position = data.index - 4
            val index = data.index
            // Each char is combined with the mask char at its index modulo 4; for example index 6
            // uses mask char 2.
            val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
            try {
                // Reflected methods are looked up once and cached under a fixed int id, so later
                // passes skip getMethod.
                var decodeMethod = ReflectionCache.methods.get(-1783642377)
                if (decodeMethod == null) {
                    decodeMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1783642377, decodeMethod)
                }
                decoded[index] = (decodeMethod as Method).invoke(null, mixed, data.position.toLong(), key) as Char

                var advanceMethod = ReflectionCache.methods.get(-551961777)
                if (advanceMethod == null) {
                    advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-551961777, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                // Reflective invoke wraps errors thrown by the callee, so the cause is rethrown to
                // surface the callee's own exception.
                throw e.cause ?: e
            }
        }
        out[0] = String(decoded, 4, decoded.size - 4)
    }

    override fun toString(): String {
        val outTitle = arrayOfNulls<Any?>(1)
        var decode = CharArray(0)
        decodeText(decode, 0, outTitle)
        val outTitleText = arrayOfNulls<Any?>(1)
        decode = CharArray(0)
        decodeText(decode, 0, outTitleText)
        val outText = arrayOfNulls<Any?>(1)
        decode = CharArray(0)
        decodeText(decode, 0, outText)
        return "${outTitle[0] as String}${title}${outTitleText[0] as String}${text}${outText[0] as String}"
    }

    override fun hashCode(): Int {
        // Both fields must be non-null here; a null title or text throws NullPointerException.
        return 31 * title!!.hashCode() + text!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitledText) return false
        return title == other.title && text == other.text
    }

    companion object {
        private const val key: Long = 4816343438522129844L
    }
}
