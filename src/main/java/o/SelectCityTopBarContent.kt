/*
 * Renders a city-selection top bar as a Compose function value: invoke hands off to Content, which
 * either skips an unchanged group or builds a close callback and a search callback bound to the
 * screen and passes them to SearchTopBar.render. Each callback is cached in its own replaceable
 * group with composer.rememberedValue and is rebuilt only when composer.changed(screen) reports a
 * new screen or the slot is still empty. When tracing is on, Content wraps its work in
 * traceEventStart and traceEventEnd, and the trace name comes from decode. decode and decodeName
 * fetch their per-character steps by reflection and cache them in ReflectionCache under fixed
 * integer keys. The companion counters are shared by every instance.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Implementing (Composer, Int) -> Unit lets an instance stand where a composable lambda is
 * expected, and keeping the screen lets each remembered callback check it with composer.changed.
 */
internal class SelectCityTopBarContent internal constructor(private val screen: SelectCityScreen) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The sum modulo 128 is stored in branchState, and its parity picks the branch, though
        // both branches call Content; with branchSeed 1 the sum is 120, which is even, so the else
        // branch runs.
        val state = branchSeed + 119
        branchState = state % 128
        if (state % 2 != 0) {
            Content(composer, changed)
            val fault = 29 / 0
        } else {
            Content(composer, changed)
        }
    }

    fun Content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, and only a result of exactly 2 allows skipping:
        // changed 2 gives 2, while changed 3 gives 3 and forces composition.
        if ((changed and 0xb) == 2) {
            val state = branchSeed + 37
            branchState = state % 128
            // skipToGroupEnd keeps the output from the previous composition, so nothing below runs
            // and no callbacks are rebuilt.
            if (composer.skipping) {
                val next = branchSeed + 83
                branchState = next % 128
                if (next % 2 != 0) {
                    composer.skipToGroupEnd()
                    val length = (null as Array<Any?>?)!!.size
                    return
                }
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // decode writes its result into out[0], and the string is interned before it is used
            // as the trace name.
            decode(charArrayOf(), 1625150095, charArrayOf(), '\u0000', charArrayOf(), out)
            traceEventStart(474584053, changed, -1, (out[0] as String).intern())
            val next = branchState + 85
            branchSeed = next % 128
        }
        // The hint is looked up before the groups open, so it is read again on every composition
        // that is not skipped.
        val searchHint = StringResources.getString(R.string.bt_pay_kids_select_city_search_hint)

        // The fixed group key keeps this remembered slot in the same place across recompositions,
        // so the close action is reused while the screen stays the same.
        composer.startReplaceableGroup(1188938612)
        val closeChanged = composer.changed(screen)
        val closeScreen = screen
        var closeValue = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been written, which is the case on first
        // composition.
        if (closeChanged || closeValue == Composer.Empty) {
            val action = SelectCityCloseAction(closeScreen) as () -> Unit
            composer.updateRememberedValue(action)
            closeValue = action
        }
        val onClose = closeValue as () -> Unit
        composer.endReplaceableGroup()

        // This is the same caching pattern with its own key, so the search action is kept apart
        // from the close action.
        composer.startReplaceableGroup(1188938848)
        val searchChanged = composer.changed(screen)
        val searchScreen = screen
        var searchValue = composer.rememberedValue()
        if (searchChanged || searchValue == Composer.Empty) {
            val action = SelectCitySearchAction(searchScreen) as (String) -> Unit
            composer.updateRememberedValue(action)
            searchValue = action
        }
        val onSearch = searchValue as (String) -> Unit
        composer.endReplaceableGroup()

        // This passes the title resource, the close icon, the hint and both cached callbacks, and
        // the other literal arguments go through as they are.
        SearchTopBar.render(
            R.string.bt_pay_kids_select_city_top_bar_title,
            0.0f, onClose, null, R.drawable.ic_close, null, false, 0, searchHint, onSearch, composer, 0, 234
        )
        // The end event runs under the same check as the start event, so the pair matches only if
        // tracing did not toggle in between.
        if (isTraceInProgress()) {
            val next = branchState + 7
            branchSeed = next % 128
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeName reads the step bytes from here when it builds reflected method names.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private val nameSeed = 250

        // Counters stepped by the string decoder
        private var decodeSeed = 0
        private var decodeState = 1

        // Counters stepped by invoke and Content
        private var branchState = 0
        private var branchSeed = 1

        /**
         * In decode, each of these keys is XORed with the same 64-bit constant before it is folded
         * into every output character.
         */
        private val xorKeyLong = 9091969481185780490L
        private val xorKeyInt = 1657103114
        private val xorKeyChar = '\u1233'

        // Decodes an obfuscated string into out[0]; the per-character mixing steps are looked up reflectively.
        private fun decode(seedChars: CharArray, shift: Int, source: CharArray, keyMask: Char, keyChars: CharArray, out: Array<Any?>) {
            // DecoderState carries the position and carry that the reflected steps read and
            // update.
            val state = DecoderState()
            val key = CharArray(keyChars.size)
            val work = CharArray(seedChars.size)
            // Copying first means the XOR on key[0] and the shift on work[2] never change the
            // caller's arrays.
            System.arraycopy(keyChars, 0, key, 0, key.size)
            System.arraycopy(seedChars, 0, work, 0, work.size)
            key[0] = (key[0].code xor keyMask.code).toChar()
            work[2] = (work[2].code + shift.toChar().code).toChar()
            val length = source.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                // decodeSeed is not changed here, so with its start value of 0 this stores 29 on
                // every character.
                decodeState = (decodeSeed + 29) % 128
                val first = try {
                    // On a cache miss, the class is resolved, the method name is built by
                    // decodeName, and the method is stored, so reflection lookup happens once per
                    // key.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val count: Byte = 0
                        val seed: Byte = count
                        val name = arrayOfNulls<Any>(1)
                        decodeName(count.toShort(), seed.toInt(), (seed - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character is chosen by position modulo 4, so position 5 uses key[1], and
                // it is passed with work[first] to a step that updates state.
                val mixed = key[state.position % 4].code * 32718
                val workChar = work[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, workChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = key[second].code * 32718
                val workCharSecond = work[first]
                val next = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val count: Byte = 0
                        val seed = (count + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(count.toShort(), seed.toInt(), (-seed).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSecond, workCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the returned char back and taking state.carry into key[second] makes
                // later characters depend on earlier ones.
                work[second] = next
                key[second] = state.carry
                // Each output char is the source char XORed with key[second] and the three masked
                // keys, then narrowed to Char.
                result[state.position] = (source[state.position].code.toLong()
                        xor key[second].code.toLong()
                        xor (xorKeyLong xor 0x7e2d2a1262c5630aL)
                        xor (xorKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            val text = String(result)
            decodeState = (decodeSeed + 83) % 128
            // The text is returned through out[0] because decode itself returns Unit.
            out[0] = text
        }

        // Builds a short method name from the name table into out[0].
        private fun decodeName(count: Short, seed: Int, offset: Short, out: Array<Any?>) {
            val table = nameTable
            // When count is 0, length is 1, so the loop writes one byte and returns before the
            // table is read.
            var value = seed * 7 + 114
            val length = 1 - count * 3
            var tableIndex = offset + 4
            val bytes = ByteArray(length)
            var index = 0
            // If there is no table, the starting value is replaced by length plus the starting
            // table index.
            if (table == null) {
                value = length + tableIndex
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Each byte maps to the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte adds the next table entry to the running value, and the index
                // starts at offset plus 4 and moves forward before each read.
                tableIndex++
                val step = table!![tableIndex]
                index = next
                value += step
            }
        }
    }
}
