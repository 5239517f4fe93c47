/*
 * FlagParams holds one nullable Boolean flag and gives it value-based equality, hashing and a text
 * form. Its accessors and equals update two counters, stateA and stateB, which live in the
 * companion object, so every instance shares them, and no returned value depends on them. toString
 * builds its text from two pieces that decryptString produces from the companion's char table.
 * decryptString and advance find their helper methods by reflection and keep them in
 * ReflectionHelper.methodCache, so each lookup runs only once per cache key.
 */
package core

import java.lang.reflect.Method

class FlagParams @JvmOverloads constructor(
    // The argument is not kept: the flag always starts out unset.
    @Suppress("UNUSED_PARAMETER") initial: Boolean? = null
) {
    /**
     * Null means unset. equals, hashCode and toString read this field directly, so they skip the
     * getter's counter updates.
     */
    private var flagValue: Boolean? = null

    var flag: Boolean?
        get() {
            // Every counter update takes the other counter modulo 128, and both counters start
            // non-negative, so each stays within 0..127.
            stateA = (stateB + 17) % 128
            val current = flagValue
            stateA = (stateB + 85) % 128
            return current
        }
        set(value) {
            stateA = (stateB + 53) % 128
            flagValue = value
            stateA = (stateB + 53) % 128
        }

    /**
     * The result is a 45-char piece from offset 0, then the flag value (the text "null" when
     * unset), then a 1-char piece from offset 45.
     */
    override fun toString(): String {
        val current = flagValue
        val head = arrayOfNulls<Any>(1)
        decryptString(45, '\ua07d', 0, head)
        val builder = StringBuilder((head[0] as String).intern()).append(current)
        val tail = arrayOfNulls<Any>(1)
        decryptString(1, '\udd44', 45, tail)
        val result = builder.append((tail[0] as String).intern()).toString()
        stateA = (stateB + 31) % 128
        return result
    }

    /**
     * A null flag hashes to 0, and a set flag uses Boolean.hashCode. This keeps hashCode
     * consistent with equals, because both look only at flagValue.
     */
    override fun hashCode(): Int {
        stateB = (stateA + 87) % 128
        val current = flagValue
        if (current == null) {
            stateB = (stateA + 81) % 128
            return 0
        }
        return current.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateB = (stateA + 125) % 128
            return true
        }
        if (other !is FlagParams) {
            stateB = (stateA + 119) % 128
            return false
        }
        // On nullable Booleans, != compares by equals, so two unset flags count as equal.
        if (flagValue != other.flagValue) {
            stateA = (stateB + 75) % 128
            stateA = (stateB + 21) % 128
            return false
        }
        stateA = (stateB + 71) % 128
        return true
    }

    companion object {
        private val nameTable: ByteArray = byteArrayOf()
        private var keyBytes: CharArray = charArrayOf()
        /**
         * The same seed goes to the mixing call for every character of every string.
         */
        private var seed: Long = 6526457037026349444L
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
        private fun decryptString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop index lives in a holder object so that advance can move it on through
            // reflection.
            val holder = IndexHolder()
            val buffer = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                // The index is captured before the helper calls, so buffer[position] gets the slot
                // for this pass.
                val position = holder.index
                // Only keyBytes[offset] through keyBytes[offset + length - 1] are read. A length
                // of 0 gives an empty string.
                val tableChar = keyBytes[holder.index + offset]
                val widened: Long
                try {
                    var method = ReflectionHelper.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionHelper.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, -1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(-1906896943, method)
                    }
                    widened = (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                val mixed: Long
                try {
                    var method = ReflectionHelper.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionHelper.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionHelper.methodCache.put(-1618389283, method)
                    }
                    mixed = (method as Method).invoke(null, widened, holder.index.toLong(), seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[position] = mixed
                advance(holder)
            }
            val result = CharArray(buffer.size)
            holder.index = 0
            while (holder.index < length) {
                // Each mixed Long keeps only its low 16 bits as a char.
                result[holder.index] = buffer[holder.index].toInt().toChar()
                advance(holder)
            }
            out[0] = String(result)
        }

        // Moves the holder's index on through a reflectively resolved method.
        private fun advance(holder: IndexHolder) {
            try {
                var method = ReflectionHelper.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionHelper.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, -1, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table and stores it in out[0].
        private fun decodeName(base: Short, extra: Byte, start: Short, out: Array<Any?>) {
            // With extra set to 0, size is 1, so the loop stores one byte derived from base alone
            // and returns before nameTable is read.
            var position = start + 4
            val size = extra * 2 + 1
            var index = -1
            val table = nameTable
            var current = 116 - base * 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // negative value.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // position is incremented before each read, so the first table entry used is start
                // + 5. Each later byte is the previous one minus that entry.
                position++
                current += -table[position]
            }
        }
    }
}
