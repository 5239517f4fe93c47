package app

import java.lang.reflect.Method

public class StringPair(
    private val first: String,
    private val second: String
) {

    public fun secondValue(): String {
        val step = accessMirror + 67
        accessCounter = step % 128
        val value = second
        if (step % 2 != 0) {
            // The odd path faults on purpose.
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    public fun firstValue(): String {
        val step = accessMirror + 7
        accessCounter = step % 128
        val value = first
        val next = accessCounter + 15
        accessMirror = next % 128
        return value
    }

    override fun toString(): String {
        val firstText = first
        val secondText = second
        val prefixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(firstText)
        val separatorOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, separatorOut)
        val withSecond = builder.append((separatorOut[0] as String).intern()).append(secondText)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, suffixOut)
        val result = withSecond.append((suffixOut[0] as String).intern()).toString()
        val step = accessCounter + 117
        accessMirror = step % 128
        if (step % 2 == 0) {
            // The even path faults on purpose.
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun hashCode(): Int {
        val step = accessMirror + 81
        accessCounter = step % 128
        return if (step % 2 != 0) (first.hashCode() ushr 38) * second.hashCode() else first.hashCode() * 31 + second.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = accessCounter + 5
            accessMirror = step % 128
            return true
        }
        if (other !is StringPair) {
            val step = accessMirror + 55
            accessCounter = step % 128
            return false
        }

        if (first != other.first) {
            val step = accessCounter + 51
            accessMirror = step % 128
            // An even counter reports a match here.
            return step % 2 == 0
        }
        if (second != other.second) {
            val step = accessCounter + 47
            accessMirror = step % 128
            return false
        }

        return true
    }

    public companion object {
        private var decodeKey: Long = 0L

        // Rolling counters; their parity selects between the code paths above.
        private var decodeCounter: Int = 0
        private var decodeMirror: Int = 1
        private var accessCounter: Int = 0
        private var accessMirror: Int = 1

        init {
            initDecodeKey()
            val step = accessMirror + 11
            accessCounter = step % 128
        }

        public fun empty(): StringPair = StringPair("", "")

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 5426998896955282157L
        }

        // Decodes an encoded string into out[0] through reflectively resolved helpers.
        private fun decode(encoded: CharArray, mode: Int, out: Array<Any?>) {
            val state = StringDecodeState()
            val chars = StringDecodeState.unpack(decodeKey xor 0xc2633718d77256e4uL.toLong(), encoded, mode)
            state.index = 4
            while (state.index < chars.size) {
                val step = decodeCounter + 81
                decodeMirror = step % 128
                state.position = state.index - 4
                val target = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = decodeKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = position
                    args[0] = mixed
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeMirror + 107
                decodeCounter = next % 128
            }
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
