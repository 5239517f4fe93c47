/*
 * Supplies a composable lambda that draws the city-selection top bar. invoke hands the composer
 * and its change flags to SelectCityTopBar, which either skips the group or reads a hint string,
 * remembers a back handler and a search handler tied to screen, and passes them to
 * SearchTopBar.render. The trace label comes from decode. decode builds a lookup table by calling
 * a reflectively resolved method on each char of encodedChars, maps input chars in pairs by row
 * and column rules, then XORs the result. unpackBytes builds the method names used for those
 * reflective lookups, and the companion counters are shared by every instance and call.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Takes two arguments, a Composer and an Int of change flags, and holds the screen that both
 * remembered actions are built from.
 */
internal class SelectCityTopBar(
    private val screen: SelectCityScreen
) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    /**
     * The counter updates around the call keep indexA and indexB in 0..127 and do not affect what
     * is drawn.
     */
    override fun invoke(p1: Composer, p2: Int): Unit {
        val i = indexB + 51
        indexA = i % 128
        SelectCityTopBar(p1, p2)
        val i1 = indexA + 65
        indexB = i1 % 128
    }

    fun SelectCityTopBar(composer: Composer, i: Int) {
        // Kotlin binds the infix and before !=, so the test is (i and 0xB) != 2; for i = 2 the
        // masked value is 2, and if the composer is also skipping the else branch runs, while i =
        // 3 masks to 3 and always renders.
        if (i and 0xB != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decode(74, 133, CharArray(0), os)
                // The label string is produced by decode into os[0] and interned before being
                // handed to the trace.
                traceEventStart(1704066048, i, -1, (os[0] as String).intern())
            }
            val hint = StringResources.getString(
                R.string.bt_pay_kids_select_city_search_hint
            )

            // Remembered close action, recreated when the screen changes
            composer.startReplaceableGroup(-1734250712)
            // changed is true when screen differs from the value recorded in the previous
            // composition, and rememberedValue returns Composer.Empty on the first one; either
            // case builds a new handler, otherwise the stored one is reused so the lambda identity
            // stays stable.
            val changed = composer.changed(screen)
            val closeScreen = screen
            var rememberedClose = composer.rememberedValue()
            if (changed || rememberedClose === Composer.Empty) {
                val action: () -> Unit = CloseSelectCityAction(closeScreen)
                composer.updateRememberedValue(action)
                val i1 = indexA + 11
                indexB = i1 % 128
                rememberedClose = action
            }
            @Suppress("UNCHECKED_CAST")
            val onBackPress = rememberedClose as () -> Unit
            composer.endReplaceableGroup()

            // Remembered search query handler, recreated when the screen changes
            composer.startReplaceableGroup(-1734250487)
            val changed1 = composer.changed(screen)
            val searchScreen = screen
            var rememberedSearch = composer.rememberedValue()
            // Same rule as the close handler written with a flag: create stays true unless the
            // screen is unchanged and a value is already stored.
            var create = true
            if (!changed1) {
                val i1 = indexB + 75
                indexA = i1 % 128
                if (rememberedSearch !== Composer.Empty) {
                    create = false
                }
            }
            if (create) {
                val action: (String) -> Unit = UpdateCitySearchAction(searchScreen)
                composer.updateRememberedValue(action)
                val i1 = indexA + 39
                indexB = i1 % 128
                rememberedSearch = action
            }
            @Suppress("UNCHECKED_CAST")
            val onSearchUpdate = rememberedSearch as (String) -> Unit
            composer.endReplaceableGroup()

            // Passes the title resource, the remembered back handler, the close icon, the hint and
            // the remembered search handler, with the current composer; the other positions are
            // fixed constants or null.
            SearchTopBar.render(
                R.string.bt_pay_kids_select_city_top_bar_title,
                0.0f,
                onBackPress,
                null,
                R.drawable.ic_close,
                null,
                false,
                0,
                hint,
                onSearchUpdate,
                composer,
                0,
                234
            )
            // Closes the trace section only when tracing is active, matching the earlier
            // traceEventStart.
            if (isTraceInProgress()) {
                val i1 = indexB + 39
                indexA = i1 % 128
                traceEventEnd()
            }
        } else {
            // Reached only when the masked flags equal 2 and the composer is skipping, so the
            // group is skipped and the previous output kept.
            val i1 = indexA + 27
            indexB = i1 % 128
            if (i1 % 2 == 0) {
                composer.skipToGroupEnd()
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 33 / 0
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    companion object {
        // Rolling counters whose parity picks branches
        private var indexB = 1
        private var indexA = 0
        /**
         * Its size sets the size of the lookup table in decode, one mapped char per entry.
         */
        private var encodedChars = CharArray(0)
        private val encodedBytes = byteArrayOf()
        /**
         * Passed through the same reflective method as the table chars; the resulting char code
         * becomes the row width in decode.
         */
        private var sentinel = '\u54b2'
        private const val keyMask = 0xB0
        private var cursorA = 0
        private var cursorB = 1

        // Decodes a pair-substituted char array through a table resolved by reflection
        private fun decode(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            var length = i
            val state = CipherPairState()
            val source = encodedChars
            val table = CharArray(source.size)
            var i4 = 0
            while (i4 < source.size) {
                val step = cursorB + 81
                cursorA = step % 128
                val mapped: Char
                try {
                    // The Method is looked up once per cache key: on a miss the class is loaded,
                    // its one-Int-parameter method found by the name from unpackBytes, and cached,
                    // so later iterations and calls skip the lookup.
                    var method = ReflectionRegistry.methodCache.get(592732776)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackBytes(53, 0, -1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(592732776, method)
                    }
                    mapped = (method as Method).invoke(null, source[i4].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when present
                    // and the caller sees the underlying error.
                    throw e.cause ?: e
                }
                table[i4] = mapped
                i4++
                val next = cursorA + 73
                cursorB = next % 128
            }

            val width: Int
            try {
                var method = ReflectionRegistry.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackBytes(53, 0, -1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(592732776, method)
                }
                width = ((method as Method).invoke(null, sentinel.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // decoded has the requested length i; for an odd length the last char is shifted down
            // by b on its own and length drops by one so the pair loop covers only whole pairs.
            val decoded = CharArray(length)
            if (length % 2 != 0) {
                val step = cursorB + 51
                cursorA = step % 128
                length--
                decoded[length] = (cs[length].code - b).toChar()
            }
            if (length > 1) {
                val step = cursorA + 77
                cursorB = step % 128
                // The pair loop starts at index 1 when this step is even and at 0 otherwise.
                state.index = if (step % 2 == 0) 1 else 0
                while (state.index < length) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    // Two equal chars skip the table and are each shifted down by b.
                    if (state.first == state.second) {
                        val step1 = cursorA + 115
                        cursorB = step1 % 128
                        decoded[state.index] = (state.first.code - b).toChar()
                        decoded[state.index + 1] = (state.second.code - b).toChar()
                        val step2 = cursorA + 15
                        cursorB = step2 % 128
                    } else {
                        val column: Int
                        try {
                            var method = ReflectionRegistry.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpackBytes(0, 0, -1, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionRegistry.methodCache.put(-40273166, method)
                            }
                            // The same state object is passed in every slot; the call returns a
                            // column and the code then reads firstRow, secondRow, firstColumn and
                            // secondColumn from state.
                            column = (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals secondColumn, the first table index
                        // comes from another reflective call while the second is computed directly
                        // as secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectionRegistry.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionRegistry.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    unpackBytes(2, 0, -1, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionRegistry.methodCache.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val step1 = cursorB + 95
                            cursorA = step1 % 128
                            // Same row: both columns move one left with wrap-around, e.g. with
                            // width 5 column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: the columns are swapped, e.g. width 5
                            // with first at (1,2) and second at (3,4) gives indices 1*5+4 = 9 and
                            // 3*5+2 = 17.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances by a whole pair, so index stays below length only while a full pair
                    // remains.
                    state.index += 2
                }
            }

            var i7 = 0
            while (i7 < decoded.size) {
                val step = cursorA + 111
                cursorB = step % 128
                // The parity of each counter step picks the XOR constant and the stride: even uses
                // 0x513a and jumps 67 positions, odd uses 0x359a and moves to the next char.
                if (step % 2 == 0) {
                    decoded[i7] = (decoded[i7].code xor 0x513a).toChar()
                    i7 += 67
                } else {
                    decoded[i7] = (decoded[i7].code xor 0x359a).toChar()
                    i7++
                }
            }
            // The result is returned through os[0] instead of a return value.
            os[0] = String(decoded)
        }

        // Builds a string from a running sum over encodedBytes, one byte per char
        private fun unpackBytes(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            var b3 = s + 65
            var b5 = b + 4
            val bs = encodedBytes
            // With s1 = 0, as in every call here, the key is a single byte and last is 0.
            val i5 = 1 - s1 * 4
            val key = ByteArray(i5)
            val last = i5 - 1
            var i6 = 0
            if (bs == null) {
                b3 += b5
            }
            while (true) {
                // The first byte is (s + 65) truncated to a byte, so for s = 0 it is 65; when last
                // is 0 the loop stops here before any read from encodedBytes.
                key[i6] = b3.toByte()
                if (i6 == last) {
                    break
                }
                // For longer keys each following byte adds encodedBytes[b5] to the running sum,
                // starting at index b + 5.
                b5++
                b3 += bs[b5]
                i6++
            }
            // Masking with 0xff turns negative bytes into char codes 128..255 instead of
            // sign-extended values.
            os[0] = String(CharArray(key.size) { (key[it].toInt() and 0xff).toChar() })
        }
    }
}
