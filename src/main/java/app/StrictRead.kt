/*
 * Draws the padded continue button of a POA flow screen inside a Compose content slot, and
 * navigates to the route that matches the flow's current step when the button is clicked. Compose
 * calls invoke, which passes the call on to content. content may skip the whole group, records a
 * trace section while tracing is on, and keeps one click handler in the composer's remembered
 * slot. The companion holds counters that every instance shares, plus a routine that builds the
 * trace label by reflection.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The Lambda arity of 4 matches the four parameters of invoke, so the class can be called through
 * the generic function-type interface.
 */
internal class StrictRead(private val owner: PoaFlowScreen) : Lambda<Unit>(4),
    ContentLambda<ContentScope, Boolean, Composer, Int, Unit> {

    /**
     * The flag argument is ignored; only scope, composer and changed reach content.
     */
    override fun invoke(scope: ContentScope, flag: Boolean, composer: Composer, changed: Int) {
        stateIndex = (stepIndex + 43) % 128
        content(scope, composer, changed)
        val next = stateIndex + 11
        stepIndex = next % 128
        if (next % 2 == 0) {
            val failure = 88 / 0
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skipping is only considered when the masked bits equal 0x80 exactly. With changed = 0x80
        // the group may skip. With changed = 0x81 the masked value is 0x81, so it always
        // recomposes.
        if ((changed and 0x281) == 128) {
            stepIndex = (stateIndex + 27) % 128
            if (composer.skipping) {
                stateIndex = (stepIndex + 99) % 128
                // skipToGroupEnd plus the early return leaves the previous output in place, and no
                // trace or button call runs.
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label is only built while a trace is running, so normal compositions pay no
        // string-building cost.
        if (isTraceInProgress()) {
            stepIndex = (stateIndex + 39) % 128
            val result = arrayOfNulls<Any>(1)
            decodeLiteral(charArrayOf(), 1, result)
            traceEventStart(1947349349, changed, -1, (result[0] as String).intern())
        }
        val title = ResourceText.of(R.string.onboarding_continue_button_title)
        val modifier = Spacing.padded(BaseModifier.DEFAULT as BaseModifier, Dimens.of(20.0f))
        // The replaceable group wraps the remember block, so the remembered slot sits at a fixed
        // key in the composer's slot table.
        composer.startReplaceableGroup(2079381230)
        // changed(owner) is called on every composition, which keeps the slot reads in the same
        // order even when the stored lambda is reused.
        val ownerChanged = composer.changed(owner)
        val screen = owner
        var remembered = composer.rememberedValue()
        // A new handler is built only on the first composition (slot still Empty) or when the
        // owner instance differs. Otherwise the stored one is reused.
        if (ownerChanged || remembered === Composer.Empty) {
            // The flow controller is read when the click happens, not at composition, so the route
            // follows whatever step is current at that moment.
            val onClick: () -> Unit = {
                screen.runAction {
                    val controller = ((CallDispatcher.dispatch(arrayOf<Any>(screen),
                            -1157186570, 1157186579, System.identityHashCode(screen)) as PoaViewModel) as FlowStateOwner)
                        .flowState().current() as PoaFlowController?
                    // Each flow step navigates to its own destination through the screen's navigation callback
                    when (controller) {
                        PoaFlowController.EXTRA_INFO ->
                            (CallDispatcher.dispatch(arrayOf<Any>(screen),
                                1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
                                .invoke(Routes.Main.Poa.Steps.ExtraInfo.INSTANCE)
                        PoaFlowController.ANAF ->
                            (CallDispatcher.dispatch(arrayOf<Any>(screen),
                                1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
                                .invoke(Routes.Main.Poa.Steps.Anaf.INSTANCE)
                        PoaFlowController.OFFER ->
                            (CallDispatcher.dispatch(arrayOf<Any>(screen),
                                1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
                                .invoke(Routes.Main.Poa.Steps.Offer.INSTANCE)
                        PoaFlowController.SIGN_DOCS ->
                            (CallDispatcher.dispatch(arrayOf<Any>(screen),
                                1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
                                .invoke(Routes.Main.Poa.Steps.SignDocs.INSTANCE)
                        else -> {}
                    }
                }
            }
            // Storing the lambda in the slot makes later recompositions with the same owner reuse
            // it.
            composer.updateRememberedValue(onClick)
            remembered = onClick
        }
        val onContinue = remembered as () -> Unit
        composer.endReplaceableGroup()
        PrimaryButtons.show(title, modifier, null, onContinue, composer, 48, 4)
        // The end event is emitted under the same tracing check that opened the section.
        if (isTraceInProgress()) {
            traceEventEnd()
            stateIndex = (stepIndex + 1) % 128
        }
    }

    /**
     * These counters are shared by all instances, and each update is reduced modulo 128, which
     * keeps it in 0..127.
     */
    companion object {
        private var counterPrimary = 0
        private var counterSecondary = 1
        private var stateIndex = 0
        private var stepIndex = 1
        private var decodeKey = 6001098126421412555L

        // Decodes an obfuscated string literal through reflectively loaded helper methods.
        private fun decodeLiteral(encoded: CharArray, length: Int, result: Array<Any?>) {
            val state = DecoderState()
            val chars = DecoderState.prepare(decodeKey xor 0xC2633718D77256E4uL.toLong(), encoded, length)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character from index 4 onward is XORed with one of the first four
                // characters, picked by index % 4. At index 5 it uses chars[1] with offset 1, and
                // at index 8 it uses chars[0] with offset 4.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    val decodeArgs = arrayOfNulls<Any>(3)
                    decodeArgs[2] = key
                    decodeArgs[1] = offset
                    decodeArgs[0] = mixed
                    // Reflected methods are cached in ReflectionCache under an integer key, so
                    // getMethod runs only when that key has no entry yet.
                    var decodeChar = ReflectionCache.methods[-1783642377]
                    if (decodeChar == null) {
                        decodeChar = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1783642377] = decodeChar
                    }
                    // The decoded character overwrites the input in place, so chars becomes the
                    // output buffer.
                    chars[position] = (decodeChar as Method).invoke(null, *decodeArgs) as Char
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    var advance = ReflectionCache.methods[-551961777]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause passes the original error to
                    // the caller.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                counterSecondary = (counterPrimary + 103) % 128
            }
            // The first four characters are only mask material and are left out. A four-character
            // buffer gives an empty string.
            val decoded = String(chars, 4, chars.size - 4)
            counterSecondary = (counterPrimary + 25) % 128
            // The string is returned through the one-element array, which the caller casts to
            // String.
            result[0] = decoded
        }
    }
}
