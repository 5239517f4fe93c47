package app

import java.lang.reflect.Method

class TextValue(
    private val value: String
) {
    override fun hashCode(): Int = value.hashCode()
    fun value(): String = value

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TextValue -> false
            else -> value == other.value
        }
    }

    override fun toString(): String {
        val variable = value
        val prefix = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 52181, prefix)
        val suffix = arrayOfNulls<Any>(1)
        decodeText(charArrayOf('\ua594'), 34123, suffix)
        val result = buildString {
            append((prefix[0] as String).intern())
            append(variable)
            append((suffix[0] as String).intern())
        }
        return result
    }

    // Decodes the given chars with the help of reflectively loaded transforms and stores the text in out[0]
    private fun decodeText(chars: CharArray, key: Int, out: Array<Any?>) {
        val state = DecoderState()
        state.key = key

        // Step 1: run each char through the reflected transform and unmask it with the constant
        val longArray = LongArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            val charCode = chars[state.index].code
            val transformed = try {
                var m1 = ReflectionCache.methodCache[1402162071]
                if (m1 == null) {
                    m1 = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1402162071] = m1
                }
                (m1 as Method).invoke(null, charCode, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            longArray[index] = transformed xor (constant xor 0xee1ef0123c7519ceUL.toLong())

            // Moves the state on to the next char
            try {
                var m2 = ReflectionCache.methodCache[-1754542114]
                if (m2 == null) {
                    m2 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1754542114] = m2
                }
                (m2 as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Step 2: reset the index for the second pass
        state.index = 0
        val charArray = CharArray(longArray.size)
        while (state.index < chars.size) {
            val index = state.index

            // Narrow each unmasked value to a char
            val longVal = longArray[state.index]
            charArray[index] = longVal.toInt().toChar()

            try {
                var m = ReflectionCache.methodCache[-1754542114]
                if (m == null) {
                    m = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1754542114] = m
                }
                (m as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Step 3: convert char array to String
        val asString = String(charArray)
        out[0] = asString
    }

    companion object {
        private const val constant = 4443210281145908339L
    }
}
