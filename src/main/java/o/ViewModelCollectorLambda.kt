/*
 * Rebuilds strings from character arrays and exposes a suspend entry point that only calls a
 * callback's write. decodeString maps every charTable entry, and markerChar, through one reflected
 * static method. It then walks the input two characters at a time, replaces each differing pair by
 * positions in the mapped table treated as a grid whose width is the mapped marker, and finally
 * XORs the result. decodeBytes yields the short method names for those reflective lookups, and
 * DecoderRuntime.methods caches each resolved Method under an integer key.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal object ViewModelCollectorLambda {
    private val encodedData: ByteArray = byteArrayOf()
    private val keyLength: Int = 30
    private var cursor: Int = 0
    private var cursorNext: Int = 1
    private var stateIndex: Int = 0
    private var stateStep: Int = 1
    /**
     * Source for the lookup grid; each char is mapped before use, so cs1 has the same length as
     * this table.
     */
    private var charTable: CharArray = charArrayOf()
    /**
     * Mapped through the same reflected method to give the grid width used in every row * width +
     * column index.
     */
    private var markerChar: Char = '\u54b1'

    // Decodes an obfuscated string of length i from cs into os[0].
    private fun decodeString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
        val dg = DecoderState()
        val table = charTable
        val cs1: CharArray
        if (table == null) {
            cs1 = table
        } else {
            // cursor and cursorNext are rolling counters kept below 128; in this method only the
            // parity of cursor, read by the final XOR loop, changes the output.
            val i2 = cursor + 81
            cursorNext = i2 % 128
            if (i2 % 2 == 0) {}
            val length = table.size
            cs1 = CharArray(length)
            for (i3 in 0 until length) {
                val c = table[i3]
                val charValue: Char
                try {
                    // Looked up once and cached under this key; later characters and the marker
                    // lookup below reuse the same Method.
                    var method = DecoderRuntime.methods.get(592732776)
                    if (method == null) {
                        val c1 = DecoderRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                        // b1 is -1 and b2 is 0, so decodeBytes gets s = 0 and returns a
                        // one-character method name.
                        val b1 = (-1).toByte()
                        val b2 = (b1 + 1).toByte()
                        val os2 = arrayOfNulls<Any?>(1)
                        decodeBytes(b1.toInt(), b2.toShort(), b2.toInt(), os2)
                        method = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        DecoderRuntime.methods.put(592732776, method)
                    }
                    charValue = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real error; other throwables without a cause pass
                    // through as they are.
                    throw e.cause ?: e
                }
                cs1[i3] = charValue
            }
        }
        val write = markerChar
        val charValue: Char
        try {
            var method = DecoderRuntime.methods.get(592732776)
            if (method == null) {
                val c = DecoderRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                val b1 = (-1).toByte()
                val b2 = (b1 + 1).toByte()
                val os2 = arrayOfNulls<Any?>(1)
                decodeBytes(b1.toInt(), b2.toShort(), b2.toInt(), os2)
                method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                DecoderRuntime.methods.put(592732776, method)
            }
            charValue = (method as Method).invoke(null, write.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Output has the input length i; only the first i entries of cs are read.
        val cs2 = CharArray(i)
        var idx = i
        // For odd i the last character is handled alone by subtracting b, and idx drops so the
        // pair loop sees an even prefix; e.g. i = 5 gives cs2[4] = cs[4] - b and pairs (0,1),
        // (2,3).
        if (i % 2 != 0) {
            val i2 = cursorNext + 5
            cursor = (i2) % 128
            if (i2 % 2 != 0) {}
            idx--
            cs2[idx] = (cs[idx].code - b).toChar()
        }
        // Pairs are processed only when at least two characters remain; with i = 1 only the
        // odd-length step above runs.
        if (idx > 1) {
            dg.index = 0
            while (dg.index < idx) {
                dg.first = cs[dg.index]
                dg.second = cs[dg.index + 1]
                // Equal characters in a pair skip the grid and are both shifted down by b.
                if (dg.first != dg.second) {
                    val intValue: Int
                    try {
                        // The reflected call gets the same dg several times with the width; its
                        // int result is compared with dg.secondColumn to choose among three ways
                        // of replacing the pair.
                        val os1 = arrayOf<Any?>(
                            dg, dg, charValue.code, dg, dg, charValue.code, dg, dg, charValue.code,
                            dg, dg, charValue.code, dg
                        )
                        var method = DecoderRuntime.methods.get(-40273166)
                        if (method == null) {
                            val c = DecoderRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                            val b1 = (-1).toByte()
                            val b2 = (b1 + 1).toByte()
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeBytes(b1.toInt(), b2.toShort(), (b2.toInt() or 0x35).toByte().toInt(), os2)
                            method = c.getMethod(
                                os2[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            DecoderRuntime.methods.put(-40273166, method)
                        }
                        intValue = (method as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (intValue == dg.secondColumn) {
                        val intValue1: Int
                        try {
                            val os1 = arrayOf<Any?>(
                                dg, dg, charValue.code, charValue.code, dg, dg, charValue.code, charValue.code,
                                dg, charValue.code, dg
                            )
                            var method = DecoderRuntime.methods.get(2034981593)
                            if (method == null) {
                                val c = DecoderRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                val b1 = (-1).toByte()
                                val b2 = (b1 + 1).toByte()
                                val os2 = arrayOfNulls<Any?>(1)
                                decodeBytes(b1.toInt(), b2.toShort(), (b2.toInt() or 0x33).toByte().toInt(), os2)
                                method = c.getMethod(
                                    os2[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                DecoderRuntime.methods.put(2034981593, method)
                            }
                            intValue1 = (method as Method).invoke(null, *os1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The first character comes from the index returned by the second
                        // reflected call; the second uses secondRow * width + secondColumn.
                        val i1 = dg.secondRow * charValue.code + dg.secondColumn
                        cs2[dg.index] = cs1[intValue1]
                        cs2[dg.index + 1] = cs1[i1]
                    } else if (dg.firstRow == dg.secondRow) {
                        val i2 = cursorNext + 91
                        cursor = i2 % 128
                        if (i2 % 2 != 0) {}
                        // Same row: both columns step left by one and wrap; with width 5, column 0
                        // becomes (0 + 5 - 1) % 5 = 4.
                        dg.firstColumn = (dg.firstColumn + charValue.code - 1) % charValue.code
                        dg.secondColumn = (dg.secondColumn + charValue.code - 1) % charValue.code
                        val i3 = dg.firstRow * charValue.code + dg.firstColumn
                        val i4 = dg.secondRow * charValue.code + dg.secondColumn
                        cs2[dg.index] = cs1[i3]
                        cs2[dg.index + 1] = cs1[i4]
                    } else {
                        // Different rows and columns: the columns are swapped, so each character
                        // keeps its own row and takes the other's column.
                        val i2 = dg.firstRow * charValue.code + dg.secondColumn
                        val i3 = dg.secondRow * charValue.code + dg.firstColumn
                        cs2[dg.index] = cs1[i2]
                        cs2[dg.index + 1] = cs1[i3]
                    }
                } else {
                    cs2[dg.index] = (dg.first.code - b).toChar()
                    cs2[dg.index + 1] = (dg.second.code - b).toChar()
                }
                dg.index += 2
            }
        }
        // cursor does not change inside this loop, so one call takes one branch throughout: either
        // every character is XORed with 0x359a, or only indices 0, 99, 198 and so on get 0x799d.
        var i1 = 0
        while (i1 < cs2.size) {
            val i2 = cursor + 107
            cursorNext = i2 % 128
            if (i2 % 2 == 0) {
                cs2[i1] = (cs2[i1].code xor 0x799d).toChar()
                i1 += 99
                continue
            }
            cs2[i1] = (cs2[i1].code xor 0x359a).toChar()
            i1++
        }
        // The result is handed back through os[0] rather than as a return value.
        os[0] = String(cs2)
    }

    // Decodes an obfuscated member name into os[0].
    private fun decodeBytes(i: Int, s: Short, i1: Int, os: Array<Any?>) {
        // Output length is 1 - 2 * s, so s = 0 gives one byte; the first byte is 118 - i1, and
        // each later byte subtracts the next encodedData entry, read from index i + 5 onward.
        var i2 = 118 - i1
        var i3 = i + 4
        val i4 = 1 - s * 2
        val bs = encodedData
        val bs1 = ByteArray(i4)
        val i5 = i4 - 1
        var i6 = 0
        if (bs == null) {
            i6 = 0
            i2 = i5 + -i3
        }
        while (true) {
            bs1[i6] = i2.toByte()
            // The loop stops after writing index i5, so a one-byte result returns before
            // encodedData is read.
            if (i6 == i5) {
                // This String constructor with high byte 0 turns each byte into the char whose
                // code is byte & 0xff.
                os[0] = java.lang.String(bs1, 0).toString()
                return
            }
            i3++
            val b = bs[i3]
            i6++
            i2 += -b
        }
    }

    /**
     * Coroutine body launched by ResultHandlerLambda; it only calls callback.write().
     */
    suspend fun run(callback: SharedElementCallback) {
        callback.write()
    }
}
