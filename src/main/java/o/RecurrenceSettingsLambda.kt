/*
 * Draws a single action button in a Compose content slot, with its label, enabled look and click
 * handler derived from the captured state. The untyped four-argument invoke casts its arguments
 * and forwards to the typed invoke. The typed invoke optionally opens a trace section, picks one
 * of two string resources, decides the style, and remembers a click callback keyed on the event
 * handler. The companion object holds counters shared by every instance and the tables that decode
 * reads to rebuild the trace label through reflectively resolved methods cached in
 * ReflectionCache.
 */
package o

import shared.ValueState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The constructor values are read on every recomposition, so changes to the ValueState holders
 * show up without rebuilding this object; Lambda<Unit>(4) declares the arity of the generic
 * invoke.
 */
internal class RecurrenceSettingsLambda(
    private val isEdit: BooleanState,
    private val availableDates: ValueState<List<Pair<Int, String>>>,
    private val selectedDay: ValueState<String>,
    private val initialDay: String,
    private val periodsText: ValueState<String>,
    private val onEvent: PeriodSelectContent
) : Lambda<Unit>(4), QuadFunction {
    /**
     * Generic entry point: scope must be a ContentScope, composer a Composer and changed a Number,
     * or a ClassCastException is thrown; flag is cast but never passed on.
     */
    override fun invoke(
        scope: Any?,
        flag: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        // The counter arithmetic stays in 0..127; for example flowCounter 1 gives step 54, so
        // flowState becomes 54 and the even branch runs.
        val step = flowCounter + 53
        flowState = step % 128
        val unit: Unit
        if (step % 2 == 0) {
            val localScope = scope as ContentScope
            val localFlag = flag as Boolean?
            invoke(localScope, composer as Composer, (changed as Number).toInt())
            unit = Unit
        } else {
            val localScope = scope as ContentScope
            val localFlag = flag as Boolean?
            invoke(localScope, composer as Composer, (changed as Number).toInt())
            unit = Unit
            // Counter-driven branch that throws when taken.
            val length = (null as Array<Any?>?)!!.size
        }
        return unit
    }

    fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips the whole body, with no trace event and no button, only when the masked changed
        // bits equal exactly 128 and the composer allows skipping; changed 128 can skip, while 129
        // masks to 129 and always recomposes.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is decoded only while tracing is active, so normal frames skip the
        // reflective decode; step parity selects the length passed to decode.
        if (isTraceInProgress()) {
            val step = flowCounter + 27
            flowState = step % 128
            val info = arrayOfNulls<Any>(1)
            if (step % 2 == 0) {
                decode(154, '\ud534', 0, info)
            } else {
                decode(27478, '\ud534', 0, info)
            }
            traceEventStart(
                -1004255460,
                changed,
                -1,
                (info[0] as String).intern()
            )
        }
        val localIsEdit = this.isEdit
        val localPeriodsText = this.periodsText
        val modifier = ModifierExtensions.padding(
            LayoutModifier.DEFAULT,
            DpUnits.toDp(20.0F)
        )
        // The edit flag alone picks which of the two resources becomes the button label.
        val strResTitle = if (localIsEdit.invoke()) {
            val step = flowCounter + 119
            flowState = step % 128
            ro.fenbeto.pay.R.string.deposits_confirm_calendar_button
        } else {
            ro.fenbeto.pay.R.string.negotiated_period_select_period_button
        }
        val title = StringResources.load(strResTitle, composer, 0)
        // The button is enabled only when availableDates.invoke() is false and a day is selected;
        // a day different from initialDay enables it outright, otherwise periodsText must be
        // non-empty. With selectedDay "5" and initialDay "5", an empty periodsText gives Disabled
        // and "7" gives Enabled.
        val localEnabled = if (!availableDates.invoke() && selectedDay.get().isNotEmpty()) {
            if (selectedDay.get() != this.initialDay) {
                true
            } else {
                val step = flowState + 55
                flowCounter = step % 128
                if (step % 2 == 0) {
                    // Counter-driven branch that throws when taken.
                    val length = localPeriodsText.get().length
                    val divisor = 0
                    52 / divisor
                }
                localPeriodsText.get().isNotEmpty()
            }
        } else {
            false
        }
        val buttonStyle: ButtonStyle = if (localEnabled) {
            ButtonStyle.Enabled
        } else {
            ButtonStyle.Disabled
        }
        // A new click callback is created only on the first composition (remembered value is
        // Composer.Empty) or when composer.changed reports a different onEvent, so the callback
        // keeps its identity across recompositions otherwise.
        composer.startReplaceableGroup(-135809951)
        val onEventChanged = composer.changed(this.onEvent)
        val onEvent = this.onEvent
        var remembered = composer.rememberedValue()
        if (onEventChanged || remembered == Composer.Empty) {
            remembered = RecurrenceSettingsConfirmClick(onEvent)
            composer.updateRememberedValue(remembered)
        }
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        ActionButton.render(
            title,
            modifier,
            buttonStyle,
            onClick,
            composer,
            48,
            0
        )
        // Closes the trace section opened above, again only while tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Zero-argument callback that routes the invocation to sendEvent.
     */
    internal class RecurrenceSettingsLambdaCallback(
        private val onEvent: PeriodSelectContent
    ) : Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            sendEvent()
        }

        fun sendEvent() {
            val onEvent = this.onEvent
            // The dispatcher receives the handler, two fixed keys and the handler's identity hash;
            // its result is cast to a one-argument function, so any other return type fails with
            // ClassCastException before the event is sent.
            val fun2Proxy = MethodDispatcher.dispatch(
                arrayOf<Any?>(onEvent),
                1598841046,
                -1598841035,
                System.identityHashCode(onEvent)
            ) as (Any?) -> Any?
            fun2Proxy.invoke(ScreenEvent.Category.Subcategory.Type.INSTANCE)
        }
    }

    /**
     * These fields are shared by all instances and are rewritten on each call that steps the
     * counters.
     */
    private companion object {
        private val cipherBytes = byteArrayOf()
        private val cipherSeed = 88
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowState = 0
        private var flowCounter = 1
        private var cipherChars = charArrayOf()
        private var cipherKey = 330119825403284560L

        // Decodes an encrypted string from the cipher tables into out[0].
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop index lives in a CipherCounter object because the reflected method invoked
            // at the end of each pass advances it; neither loop increments it directly.
            val counter = CipherCounter()
            val values = LongArray(length)
            counter.index = 0
            // Each pass reads cipherChars at index plus offset, maps it through one reflected
            // method to a Long, combines that with the index, cipherKey and key through a second,
            // and stores the result at the same position.
            while (counter.index < length) {
                val step = decodeCounterA + 77
                decodeCounterB = step % 128
                val position = counter.index
                val source = cipherChars[counter.index + offset]
                val mixed = try {
                    // Methods are cached under fixed integer keys; on a miss the class is loaded,
                    // the name is rebuilt with decodeName, and the Method is stored so later
                    // passes skip the lookup.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure when present, so callers see the
                    // underlying exception rather than its wrapper.
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val keyValue = cipherKey
                val result = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, index, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = result
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass keeps only the low 16 bits of each Long, via Int to Char, and relies on
            // the same reflected method to advance the index.
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeCounterB + 91
                decodeCounterA = step % 128
            }
            // The caller interns this string before passing it to traceEventStart.
            out[0] = String(chars)
        }

        // Builds a method name from the cipher byte table into out[0].
        private fun decodeName(first: Byte, second: Int, third: Byte, out: Array<Any?>) {
            // With the arguments used above, third is 0, so size is 1 and the loop writes one byte
            // and returns at the first check without reading the byte table.
            var value = 116 - second * 4
            val size = third * 2 + 1
            var source = 3 - first * 4
            val bytes: ByteArray? = cipherBytes
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            // Both branches start writing at position 0; only the starting value differs.
            if (bytes == null) {
                position = 0
                value = source + -value
            } else {
                position = 0
            }
            // Each further byte is the previous value minus the next table byte, and ISO_8859_1
            // maps every byte to exactly one char.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                source++
                val delta = bytes!![source]
                position++
                value += -delta
            }
        }
    }
}
