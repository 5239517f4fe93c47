/*
 * Holds a label together with a boolean flag that is always false, and gives value equality over
 * both fields. toString assembles its text from three fragments, each produced by the companion's
 * call. call turns a char array into a String by transforming characters through methods it looks
 * up by reflection and caches by integer key. The companion counters and keySeed are shared by
 * every instance.
 */
package app

import java.lang.reflect.Method

class LabeledFlag(private val label: String) {
    /**
     * Declared as a val initialised to false, so isFlagged, equals and hashCode always see false.
     */
    private val flag: Boolean = false

    override fun toString(): String {
        // Each one-element array is an out-parameter; call writes its String result into slot 0.
        val prefix = arrayOfNulls<Any>(1)
        call(charArrayOf(), 0, prefix)
        val separator = arrayOfNulls<Any>(1)
        call(charArrayOf(), 0, separator)
        val suffix = arrayOfNulls<Any>(1)
        call(charArrayOf(), 0, suffix)
        // intern returns the canonical String instance for each fragment before concatenation.
        return (prefix[0] as String).intern() + label + (separator[0] as String).intern() + flag + (suffix[0] as String).intern()
    }

    override fun hashCode(): Int {
        // Combines both fields so that objects equal under equals get equal hashes.
        return label.hashCode() * 31 + flag.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabeledFlag) return false
        return label == other.label && flag == other.flag
    }

    fun readLabel(): String {
        return label
    }

    fun isFlagged(): Boolean {
        return flag
    }

    companion object {
        /**
         * Mutable shared seed, XOR-ed with a constant to form the key for decodeChars and passed
         * unchanged to each character transform.
         */
        private var keySeed = 8324318124647348124L
        private var callCounterA = 1
        private var callCounterB = 0

        // Decodes an obfuscated string into objArr[0]; each character is transformed by reflectively looked-up methods.
        private fun call(cArr: CharArray, i: Int, objArr: Array<Any?>) {
            val decryptState = DecryptState()
            val cArrDecodeChars = DecryptState.decodeChars(keySeed xor -0x3d9cc8e7288da91cL, cArr, i)
            // Positions 0 to 3 hold the mixing key, so the transform starts at 4 and offset counts
            // from 0.
            decryptState.position = 4
            while (decryptState.position < cArrDecodeChars.size) {
                // The two counters only update each other and never feed the result; starting from
                // A = 1, B becomes 88 and then A becomes 101.
                val i2 = callCounterA + 87
                callCounterB = i2 % 128
                decryptState.offset = decryptState.position - 4
                val index = decryptState.position
                // XOR with the key character at position % 4 cycles through the first four
                // characters.
                val mixed = (cArrDecodeChars[decryptState.position].code xor cArrDecodeChars[decryptState.position % 4].code).toLong()
                val offset = decryptState.offset.toLong()
                val seed = keySeed
                val decoded: Char
                try {
                    // Looking the method up by a fixed integer key means reflection runs only on
                    // the first miss.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    // The arguments are the mixed character code, the offset into the payload and
                    // the current seed.
                    decoded = (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the underlying exception when
                    // one is present.
                    throw e.cause ?: e
                }
                cArrDecodeChars[index] = decoded
                try {
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, decryptState, decryptState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = callCounterB + 13
                callCounterA = i4 % 128
            }
            // Drops the four key characters. With a decoded array of length 4, the result is an
            // empty string.
            objArr[0] = String(cArrDecodeChars, 4, cArrDecodeChars.size - 4)
        }
    }
}
