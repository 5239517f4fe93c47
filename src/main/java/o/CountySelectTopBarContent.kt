/*
 * Builds the top bar of a county selection screen as a Compose lambda. It hands a title and a
 * close icon, a search hint and two callbacks tied to a CountySelectHost to SearchTopBar.render.
 * invoke forwards to Content, which either skips when Compose reports no change or remembers the
 * close and query callbacks, keyed on host, before rendering. When tracing is on, trace events
 * wrap the body, and the trace label is built at runtime by decode. decode relies on helpers that
 * call methods looked up by reflection, whose names buildName assembles, and
 * ReflectionRegistry.methodCache keeps each method after its first lookup.
 */
package o

import shared.AppStrings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Implements Function2<Composer, Int, Unit> so an instance can stand where a composable lambda is
 * expected; host is captured once and also serves as the key for both remembered callbacks.
 */
internal final class CountySelectTopBarContent(private val host: CountySelectHost) : Function2<Composer, Int, Unit> {

    /**
     * The composer and changed mask pass unchanged to Content; the counter arithmetic around the
     * call only writes flowCounterB.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        val entry = flowCounterA + 59
        flowCounterB = entry % 128
        if (entry % 2 == 0) {
            Content(composer, changed)
            val nothing: Any? = null
            nothing!!.hashCode()
        } else {
            Content(composer, changed)
        }
        val exit = flowCounterA + 121
        flowCounterB = exit % 128
        if (exit % 2 == 0) {
            val trap = 30 / 0
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    public final fun Content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps the force bit and the change bits; a result of exactly 2 means
        // nothing is forced or reported changed. For example changed 2 gives 2 and so allows a
        // skip, while changed 1 gives 1 and forces recomposition.
        if ((changed and 0xb) == 2) {
            val entry = flowCounterA + 5
            flowCounterB = entry % 128
            // Skipping needs the Composer to agree too; skipToGroupEnd keeps the earlier output of
            // this group instead of rebuilding it.
            if (composer.skipping) {
                val skip = flowCounterB + 99
                flowCounterA = skip % 128
                if (skip % 2 != 0) {
                    composer.skipToGroupEnd()
                    val trap = 59 / 0
                    return
                }
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is decoded only while tracing is active. changed goes in as the first dirty
        // mask and -1 as the second.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val objArr = arrayOfNulls<Any>(1)
            // decode writes its result into objArr[0], and intern then returns the canonical
            // instance of that string.
            decode(25, 131, encoded, objArr)
            val intern = (objArr[0] as String).intern()
            traceEventStart(-473975526, changed, -1, intern)
        }
        val searchHint = AppStrings.get(ro.fenbeto.pay.R.string.bt_pay_kids_select_county_search_hint)
        // Standard remember pattern: the stored callback is reused unless host changed or the slot
        // is still Composer.Empty, as on first composition. This keeps the callback identity
        // stable across recompositions.
        composer.startReplaceableGroup(1297107793)
        val closeChanged = composer.changed(host)
        val closeHost = host
        var rememberedValue = composer.rememberedValue()
        if (closeChanged || rememberedValue === Composer.Empty) {
            val closeAction = CountySelectTopBarContent1(closeHost) as Function0<Unit>
            composer.updateRememberedValue(closeAction)
            rememberedValue = closeAction
        }
        val onClose = rememberedValue as Function0<Unit>
        composer.endReplaceableGroup()
        // A second group with its own key repeats the pattern for the String-taking query
        // callback, so the two remembered slots never collide.
        composer.startReplaceableGroup(1297107976)
        val queryChanged = composer.changed(host)
        val queryHost = host
        rememberedValue = composer.rememberedValue()
        if (queryChanged || rememberedValue === Composer.Empty) {
            val queryAction = CountySelectTopBarContent2(queryHost) as Function1<String, Unit>
            composer.updateRememberedValue(queryAction)
            val step = flowCounterB + 51
            flowCounterA = step % 128
            rememberedValue = queryAction
        }
        val onQueryChange = rememberedValue as Function1<String, Unit>
        composer.endReplaceableGroup()
        // Both callbacks come from the remembered slots above, so SearchTopBar sees new instances
        // only when host changes.
        SearchTopBar.render(ro.fenbeto.pay.R.string.bt_pay_kids_select_county_top_bar_title, 0.0f, onClose, null, ro.fenbeto.pay.R.drawable.ic_close, null, false, 0, searchHint, onQueryChange, composer, 0, 234)
        // isTraceInProgress is checked again here, so traceEventEnd runs only when tracing is
        // active at this point, as it was for the start call.
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = flowCounterB + 3
            flowCounterA = step % 128
        }
    }

    companion object {
        // Byte table from which the names of reflectively called methods are assembled.
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_BASE = 220
        /**
         * These four counters are shared by every instance. Each update takes % 128 of a
         * non-negative sum, so the stored values stay in 0..127.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * Every character of this alphabet passes through remapChar before it is used as a grid
         * lookup.
         */
        private var decodeAlphabet: CharArray? = charArrayOf()
        /**
         * Remapped and taken as a code, this gives the grid width; a grid position maps to the
         * index row * width + column.
         */
        private var alphabetWidth = '\u54b2'

