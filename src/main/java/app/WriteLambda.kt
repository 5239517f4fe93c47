/*
 * Builds a one-line summary of the recurrence held in the delegate's state and reports it.
 * emitRecurrence fetches the state from Dispatcher, checks days of week, then days of month, then
 * the bimonthly flag, and otherwise uses the one-time text. It passes the chosen text to the
 * delegate's action sink as RecurrenceSelected, then launches WriteSuspendLambda with the callback
 * in a coroutine scope taken from the delegate. The companion keeps shared counters and a decode
 * routine that turns char arrays into strings through reflected methods cached in ReflectionCache.
 */
package app

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel
import ro.fenbeto.pay.R

/**
 * A zero-argument function object returning Unit, so it can be passed wherever a () -> Unit is
 * expected; calling it runs emitRecurrence once.
 */
internal class WriteLambda(
    internal val delegate: RecurrenceDelegate,
    internal val callback: RecurrenceCallback
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Both counter updates reduce modulo 128, so derivedCounter stays in 0..127 whatever
        // baseCounter holds.
        val i = baseCounter + 49
        derivedCounter = i % 128
        emitRecurrence()
        val i1 = baseCounter + 91
        derivedCounter = i1 % 128
    }

    // Builds the recurrence summary text, sends it to the delegate and launches the follow-up coroutine.
    fun emitRecurrence() {
        val i = baseCounter + 41
        derivedCounter = i % 128
        // The sink is fetched once before the branches; the text chosen below is passed to it at
        // the end.
        val onAction = delegate.actionSink()
        // The branches set the priority: a non-empty days-of-week value wins over days of month,
        // which wins over the bimonthly flag, which wins over the one-time text.
        val state = Dispatcher.dispatch(arrayOf<Any?>(delegate),
                -1157186570, 1157186579, System.identityHashCode(delegate)) as RecurrenceState
        val text: String
        if (((RecurrenceState.dispatch(arrayOf<Any?>(state),
                1140607950, -1140607949, System.identityHashCode(state)) as StateValue).current() as DaysOfWeekCarrierModel)
                .daysOfWeekValue != "") {
            val everyDay = ResourceStrings.getString(R.string.account_every_day_text)
            val weekState = Dispatcher.dispatch(arrayOf<Any?>(delegate),
                    -1157186570, 1157186579, System.identityHashCode(delegate)) as RecurrenceState
            val daysOfWeekValue = ((RecurrenceState.dispatch(arrayOf<Any?>(weekState),
                    1140607950, -1140607949, System.identityHashCode(weekState)) as StateValue).current() as DaysOfWeekCarrierModel)
                    .daysOfWeekValue
            // The result is the every-day text, then a decoded string, then the days-of-week
            // value, joined with no other characters.
            val builder = StringBuilder().append(everyDay)
            val decoded = arrayOfNulls<Any>(1)
            // decode writes its result into decoded[0], and intern then gives the pooled instance
            // of that string.
            decode(charArrayOf('\u3adf', '\u5192'), 27457, decoded)
            text = builder.append((decoded[0] as java.lang.String).intern()).append(daysOfWeekValue).toString()
        } else {
            val monthState = Dispatcher.dispatch(arrayOf<Any?>(delegate),
                    -1157186570, 1157186579, System.identityHashCode(delegate)) as RecurrenceState
            if ((monthState.daysOfMonth().current() as DaysOfMonthCarrierModel).daysOfMonthValue != "") {
                val valueState = Dispatcher.dispatch(arrayOf<Any?>(delegate),
                        -1157186570, 1157186579, System.identityHashCode(delegate)) as RecurrenceState
                // The days-of-month value is substituted into the resource's format string.
                text = ResourceStrings.formatString(R.string.accounts_month_recurrence_starting_next_month_with_date,
                        (valueState.daysOfMonth().current() as DaysOfMonthCarrierModel).daysOfMonthValue)
            } else {
                val bimonthlyState = Dispatcher.dispatch(arrayOf<Any?>(delegate),
                        -1157186570, 1157186579, System.identityHashCode(delegate)) as RecurrenceState
                // The bimonthly value must be a Boolean; any other type throws ClassCastException
                // here.
                if (bimonthlyState.bimonthly().current() as Boolean) {
                    val bimonthly = ResourceStrings.getString(R.string.accounts_bimonthly_recurrence)
                    val bimonthlyValue = ResourceStrings.getString(R.string.accounts_bimonthly_recurrence_value)
                    // This uses the same decoded string as the days-of-week branch, placed between
                    // the bimonthly label and its value text.
                    val builder = StringBuilder().append(bimonthly)
                    val decoded = arrayOfNulls<Any>(1)
                    decode(charArrayOf('\u3adf', '\u5192'), 27457, decoded)
                    text = builder.append((decoded[0] as java.lang.String).intern()).append(bimonthlyValue).toString()
                } else {
                    val oneTimeState = Dispatcher.dispatch(arrayOf<Any?>(delegate),
                            -1157186570, 1157186579, System.identityHashCode(delegate)) as RecurrenceState
                    val oneTime = oneTimeState.oneTime().current() as Boolean
                    // Reached only when both values are empty and the bimonthly flag is false.
                    text = ResourceStrings.getString(R.string.accounts_one_time_recurrence_text)
                    val i1 = derivedCounter + 15
                    baseCounter = i1 % 128
                }
            }
        }
        // The action is sent before the coroutine is launched, so the delegate receives the text
        // first.
        onAction.invoke(RecurrenceContract.Action.RecurrenceSelected(text))
        CoroutineLaunch.launch(Dispatcher.dispatch(arrayOf<Any?>(delegate),
                1640351052, -1640351047, System.identityHashCode(delegate)) as CoroutineScope, null, null,
                WriteSuspendLambda(callback, null), 3)
    }

    companion object {
        // Counters driven by the obfuscator's opaque predicates.
        private var decodeDerived = 0
        private var decodeBase = 1
        private var derivedCounter = 0
        private var baseCounter = 1
        /**
         * Combined by XOR with a fixed constant to mask every value produced in decode.
         */
        private var decodeKey = 2945160625229079357L

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = DecoderState()
            state.key = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val i = decodeBase + 87
                decodeDerived = i % 128
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // The reflected method is looked up once and cached under an integer key, so
                    // later calls skip loading the class.
                    var method: Any? = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("c", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                values[position] = value xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                val i = decodeBase + 83
                decodeDerived = i % 128
                // toInt().toChar() truncates the masked Long to its low 16 bits.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                val i1 = decodeDerived + 9
                decodeBase = i1 % 128
            }
            // Stores a new String built from the decoded chars in the caller's single-slot array.
            out[0] = String(result)
        }

        // Moves the decoder state to the next position.
        private fun advance(state: DecoderState) {
            // Caches its reflected method the same way as decode and rethrows the unwrapped cause
            // on failure.
            try {
                var method: Any? = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
