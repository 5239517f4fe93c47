/*
 * Wraps one InputField of String as a ViewState. Equality and hashing use only that field, and
 * toString surrounds it with decoded text. The companion init sets stringKey once, when the class
 * is first loaded, before any call to decode.
 */
package app

import java.lang.reflect.Method
import shared.ViewState

class InputFieldState(val input: InputField<String>) :
    ViewState {

    /**
     * Ignores flag and builds an InputField from an empty string, null and false arguments, and
     * 30.
     */
    constructor(flag: Byte) : this(InputField<String>("", null, false, null, false, 30))

    constructor() : this(0.toByte())

    override fun toString(): String = StringBuilder(decode(charArrayOf(), 1).intern()).append(input).append(decode(charArrayOf(), 1).intern()).toString()

    override fun hashCode(): Int = input.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputFieldState) return false
        return input == other.input
    }

    /**
     * Always returns a new instance, and input has no default value.
     */
    fun copy(input: InputField<String>): InputFieldState = InputFieldState(input)

    companion object {
        private var stringKey: Long = 0

        init {
            initStringKey()
        }

        @JvmStatic
        internal fun initStringKey() {
            stringKey = 791960825691815247L
        }

        // Decodes an obfuscated string literal; the first four chars of the prepared buffer only seed the key.
        private fun decode(encoded: CharArray, offset: Int): String {
            val state = KeyedCipherState()
            // The buffer is prepared with stringKey XORed with a fixed constant.
            val chars = KeyedCipherState.prepare(stringKey xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val target = state.index
                // Each char from index 4 onward is XORed with one of the first four chars. At
                // index 6, for example, it is XORed with chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = stringKey
                // The reflected three-long method gets the mixed value, the offset past the seed
                // chars and the key, and returns the decoded char.
                chars[target] = try {
                    var method: Any? = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Nothing else in the loop changes state.index, so the loop relies on this call to
                // move it forward.
                try {
                    var method: Any? = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Leaves out the four seed chars.
            return String(chars, 4, chars.size - 4)
        }
    }
}
