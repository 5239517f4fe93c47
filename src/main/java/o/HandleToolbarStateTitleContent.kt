/*
 * Draws a toolbar title as a Compose content lambda. The lambda takes a Composer and a
 * changed-flags integer. invoke unpacks these two arguments and hands them to content. content
 * skips when Compose reports nothing changed, brackets its work with trace events while tracing is
 * active, and decides whether the title is visible. When it is, content picks a text colour and
 * renders the title on one text call. The companion keeps counters shared by every instance, plus
 * a string decoder. The decoder's helper methods are looked up by reflection once and kept in
 * ReflectionCache.methodCache.
 */
package o

import app.ObservableState

import shared.ColorResolver

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The constructor values are read on every composition; Lambda arity 2 matches the Composer and
 * changed-flags arguments.
 */
internal class HandleToolbarStateTitleContent(
    internal val visibleState: ObservableState<Boolean>,
    internal val event: ToolbarEvent,
    internal val forceShow: Boolean,
    internal val title: String
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    /**
     * p1 must be a Composer and p2 a Number, otherwise the casts throw ClassCastException before
     * any drawing happens.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val step = counterB + 49
        counterA = step % 128
        content(p1 as Composer, (p2 as Number).toInt())
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun content(composer: Composer, changed: Int) {
        val step = counterA + 45
        counterB = step % 128
        // Standard Compose skip test: changed = 2 gives 2 and 0xb = 2, so an unchanged, skipping
        // composer can skip; changed = 3 gives 3 and always recomposes.
        if ((changed and 0xb) == 2) {
            val step2 = counterA + 105
            counterB = step2 % 128
            val skipping: Boolean
            if (step2 % 2 == 0) {
                skipping = composer.skipping
                val zero = 0
                88 / zero
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                // Skipping must jump to the group end so the slot table stays consistent with the
                // previous composition.
                composer.skipToGroupEnd()
                val step3 = counterA + 117
                counterB = step3 % 128
                return
            }
        }
        // The trace name is decoded only while a trace is being recorded, so normal compositions
        // pay no decoding cost.
        if (isTraceInProgress()) {
            val step2 = counterB + 23
            counterA = step2 % 128
            val out = arrayOfNulls<Any>(1)
            if (step2 % 2 == 0) {
                decode(null, 127, null, byteArrayOf(), out)
            } else {
                decode(null, 1, null, byteArrayOf(), out)
            }
            // The string is interned before it is handed to the trace. The start event is paired
            // with traceEventEnd at the end of content, under the same isTraceInProgress check.
            traceEventStart(-801456522, changed, -1, (out[0] as String).intern())
        }
        val visible: Boolean
        // The title shows when the state is true; otherwise it needs non-empty event text or
        // forceShow. For example, state false, empty text and forceShow false hides it.
        if (!visibleState.read()) {
            val step2 = counterA + 9
            counterB = step2 % 128
            val length = (event.text() as CharSequence).length
            if (step2 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            visible = length > 0 || forceShow
        } else {
            visible = true
        }
        if (visible) {
            // The modifier is built from the empty modifier on each composition that shows the
            // title.
            val modifier = ModifierExtensions.transform(UiModifier.EMPTY)
            // The colour choice reads composition state through ColorResolver, so it is wrapped in
            // a replaceable group that endReplaceableGroup must close on every path.
            composer.startReplaceableGroup(-174407334)
            val event = this.event
            val color: Long
            // The Boolean result of ToolbarEvent.dispatch selects DefaultColors.alternate;
            // otherwise the primary colour token is resolved against the scheme and packed into a
            // Long.
            if (ToolbarEvent.dispatch(arrayOf<Any?>(event), -675104041, 675104042, System.identityHashCode(event)) as Boolean) {
                color = DefaultColors.alternate()
            } else {
                color = ColorResolver.resolve(ColorTokens.PRIMARY, composer, ColorTokens.SCHEME).packedValue()
            }
            composer.endReplaceableGroup()
            // Start alignment, body style and the default overflow mode are computed fresh and
            // passed into the text call.
            val alignment = TextAlignment.Companion.start()
            val style = TextStyles.body()
            val overflow = TextOverflowMode.DEFAULTS.value()
            // Renders title with the chosen modifier and colour, passing the current composer
            // through.
            TextComposables.text(
                title, modifier,
                color, 0L, null, null, null, 0L,
                                    null, TextAlignment.box(alignment), 0L,
                                    overflow, false, 1, 0, null, style, composer, 48, 3120, 54776)
        }
        // Closes the trace section opened above; it is checked again because tracing may have
        // changed during composition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeName reads this array as per-position deltas, and its size also supplies the count
         * used for the first reflective lookup.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private val nameSeed = 120

        // Counters driving the branch checks of the string decoder.
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Counters driving the branch checks of invoke and content.
        private var counterA = 0
        private var counterB = 1

        /**
         * Character table indexed by decode; each entry is first passed through a reflectively
         * fetched method before use.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflective method whose Int result is the shift subtracted from each decoded
         * character.
         */
        private var cipherKey = -1975575538
        /**
         * Together with bytesInput, selects which input array decode reads; bytesInput is checked
         * first and returns early.
         */
        private var charsInput = true
        private var bytesInput = true

        // Rebuilds an obfuscated string from the cipher table and the given indices.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The CipherState index and length are shared with advance, which moves the index for
            // the bytes and chars loops.
            val state = CipherState()
            val source = cipherTable
            val table: CharArray?
            if (source != null) {
                val step = decodeCounterB + 123
                decodeCounterA = step % 128
                val length = source.size
                val copy = CharArray(length)
                var index = 0
                while (index < length) {
                    val step2 = decodeCounterA + 35
                    decodeCounterB = step2 % 128
                    val c = source[index]
                    val charValue = try {
                        // Each Method is looked up once under a fixed key and reused on later
                        // calls and characters.
                        var method = ReflectionCache.methodCache[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val count = NAME_BYTES!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, count.toInt(), (count - 4).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the underlying cause is rethrown
                        // instead of the wrapper.
                        throw e.cause ?: e
                    }
                    copy[index] = charValue
                    index++
                }
                table = copy
            } else {
                table = source
            }
            val key = cipherKey
            // The shift is computed once per decode call and applied to every output character.
            val shift: Int = try {
                var method = ReflectionCache.methodCache[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val count: Byte = 0
                    val start = (count + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(count, start.toInt(), (start - 3).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Input is read back to front. With length 3, index 0 reads bytes[2] and index 2 reads
            // bytes[0]. Each value plus offset indexes the table, and the shift is subtracted.
            if (bytesInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // The loop ends only if advance moves state.index toward state.length.
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            // The int branch mirrors the bytes branch but subtracts offset from each index and
            // increments the index directly.
            if (!charsInput) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                val step = decodeCounterB + 111
                decodeCounterA = step % 128
                while (state.index < state.length) {
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
            } else {
                val step = decodeCounterB + 113
                decodeCounterA = step % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step2 = decodeCounterA + 25
                    decodeCounterB = step2 % 128
                    if (step2 % 2 == 0) {
                        result[state.index] = (table!![chars[(state.length shl 0) ushr state.index].code * offset].code ushr shift).toChar()
                    } else {
                        // Reads chars in reverse and subtracts offset from each character code
                        // before indexing the table.
                        result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    }
                    advance(state)
                    val step3 = decodeCounterB + 123
                    decodeCounterA = step3 % 128
                }
                out[0] = String(result)
            }
        }

        // Moves the decoder to the next position through a reflectively looked-up method.
        private fun advance(state: CipherState) {
            try {
                // Cached under its own key, the same way as the lookups in decode.
                var method = ReflectionCache.methodCache[-1584789702]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val count: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(count, count.toInt(), count.toInt(), name)
                    // The target method takes two Object parameters, and it is invoked statically
                    // with the same state for both.
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name byte table.
        private fun decodeName(count: Byte, start: Int, offset: Int, out: Array<Any?>) {
            // The first output byte is start + 97. Each later byte subtracts the next table delta
            // from the previous one. A count of 0 gives a one-byte name built from start alone,
            // without reading the table.
            var value = start + 97
            val size = count * 2 + 1
            val source = NAME_BYTES
            // offset chooses where reading starts in the table: each step of offset moves the
            // start back by two positions.
            val base = 4 - offset * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            var position = base
            if (source == null) {
                position++
                value = base + -value
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name length
                    // equals size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The deltas are read forward from the starting position, one per remaining output
                // byte.
                val delta = source!![position]
                index++
                position++
                value += -delta
            }
        }
    }
}
