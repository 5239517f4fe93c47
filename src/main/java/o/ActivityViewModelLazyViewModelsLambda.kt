/*
 * Renders one line of text as a composable lambda. invoke hands off to content, which either skips
 * the group when Compose reports no change or resolves a string resource by index and draws it
 * with a theme color and text style, inside trace events while tracing is on. The trace section
 * name comes from decodeString: it maps a char table through a method found by reflection, turns
 * input character pairs into table lookups, then XORs every char. Reflected methods are cached in
 * MethodCache under fixed integer keys, so each is looked up only once. The companion's counters
 * are static state that every instance shares.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * The index selects the string passed to ResourceText.resolveString. The class has the Compose
 * content-lambda shape of content, composer and changed flags.
 */
internal class ActivityViewModelLazyViewModelsLambda(
    internal val index: Int
) : (LambdaContent, Composer, Int) -> Unit {
    override fun invoke(lambda: LambdaContent, composer: Composer, changed: Int) {
        // Counters stay in 0..127 because of the modulo. For example, writeCounter 1 gives
        // readCounter (1+5)%128 = 6.
        readCounter = (writeCounter + 5) % 128
        content(lambda, composer, changed)
        val step = writeCounter + 13
        readCounter = step % 128
        if (step % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 65 / 0
        }
    }

    /**
     * Produces no value and only emits composition through composer. The changed bits decide
     * whether the earlier output can be reused.
     */
    fun content(lambdap: LambdaContent, composer: Composer, changed: Int) {
        val step = readCounter + 5
        writeCounter = step % 128
        // The parity of step picks which mask is tested. In the odd branch, changed 0x12 masked
        // with 0x51 gives 0x10, which equals 16, so the call may skip.
        val maySkip = if (step % 2 == 0) {
            (changed and 0x33) == 66
        } else {
            (changed and 0x51) == 16
        }
        if (maySkip) {
            writeCounter = (readCounter + 3) % 128
            // Skipping needs both the flag test and the composer's own permission. Otherwise the
            // text is emitted again.
            if (composer.skipping) {
                writeCounter = (readCounter + 101) % 128
                // The composer must be moved past this group's stored slots before the early
                // return, or the slot table would no longer line up.
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            // decodeString writes the section name into os[0]. intern makes repeated calls share
            // one String instance.
            decodeString(19, 124, charArrayOf(), os)
            traceEventStart(-1411557724, changed, -1, (os[0] as String).intern())
        }
        val text = ResourceText.resolveString(index, composer, 0)
        val style = TextStyles.style()
        // Only the text, the packed theme color and the style are supplied here. The remaining
        // arguments are fixed zeros, nulls and false, passed as they stand.
        Texts.text(
            text, null,
            ThemeColorResolver.resolve(ThemeColors.key, composer, ThemeColors.flags).packedValue(),
            0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, style, composer, 0, 0, 65530
        )
        if (isTraceInProgress()) {
            // This closes the section opened above. Both calls are guarded by the same tracing
            // check.
            traceEventEnd()
            readCounter = (writeCounter + 15) % 128
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val xorKey = 201
        /**
         * Written by decodeString but never read in this class.
         */
        private var cursor = 0
        private var cursorSeed = 1
        private var readCounter = 0
        private var writeCounter = 1
        /**
         * Each entry is passed through translateChar into the lookup table, which is indexed as
         * row * width + column.
         */
        private var charTable = CharArray(0)
        /**
         * Translated once per decode. Its char code is the table width used as the multiplier and
         * the modulus in the pair rules.
         */
        private var sentinelChar = '\u54b2'

        /**
         * Builds an i-char string from cs, subtracts b from chars passed straight through, and
         * returns the result through os[0] rather than as a return value.
         */
        private fun decodeString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            val dg = DecoderState()

            // Maps a char through a reflectively resolved, cached converter
            fun translateChar(ch: Char): Char {
                try {
                    val args = arrayOf<Any?>(ch.code)
                    // The cache key stays fixed, so the class load and the name lookup run only on
                    // the first call.
                    var method = MethodCache.methods.get(592732776)
                    if (method == null) {
                        val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val b1: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(b1, (b1.toInt() or 0x35).toByte(), 0, names)
                        method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(592732776, method)
                    }
                    return (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown and callers see the original error.
                    throw e.cause ?: e
                }
            }

            fun pairOffset(state: DecoderState, key: Char): Int {
                try {
                    val args = arrayOf<Any?>(
                        state, state, key.code, state, state, key.code, state,
                        state, key.code, state, state, key.code, state
                    )
                    var method = MethodCache.methods.get(-40273166)
                    if (method == null) {
                        val cls = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, names)
                        method = cls.getMethod(
                            names[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        MethodCache.methods.put(-40273166, method)
                    }
                    // The returned int is compared against dg.offset to choose the branch for a
                    // pair.
                    return (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            fun pairIndex(state: DecoderState, key: Char): Int {
                try {
                    val args = arrayOf<Any?>(
                        state, state, key.code, key.code, state, state,
                        key.code, key.code, state, key.code, state
                    )
                    var method = MethodCache.methods.get(2034981593)
                    if (method == null) {
                        val cls = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(0, 2, 0, names)
                        method = cls.getMethod(
                            names[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        MethodCache.methods.put(2034981593, method)
                    }
                    return (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val cs1 = charTable
            val length = cs1.size
            val cs2 = CharArray(length)
            var i1 = 0
            // Each table char is translated separately into cs2, leaving charTable itself
            // unchanged.
            while (i1 < length) {
                val c = cs1[i1]
                cs2[i1] = translateChar(c)
                i1++
            }
            val sentinel = translateChar(sentinelChar)
            val cs3 = CharArray(i)
            var count = i

            // An odd length leaves one trailing char outside the pairs. For example, i = 5 gives
            // count 4, cs3[4] = cs[4] - b, and pairs at 0–1 and 2–3.
            if (count % 2 != 0) {
                count--
                cs3[count] = (cs[count].code - b).toChar()
                cursor = (cursorSeed + 125) % 128
            }

            if (count > 1) {
                val seed = cursorSeed + 19
                cursor = seed % 128
                // The parity of seed decides whether pairing starts at index 0 or index 1.
                dg.index = if (seed % 2 != 0) 1 else 0
                while (dg.index < count) {
                    dg.first = cs[dg.index]
                    dg.second = cs[dg.index + 1]

                    when {
                        // Equal chars in a pair bypass the table and only have b subtracted.
                        dg.first == dg.second -> {
                            val step = cursorSeed + 105
                            cursor = step % 128
                            if (step % 2 != 0) {
                                cs3[dg.index] = (dg.first.code - b).toChar()
                                cs3[dg.index % 1] = (dg.second.code % b).toChar()
                            } else {
                                cs3[dg.index] = (dg.first.code - b).toChar()
                                cs3[dg.index + 1] = (dg.second.code - b).toChar()
                            }
                        }

                        pairOffset(dg, sentinel) == dg.offset -> {
                            cursor = (cursorSeed + 63) % 128
                            // In this case the first output char comes from pairIndex and the
                            // second from row * width + offset.
                            val i1b = pairIndex(dg, sentinel)
                            val i4 = dg.row * sentinel.code + dg.offset
                            cs3[dg.index] = cs2[i1b]
                            cs3[dg.index + 1] = cs2[i4]
                        }

                        else -> {
                            when (dg.column) {
                                dg.row -> {
                                    // Adding width - 1 before the modulo steps back one place
                                    // without going negative. With width 5, an offset of 0 becomes
                                    // 4.
                                    dg.cursorA = (dg.cursorA + sentinel.code - 1) % sentinel.code
                                    dg.offset = (dg.offset + sentinel.code - 1) % sentinel.code
                                    val i2 = dg.column * sentinel.code + dg.cursorA
                                    val i3 = dg.row * sentinel.code + dg.offset
                                    cs3[dg.index] = cs2[i2]
                                    cs3[dg.index + 1] = cs2[i3]
                                }

                                else -> {
                                    // Rows differ, so each char takes the other's column value.
                                    // With width 5, column 1, row 3, offset 2 and cursorA 4, this
                                    // gives indices 7 and 19.
                                    val i2 = dg.column * sentinel.code + dg.offset
                                    val i3 = dg.row * sentinel.code + dg.cursorA
                                    cs3[dg.index] = cs2[i2]
                                    cs3[dg.index + 1] = cs2[i3]
                                    cursor = (cursorSeed + 19) % 128
                                }
                            }
                        }
                    }
                    // Advances by a whole pair, so count must be even here, which the odd-length
                    // step ensures.
                    dg.index += 2
                }
            }
            for (i1b in cs3.indices) {
                cursor = (cursorSeed + 65) % 128
                // Every output char, including the pass-through ones, is XORed with the same
                // constant.
                cs3[i1b] = (cs3[i1b].code xor 0x359a).toChar()
            }
            os[0] = String(cs3)
        }

        /**
         * Writes a string of 1 - 2*s chars into os[0]. Each char is the low byte of a running sum
         * that starts at b1 + 65 and then adds encodedBytes entries from index 4 - 2*b onward.
         */
        private fun decodeBytes(b: Byte, b1: Byte, s: Short, os: Array<Any?>) {
			var i = b1 + 65
			val i1 = 1 - s * 2
			val bs = encodedBytes
			var i2 = 3 - b * 2
			// With s = 0 the length is 1, so the loop returns after the first char without reading
			// encodedBytes. An s of -2 gives 5 chars.
			val bs1 = ByteArray(i1)
			var i3: Int
			if (bs == null) {
				i3 = 0
				i = i2 + i
			} else {
				i3 = 0
			}
			while (true) {
				i2++
				bs1[i3] = i.toByte()
				i3++
				if (i3 == i1) {
					// Each byte becomes one char with a zero high byte
					os[0] = String(CharArray(i1) { (bs1[it].toInt() and 0xff).toChar() })
					return
				}
				i += bs[i2]
			}
		}
    }
}
