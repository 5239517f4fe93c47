package app

import java.lang.reflect.Method

class StatusResponse(val status: String, private val statusMessage: String, val userMessage: String) {

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "${decrypt(charArrayOf())}$status${decrypt(charArrayOf())}$statusMessage${decrypt(charArrayOf())}$userMessage${decrypt(charArrayOf())}"
    }

    /**
     * Returns a hash code value for the object.
     */
    override fun hashCode(): Int {
        return (status.hashCode() * 31 + statusMessage.hashCode()) * 31 + userMessage.hashCode()
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusResponse) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (userMessage != other.userMessage) return false
        return true
    }

    private companion object {
        private val cipherKey: Long = -2694648663203059966L

        private fun decrypt(chars: CharArray): String {
            val result = arrayOfNulls<Any>(1)
            decryptString(chars, 0, result)
            return (result[0] as String).intern()
        }

        // Decodes the characters after the first four one by one through reflectively loaded helpers.
        private fun decryptString(chars: CharArray, offset: Int, result: Array<Any?>) {
            val state = MRTDData()
            val decoded = MRTDData.prepare(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.position = 4
            while (state.position < decoded.size) {
                state.index = state.position - 4
                val position = state.position
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val index = state.index.toLong()
                try {
                    var decodeChar = MethodCache.methods[-1783642377]
                    if (decodeChar == null) {
                        decodeChar = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods[-1783642377] = decodeChar
                    }
                    decoded[position] = (decodeChar as Method).invoke(null, mixed, index, cipherKey) as Char
                    var advance = MethodCache.methods[-551961777]
                    if (advance == null) {
                        advance = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
