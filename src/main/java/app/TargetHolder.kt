/*
 * Wraps a single TargetModel, passing equality and hashing straight to it, and builds its text
 * form around two strings decoded at runtime. decrypt feeds each char through a transform found by
 * reflection, masks the result with keyLong, then narrows it to a char. Both the transform and the
 * index step are static methods cached in ReflectionRegistry.methods.
 */
package app

import java.lang.reflect.Method

public class TargetHolder {

    public val target: TargetModel

    public override fun toString(): String {
        val target: TargetModel = this.target
        val prefix: String = decrypt(charArrayOf(), 6857).intern()
        val builder: StringBuilder = StringBuilder(prefix).append(target)
        val suffix: String = decrypt(charArrayOf('\u4494'), 54347).intern()
        return builder.append(suffix).toString()
    }

    public override fun hashCode(): Int {
        return this.target.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        return when {
            (this === other) -> true
            (other !is TargetHolder) -> false
            else -> (this.target == other.target)
        }
    }

    public constructor(target: TargetModel) : super() {
        this.target = target
    }

    public companion object {
        private var keyLong: Long = 0L

        internal fun initKey() {
            keyLong = 8979312743950015859L
        }

        /**
         * The property initializer runs before this block, so by the time the companion is ready,
         * and before any decrypt call, keyLong holds the value set by initKey rather than 0.
         */
        init {
            initKey()
        }

        /**
         * Transforms each char through a reflectively looked-up step keyed by [key],
         * then masks the results with [keyLong].
         */
        private fun decrypt(data: CharArray, key: Int): String {
            // The key and the index live in the state object passed to transform and advance, so
            // those steps can read them and change them.
            val state = StreamCipherState()
            state.key = key
            val values = LongArray(data.size)
            state.index = 0
            // In the first pass each encoded char becomes a Long from transform and is then xored
            // with keyLong xor a fixed constant; an empty array skips both passes and yields an
            // empty string.
            while (state.index < data.size) {
                val position: Int = state.index
                val encoded: Char = data[state.index]
                val value: Long = transform(encoded.code, state)
                values[position] = value xor (keyLong xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val result = CharArray(values.size)
            // The index is reset because the first pass exits only once it has reached or passed
            // data.size.
            state.index = 0
            while (state.index < data.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked Long.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun transform(value: Int, state: StreamCipherState): Long {
            try {
                var method = ReflectionRegistry.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionRegistry.methods.put(1402162071, method)
                }
                // The target is static, hence the null receiver, and its boxed result is cast to
                // Long.
                return (method as Method).invoke(null, value, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: StreamCipherState) {
            try {
                var method = ReflectionRegistry.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Rethrowing the cause of the reflective wrapper lets callers see the target's own
                // exception.
                throw e.cause ?: e
            }
        }
    }

}
