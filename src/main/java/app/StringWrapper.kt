package app

import java.lang.reflect.Method

public class StringWrapper {
    private val value: String

    public fun text(): String {
        return this.value
    }
    public constructor(
        value: String,
    ){
        this.value = value
    }
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringWrapper) {
            return false
        }
        if (this.value == other.value) {
            return true
        } else {
            return false
        }
    }

    override fun toString(): String {
        val obj = this.value
        val prefix = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 1, prefix)
        val append = StringBuilder(
            (prefix[0] as String).intern()
        ).append(obj)
        val suffix = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 1, suffix)
        append.append(
            (suffix[0] as String).intern()
        )
        val sb = append.toString()
        return sb
    }

    companion object {
        private const val KEY: Long = 7332039943365496427L

        // Decodes an encoded character block into out[0]; the first four characters are the header.
        private fun decodeText(
            chars: CharArray,
            seed: Int,
            out: Array<Any?>,
        ) {
            val state = CharDecoderState()
            val decoded = CharDecoderState.prepare(KEY xor -0x3d9cc8e7288da91cL, chars, seed)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = KEY
                val charValue: Char
                try {
                    var method = ClassRegistry.methodCache[-1783642377]
                    if (method == null) {
                        method = (ClassRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(-1783642377, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method = ClassRegistry.methodCache[-551961777]
                    if (method == null) {
                        method = (ClassRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
