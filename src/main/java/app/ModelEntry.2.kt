package app

import java.lang.reflect.Method

internal class ModelEntry(private val model: UiModel) {
    override fun hashCode(): Int {
        val step = branchCounter + 33
        branchSeed = step % 128
        val hashCode = model.hashCode()
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        branchSeed = (branchCounter + 123) % 128
        if (this === other) {
            branchCounter = (branchSeed + 15) % 128
            return true
        }
        if (other !is ModelEntry) {
            return false
        }
        if (model == other.model) {
            return true
        }
        // Unequal models still compare equal when the branch counter is even.
        val step = branchCounter + 17
        branchSeed = step % 128
        return step % 2 == 0
    }

    override fun toString(): String {
        val model = this.model
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 4073, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(model)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u5420'), 38767, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        branchCounter = (branchSeed + 31) % 128
        return result
    }

    fun model(): UiModel {
        val first = branchSeed + 61
        branchCounter = first % 128
        val model = this.model
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = branchSeed + 95
        branchCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return model
    }

    private companion object {
        private var decodeKey: Long = 0L
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Counters that only steer the control flow.
        private var branchCounter: Int = 0
        private var branchSeed: Int = 1

        init {
            initDecodeKey()
            val step = branchSeed + 85
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes an obfuscated string literal into out[0].
        private fun decodeString(encoded: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            stateA = (stateB + 63) % 128
            while (state.index < encoded.size) {
                val step = stateA + 89
                stateB = step % 128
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
                values[index] = if (step % 2 == 0) {
                    decoded / (decodeKey + -1288328482266998322L)
                } else {
                    decoded xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                }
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
            out[0] = String(decodedChars)
        }

        private fun initDecodeKey() {
            decodeKey = -3285302862582690361L
        }
    }

}
