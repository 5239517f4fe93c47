/*
 * Holds one nullable string and bases its getter, equality, hash and text form on it. The text
 * form wraps the value between a prefix and a suffix decoded from char arrays by the companion.
 * Decoding calls static methods that are resolved by reflection on first use and then cached by
 * id.
 */
package app

import java.lang.reflect.Method

class DataObj {
    private var statementPdf: String? = null

    fun getStatementPdf(): String? {
        return this.statementPdf
    }

    override fun toString(): String {
        val prefix = decode(charArrayOf(), 32503).intern()
        val builder = StringBuilder(prefix).append(this.statementPdf)
        val suffix = decode(charArrayOf('\u0dce'), 13781).intern()
        return builder.append(suffix).toString()
    }

    override fun hashCode(): Int {
        val str = this.statementPdf
        // A null value hashes to 0, which matches equals treating two nulls as equal.
        return str?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is check also rejects null.
        if (other !is DataObj) {
            return false
        }
        return this.statementPdf == other.statementPdf
    }

    companion object {
        /**
         * XORed with a fixed constant to form the mask applied to each decoded value; nothing here
         * changes it, so the mask is the same for every char.
         */
        private var seed: Long = 2484840429932123177L

        // Turns an encoded char array into a string; each char is transformed and the
        // index advanced by methods that are looked up reflectively and cached.
        private fun decode(chars: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            // The index lives in the shared state so the reflectively called advance method can
            // move the loop forward.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                    c.code, state, state
                ) as Long
                values[index] = value xor (seed xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            // The second pass resets the index and walks the values again with the same advance
            // call.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun advance(state: DecodeState) {
            invokeCached(
                -1754542114, '\u951e', 3067, 54,
                arrayOf(Any::class.java, Any::class.java),
                state, state
            )
        }

        // Resolves a static method once, caches it under its id and calls it;
        // a wrapped exception is rethrown as its cause.
        private fun invokeCached(
            id: Int,
            classKey: Char,
            classArg1: Int,
            classArg2: Int,
            parameterTypes: Array<out Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                var method: Any? = ReflectionCache.cache.get(id)
                // Only the first call for an id loads the class and looks up the method; later
                // calls reuse the cached Method.
                if (method == null) {
                    method = (ReflectionCache.loadClass(classKey, classArg1, classArg2) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.cache.put(id, method)
                }
                // A null receiver means the cached method is invoked as static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so its cause is rethrown; an
                // exception with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }
}
