/*
 * Holds a named group of consent items with value equality on both fields. toString joins name and
 * items between three strings that decodeString builds at runtime. decodeString maps a char table
 * and a marker through a reflectively fetched method that it caches. It then decodes the input
 * chars in pairs, using a row-and-column layout over that table, and finishes with an XOR pass.
 * decodeBytes produces the method names used for those reflective lookups.
 */
package o

import java.lang.reflect.Method

class UserConsentGroup(val name: String, val items: List<UserConsentApi>) {
    /**
     * The Byte argument is ignored; this constructor always yields an empty name and an empty item
     * list.
     */
    constructor(placeholder: Byte) : this("", kotlin.collections.emptyList<UserConsentApi>())

    constructor() : this(0.toByte())

    /**
     * Two groups are equal when their names match and their item lists are equal element by
     * element, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is UserConsentGroup) {
            false
        } else if (name != other.name) {
            false
        } else items == other.items
    }

    override fun hashCode(): Int {
        // Equal name and items always give equal hashes; the 31 multiplier makes the name's hash
        // weigh differently from the list's.
        return name.hashCode() * 31 + items.hashCode()
    }

    override fun toString(): String {
        val name = name
        val items = items
        val cs: CharArray = charArrayOf()
        val strArr: Array<Any?> = arrayOfNulls<Any>(1)
        // Each decodeString call returns its text through the one-slot array; it is cast to String
        // and interned before appending.
        decodeString(113.toByte(), 54, cs, strArr)
        val initializer = (strArr[0] as String).intern()
        val stringBuilder = StringBuilder(initializer).append(name)
        val cs1: CharArray = charArrayOf()
        val strArr1: Array<Any?> = arrayOfNulls<Any>(1)
        decodeString(119.toByte(), 8, cs1, strArr1)
        val initializer3 = stringBuilder.append((strArr1[0] as String).intern()).append(items)
        // With a length of 1 only the odd-tail path runs: the single char has flag subtracted,
        // then goes through the final XOR.
        val cs2: CharArray = charArrayOf('\u35dd')
        val strArr2: Array<Any?> = arrayOfNulls<Any>(1)
        decodeString(42.toByte(), 1, cs2, strArr2)
        val initializer5 = initializer3.append((strArr2[0] as String).intern()).toString()
        return initializer5
    }

    companion object {
        /**
         * The chars of charTable are remapped into charOut, which the pair cases index as row *
         * width + column.
         */
        private var charTable: CharArray? = CharArray(0)
        /**
         * marker goes through the same reflective mapping and becomes offsetChar, the row width.
         */
        private var marker: Char = '\u54b1'
        /**
         * encodedBytes is the byte source that decodeBytes steps through.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        // Decodes an encoded char array pair by pair and stores the result in arr[0].
        private fun decodeString(flag: Byte, offset: Int, initState: CharArray, arr: Array<Any?>) {
            // The output always has exactly offset chars.
            var length = offset
            val state = DecodeState()
            val table = charTable
            val charOut: CharArray?
            if (table == null) {
                charOut = null
            } else {
                charOut = CharArray(table.size)
                var idx = 0
                while (idx < table.size) {
                    val ch = table[idx]
                    charOut[idx] = try {
                        // The Method is looked up once under a fixed key and then reused; the
                        // offsetChar step below shares the same key, so it finds it already
                        // cached.
                        var f: Any? = ReflectionCache.methodCache.get(592732776)
                        if (f == null) {
                            val owner = ReflectionCache.classFor('\ud32b', 419, 37) as Class<*>
                            f = owner.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, f)
                        }
                        (f as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so the cause is rethrown to
                        // surface the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    idx++
                }
            }
            val offsetChar: Char = try {
                var o: Any? = ReflectionCache.methodCache.get(592732776)
                if (o == null) {
                    val owner = ReflectionCache.classFor('\ud32b', 419, 37) as Class<*>
                    o = owner.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, o)
                }
                (o as Method).invoke(null, marker.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val buffer: CharArray = CharArray(length)
            // An odd trailing char is decoded on its own.
            if (length % 2 != 0) {
                length--
                buffer[length] = (initState[length].code - flag).toChar()
            }
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.firstChar = initState[state.index]
                    state.secondChar = initState[state.index + 1]
                    // A pair of identical chars skips the table and has flag subtracted from each
                    // char.
                    if (state.firstChar == state.secondChar) {
                        buffer[state.index] = (state.firstChar.code - flag).toChar()
                        buffer[state.index + 1] = (state.secondChar.code - flag).toChar()
                    } else {
                        // The Int result is compared with state.colB to choose one of the three
                        // cases below, which read the row and column fields from state after this
                        // call.
                        val t: Int = try {
                            var f1: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (f1 == null) {
                                val owner = ReflectionCache.classFor('\ue776', 1352, 16) as Class<*>
                                f1 = owner.getMethod(decodeBytes(0, 0, 0x35),
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, f1)
                            }
                            (f1 as Method).invoke(null, state, state, offsetChar.code, state, state, offsetChar.code, state, state, offsetChar.code, state, state, offsetChar.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case the first char comes from a second reflective index. The
                        // second uses rowB * width + colB; for example, width 5, rowB 2 and colB 3
                        // give index 13.
                        if (t == state.colB) {
                            val i3: Int = try {
                                var f2: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (f2 == null) {
                                    val owner = ReflectionCache.classFor('\u0000', 147, 14) as Class<*>
                                    f2 = owner.getMethod(decodeBytes(0, 0, 0x33),
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, f2)
                                }
                                (f2 as Method).invoke(null, state, state, offsetChar.code, offsetChar.code, state, state, offsetChar.code, offsetChar.code, state, offsetChar.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i4 = state.rowB * offsetChar.code + state.colB
                            buffer[state.index] = charOut!![i3]
                            buffer[state.index + 1] = charOut[i4]
                        } else if (state.rowA == state.rowB) {
                            state.colA = (state.colA + offsetChar.code - 1) % offsetChar.code
                            state.colB = (state.colB + offsetChar.code - 1) % offsetChar.code
                            val i5 = state.rowA * offsetChar.code + state.colA
                            val i6 = state.rowB * offsetChar.code + state.colB
                            buffer[state.index] = charOut!![i5]
                            buffer[state.index + 1] = charOut[i6]
                        } else {
                            val i5 = state.rowA * offsetChar.code + state.colB
                            val i6 = state.rowB * offsetChar.code + state.colA
                            buffer[state.index] = charOut!![i5]
                            buffer[state.index + 1] = charOut[i6]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including an odd tail, is XORed with the same constant after the
            // pair pass.
            var idx = 0
            while (idx < buffer.size) {
                buffer[idx] = (buffer[idx].code xor 13722).toChar()
                idx += 1
            }
            // The function returns nothing, so the caller reads the result from arr[0].
            arr[0] = String(buffer)
        }

        // Builds a reflective method name from encodedBytes.
        private fun decodeBytes(offset: Short, count: Short, seed: Int): String {
            // The output has count * 3 + 1 bytes, and reading starts at offset * 4 + 4 in
            // encodedBytes.
            val length = count * 3 + 1
            val start = offset * 4 + 4
            // The first output byte is 118 - seed. Each later byte is the previous value minus the
            // next source byte, truncated to a byte.
            var value = 118 - seed
            val source = encodedBytes
            val out = ByteArray(length)
            val last = length - 1
            var pos = 0
            var src = start
            while (true) {
                out[pos] = value.toByte()
                // When count is 0, last is 0, so the loop returns right after its first write and
                // never reads encodedBytes.
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                pos++
                value -= source[src]
                src++
            }
        }
    }
}
