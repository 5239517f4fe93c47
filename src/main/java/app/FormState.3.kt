package app

import java.lang.reflect.Method

data class FormState(
    val label: FieldState<String> = FieldState(""),
    val flag: FieldState<Boolean> = FieldState(false),
    val handle: FieldState<InputState> = FieldState(InputState("", false))
) : UiState {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(label)
        val flagSeparator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, flagSeparator)
        builder.append((flagSeparator[0] as String).intern()).append(flag)
        val handleSeparator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, handleSeparator)
        builder.append((handleSeparator[0] as String).intern()).append(handle)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private var key: Long = 0L

        init {
            initKey()
        }

        @JvmStatic
        internal fun initKey() {
            key = -8453953352400988436L
        }

        // Decrypts an encoded string literal and stores the result in os[0]
        private fun decodeString(cs: CharArray, prev: Int, os: Array<Any?>?) {
            val data = DecodeState()
            val cs1: CharArray = DecodeState.unpack(key xor 0xC2633718D77256E4uL.toLong(), cs, prev)
            data.index = 4
            while (data.index < cs1.size) {
                data.offset = data.index - 4
                val position: Int = data.index
                val keyValue2: Long = (cs1[data.index].code xor cs1[data.index % 4].code).toLong()
                val rvar: Long = data.offset.toLong()
                val var18: Long = key
                val charValue: Char = try {
                    val os3 = arrayOfNulls<Any>(3)
                    os3[2] = var18
                    os3[1] = rvar
                    os3[0] = keyValue2
                    var charMethod = ReflectionCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = charMethod
                    }
                    (charMethod as Method).invoke(null, *os3) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[position] = charValue
                try {
                    val os4 = arrayOfNulls<Any>(2)
                    os4[1] = data
                    os4[0] = data
                    var stepMethod = ReflectionCache.methods[-551961777]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, *os4)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os!![0] = String(cs1, 4, cs1.size - 4)
        }
    }
}
