/*
 * Combines two Edges so that each read method returns the larger of the two sides' results, with
 * both sides given the same arguments. Equality and hashing depend on both operands and on their
 * order. toString prints the two sides around a union sign, after a prefix that is built at
 * runtime through methods looked up by reflection and kept in ReflectionCache.
 */
package o

import java.lang.reflect.Method

internal class UnionOperator(
    private val left: Edges,
    private val right: Edges
) : Edges {

    override fun read(executor: ReadContext, open: OpenState): Int {
        // Both sides are always evaluated, left first, and the larger value wins: for example,
        // left 3 and right 7 give 7.
        return maxOf(left.read(executor, open), right.read(executor, open))
    }

    override fun read(executor: ReadContext): Int {
        return maxOf(left.read(executor), right.read(executor))
    }

    override fun readEnd(executor: ReadContext, open: OpenState): Int {
        return maxOf(left.readEnd(executor, open), right.readEnd(executor, open))
    }

    override fun readEnd(executor: ReadContext): Int {
        return maxOf(left.readEnd(executor), right.readEnd(executor))
    }

    override fun hashCode(): Int {
        // The hash depends on order, just as equals compares left with left and right with right,
        // so a ∪ b and b ∪ a usually differ.
        return left.hashCode() + (31 * right.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is UnionOperator && other.left == left && other.right == right
    }

    override fun toString(): String {
        // The prefix is decoded again on every call, and intern hands back the shared canonical
        // instance of that string.
        val prefix = decode(charArrayOf('\u89a0'), 11197).intern()
        return buildString {
            append(prefix).append(left).append(" ∪ ").append(right).append(')')
        }
    }

    private companion object {
        private const val SEED = -660264197713915834L

        /** Decodes an encoded string literal through the reflectively loaded cipher routines. */
        private fun decode(chars: CharArray, key: Int): String {
            val state = CipherState()
            state.read = key
            val values = LongArray(chars.size)
            state.write = 0
            // Only the reflective calls receive the state, so this loop ends only if they move
            // state.write forward.
            while (state.write < chars.size) {
                val index = state.write
                val c = chars[state.write]
                values[index] = transform(c, state) xor (SEED xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            state.write = 0
            while (state.write < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each value.
                result[state.write] = values[state.write].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun transform(c: Char, state: CipherState): Long {
            try {
                // The Method is looked up once per cache key, and later calls reuse the stored
                // one.
                var method = ReflectionCache.methodCache[1402162071]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("c", Int::class.java, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1402162071] = method
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown inside the called method, so the cause is
                // rethrown when there is one, and the throwable itself otherwise.
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next position.
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
