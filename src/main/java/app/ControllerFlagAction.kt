/*
 * Sets one named flag to true on the target Controller when invoked. applyFlag decodes the flag's
 * key string with the companion's table routine, wraps it with true in a single Pair, packs it
 * with Pairs.pack and passes it to Controller.update with index 0. decode finds its helper methods
 * by reflection through ReflectionCache and caches each Method under a fixed integer id, so lookup
 * and name decoding run once per id. The companion counters are shared static state, stepped on
 * each call and kept in 0..127 by the modulo, and their parity picks branches in invoke and
 * decode.
 */
package app

import java.lang.reflect.Method

/**
 * A zero-argument Kotlin lambda bound to one Controller; invoke runs applyFlag and returns Unit.
 */
internal class ControllerFlagAction(internal val target: Controller) :
    kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Steps the shared counter by 21 and its parity picks the branch; for example invokeToggle
        // 0 gives 21, which is odd, so the else branch runs.
        val i = invokeToggle + 21
        invokeCounter = i % 128
        val unit: Unit
        when (if (i % 2 == 0) 61 else 28) {
            61 -> {
                applyFlag()
                unit = Unit
                (null as Array<Any?>?)!!.size
            }
            else -> {
                applyFlag()
                unit = Unit
            }
        }
        return unit
    }

    /**
     * Builds a one-entry pair array and hands it, packed, to Controller.update. The last step
     * writes invokeToggle from invokeCounter, the mirror of invoke, so the two counters feed each
     * other across calls.
     */
    fun applyFlag() {
        val owner = target
        val pairs = arrayOfNulls<Pair<String, Boolean>>(1)
        val cs = charArrayOf()
        // decode returns nothing and writes its string into slot 0, so this array needs at least
        // one slot.
        val os = arrayOfNulls<Any>(1)
        decode(62.toByte(), 26, cs, os)
        // intern makes every call share one String instance for the same key text.
        val key = (os[0] as String).intern()
        val value = true
        pairs[0] = Pair(key, value)
        // Every slot of pairs is filled before Pairs.pack sees it, so the packed data holds no
        // null entry.
        Controller.update(owner, 0, Pairs.pack(pairs))
        val i = invokeCounter + 21
        invokeToggle = i % 128
    }

    private companion object {
        /**
         * Byte source that decodeName reads to build the reflected method names.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 52
        private var decodeToggle = 0
        private var decodeCounter = 1
        private var invokeToggle = 0
        private var invokeCounter = 1
        /**
         * Source alphabet for the grid; each char is remapped before use.
         */
        private var table: CharArray? = charArrayOf()
        /**
         * Passed through the same char-mapping helper as the alphabet to get the grid width.
         */
        private var widthSeed = '\u54b0'

        /** Decodes [input] with a two-character table cipher and stores the string in out[0]. */
        private fun decode(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // Mutable because an odd length peels the last char off before pairs are processed.
            var n = length
            val state = DecodeState()
            val source = table
            // Null only when table is null; otherwise a remapped copy, which leaves table itself
            // unchanged.
            val alphabet: CharArray?
            if (source != null) {
                val i1 = decodeCounter + 81
                decodeToggle = i1 % 128
                val size = source.size
                val copy = CharArray(size)
                var i2 = 0
                while (i2 < size) {
                    val i3 = decodeCounter + 3
                    decodeToggle = i3 % 128
                    val c = source[i2]
                    val mapped: Char
                    try {
                        // Looked up once and cached under a fixed id, so later calls skip
                        // loadClass and decodeName.
                        var method = ReflectionCache.METHODS.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1.toInt(), b2.toInt(), b2.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.METHODS.put(592732776, method)
                        }
                        mapped = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // one.
                        throw e.cause ?: e
                    }
                    copy[i2] = mapped
                    i2++
                }
                alphabet = copy
            } else {
                alphabet = source
            }
            val seed = widthSeed
            val width: Char
            try {
                var method = ReflectionCache.METHODS.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1.toInt(), b2.toInt(), b2.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.METHODS.put(592732776, method)
                }
                // Grid width comes from the same mapping helper as the alphabet chars, so width
                // and alphabet come from one transform.
                width = (method as Method).invoke(null, seed.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(n)
            // An odd length leaves the last char without a partner; it is only shifted down by
            // key. For example length 5 decodes index 4 alone, and pairs cover indices 0..3.
            if (n % 2 != 0) {
                n--
                result[n] = (input[n].code - key).toChar()
            }
            // The start index depends on the counter parity after stepping decodeToggle by 25.
            if (n > 1) {
                val i1 = decodeToggle + 25
                decodeCounter = i1 % 128
                if (i1 % 2 == 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < n) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Differing chars go through the grid rules; an equal pair takes the branch at
                    // the end.
                    if (state.first != state.second) {
                        val column: Int
                        try {
                            var method = ReflectionCache.METHODS.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val b1 = (NAME_SEED + 1).toByte()
                                val b2: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b1.toInt(), b2.toInt(), b2.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.METHODS.put(-40273166, method)
                            }
                            // The row and column fields of state read below are not assigned in
                            // this method before use, so they hold what this call, which receives
                            // state itself, or DecodeState leaves there. The returned int is
                            // compared against state.secondColumn.
                            column = (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: a second reflected helper gives the first index, and
                        // the second char is read at secondRow*width+secondColumn; for example
                        // width 5, row 2, column 3 gives index 13.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectionCache.METHODS.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1 = (NAME_SEED - 1).toByte()
                                    val b2: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(b1.toInt(), b2.toInt(), b2.toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.METHODS.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i5 = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[i5]
                        } else if (state.firstRow == state.secondRow) {
                            val i5 = decodeCounter + 59
                            decodeToggle = i5 % 128
                            // Same-row case: both columns move one step left with wraparound;
                            // adding width-1 before the modulo keeps the result non-negative, for
                            // example width 5 and column 0 give (0+4)%5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val i6 = state.firstRow * width.code + state.firstColumn
                            val i7 = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![i6]
                            result[state.index + 1] = alphabet[i7]
                        } else {
                            // Rectangle case: each char keeps its own row and takes the other's
                            // column; for example width 5, rows 1 and 3, columns 0 and 2 give
                            // indices 1*5+2 = 7 and 3*5+0 = 15.
                            val i5 = state.firstRow * width.code + state.secondColumn
                            val i6 = state.secondRow * width.code + state.firstColumn
                            result[state.index] = alphabet!![i5]
                            result[state.index + 1] = alphabet[i6]
                        }
                    } else {
                        val i5 = decodeCounter + 99
                        decodeToggle = i5 % 128
                        if (i5 % 2 != 0) {
                            result[state.index] = (state.first.code shl key.toInt()).toChar()
                            result[state.index shr 1] = (state.second.code * key).toChar()
                        } else {
                            // Equal pair: each char is shifted down by key without using the grid.
                            result[state.index] = (state.first.code - key).toChar()
                            result[state.index + 1] = (state.second.code - key).toChar()
                        }
                    }
                    // Pairs are consumed two chars at a time, so an even n ends the loop exactly
                    // at n.
                    state.index += 2
                }
            }
            // Every output char, the odd tail included, is XORed with the fixed mask last, so the
            // branch results above are intermediate values.
            for (i1 in result.indices) {
                result[i1] = (result[i1].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds count*3+1 bytes as a running value that starts at 118-seed; each further byte
         * subtracts the next NAME_BYTES entry, read from index offset*4+4 upward.
         */
        private fun decodeName(seed: Int, count: Int, offset: Short, out: Array<Any?>) {
            var i2 = offset * 4 + 4
            var i3 = 118 - seed
            val bs = NAME_BYTES
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var i6: Int
            // When NAME_BYTES is null, the start value and read index are reset from last and the
            // read index.
            if (bs == null) {
                i6 = 0
                i3 = last + -i2
                i2++
            } else {
                i6 = 0
            }
            while (true) {
                bytes[i6] = i3.toByte()
                // With count 0, last is 0, so the loop stores the start value and returns before
                // reading NAME_BYTES.
                if (i6 == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reached only when more than one byte is produced, the case in which NAME_BYTES
                // is dereferenced.
                val b = bs!![i2]
                i6++
                i3 += -b
                i2++
            }
        }
    }
}
