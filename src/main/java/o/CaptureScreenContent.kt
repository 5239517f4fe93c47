/*
 * Supplies the Compose content for the capture screen and hands everything the layout needs to
 * CaptureScreenLayout.render. invoke passes straight to read, which first checks whether the group
 * can be skipped and, while tracing is active, opens a named trace section. It then pulls the UI
 * state, event sink, state handler, options, context and launcher from the host and wraps the host
 * in one handler per user action. The companion's counters are static mutable state that every
 * call updates. decode assembles a string through a method found by reflection and cached in
 * ClassResolver.methodCache, then rotates it and may reverse it.
 */
package o

import app.CallbackAction
import common.UiState

import domain.CallDispatcher
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics

/**
 * Content lambda that renders the capture screen layout from the host's state,
 * the captured values and the host's callbacks.
 */
internal class CaptureScreenContent(
    private val viewModel: CaptureHost,
    private val captureSteps: List<WorkflowStep>,
    private val observer: ResultHandler,
    private val firstState: UiSlot,
    private val secondState: UiSlot,
    private val thirdState: UiSlot,
    private val fourthState: UiSlot,
    private val fifthState: UiSlot,
    private val sixthState: UiSlot,
    private val settings: ScreenSettings,
    private val selectionState: StateHolder<SelectionItem>,
    private val callback: ScreenCallback,
    private val issueState: StateHolder<IssueItem>,
) : (ScreenScope, Composer, Int) -> Unit {

    /**
     * Passes all three arguments to read unchanged; the counter arithmetic around the call only
     * changes companion state.
     */
    override fun invoke(modifier: ScreenScope, composer: Composer, changed: Int) {
        val entry = flowCounterA + 77
        flowCounterB = entry % 128
        read(modifier, composer, changed)
        val exit = flowCounterB + 19
        flowCounterA = exit % 128
        if (exit % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Needs the composer that is driving this group, since both skipToGroupEnd and the render call
     * act on it.
     */
    fun read(modifier: ScreenScope, composer: Composer, changed: Int) {
        val entry = flowCounterB + 85
        flowCounterA = entry % 128
        // The mask and expected value for the skip test depend on the parity of entry. With
        // flowCounterB at 1, entry is 86, which is even, so the (changed and 0x51) == 16 test
        // applies.
        val skippable = if (entry % 2 != 0) {
            (changed and 0x58) == 87
        } else {
            (changed and 0x51) == 16
        }
        // Skips only when the changed bits mark the inputs as unchanged and the composer reports
        // skipping. In that case the whole group keeps its previous output and nothing below runs.
        if (skippable && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace work happens only while a trace is being recorded, so decode costs nothing
        // otherwise.
        if (isTraceInProgress()) {
            val traceEntry = flowCounterA + 69
            flowCounterB = traceEntry % 128
            // decode returns its string through this one-slot array, which is read back as
            // info[0].
            val info = arrayOfNulls<Any>(1)
            if (traceEntry % 2 == 0) {
                decode(false, 21, charArrayOf(), 65, 16065, info)
            } else {
                decode(true, 48, charArrayOf(), 114, 276, info)
            }
            // The decoded text is interned and used as the section name; traceEventEnd below
            // closes this section.
            traceEventStart(1928320289, changed, -1, (info[0] as String).intern())
        }
        val host = viewModel
        // The host is the only argument, and its identity hash goes along with it. The result must
        // be a UiState that is also a ScreenUiState, or the casts throw ClassCastException.
        val state = CallDispatcher.dispatch(
            arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host),
        ) as UiState as ScreenUiState
        val sink = viewModel.eventSink()
        val stateHost = viewModel
        // The same dispatch is made for the handler; the cast leaves its parameter types
        // unchecked, so a wrong type can show up only later, when the handler is called.
        @Suppress("UNCHECKED_CAST")
        val stateHandler = CallDispatcher.dispatch(
            arrayOf<Any?>(stateHost), 1598841046, -1598841035, System.identityHashCode(stateHost),
        ) as (Any?) -> Unit
        val options = CaptureHost.optionsOf(viewModel)
        val context: Context = viewModel.hostContext()
        // The launcher has to be set already. A null from launcherOf makes
        // throwUninitializedPropertyAccessException throw, so the trailing null never reaches
        // render.
        val launcher = CaptureHost.launcherOf(viewModel) ?: run {
            val missing = flowCounterB + 123
            flowCounterA = missing % 128
            Intrinsics.throwUninitializedPropertyAccessException("")
            null
        }
        // Each handler captures the host, and some also capture a state holder and callback, so
        // layout actions route back to it. They are rebuilt on every run of read.
        val onSelect: (SelectionItem) -> Unit = SelectionHandler(viewModel, selectionState)
        val onClose: () -> Unit = CloseHandler(viewModel)
        val onFlag: (Boolean) -> Unit = FlagHandler(viewModel)
        val onInput: (String, Boolean, Boolean) -> Unit = InputHandler(viewModel)
        val onConsent: (String, Boolean) -> Unit = ConsentResultHandler(viewModel)
        val onSubmit: FourArgCallback<String, Boolean, String, FlowInfo, Unit> = SubmitHandler(viewModel)
        val onSwitch: (Boolean) -> Unit = SwitchHandler(viewModel)
        val onToggle: (Boolean) -> Unit = ToggleHandler(viewModel)
        // EmptyAction is one shared instance rather than a new object per call.
        val onEmpty: () -> Unit = EmptyAction
        val onSelectionUpdate: (SelectionItem) -> Unit = SelectionUpdateHandler(viewModel, selectionState, callback)
        val onCallback: () -> Unit = CallbackAction(viewModel, callback)
        val onIssue: (IssueItem) -> Unit = IssueHandler(viewModel, issueState, callback)
        // Arguments are positional and must follow render's parameter order; the three trailing
        // ints are passed through as written.
        CaptureScreenLayout.render(
            state, sink, stateHandler, options, onSelect, onClose, onFlag, captureSteps,
            observer, firstState, secondState, thirdState, fourthState, fifthState, sixthState,
            onInput, onConsent, onSubmit, onSwitch, onToggle, onEmpty, onSelectionUpdate,
            onCallback, onIssue, settings, context, launcher, composer, 16777224, 0, 2359302,
        )
        // Checks tracing again so that the section opened above is ended in the same run.
        if (isTraceInProgress()) {
            val traceExit = flowCounterB + 13
            flowCounterA = traceExit % 128
            traceEventEnd()
            if (traceExit % 2 != 0) {
                val zero = 0
                83 / zero
            }
        }
    }

    /**
     * The counters are static vars with no synchronization, shared by every instance and every
     * thread.
     */
    private companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_SEED = 118
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        private const val CHAR_KEY = 661538704

        /**
         * Builds a string from [source]: each char is shifted by [offset] and passed through a
         * reflectively resolved transform, then the result is rotated and optionally reversed.
         */
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // CipherState holds the index, current char and rotation. The loops never increment
            // index themselves; the advance method, called with state, is what moves it on.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = cipherCounterA + 5
                cipherCounterB = step % 128
                state.current = source[state.index]
                // Adds offset to the char code, so 'A' (65) with offset 2 becomes 'C' before the
                // transform runs.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = chars[position]
                val transformed = try {
                    // Resolved once, then cached under a fixed key, so later calls skip
                    // ClassResolver and getMethod.
                    var transform = ClassResolver.methodCache[2055536084]
                    if (transform == null) {
                        val owner = ClassResolver.resolve('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, nameOut)
                        transform = owner.getMethod(nameOut[0] as String, Integer.TYPE, Integer.TYPE)
                        ClassResolver.methodCache[2055536084] = transform
                    }
                    (transform as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper exception so callers see the underlying cause
                    // when there is one.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var advance = ClassResolver.methodCache[-508744446]
                    if (advance == null) {
                        advance = (ClassResolver.resolve('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-508744446] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = cipherCounterA + 123
                cipherCounterB = next % 128
            }
            // Rotates left by rotation, which must not exceed length. With length 5 and rotation
            // 2, "abcde" becomes "cdeab": the first two chars move to the end.
            if (rotation > 0) {
                val step = cipherCounterB + 117
                cipherCounterA = step % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" would end as "baedc".
            if (reverse) {
                val step = cipherCounterB + 37
                cipherCounterA = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val loop = cipherCounterA + 87
                    cipherCounterB = loop % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = ClassResolver.methodCache[-508744446]
                        if (advance == null) {
                            advance = (ClassResolver.resolve('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-508744446] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result goes into out[0]; the caller must pass an array with at least one slot.
            out[0] = String(chars)
        }

        /** Builds a method name by accumulating [NAME_TABLE] deltas onto a start value. */
        private fun methodName(seed: Short, shift: Int, start: Int, out: Array<Any?>) {
            val table = NAME_TABLE
            // value and length come from shift and seed; with seed 0 the length is 1, so only the
            // start value is written and NAME_TABLE is never read.
            var value = 122 - shift * 4
            val length = 1 - seed * 3
            var position = start * 2 + 4
            val bytes = ByteArray(length)
            var count = 0
            if (table == null) {
                value += position
                position++
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    // Each byte is taken unsigned (0 to 255) before it becomes a char, so negative
                    // bytes map to chars 128 to 255.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte adds the next NAME_TABLE delta to the running value, and the
                // Byte conversion wraps the value on overflow.
                value += table[position]
                count = next
                position++
            }
        }
    }
}
