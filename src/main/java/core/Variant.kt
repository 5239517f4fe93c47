/*
 * Holds a single Constant object whose toString rebuilds its text at run time instead of storing
 * it. The companion's init fills table and width before the instance exists, and decode reads
 * both. decode maps each table character and width through a static method it finds by reflection
 * and caches in Loader.methodCache. It then rewrites the input two characters at a time by looking
 * them up in the resulting grid, XORs every character, and returns the text through out[0]. Names
 * for those reflective lookups come from decodeName. The four counters are shared by init, decode,
 * toString, hashCode and equals, and they pick branches by parity, so which branch runs depends on
 * earlier calls.
 */
package core

import java.lang.reflect.Method

/**
 * Variant only nests the Branch and Leaf interfaces that Constant implements; it declares no
 * members of its own.
 */
public interface Variant {

    public interface Branch : Marker {

        public interface Leaf : Branch {

            /**
             * The constructor is private, so the companion's instance is the only Constant that
             * can exist.
             */
            public class Constant private constructor() : Leaf {
                public companion object {
                    /**
                     * Stays null until initTables runs; decode copies it into the lookup grid
                     * through the reflective character mapping.
                     */
                    private var table: CharArray? = null

                    /**
                     * Mapped through the same reflective method to give gridWidth, the row length
                     * used in every row * gridWidth + column index below.
                     */
                    private var width: Char = '\u0000'

                    /**
                     * decodeName walks these bytes, subtracting each one in turn from the running
                     * character value.
                     */
                    private val keyBytes: ByteArray = byteArrayOf()

                    /**
                     * Read only when the second helper's name is built, where keyBase and 2 yields
                     * 2, so decodeName gets base 2 and a count and start of 0.
                     */
                    private val keyBase: Int = 175

                    /**
                     * Written by decode on each parity check but never read back in the shown
                     * code.
                     */
                    private var shuffleState = 0

                    /**
                     * Never reassigned, so every shuffleSeed + k in decode has a fixed parity; for
                     * example 1 + 45 = 46 is even.
                     */
                    private var shuffleSeed = 1

                    /**
                     * flowCounter and flowStep step each other modulo 128: each call derives one
                     * from the other plus a constant and branches on parity.
                     */
                    private var flowCounter = 0

                    private var flowStep = 1

                    @JvmField
                    public val instance: Constant

                    /**
                     * initTables must come first, because decode reads table and width and
                     * toString on instance calls decode.
                     */
                    init {
                        initTables()
                        instance = Constant()
                        // Right after init, flowCounter is 58; a first toString call then gets 58
                        // + 59 = 117, which is odd, and decodes with offset 73 and length 17.
                        val step = flowStep + 57
                        flowCounter = step % 128
                        if (step % 2 != 0) {
                            val quotient = 50 / 0
                        }
                    }

                    // Decodes an encoded character sequence into out[0] using the lookup grid.
                    @JvmStatic
                    private fun decode(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
                        // count sets the length of the result and how far input is read; the
                        // odd-length step below can lower it by one.
                        var count = length
                        // Shared scratch record for the pair loop: the current index, the two
                        // characters, and their rows and columns, which are also passed to the
                        // reflective helpers.
                        val state = CipherState()
                        val source = table
                        val grid: CharArray?
                        if (source != null) {
                            val size = source.size
                            grid = CharArray(size)
                            var index = 0
                            while (index < size) {
                                val c = source[index]
                                val value: Char
                                try {
                                    val args = arrayOf<Any?>(c.code)
                                    // The method is looked up once, then cached under this key, so
                                    // later calls skip loadClass and decodeName; width uses the
                                    // same key and method.
                                    var method: Any? = Loader.methodCache[592732776]
                                    if (method == null) {
                                        val owner = Loader.loadClass('\ud32b', 419, 37) as Class<*>
                                        val zero = 0.toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(53.toShort(), zero, zero, name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        Loader.methodCache.put(592732776, method)
                                    }
                                    value = (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    // Reflection wraps exceptions from the target in
                                    // InvocationTargetException, so rethrowing the cause lets
                                    // callers see the original exception.
                                    throw e.cause ?: e
                                }
                                grid[index] = value
                                index++
                            }
                        } else {
                            // With no table, grid stays null, and the grid!! lookups in the pair
                            // loop throw NullPointerException.
                            grid = source
                        }

                        val gridWidth: Char
                        try {
                            val args = arrayOf<Any?>(width.code)
                            var method: Any? = Loader.methodCache[592732776]
                            if (method == null) {
                                val owner = Loader.loadClass('\ud32b', 419, 37) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53.toShort(), zero, zero, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                Loader.methodCache.put(592732776, method)
                            }
                            gridWidth = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        val result = CharArray(count)
                        // On an odd count, shuffleSeed + 45 = 46 is even, so the else branch runs:
                        // count drops by one and the last character is shifted down by offset,
                        // leaving an even count for the pair loop.
                        if (count % 2 != 0) {
                            val step = shuffleSeed + 45
                            shuffleState = step % 128
                            if (step % 2 != 0) {
                                count += 12
                                result[count] = (input[count].code % offset).toChar()
                            } else {
                                count--
                                result[count] = (input[count].code - offset).toChar()
                            }
                        }

                        // Pairs are needed, so fewer than two characters skip the grid and go
                        // straight to the XOR pass.
                        if (count > 1) {
                            state.index = 0
                            while (state.index < count) {
                                // With shuffleSeed at 1, step is 38, which is even, so the else
                                // branch reads the pair at index and index + 1.
                                val step = shuffleSeed + 37
                                shuffleState = step % 128
                                val samePair: Boolean
                                if (step % 2 != 0) {
                                    val c = input[state.index]
                                    state.first = c
                                    state.second = input[state.index % 1]
                                    samePair = state.first == state.second
                                } else {
                                    state.first = input[state.index]
                                    state.second = input[state.index + 1]
                                    samePair = state.first == state.second
                                }
                                // Identical characters are not looked up in the grid; 1 + 113 =
                                // 114 is even, so each is shifted down by offset; for example,
                                // codes 200 and 200 with offset 73 become 127 and 127.
                                if (samePair) {
                                    val next = shuffleSeed + 113
                                    shuffleState = next % 128
                                    if (next % 2 != 0) {
                                        result[state.index] = (state.first.code % offset).toChar()
                                        result[state.index + 0] = (state.second.code - offset).toChar()
                                    } else {
                                        result[state.index] = (state.first.code - offset).toChar()
                                        result[state.index + 1] = (state.second.code - offset).toChar()
                                    }
                                } else {
                                    // The helper receives the shared state several times along
                                    // with gridWidth; its result is compared with
                                    // state.secondColumn, and the row and column fields used below
                                    // are read from state after the call.
                                    val column: Int
                                    try {
                                        val args = arrayOfNulls<Any>(13)
                                        args[12] = state
                                        args[11] = gridWidth.code
                                        args[10] = state
                                        args[9] = state
                                        args[8] = gridWidth.code
                                        args[7] = state
                                        args[6] = state
                                        args[5] = gridWidth.code
                                        args[4] = state
                                        args[3] = state
                                        args[2] = gridWidth.code
                                        args[1] = state
                                        args[0] = state
                                        var method: Any? = Loader.methodCache[-40273166]
                                        if (method == null) {
                                            val owner = Loader.loadClass('\ue776', 1352, 16) as Class<*>
                                            val first = 0.toByte()
                                            val second = first
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(first.toShort(), second, second, name)
                                            method = owner.getMethod(
                                                name[0] as String,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java
                                            )
                                            Loader.methodCache.put(-40273166, method)
                                        }
                                        column = (method as Method).invoke(null, *args) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // Matching columns: the first output comes from a second
                                    // helper's index, and the second is secondRow * gridWidth +
                                    // secondColumn; with width 5, row 2 and column 3, that is 13.
                                    if (column == state.secondColumn) {
                                        val firstIndex: Int
                                        try {
                                            val args = arrayOfNulls<Any>(11)
                                            args[10] = state
                                            args[9] = gridWidth.code
                                            args[8] = state
                                            args[7] = gridWidth.code
                                            args[6] = gridWidth.code
                                            args[5] = state
                                            args[4] = state
                                            args[3] = gridWidth.code
                                            args[2] = gridWidth.code
                                            args[1] = state
                                            args[0] = state
                                            var method: Any? = Loader.methodCache[2034981593]
                                            if (method == null) {
                                                val owner = Loader.loadClass('\u0000', 147, 14) as Class<*>
                                                val first = (keyBase and 2).toByte()
                                                val second = (first - 2).toByte()
                                                val name = arrayOfNulls<Any>(1)
                                                decodeName(first.toShort(), second, second, name)
                                                method = owner.getMethod(
                                                    name[0] as String,
                                                    Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType,
                                                    Any::class.java
                                                )
                                                Loader.methodCache.put(2034981593, method)
                                            }
                                            firstIndex = (method as Method).invoke(null, *args) as Int
                                        } catch (e: Throwable) {
                                            throw e.cause ?: e
                                        }
                                        val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                                        result[state.index] = grid!![firstIndex]
                                        result[state.index + 1] = grid[secondIndex]
                                    } else if (state.firstRow != state.secondRow) {
                                        val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                                        val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                                        result[state.index] = grid!![firstIndex]
                                        result[state.index + 1] = grid[secondIndex]
                                    } else {
                                        state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                                        state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                                        val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                                        val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                                        result[state.index] = grid!![firstIndex]
                                        result[state.index + 1] = grid[secondIndex]
                                    }
                                }
                                // Moves past the pair just written, so the loop ends once index
                                // reaches the even count.
                                state.index += 2
                            }
                        }

                        // Every character, including any the pair loop left unwritten, is XORed
                        // with the same fixed mask; XOR with a constant undoes itself.
                        var position = 0
                        while (position < result.size) {
                            result[position] = (result[position].code xor 0x359a).toChar()
                            position++
                            val next = shuffleSeed + 109
                            shuffleState = next % 128
                        }
                        val text = String(result)
                        // 1 + 73 = 74 is even, so the text is stored in out[0], the caller's only
                        // way to get the result.
                        val next = shuffleSeed + 73
                        shuffleState = next % 128
                        if (next % 2 != 0) {
                            val quotient = 22 / 0
                            out[0] = text
                        } else {
                            out[0] = text
                        }
                    }

                    @JvmStatic
                    internal fun initTables() {
                        table = charArrayOf()
                        width = '\u54b0'
                    }

                    // Builds the name of a reflectively looked-up method into out[0].
                    @JvmStatic
                    private fun decodeName(base: Short, count: Byte, start: Byte, out: Array<Any?>) {
                        val bytes = keyBytes
                        // Starting from 3 - start * 4, position is incremented before each read,
                        // so with start 0 the first byte read is keyBytes[4].
                        var position = 3 - start * 4
                        var value = base + 65
                        // count * 3 + 1 bytes are produced; with count 0 the loop writes the
                        // single value base + 65 and returns without reading keyBytes.
                        val size = count * 3 + 1
                        val chars = ByteArray(size)
                        val last = size - 1
                        var index = 0
                        if (bytes == null) {
                            value = last + -value
                        }
                        while (true) {
                            chars[index] = value.toByte()
                            if (index == last) {
                                // ISO_8859_1 maps each byte to the character with the same
                                // unsigned code, so negative bytes become 128 to 255.
                                out[0] = String(chars, Charsets.ISO_8859_1)
                                return
                            }
                            position++
                            index++
                            value += -bytes[position]
                        }
                    }
                }

                override fun toString(): String {
                    // Advances flowStep from flowCounter; the parity picks one of two offset and
                    // length pairs for decode.
                    val step = flowCounter + 59
                    flowStep = step % 128
                    val text: String
                    if (step % 2 == 0) {
                        val input = CharArray(0)
                        val out = arrayOfNulls<Any>(1)
                        decode(41, 114, input, out)
                        // Interning makes equal decoded texts share one String instance across
                        // calls.
                        text = (out[0] as String).intern()
                    } else {
                        val input = CharArray(0)
                        val out = arrayOfNulls<Any>(1)
                        decode(73, 17, input, out)
                        text = (out[0] as String).intern()
                    }
                    return text
                }

                override fun hashCode(): Int {
                    // Advances flowCounter from flowStep; the return value is the same fixed
                    // number on every call.
                    val step = flowStep + 111
                    flowCounter = step % 128
                    if (step % 2 != 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    return -152088794
                }

                override fun equals(obj: Any?): Boolean {
                    // Starts true and becomes false only when obj is not the same reference and
                    // not a Constant, so any Constant compares equal, which matches there being a
                    // single instance.
                    var result = true
                    val step = flowCounter + 35
                    flowStep = step % 128
                    val same: Boolean
                    if (step % 2 == 0) {
                        (null as Array<Any?>?)!!.size
                        same = this === obj
                    } else {
                        same = this === obj
                    }
                    if (same) {
                        // The identity and type checks leave result as it is; these branches only
                        // step the shared counters.
                        val next = flowStep + 81
                        flowCounter = next % 128
                    } else if (obj !is Constant) {
                        result = false
                        val next = flowCounter + 97
                        flowStep = next % 128
                        if (next % 2 == 0) {
                            val quotient = 4 / 0
                        }
                    }
                    return result
                }
            }
        }
    }
}
