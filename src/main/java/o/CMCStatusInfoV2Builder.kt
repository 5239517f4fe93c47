/*
 * Wraps one primary value, giving it equality and hashing based on that value and a toString that
 * places the primary between two strings that readString builds at runtime. The companion's init
 * sets cipherKey, and readString mixes that key into every character it rewrites, so the key has
 * to be set before any readString call.
 */
package o

import java.lang.reflect.Method
import o.CipherState as MRTDData

class CMCStatusInfoV2Builder(val primary: NfcFailedScreenActionsPrimary) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        readString(charArrayOf(), 0, prefix)
        // Each readString call fills slot 0 of a one-element array, and intern returns the shared
        // instance of that text.
        return StringBuilder((prefix[0] as String).intern()).apply {
            append(primary)
            val suffix = arrayOfNulls<Any>(1)
            readString(charArrayOf(), 0, suffix)
            append((suffix[0] as String).intern())
        }.toString()
    }

    /**
     * Hashing only primary keeps hashCode consistent with equals, which also compares only
     * primary.
     */
    public override fun hashCode(): Int = primary.hashCode()

    public override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Null and any other type are never equal.
            other !is CMCStatusInfoV2Builder -> false
            else -> primary == other.primary
        }
    }

    private companion object {
        private var cipherKey: Long = 0

        init {
            initCipherKey()
        }

        internal fun initCipherKey() {
            cipherKey = 1068432444836700076L
        }

        // Decodes an encoded string literal and stores the result in out[0].
        private fun readString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = MRTDData()
            val buffer: CharArray = MRTDData.unpack(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < buffer.size) {
                // offset trails index by four, so the first character after the four-character
                // prefix gets offset 0.
                state.offset = state.index - 4
                val position = state.index
                // Each later character is XORed with the prefix character at index mod 4; for
                // example, index 5 uses prefix slot 1.
                val mixed: Long = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offsetValue: Long = state.offset.toLong()
                val key: Long = cipherKey
                val decoded: Char = try {
                    var decodeChar = ReflectionCache.methodCache.get(-1783642377)
                    if (decodeChar == null) {
                        decodeChar = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, decodeChar)
                    }
                    (decodeChar as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so rethrowing the cause surfaces the real
                    // error.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    var advance = ReflectionCache.methodCache.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four prefix characters are dropped, so the result has buffer.size minus 4
            // characters.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
