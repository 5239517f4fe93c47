/*
 * Reacts to a DaysOfWeekSelection by sending two events to the view model's handler in order: a
 * DaysSelected action built from the selection's text and number, then a ShowMessage with a
 * decoded string. It then launches a BindingCollector coroutine on a scope that StaticDispatcher
 * returns for the view model. When that job completes, CompletionCallback reports false to the
 * result callback. decodeChars rebuilds its string from the chars after a four-char prefix, using
 * two cached reflective methods and seedValue.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.model.DaysOfWeekModel

internal class DaysOfWeekSelectionHandler(
    private val viewModel: SelectionViewModel,
    private val offset: SuspendTask,
    private val result: ResultCallback<Boolean>,
) : Lambda<Unit>(1), Function1<DaysOfWeekSelection, Unit> {
    private companion object {
        private var counterA = 0
        private var counterB = 1
        private var stepA = 0
        private var stepB = 1
        private var seedValue: Long = 3363297917415494193L

        // Decodes an obfuscated char array; the first four chars are the key prefix.
        fun decodeChars(input: CharArray, idx: Int): String {
            val state = CharDecodeState()
            // prepare gets the seed xored with a constant and returns the working buffer that is
            // decoded in place.
            val buf = CharDecodeState.prepare(seedValue xor 0xc2633718d77256e4uL.toLong(), input, idx)
            // Decoding starts after the four-char prefix, which is kept only as the repeating key.
            state.index = 4
            val first = counterA + 49
            counterB = first % 128
            while (state.index < buf.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is xored with the prefix char at index % 4, so the prefix cycles as a
                // four-char key.
                val mixed = (buf[state.index].code xor buf[state.index % 4].code).toLong()
                val shiftValue = state.offset.toLong()
                val key = seedValue
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, shiftValue, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buf[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = counterB + 13
                counterA = next % 128
            }
            // The prefix is dropped from the result; a buffer of exactly four chars gives an empty
            // string.
            val text = String(buf, 4, buf.size - 4)
            val last = counterA + 13
            counterB = last % 128
            return text
        }
    }

    override fun invoke(selection: DaysOfWeekSelection) {
        val step = stepA + 19
        stepB = step % 128
        onSelected(selection)
        val next = stepB + 59
        stepA = next % 128
    }

    fun onSelected(selection: DaysOfWeekSelection) {
        // DaysSelected is sent before the message, so handlers see the new days before the notice.
        viewModel.eventHandler().invoke(
            ScreenEvents.Action.DaysSelected(
                DaysOfWeekModel(selection.text(), selection.number()),
            ),
        )
        viewModel.eventHandler().invoke(
            ScreenEvents.Action.ShowMessage(
                decodeChars(charArrayOf(), 1).intern(),
            ),
        )
        // StaticDispatcher receives the view model and its identity hash; its result is cast to
        // CoroutineScope without checks.
        val scope = StaticDispatcher.dispatch(
            arrayOf<Any?>(viewModel),
            1640351052,
            -1640351047,
            System.identityHashCode(viewModel),
        ) as CoroutineScope
        // The collector is built with a null continuation; create later makes a copy bound to a
        // real completion.
        val job = CoroutineLauncher.launch(scope, null, null, BindingCollector(offset, null), 3)
        // CompletionCallback ignores the cause, so the result gets false however the job ends.
        job.invokeOnCompletion(CompletionCallback(result))
        val step = stepB + 113
        stepA = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }
}
