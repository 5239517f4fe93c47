/*
 * Renders a wrapper screen with the Compose runtime and sends a successful result on to an output
 * callback. content() remembers one LayoutState, reads several UiState values from
 * WrapperViewModel and hands them to screenContent, which fills a scaffold with three composable
 * slot lambdas. Both composable methods open restart groups and register update scopes, so the
 * runtime can rerun each one alone. handleEvent passes every event through the base handling, and
 * a successful ResultReceived emits ValueSubmitted with the view model's output text. The trace
 * label comes from decrypt in the companion object.
 */
package o

import common.UiState

import app.BaseScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class Wrapper : BaseScreen() {
    override fun content(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1910136680)
        // 0x4 marks this screen as changed since the last composition, 0x2 as unchanged
        val dirty = if ((changed and 0xe) != 0) changed else (if (restartComposer.changed(this)) 4 else 2) or changed
        // Bit 0x1 forces recomposition, so skipping happens only when the masked value is exactly
        // 2. For example, changed = 1 gives dirty = 3, and 3 and 0xb = 3, so the body runs.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The label is decoded only while tracing is active, so normal compositions never
                // pay for the reflective decoding.
                val result = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 1, result)
                traceEventStart(1910136680, dirty, -1, (result[0] as String).intern())
            }
            // The replaceable group keeps the remembered slot in a fixed position, so the
            // LayoutState created with INITIAL is built once and reused on every later
            // composition.
            restartComposer.startReplaceableGroup(529609264)
            var remembered = restartComposer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = LayoutStateFactory.create(LayoutState.INITIAL)
                restartComposer.updateRememberedValue(remembered)
            }
            val layoutState = remembered as LayoutState
            restartComposer.endReplaceableGroup()
            val contentText = (viewModel() as WrapperViewModel).contentText()
            val bottomBarFlag = (viewModel() as WrapperViewModel).bottomBarFlag()
            val bottomBarText = (viewModel() as WrapperViewModel).bottomBarText()
            val contentFlag = (viewModel() as WrapperViewModel).contentFlag()
            val screenViewModel = viewModel() as WrapperViewModel
            // The final mask packs one stability bit set per parameter, shifted in steps of 3 from
            // 3 to 18. The step parameter combines UiState and StepModel stability, and the
            // screen's own change bits move into the 0x1c00000 range.
            screenContent(
                layoutState, contentText, bottomBarFlag, bottomBarText, contentFlag,
                WrapperViewModel.dispatch(arrayOf<Any?>(screenViewModel), 146490082, -146490081, System.identityHashCode(screenViewModel)) as UiState<String>,
                (viewModel() as WrapperViewModel).step(),
                restartComposer,
                ((dirty shl 21) and 0x1c00000) or ((UiState.stableMask shl 3) or 8 or (UiState.stableMask shl 6)
                        or (UiState.stableMask shl 9) or (UiState.stableMask shl 12)
                        or (UiState.stableMask shl 15)
                        or ((UiState.stableMask or StepModel.`$stable`) shl 18))
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null scope means nothing can restart this group; otherwise the runtime reruns content
        // with the original changed value.
        restartComposer.endRestartGroup()?.updateScope(`Wrapper$IconCompatParcelizer`(this, changed) as (Composer, Int) -> Unit)
    }

    override suspend fun handleEvent(event: ScreenEvent) {
        // Any event that is not a WrapperContract.Event fails this cast.
        onWrapperEvent(event as WrapperContract.Event)
    }

    suspend fun onWrapperEvent(event: WrapperContract.Event) {
        // Base handling runs first for every event, before the success check.
        super.handleEvent(event)
        if (event is WrapperContract.Event.ResultReceived) {
            if (event.result().isSuccess()) {
                val output = outputCallback()
                // A null or non-String value here throws at the cast before the callback is
                // invoked.
                val value = (viewModel() as WrapperViewModel).outputText().get() as String
                output.invoke(WrapperContract.Event.Output.ValueSubmitted(value))
            }
        }
    }

    private fun screenContent(
        layoutState: LayoutState,
        contentText: UiState<String>,
        bottomBarFlag: UiState<Boolean>,
        bottomBarText: UiState<String>,
        contentFlag: UiState<Boolean>,
        contentDetail: UiState<String>,
        step: UiState<StepModel>,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1568998113)
        if (isTraceInProgress()) {
            val result = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 1, result)
            traceEventStart(-1568998113, changed, -1, (result[0] as String).intern())
        }
        val positioning = Positioning.Option.defaultOption()
        val style = ContentStyle.Presets.standard()
        // The three slot lambdas are keyed by fixed group ints so the runtime can match them
        // across recompositions, and the null and 0L arguments leave the other slots at their
        // defaults.
        ScaffoldLayout.render(
            null,
            ComposableLambdas.create(restartComposer, -1610425089, `Wrapper$read`(layoutState, this)) as Function3<Any?, Composer, Int, Unit>,
            null,
            ComposableLambdas.create(
                restartComposer, -1637812458,
                `Wrapper$RemoteActionCompatParcelizer`(contentFlag, contentText, this, step, contentDetail)
            ) as Function3<Any?, Composer, Int, Unit>,
            ComposableLambdas.create(
                restartComposer, -1620140626,
                `Wrapper$ActivityViewModelLazyKt`(step, bottomBarFlag, this, bottomBarText)
            ) as SlotContent,
            null, false, false, style as ContentStyle.Specific, positioning,
            0L, null, null, restartComposer, 905997360, 0, 7397
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // On restart, bit 1 is ORed in to force recomposition and the result is passed through
        // ChangedFlags.update.
        restartComposer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            screenContent(
                layoutState, contentText, bottomBarFlag, bottomBarText, contentFlag, contentDetail, step,
                updatedComposer, ChangedFlags.update(changed or 1)
            )
        }
    }

    private companion object {
        private const val STRING_KEY = -6102609754954847091L

        // Decodes an obfuscated string; each character is derived through reflectively resolved helpers.
        private fun decrypt(encoded: CharArray, count: Int, result: Array<Any?>) {
            // The loop body never advances state.index itself; the loop can only end through the
            // second reflective call, which receives state.
            val state = DecryptionState()
            val chars = DecryptionState.prepare(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, count)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character after the four-character prefix is XORed with one of the prefix
                // characters, chosen by index % 4, before the helper maps it.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val charValue = try {
                    // Resolved Methods are cached under fixed int keys, so the reflective lookup
                    // runs only when the cache has no entry.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                chars[position] = charValue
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
            }
            // The prefix is dropped, so a 9-character buffer yields a 5-character string.
            result[0] = String(chars, 4, chars.size - 4)
        }
    }
}
