/*
 * Shows the success step of the pension recurrence flow as a Compose screen and turns what the
 * user does there into contract events and results. Content registers an activity-result launcher,
 * a back handler and the dismiss and confirm callbacks. It then passes the view model's enabled,
 * loading and recurrence state to SuccessContent, which puts header, details and footer lambdas
 * into ScreenTemplate.render. A RESULT_OK activity result becomes Result.Success, built from the
 * recurrence current at that moment, and any other result becomes Result.Failed(false). Back
 * presses reach closeScreen through close and dispatch, which emits Event.Screen.Back.
 */
package app

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Locale
import ro.fenbeto.pay.R
import ro.fenbeto.pensions.model.PensionRecurrenceFlowType

/**
 * Relies on BaseScreen for dispatch, onNavigate, onResult, viewModel and runProtected, and
 * forwards every event to the base handler without pension-specific handling.
 */
class PensionRecurrenceSuccessScreen : BaseScreen() {

    companion object {
        /**
         * Table that decodeName reads once for each output byte after the first, subtracting the
         * byte it reads from the running value.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * Xored with a fixed 64-bit constant in decodeString, and the result is xored into each
         * long the per-char helper returns.
         */
        private const val CHAR_KEY = 6706769699768873304L
        /**
         * Passed as the second argument, with each char code, to the shift helper in decodeChars.
         */
        private const val SHIFT_KEY = 661538713

        /**
         * Entry point used by close. Whatever the three ints are, the result is the same: the
         * screen in args[0] is closed.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Opaque selector; its value is not used.
            @Suppress("UNUSED_VARIABLE")
            val selector = first * -949 + second * -949 +
                    ((second.inv() or third.inv()).inv() or (first.inv() or third).inv()) * 1900 +
                    ((third.inv() or first).inv() or (second or third).inv()) * -950 +
                    ((third.inv() or second).inv() or (first or third).inv()) * 950
            // args[0] must be a PensionRecurrenceSuccessScreen, or the cast in closeScreen throws
            // ClassCastException.
            return closeScreen(args)
        }

        /**
         * Gives access to the private launcher. It returns null until Content has run once,
         * because Content is the only place that assigns it.
         */
        @JvmStatic
        fun launcherOf(screen: PensionRecurrenceSuccessScreen): ActivityResultLauncher<Intent>? {
            return screen.launcher
        }

        /**
         * Returns null only so that dispatch has an Any? result. The effect is the Back event sent
         * through onNavigate.
         */
        private fun closeScreen(args: Array<Any?>): Any? {
            val screen = args[0] as PensionRecurrenceSuccessScreen
            screen.onNavigate.invoke(PensionRecurrenceContract.Event.Screen.Back)
            return null
        }

        // Decodes an encrypted string; each char is transformed through reflectively loaded helpers.
        private fun decodeString(chars: CharArray, key: Int): String {
            // Both loops below only read state.index and never increment it themselves, so they
            // depend on the helper invoked at the end of each pass to move it forward.
            val state = StringCipherState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // Each helper Method is looked up once under an integer key in
                    // ReflectionCache.methods and then reused for every later char.
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause gives the caller the original error.
                    throw e.cause ?: e
                }
                // Only the low 16 bits of this long survive, because the second loop narrows it
                // with toInt().toChar().
                decoded[position] = value xor (CHAR_KEY xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets index to 0 and narrows each decoded long to a char, advancing
            // with the same helper as the first pass.
            val result = CharArray(decoded.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Decodes an encrypted string by shifting, rotating and optionally reversing its chars.
        private fun decodeChars(rotation: Int, offset: Int, length: Int, chars: CharArray, reverse: Boolean): String {
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Int.toChar keeps only the low 16 bits, so a char code plus offset above 0xFFFF
                // wraps around.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = result[position]
                val shifted = try {
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        // The helper is looked up under the name decodeName builds. With seed 0
                        // the length is 1, so only the first byte is written and the table is
                        // never read.
                        val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        // minusOne is -1 as a byte, and the base argument minusOne + 1 is
                        // therefore 0.
                        val minusOne = (zero - 1).toByte()
                        method = holder.getMethod(
                            decodeName(zero.toShort(), minusOne, (minusOne + 1).toByte()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, c.code, SHIFT_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The char returned by the shift helper replaces the offset char at the same
                // position.
                result[position] = shifted
                try {
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For example, length 5 and rotation 2 turn abcde into
            // cdeab. rotation must not exceed length, or arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                // A separate copy is needed because both moves read the original order; copying
                // within result would overwrite chars before they are moved.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reverses into a new array. As in the first loop, index is advanced only by the
            // helper.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(seed: Short, start: Byte, base: Byte): String {
            // length = 1 - seed*4, so seed 0 gives 1 byte and seed -2 gives 9. index starts at
            // start+4 and is incremented before each table read, so the first byte read is
            // table[start+5].
            var value = base * 2 + 122
            val table: ByteArray? = NAME_BYTES
            val length = 1 - seed * 4
            var index = start + 4
            val out = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value += -last
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) {
                    // The String(byte[], hibyte) constructor maps each byte to a char with high
                    // byte 0, so negative bytes become chars 128 to 255.
                    return java.lang.String(out, 0).toString()
                }
                position++
                value += -table!![index]
            }
        }
    }

    /**
     * Written on every run of Content; read only through launcherOf.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Casts every event to PensionRecurrenceContract.Event, so a ScreenEvent of any other type
     * throws ClassCastException before it reaches the base handler.
     */
    override suspend fun handleEvent(event: ScreenEvent) {
        handlePensionEvent(event as PensionRecurrenceContract.Event)
    }

    suspend fun handlePensionEvent(event: PensionRecurrenceContract.Event) {
        super.handleEvent(event as ScreenEvent)
    }

    override fun Content(composer: Composer, changed: Int) {
        // Every start here is matched by the endRestartGroup at the bottom, and traceEventEnd runs
        // under the same isTraceInProgress check as the start.
        val restartComposer = composer.startRestartGroup(1756099108)
        if (isTraceInProgress()) {
            traceEventStart(1756099108, changed, -1, decodeChars(62, 289, 112, charArrayOf(), false).intern())
        }
        // On RESULT_OK the callback reads recurrenceState when the result arrives, not the
        // recurrence captured further down, so any changes made while the other activity was open
        // are included.
        launcher = ActivityResultLaunchers.remember(
            ActivityResultContracts.StartActivityForResult(),
            { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val callback = onResult
                    // dayOfMonth is stored as text and parsed with Integer.parseInt, so a
                    // non-numeric value throws NumberFormatException inside the callback.
                    val accountNumber = ((BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570, 1157186579,
                        System.identityHashCode(this)) as PensionRecurrenceViewModel)
                        .recurrenceState.value as PensionRecurrence).accountNumber
                    val recurrence = (BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570, 1157186579,
                        System.identityHashCode(this)) as PensionRecurrenceViewModel)
                        .recurrenceState.value as PensionRecurrence
                    // amount is obtained through PensionRecurrence.dispatch on the current
                    // recurrence and cast to BigDecimal.
                    val amount = PensionRecurrence.dispatch(arrayOf<Any?>(recurrence), -600354136, 600354136,
                        System.identityHashCode(recurrence)) as BigDecimal
                    val dayOfMonth = Integer.parseInt(((BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570,
                        1157186579, System.identityHashCode(this)) as PensionRecurrenceViewModel)
                        .recurrenceState.value as PensionRecurrence).dayOfMonth)
                    callback.invoke(PensionRecurrenceContract.Result.Success(accountNumber, amount, dayOfMonth))
                } else {
                    // Every other result code, including RESULT_CANCELED, reports Failed(false).
                    onResult.invoke(PensionRecurrenceContract.Result.Failed(false))
                }
            },
            restartComposer,
            8
        ) as ActivityResultLauncher<Intent>
        BackHandlers.handle(false, {
            val screenViewModel = BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570, 1157186579,
                System.identityHashCode(this)) as PensionRecurrenceViewModel
            // Back presses are ignored while loadingState is true, so the screen stays open until
            // loading finishes.
            if (!(screenViewModel.loadingState.value as Boolean)) {
                close()
            }
        }, restartComposer, 0, 1)
        // loadingState is passed as the UiState itself rather than its value, so the header and
        // footer lambdas read it themselves.
        val isEnabled = (viewModel as PensionRecurrenceViewModel).enabledState.value as Boolean
        val loadingState = (viewModel as PensionRecurrenceViewModel).loadingState
        val recurrence = (viewModel as PensionRecurrenceViewModel).recurrenceState.value as PensionRecurrence
        val nextDate = nextPaymentDate()
        // Sends Event.Screen.Dismiss through the event callback returned by BaseScreen.dispatch.
        val onDismiss: () -> Unit = {
            (BaseScreen.dispatch(arrayOf<Any?>(this), 1598841046, -1598841035,
                System.identityHashCode(this)) as (Any?) -> Any?)
                .invoke(PensionRecurrenceContract.Event.Screen.Dismiss)
        }
        // For the CREATE_PENSION flow type, confirm emits OpenDetails with the recurrence current
        // at click time. Any other flow type runs the confirm action through runProtected.
        val onConfirm: () -> Unit = {
            val screenViewModel = BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570, 1157186579,
                System.identityHashCode(this)) as PensionRecurrenceViewModel
            if ((PensionRecurrenceViewModel.dispatch(arrayOf<Any?>(screenViewModel), -100304804, 100304804,
                    System.identityHashCode(screenViewModel)) as UiState<*>).value == PensionRecurrenceFlowType.CREATE_PENSION) {
                val eventSink = BaseScreen.dispatch(arrayOf<Any?>(this), 1598841046, -1598841035,
                    System.identityHashCode(this)) as (Any?) -> Any?
                val current = (BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570, 1157186579,
                    System.identityHashCode(this)) as PensionRecurrenceViewModel)
                    .recurrenceState.value as PensionRecurrence
                eventSink.invoke(PensionRecurrenceContract.Event.Screen.OpenDetails(current))
            } else {
                runProtected(`PensionRecurrenceSuccessScreen$confirm$1`(this))
            }
        }
        // Builds the changed-bits argument for SuccessContent from the UiState stability shifted
        // by 3, the PensionRecurrence stability shifted by 6, and 0x200000.
        val stateFlags = (UiState.`$stable` shl 3) or 0x200000
        SuccessContent(isEnabled, loadingState, recurrence, nextDate, onDismiss, onConfirm, restartComposer,
            (PensionRecurrence.`$stable` shl 6) or stateFlags)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Lets Compose rerun Content by itself with a new composer, passing the incoming changed
        // bits with bit 0 set through ChangedFlags.update.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    fun SuccessContent(
        isEnabled: Boolean,
        loadingState: UiState<Boolean>,
        recurrence: PensionRecurrence,
        nextDate: String,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1103832396)
        if (isTraceInProgress()) {
            traceEventStart(-1103832396, changed, -1, decodeString(charArrayOf(), 27817).intern())
        }
        restartComposer.startReplaceableGroup(-148453737)
        var remembered = restartComposer.rememberedValue()
        // The RememberedState is created with INITIAL only on the first composition of this group
        // and reused afterwards, so the footer keeps its state across recompositions.
        if (remembered === Composer.Empty) {
            remembered = RememberedStates.create(RememberedState.INITIAL)
            restartComposer.updateRememberedValue(remembered)
        }
        val rememberedState = remembered as RememberedState
        restartComposer.endReplaceableGroup()
        val title = StringResources.get(R.string.pensions_modified_recurrence_success_title, restartComposer, 0)
        val header = ComposableLambdas.create(restartComposer, 454081081,
            `PensionRecurrenceSuccessScreen$header`(loadingState, this))
        val details = ComposableLambdas.create(restartComposer, -95376752,
            `PensionRecurrenceSuccessScreen$details`(recurrence, nextDate))
        val footer = ComposableLambdas.create(restartComposer, -292615384,
            `PensionRecurrenceSuccessScreen$footer`(loadingState, recurrence, rememberedState, onConfirm))
        restartComposer.startReplaceableGroup(-148453405)
        // onDismiss is the fifth parameter, so its bits sit under mask 0xe000. The wrapper is
        // rebuilt when those bits equal 0x4000, or when they are 0 (uncertain) and changedInstance
        // sees a new lambda; otherwise the remembered wrapper is kept.
        val invalid = (((0xe000 and changed) xor 0x6000) > 16384 && restartComposer.changedInstance(onDismiss)) ||
                (changed and 0x6000) == 16384
        var dismissAction = restartComposer.rememberedValue()
        if (invalid || dismissAction === Composer.Empty) {
            val action = `PensionRecurrenceSuccessScreen$dismiss`(onDismiss)
            restartComposer.updateRememberedValue(action)
            dismissAction = action
        }
        val rememberedDismiss = dismissAction as () -> Unit
        restartComposer.endReplaceableGroup()
        // Only the header, details and footer slots are filled. The flags move isEnabled's changed
        // bits 1–3 to 19–21 and loadingState's bits 4–6 to 25–27.
        ScreenTemplate.render(
            null, header, null, details, footer, null, isEnabled, false, loadingState, rememberedDismiss, title,
            null, null, false, null, null, null, 0L, restartComposer,
            (UiState.`$stable` shl 24) or (((changed shl 18) and 0x380000) or 0x6c30) or ((changed shl 21) and 0xe000000),
            0, 260261
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Same restart pattern as in Content: SuccessContent reruns with its own arguments and the
        // adjusted changed bits.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            SuccessContent(isEnabled, loadingState, recurrence, nextDate, onDismiss, onConfirm, nextComposer,
                ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Recomputed on every run of Content, using the default locale and a pattern obtained from
     * decodeString.
     */
    private fun nextPaymentDate(): String {
        val date = Dates.now().plus(1L)
        return date.format(DateFormats.ofPattern(decodeString(charArrayOf(), 56207).intern(), Locale.getDefault()))
    }

    /**
     * The dispatch selector does not affect the outcome, so close always ends in Event.Screen.Back
     * through onNavigate.
     */
    private fun close() {
        dispatch(arrayOf<Any?>(this), -660138764, 660138764, System.identityHashCode(this))
    }
}
