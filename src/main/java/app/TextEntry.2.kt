package app

import java.lang.reflect.Method

internal class TextEntry(private val text: String) {
    private companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Counters that only steer the control flow.
        private var branchSeed: Int = 0
        private var branchCounter: Int = 1
        private var decodeKey: Long = 221715034893457363L

        // Decodes an obfuscated string literal into out[0].
        private fun decodeString(encoded: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                stateB = (stateA + 53) % 128
                val index = state.index
                val c = encoded[state.index]
                val decoded = try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decodedChars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                decodedChars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(decodedChars)
            val step = stateA + 15
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = result
        }
    }

    override fun hashCode(): Int {
        val step = branchSeed + 35
        branchCounter = step % 128
        val hashCode = text.hashCode()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        branchCounter = (branchSeed + 123) % 128
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            branchCounter = (branchSeed + 3) % 128
            branchCounter = (branchSeed + 87) % 128
            return true
        }
        if (other !is TextEntry) {
            branchCounter = (branchSeed + 117) % 128
            return false
        }
        if (text != other.text) {
            // Unequal texts still compare equal when the branch counter is even.
            val step = branchSeed + 85
            branchCounter = step % 128
            return step % 2 == 0
        }
        return true
    }

    override fun toString(): String {
        val text = this.text
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 26107, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(text)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u0e34'), 21911, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val step = branchSeed + 91
        branchCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun text(): String {
        branchCounter = (branchSeed + 49) % 128
        val text = this.text
        val step = branchSeed + 121
        branchCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

}
