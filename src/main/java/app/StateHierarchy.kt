/*
 * Member is a singleton whose toString text comes from decode, which works through an input char
 * array two chars at a time against a char table, then XORs every char with 0x359a. Lookups that
 * decode needs run through static methods found by reflection, cached by integer key, and named by
 * buildName from the bytes of encoded. The init block must run initArrays first so that chars and
 * readChar are set before any decode. The counters counterA/counterB and slotA/slotB are shared
 * mutable state. Each is rolled modulo 128, and its parity chooses between branches.
 */
package app

import core.BaseType
import java.lang.reflect.Method

/**
 * Outer container for the nested Group, SubGroup and Member types; it declares no members of its
 * own.
 */
interface StateHierarchy {

    interface Group : BaseType {
        interface SubGroup : Group {

            /**
             * Only one instance exists, so equals treats every Member as the same value.
             */
            object Member : SubGroup {

                private val magic = 161
                /**
                 * Source of the per-byte deltas that buildName adds together after the first byte.
                 */
                private val encoded = byteArrayOf()
                /**
                 * Mapped through the reflected single-int method in decode, and the resulting code
                 * is used as the grid width for row and column arithmetic.
                 */
                private var readChar: Char = '\u0000'
                /**
                 * Table that decode maps char by char into its alphabet; initArrays replaces it.
                 */
                private var chars: CharArray? = null

                // Branch counters that are updated along most paths.
                private var counterA: Int = 0
                private var counterB: Int = 1
                /**
                 * slotA and slotB are rolled by toString, hashCode and equals, and the parity of
                 * each sum picks a branch.
                 */
                private var slotA: Int = 0
                private var slotB: Int = 1

                /**
                 * initArrays runs before slotA is seeded. slotA becomes (1 + 55) % 128 = 56, so
                 * the first toString computes 56 + 53 = 109, which is odd, and takes the
                 * decode(103, 14, ...) branch.
                 */
                init {
                    initArrays()
                    slotA = (slotB + 55) % 128
                }