        // Pairwise substitution over a remapped alphabet grid, followed by an XOR mask.
        private fun decode(shift: Byte, count: Int, encoded: CharArray, out: Array<Any?>) {
            // count sets the output length. An odd count sends its last character down a separate
            // path so the pair loop only sees an even prefix.
            var length = count
            val state = PairCipherState()
            val source = decodeAlphabet
            val alphabet: CharArray?
            if (source != null) {
                val entry = decodeCounterB + 57
                decodeCounterA = entry % 128
                val size = source.size
                val table = CharArray(size)
                for (position in 0 until size) {
                    val step = decodeCounterA + 75
                    decodeCounterB = step % 128
                    table[position] = remapChar(source[position])
                }
                alphabet = table
            } else {
                alphabet = source
            }
            val width = remapChar(alphabetWidth).code
            val result = CharArray(length)
            // For example, count 5 lowers length to 4: result[4] is encoded[4] minus shift, and
            // the loop then handles the pairs (0,1) and (2,3).
            if (length % 2 != 0) {
                length--
                result[length] = encoded[length] - shift.toInt()
            }
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounterB + 15
                    decodeCounterA = step % 128
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // Equal characters skip the grid entirely and only have shift subtracted.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = state.firstChar - shift.toInt()
                        result[state.index + 1] = state.secondChar - shift.toInt()
                    } else {
                        // After this call, the row and column fields of state are read as the grid
                        // positions of the pair; the return value decides which of three cases
                        // applies.
                        val located = locatePair(state, width)
                        if (located == state.secondColumn) {
                            val firstIndex = shiftedPairIndex(state, width)
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Pairs never overlap, so the index advances by two.
                    state.index += 2
                }
            }
            // The mask is applied to every character, including the odd tail and equal pairs.
            for (position in result.indices) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Looks up by reflection a static method on a loaded class that takes an int, and caches
         * it under a fixed key, so the class load and name build happen only on the first call.
         */
        private fun remapChar(value: Char): Char {
            try {
                val arguments = arrayOf<Any?>(value.code)
                var method = ReflectionRegistry.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    buildName(53, seed.toInt(), (seed + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, *arguments) as Char
            } catch (e: Throwable) {
                // Reflection wraps the called method's exception in InvocationTargetException, so
                // its cause is rethrown; a throwable with no cause is rethrown itself.
                throw e.cause ?: e
            }
        }

        /**
         * Same lookup-and-cache pattern. The 13 arguments alternate state (as Object) and width
         * (as int), and the getMethod parameter types must follow exactly that order.
         */
        private fun locatePair(state: PairCipherState, width: Int): Int {
            try {
                val arguments = arrayOf<Any?>(state, state, width, state, state, width, state, state, width, state, state, width, state)
                var method = ReflectionRegistry.methodCache.get(-40273166)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\ue776', 1352, 16) as Class<*>
                    val seed: Byte = 0
                    val offset = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(seed.toShort(), offset.toInt(), (offset + 1).toByte(), name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(name[0] as String, objectType, objectType, intType,
                            objectType, objectType, intType, objectType, objectType,
                            intType, objectType, objectType, intType, objectType)
                    ReflectionRegistry.methodCache.put(-40273166, method)
                }
                return (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The same lookup pattern with 11 arguments; the int-typed parameters line up with the
         * positions of width in the argument array.
         */
        private fun shiftedPairIndex(state: PairCipherState, width: Int): Int {
            try {
                val arguments = arrayOf<Any?>(state, state, width, width, state, state, width, width, state, width, state)
                var method = ReflectionRegistry.methodCache.get(2034981593)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 147, 14) as Class<*>
                    val seed: Byte = 2
                    val offset = (seed - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(seed.toShort(), offset.toInt(), (offset + 1).toByte(), name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(name[0] as String, objectType, objectType,
                            intType, intType, objectType, objectType,
                            intType, intType, objectType, intType,
                            objectType)
                    ReflectionRegistry.methodCache.put(2034981593, method)
                }
                return (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of 1 - 2 * lengthParam bytes. The first byte is start + 65, and each
         * following byte subtracts the next table entry. For example, lengthParam 0 gives length
         * 1, so one byte is written and the table is never read.
         */
        private fun buildName(start: Short, offset: Int, lengthParam: Byte, out: Array<Any?>) {
            var written = -1
            val length = 1 - lengthParam * 2
            var cursor = offset + 4
            val table = nameBytes
            var value = start + 65
            val bytes = ByteArray(length)
            val last = length - 1
            // With no table, the starting value is lowered by last up front.
            if (table == null) {
                value += -last
            }
            while (true) {
                // cursor moves before any read, so the first table read is at offset + 5; offset
                // -1 starts at index 4.
                cursor++
                written++
                bytes[written] = value.toByte()
                // The loop stops once the last byte is written, so the table is read length - 1
                // times.
                if (written == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -table!![cursor]
            }
        }
    }
}
