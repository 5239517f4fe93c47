/*
 * Holds a list of Item and gives it value semantics: the items getter, hashCode and equals all
 * work from that list, and toString places the list's text between a prefix and a suffix built at
 * run time by decodeString. Every member also moves the companion's evenCounter and oddCounter on
 * modulo 128, and those counters are shared by all instances, so one call's path depends on
 * earlier calls. decodeString maps extension through a reflectively found static method into a
 * char table, then decodes chars in pairs against that table and XORs the result, while
 * decodeMethodName supplies the names used for those lookups.
 */
package o

import java.lang.reflect.Method

class DEROctetStringParser(
    private val _items: List<Item>
) {

    /**
     * Returns the list passed to the constructor, and updates oddCounter from evenCounter on the
     * way; when evenCounter + 117 is even it throws NullPointerException instead of returning.
     */
    val items: List<Item>
        get() {
            val first = evenCounter + 85
            oddCounter = first % 128
            val list = _items
            val second = evenCounter + 117
            oddCounter = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return list
        }

    override fun toString(): String {
        val list = _items
        val prefix = arrayOfNulls<Any>(1)
        decodeString(119.toByte(), 46, charArrayOf(), prefix)
        // intern returns the pooled canonical instance, so equal decoded prefixes share one String
        // object.
        val stjoin = StringBuilder((prefix[0] as String).intern()).append(list)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(112.toByte(), 1, charArrayOf('\u3623'), suffix)
        val text = stjoin.append((suffix[0] as String).intern()).toString()
        // evenCounter takes oddCounter + 111 reduced modulo 128, so the counters stay in 0..127,
        // and the parity of that sum decides whether the built text is returned.
        val next = oddCounter + 111
        evenCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Hashes only the list, so instances with equal lists hash alike, which keeps this consistent
     * with the list comparison in equals.
     */
    override fun hashCode(): Int {
        val next = oddCounter + 7
        evenCounter = next % 128
        val hashCode = _items.hashCode()
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = evenCounter + 9
            oddCounter = next % 128
            return next % 2 != 0
        }
        if (other !is DEROctetStringParser) {
            val next = oddCounter + 41
            evenCounter = next % 128
            return false
        }
        // List equality compares element by element with each Item's equals and is order
        // sensitive, so the same items in another order do not match.
        if (_items == other._items) return true
        val next = evenCounter + 113
        oddCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }

    companion object {
        private val shuffledBytes: ByteArray = byteArrayOf()
        /**
         * Used only as WordCount - 3, the seed passed to decodeMethodName for the single-argument
         * lookup.
         */
        private val WordCount: Int = 56

        // State counters of the string decoder
        private var decodeEvenCounter: Int = 0
        private var decodeOddCounter: Int = 1

        // State counters of the instance members
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * Source chars that decodeString maps one by one into its lookup table, so the table is as
         * long as this array.
         */
        private var extension: CharArray = charArrayOf()
        /**
         * Mapped through the same reflected method as extension; the code of the result becomes
         * gridSize, the row width used to turn a row and column into a table index.
         */
        private var gridKey: Char = '咱'

        // Decodes an obfuscated string with a cipher table mapped through reflectively loaded helpers; the result goes to out[0].
        private fun decodeString(shift: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            var size = length
            // Carries the pair index, the two chars of the pair and their rows and columns; the
            // same object is passed to the reflected calls, which read and write it between steps.
            val state = DecodeState()
            val source = extension
            val table = CharArray(source.size)
            for (index in source.indices) {
                val mapped: Char
                try {
                    // The method is looked up in ReflectionCache by a fixed key; only on a miss is
                    // the owner class loaded, the name decoded and getMethod called, and the
                    // result is stored so later loops reuse it.
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val first = (WordCount - 3).toByte()
                        val second = (-1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // second + 1 is 0, so decodeMethodName gets count 0 and builds a
                        // one-character name; offset -1 makes its starting position 3.
                        decodeMethodName(first.toInt(), second.toShort(), (second + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    // A null receiver means a static method is invoked; it takes the char's code
                    // as an int and its result is cast back to Char.
                    mapped = (method as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws in InvocationTargetException, so
                    // the cause is rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                table[index] = mapped
            }

            val gridSize: Int
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val first = (WordCount - 3).toByte()
                    val second = (-1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toInt(), second.toShort(), (second + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                gridSize = ((method as Method).invoke(null, gridKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val cArr = CharArray(size)
            // An odd length leaves one char without a partner; in the decrement branch, size drops
            // by one and that last char is decoded alone by subtracting shift, so the pair loop
            // sees an even count, for example length 3 gives size 2 with cArr[2] done here.
            if (size % 2 != 0) {
                val next = decodeEvenCounter + 25
                decodeOddCounter = next % 128
                if (next % 2 == 0) {
                    size += 57
                    cArr[size] = (chars[size].code shr shift.toInt()).toChar()
                } else {
                    size--
                    cArr[size] = (chars[size].code - shift).toChar()
                }
            }
            if (size > 1) {
                val next = decodeOddCounter + 99
                decodeEvenCounter = next % 128
                state.index = 0
                while (state.index < size) {
                    val step = decodeOddCounter + 13
                    decodeEvenCounter = step % 128
                    state.first = chars[state.index]
                    state.second = if (step % 2 != 0) chars[state.index * 0] else chars[state.index + 1]
                    // A pair of identical chars skips the table and is decoded by subtracting
                    // shift from each code.
                    if (state.first == state.second) {
                        cArr[state.index] = (state.first.code - shift).toChar()
                        cArr[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, gridSize, state, state, gridSize, state,
                                state, gridSize, state, state, gridSize, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val first = 0.toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second.toShort(), (second + 1).toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the reflected result equals secondColumn, the first char comes from
                        // the index that the second reflected call returns and the second from its
                        // own row and column.
                        if (column == state.secondColumn) {
                            val shiftedIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, gridSize, gridSize, state, state,
                                    gridSize, gridSize, state, gridSize, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val first = 2.toByte()
                                    val second = (first - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(first.toInt(), second.toShort(), (second + 1).toByte().toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                shiftedIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with gridSize 8, row 2 and column 3 give 2 * 8 + 3
                            // = 19.
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            cArr[state.index] = table[shiftedIndex]
                            cArr[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            cArr[state.index] = table[firstIndex]
                            cArr[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            cArr[state.index] = table[firstIndex]
                            cArr[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Final pass XORs each decoded char; the counter parity on each step picks key 0x22cd
            // with a stride of 14 or key 0x359a with a stride of 1.
            var i2 = 0
            while (i2 < cArr.size) {
                val next = decodeEvenCounter + 31
                decodeOddCounter = next % 128
                if (next % 2 == 0) {
                    cArr[i2] = (cArr[i2].code xor 0x22cd).toChar()
                    i2 += 14
                    continue
                }
                cArr[i2] = (cArr[i2].code xor 0x359a).toChar()
                i2++
            }
            out[0] = String(cArr)
        }

        // Decodes the name of a reflectively called method into out[0].
        private fun decodeMethodName(seed: Int, offset: Short, count: Short, out: Array<Any?>) {
            var position = offset + 4
            var value = seed + 65
            val length = 1 - count * 4
            val source = shuffledBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // name has one char per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val current = source[position]
                index++
                value += -current
            }
        }
    }

}