                // Decodes [count] chars of [input] in pairs against a table whose entries are
                // first mapped through a reflected method, then XOR-masks the result into out[0].
                private fun decode(shift: Byte, count: Int, input: CharArray, out: Array<Any?>) {
                    var length = count
                    // Carries the pair position, the two chars and the row and column fields. It
                    // is passed whole to the reflected calls, and decode later reads row1, row2,
                    // col1 and col2 from it without setting them here, except in the same-row
                    // branch.
                    val state = CipherState()
                    val table = chars
                    val alphabet: CharArray?
                    if (table != null) {
                        // Every table char goes through the same cached reflected method, so
                        // alphabet keeps the table's length and order.
                        val size = table.size
                        val mapped = CharArray(size)
                        for (idx in 0 until size) {
                            val c = table[idx]
                            val mappedChar: Char
                            try {
                                // Looks up the method in the cache by key. On a miss it loads the
                                // owner class, builds the name, resolves a public method that
                                // takes one int, and stores it, so later calls skip reflection
                                // lookup. It is invoked with a null receiver, so it must be
                                // static.
                                var method = ReflectionCache.methodCache.get(592732776)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                    val b1 = (-1).toByte()
                                    val b2 = (b1 + 1).toByte()
                                    val name = arrayOfNulls<Any?>(1)
                                    buildName(b1, b2, (b2.toInt() or 0x35).toByte(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(592732776, method)
                                }
                                mappedChar = (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            mapped[idx] = mappedChar
                        }
                        alphabet = mapped
                    } else {
                        alphabet = table
                    }

                    val charValue: Char
                    try {
                        // Same cached method as the alphabet mapping, now applied to readChar. The
                        // code of the result is the width used for every row * width + col index
                        // below.
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val b1 = (-1).toByte()
                            val b2 = (b1 + 1).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            buildName(b1, b2, (b2.toInt() or 0x35).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        charValue = (method as Method).invoke(null, readChar.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }

                    val result = CharArray(length)
                    // An odd count handles the last char alone by subtracting shift and shrinks
                    // length, so the pair loop sees only the even prefix. With count 5, result[4]
                    // comes from input[4], and pairs 0–1 and 2–3 follow.
                    if (length % 2 != 0) {
                        val step = counterB + 5
                        counterA = step % 128
                        length--
                        result[length] = (input[length].code - shift).toChar()
                    }

                    if (length > 1) {
                        val intType = Int::class.javaPrimitiveType
                        val objType = Any::class.java
                        state.index = 0
                        // Steps two chars at a time; index stays even, so index + 1 is always
                        // below the even length.
                        while (state.index < length) {
                            val step = counterA + 27
                            counterB = step % 128
                            // The parity of the rolled counter picks where the second char is read
                            // from: input[index ushr 1] on even, input[index + 1] on odd.
                            if (step % 2 == 0) {
                                state.first = input[state.index]
                                state.second = input[state.index ushr 1]
                            } else {
                                state.first = input[state.index]
                                state.second = input[state.index + 1]
                            }

                            // Two equal chars skip all table lookups, and each is only shifted
                            // down by shift.
                            if (state.first == state.second) {
                                result[state.index] = (state.first.code - shift).toChar()
                                result[state.index + 1] = (state.second.code - shift).toChar()
                            } else {
                                val position: Int
                                try {
                                    val args = arrayOf<Any?>(
                                        state, state, charValue.code, state, state, charValue.code,
                                        state, state, charValue.code, state, state, charValue.code, state
                                    )
                                    // Second cached static method, which takes thirteen mixed
                                    // object and int arguments and returns a position. When that
                                    // position equals state.col2, the first output index comes
                                    // from a third reflected call.
                                    var method = ReflectionCache.methodCache.get(-40273166)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                        val b1 = (-1).toByte()
                                        val b2 = (b1 + 1).toByte()
                                        val name = arrayOfNulls<Any?>(1)
                                        buildName(b1, b2, b2, name)
                                        method = owner.getMethod(
                                            name[0] as String, objType, objType, intType, objType, objType,
                                            intType, objType, objType, intType, objType, objType, intType, objType
                                        )
                                        ReflectionCache.methodCache.put(-40273166, method)
                                    }
                                    position = (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }

                                if (position == state.col2) {
                                    val step2 = counterB + 41
                                    counterA = step2 % 128
                                    val firstIndex: Int
                                    try {
                                        val args = arrayOf<Any?>(
                                            state, state, charValue.code, charValue.code, state, state,
                                            charValue.code, charValue.code, state, charValue.code, state
                                        )
                                        // Third cached static method with eleven arguments. Its
                                        // Int result is used directly as the alphabet index for
                                        // the first char of the pair.
                                        var method = ReflectionCache.methodCache.get(2034981593)
                                        if (method == null) {
                                            val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                            val b1 = (-1).toByte()
                                            val b2 = (b1 + 1).toByte()
                                            val name = arrayOfNulls<Any?>(1)
                                            buildName(b1, b2, (b2 + 2).toByte(), name)
                                            method = owner.getMethod(
                                                name[0] as String, objType, objType, intType, intType, objType,
                                                objType, intType, intType, objType, intType, objType
                                            )
                                            ReflectionCache.methodCache.put(2034981593, method)
                                        }
                                        firstIndex = (method as Method).invoke(null, *args) as Int
                                    } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                            throw cause
                                        }
                                        throw e
                                    }
                                    val secondIndex = state.row2 * charValue.code + state.col2
                                    result[state.index] = alphabet!![firstIndex]
                                    result[state.index + 1] = alphabet[secondIndex]
                                } else if (state.row1 == state.row2) {
                                    state.col1 = (state.col1 + charValue.code - 1) % charValue.code
                                    state.col2 = (state.col2 + charValue.code - 1) % charValue.code
                                    val firstIndex = state.row1 * charValue.code + state.col1
                                    val secondIndex = state.row2 * charValue.code + state.col2
                                    result[state.index] = alphabet!![firstIndex]
                                    result[state.index + 1] = alphabet[secondIndex]
                                } else {
                                    val firstIndex = state.row1 * charValue.code + state.col2
                                    val secondIndex = state.row2 * charValue.code + state.col1
                                    result[state.index] = alphabet!![firstIndex]
                                    result[state.index + 1] = alphabet[secondIndex]
                                    val step2 = counterA + 51
                                    counterB = step2 % 128
                                }
                            }
                            state.index += 2
                        }
                    }

                    // The XOR runs after pairing, so it also covers the odd tail char written
                    // before the loop.
                    for (k in result.indices) {
                        result[k] = (result[k].code xor 0x359a).toChar()
                    }
                    // The result goes out through the one-slot array, which is how toString
                    // receives it.
                    out[0] = String(result)
                }

                /**
                 * Called from the init block; it sets the table and the width source that decode
                 * reads.
                 */
                internal fun initArrays() {
                    chars = CharArray(0)
                    readChar = '\u54b0'
                }

                override fun toString(): String {
                    // Rolls slotB, and the parity of slotA + 53 picks the shift and count passed
                    // to decode. The decoded text is interned, so equal results share one String
                    // instance.
                    val i = slotA + 53
                    slotB = i % 128
                    val os = arrayOfNulls<Any?>(1)
                    if (i % 2 == 0) {
                        decode(91, 16, CharArray(0), os)
                    } else {
                        decode(103, 14, CharArray(0), os)
                    }
                    return (os[0] as String).intern()
                }

                override fun hashCode(): Int {
                    val i = slotB + 29
                    slotA = i % 128
                    if (i % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    val i1 = slotA + 31
                    slotB = i1 % 128
                    if (i1 % 2 == 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    return 1579703853
                }

                /**
                 * Returns false only for an object that is neither this instance nor a Member. The
                 * slot counters advance on every call, and slotA changes only on the false path.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = true
                    val i = slotA + 67
                    slotB = i % 128
                    if (this !== other) {
                        if (other !is Member) {
                            val i1 = slotB + 105
                            slotA = i1 % 128
                            result = false
                        }
                    }
                    return result
                }

                // Builds a reflected method name from the bytes of [encoded].
                private fun buildName(base: Byte, lengthFactor: Byte, start: Byte, out: Array<Any?>) {
                    // With base -1, pos starts at 3 and is pre-incremented before each read, so
                    // the first delta comes from encoded[4].
                    var pos = base + 4
                    val data = encoded
                    var value = start + 65
                    // Callers pass lengthFactor 0, which gives size 1 and last 0. The loop then
                    // writes the single byte start + 65 and returns before it reads any delta.
                    val size = lengthFactor * 3 + 1
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var index: Int
                    if (data == null) {
                        index = 0
                        value = last + pos
                    } else {
                        index = 0
                    }
                    // Each byte is the running sum of start + 65 and the deltas read so far,
                    // truncated to a byte. The bytes are read as ISO-8859-1, so each byte becomes
                    // exactly one char.
                    while (true) {
                        bytes[index] = value.toByte()
                        if (index == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        pos++
                        val delta = data[pos]
                        index++
                        value += delta
                    }
                }

            }

        }
    }

}
