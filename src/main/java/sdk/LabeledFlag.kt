/*
 * Holds an optional flag and an optional label, with equality and hashing based on both values.
 * Its text form joins three fixed fragments that a private decoder produces at runtime. The
 * decoder builds a character table by passing each stored character through a static method found
 * by reflection. It then walks the input two characters at a time, uses row and column arithmetic
 * on that table to replace each pair, and finally XORs every character. Each reflected Method is
 * cached in ReflectionCache under a fixed integer key, and the lookup runs only when that key is
 * missing.
 */
package sdk

import java.lang.reflect.Method

class LabeledFlag(val flag: Boolean?, val label: String?) {
    /**
     * The byte argument is ignored, so every instance built this way has a false flag and a null
     * label.
     */
    constructor(b: Byte) : this(false, null)

    /**
     * This delegates to the byte constructor, so a no-argument instance equals LabeledFlag(false,
     * null).
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val f = this.flag
        val l = this.label
        val head = arrayOfNulls<Any>(1)
        decodeString(122.toByte(), 42, charArrayOf(), head)
        // The second argument to decodeString sets each fragment's length (42, 17 and 1), and each
        // decoded fragment is interned before it is appended.
        val builder = StringBuilder((head[0] as String).intern()).append(f)
        val middle = arrayOfNulls<Any>(1)
        decodeString(41.toByte(), 17, charArrayOf(), middle)
        builder.append((middle[0] as String).intern()).append(l)
        val tail = arrayOfNulls<Any>(1)
        // With length 1 the count is odd, so the single character is only shifted down by b, the
        // pair loop is skipped, and the XOR still applies.
        decodeString(112.toByte(), 1, charArrayOf('\u3623'), tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val f = this.flag
        val l = this.label
        val result = f?.hashCode() ?: 0
        // A null member counts as 0, so two instances whose members are both null hash the same,
        // which matches equals.
        return (l?.hashCode() ?: 0) + result * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabeledFlag) return false
        return flag == other.flag && label == other.label
    }

    companion object {
        private val codeBytes = byteArrayOf()

        private val value = charArrayOf()

        private const val initialValue: Char = '\u54b1'

        // Maps a character through a cached, reflectively resolved static method.
        private fun cipherChar(c: Char): Char {
            try {
                // On a cache hit the owner class and the method name are not resolved again.
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0.toShort(), 0x35, 0.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // This rethrows the cause when there is one, so an InvocationTargetException
                // surfaces as the invoked method's own exception.
                throw e.cause ?: e
            }
        }

        // Cached reflective call on the state of the current character pair.
        private fun lookupColumn(dg: CipherState, width: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-40273166)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0.toShort(), 0, 0.toShort(), name)
                    method = owner.getMethod(
                        name[0] as String, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods.put(-40273166, method)
                }
                // The arguments must follow the parameter order of the signature resolved above,
                // with dg and width passed repeatedly in the positions that signature expects.
                return (method as Method).invoke(
                    null, dg, dg, width, dg, dg, width, dg, dg, width, dg, dg, width, dg
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Cached reflective call returning a table index for the current character pair.
        private fun lookupIndex(dg: CipherState, width: Int): Int {
            try {
                var method = ReflectionCache.methods.get(2034981593)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0.toShort(), 2, 0.toShort(), name)
                    method = owner.getMethod(
                        name[0] as String, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods.put(2034981593, method)
                }
                return (method as Method).invoke(
                    null, dg, dg, width, width, dg, dg, width, width, dg, width, dg
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated character sequence and stores the result in os[0].
        private fun decodeString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            val dg = CipherState()
            // The table is rebuilt on every call, and every index of the form row * width + col
            // must stay below value.size.
            val table = CharArray(value.size)
            for (i2 in table.indices) {
                table[i2] = cipherChar(value[i2])
            }

            val width = cipherChar(initialValue).code

            var length = i
            val cs3 = CharArray(length)
            // For an odd length, the last character is handled alone by subtracting b, and only
            // the even prefix goes through the pair loop.
            if (length % 2 != 0) {
                length--
                cs3[length] = (cs[length].code - b).toChar()
            }
            if (length > 1) {
                dg.index = 0
                while (dg.index < length) {
                    dg.first = cs[dg.index]
                    dg.second = cs[dg.index + 1]
                    // Identical characters in a pair skip the table lookups and are each shifted
                    // down by b.
                    if (dg.first == dg.second) {
                        cs3[dg.index] = (dg.first.code - b).toChar()
                        cs3[dg.index + 1] = (dg.second.code - b).toChar()
                    } else {
                        val column = lookupColumn(dg, width)
                        // This branch runs when the column result matches col2; the first
                        // character comes from a computed index and the second from row2 and col2.
                        if (column == dg.col2) {
                            val index = lookupIndex(dg, width)
                            val second = dg.row2 * width + dg.col2
                            cs3[dg.index] = table[index]
                            cs3[dg.index + 1] = table[second]
                        } else if (dg.row1 == dg.row2) {
                            // When both characters share a row, both columns step left by one with
                            // wraparound. Adding width before the modulo keeps the result
                            // non-negative; for example, column 0 with width 5 becomes 4.
                            dg.col1 = (dg.col1 + width - 1) % width
                            dg.col2 = (dg.col2 + width - 1) % width
                            val first = dg.row1 * width + dg.col1
                            val second = dg.row2 * width + dg.col2
                            cs3[dg.index] = table[first]
                            cs3[dg.index + 1] = table[second]
                        } else {
                            // Otherwise each character keeps its own row but takes the other one's
                            // column.
                            val first = dg.row1 * width + dg.col2
                            val second = dg.row2 * width + dg.col1
                            cs3[dg.index] = table[first]
                            cs3[dg.index + 1] = table[second]
                        }
                    }
                    dg.index += 2
                }
            }
            for (i2 in cs3.indices) {
                // As a final step, every output character is XORed with the same constant,
                // including the odd trailing one.
                cs3[i2] = (cs3[i2].code xor 0x359A).toChar()
            }
            os[0] = String(cs3)
        }

        // Builds a short string from codeBytes and stores it in os[0].
        private fun decodeBytes(s: Short, i: Int, s2: Short, os: Array<Any?>) {
            // The first byte is i + 65, and each later byte adds the next codeBytes entry starting
            // at 4 - s * 3. Every call here passes s2 = 0, so size is 1, only that first byte is
            // written, and codeBytes is never read.
            var current = i + 65
            val source = codeBytes
            var outIndex = -1
            var sourceIndex = 4 - s * 3
            val size = s2 * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                outIndex++
                bytes[outIndex] = current.toByte()
                if (outIndex == last) {
                    // Each byte becomes one character with a zero high byte.
                    os[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                current += source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
