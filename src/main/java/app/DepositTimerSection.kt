/*
 * Shows a deposit timer message in a padded, full-width column and builds the activity-result
 * launchers the screen uses. renderTimerMessage opens its composition groups, creates or reuses
 * the layout node, and pushes the measure policy, local map and key hash into it. It then emits
 * centered text whose one argument comes from formatRemainingTime, and closes the groups in
 * reverse order. The menu launcher turns loading off on every result, and on RESULT_OK (-1) sends
 * ResultReceived built from the view model's reference state. Counters in the companion object are
 * shared by every instance and are kept modulo 128.
 */
package app

import support.ResultContracts
import o.ResultLaunchers
import o.TextAlignment
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.savings.model.DepositItem
import java.util.concurrent.TimeUnit

/**
 * Builds on BaseScreen, whose resolve, dispatch, eventSink, screenState and perform members supply
 * the view model, the events and the actions used below.
 */
class DepositTimerSection : BaseScreen() {

    /**
     * Takes the remaining time in seconds and the caller's changed flags; the same seconds value
     * is captured again for recomposition at the end.
     */
    fun renderTimerMessage(remainingSeconds: Long, composer: Composer, changed: Int) {
        val entryCount = accessCounter + 29
        writeCounter = entryCount % 128
        if (entryCount % 2 != 0) {
        }
        // Groups opened here must close in reverse order: this restart group, replaceable groups
        // at 33, 37 and 70, and the node at 45. They are closed at 88 to 91 and 95.
        val composer1 = composer.startRestartGroup(1524364815)
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(104, '\u0000', 1218, traceName)
            traceEventStart(1524364815, changed, -1, (traceName[0] as String).intern())
        }
        val modifier = PaddingModifiers.paddingWithDefaults(
            SizeModifiers.fillWidth(UiModifier.EMPTY), Dimensions.dp(20.0f), 0.0f, 2
        )
        composer1.startReplaceableGroup(-483455358)
        // The column measure policy stacks children from the top and aligns them to the start.
        val measurePolicy = ColumnLayouts.measurePolicy(
            Arrangements.INSTANCE.top(), Alignments.COMPANION.start(), composer1, 0
        )
        composer1.startReplaceableGroup(-1323940314)
        val compositeKeyHash = ComposeNodes.compositeKeyHash(composer1)
        val currentCompositionLocalMap = composer1.currentCompositionLocalMap
        val factory = UiNode.COMPANION.factory()
        val materializer = LayoutModifiers.materializerOf(modifier)
        // The applier is checked before any node is created or reused.
        if (composer1.applier !is Applier<*>) {
            ComposeNodes.throwInvalidApplier()
        }
        composer1.startReusableNode()
        // On first composition a new layout node is created from the factory; otherwise the node
        // already in the slot table is reused.
        if (composer1.inserting) {
            val insertCount = accessCounter + 105
            writeCounter = insertCount % 128
            if (insertCount % 2 != 0) {
                composer1.createNode(factory)
                val length = (null as Array<Any>?)!!.size
            } else {
                composer1.createNode(factory)
            }
            val afterInsertCount = accessCounter + 87
            writeCounter = afterInsertCount % 128
        } else {
            composer1.useNode()
        }
        val nodeComposer = NodeUpdater.of(composer1)
        // Node properties are set before the modifier is materialized on the next steps.
        NodeUpdater.set(nodeComposer, measurePolicy, UiNode.COMPANION.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNode.COMPANION.setLocalMap())
        val setCompositeKeyHash = UiNode.COMPANION.setCompositeKeyHash()
        // The key hash is only written when the node is new or the remembered hash changed.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            nodeComposer.updateRememberedValue(compositeKeyHash)
            nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.INSTANCE as ColumnContentScope
        val textModifier = SizeModifiers.fillWidth(UiModifier.EMPTY)
        // The string resource gets one format argument, the text built by formatRemainingTime.
        val message = StringResources.formatted(
            ro.fenbeto.pay.R.string.deposits_negotiated_timer_message,
            arrayOf<Any>(formatRemainingTime(remainingSeconds)), composer1, 64
        )
        val textAlign = TextAlignment.Companion.center()
        val textStyle = TextStyles.bodyStyle()
        // The text color is resolved from the current theme, so it follows theme changes.
        val themeColors = ThemeColors.current(ThemeDefaults.INSTANCE, composer1, ThemeDefaults.STABLE_FLAGS)
        TextComponents.text(
            message, textModifier,
            ColorPalette.resolve(
                arrayOf<Any?>(themeColors), -262854451, 262854453, System.identityHashCode(themeColors)
            ) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null,
            textStyle, composer1, 48, 0, 65016
        )
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when no restart scope is needed, and then nothing is
        // registered.
        val scopeUpdater = composer1.endRestartGroup()
        if (scopeUpdater != null) {
            // On restart the method runs again with the same seconds and the caller's flags with
            // bit 0 set, passed through ChangedFlags.update.
            scopeUpdater.updateScope { composer3: Composer, _: Int ->
                renderTimerMessage(remainingSeconds, composer3, ChangedFlags.update(changed or 1))
            }
            val exitCount = writeCounter + 93
            accessCounter = exitCount % 128
            if (exitCount % 2 == 0) {
            }
        }
    }

    /**
     * Splits seconds into whole minutes and leftover seconds. For example, 125 gives toMinutes 2
     * and 120 whole-minute seconds, so it formats (2, 5). An input of 45 goes to the else branch
     * and formats (0, 45).
     */
    private fun formatRemainingTime(seconds: Long): String {
        val text: String
        if (TimeUnit.SECONDS.toMinutes(seconds) > 0L) {
            val count = accessCounter + 109
            writeCounter = count % 128
            if (count % 2 != 0) {
            }
            val minutes = TimeUnit.SECONDS.toMinutes(seconds)
            // Converting the truncated minutes back to seconds gives the part to subtract, which
            // leaves the sub-minute remainder.
            val minuteSeconds = TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
            val format = arrayOfNulls<Any>(1)
            decode(7, '\u5525', 784, format)
            text = String.format((format[0] as String).intern(), minutes, seconds - minuteSeconds)
        } else {
            val format = arrayOfNulls<Any>(1)
            decode(7, '\u5525', 784, format)
            text = String.format((format[0] as String).intern(), 0, seconds)
            val count = writeCounter + 101
            accessCounter = count % 128
            if (count % 2 == 0) {
            }
        }
        return text
    }

    /**
     * Remembers a StartForResult launcher across recompositions. Only a RESULT_OK (-1) result
     * triggers ResultOkAction, and other result codes are ignored.
     */
    private fun lifecycleLauncherForIntent(composer: Composer): ResultLauncher<Intent, ActivityResult> {
        composer.startReplaceableGroup(-1581471774)
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(123, '\u322d', 534, traceName)
            traceEventStart(-1581471774, 8, -1, (traceName[0] as String).intern())
        }
        val launcher = ResultLaunchers.remember(ResultContracts.StartForResult(), { result: ActivityResult ->
            if (result.resultCode == -1) {
                perform(ResultOkAction(this@DepositTimerSection))
            }
        }, composer, 8)
        if (isTraceInProgress()) {
            val count = writeCounter + 1
            accessCounter = count % 128
            if (count % 2 != 0) {
                traceEventEnd()
            } else {
                traceEventEnd()
                val trap = 0 / 0
            }
            val exitCount = writeCounter + 9
            accessCounter = exitCount % 128
            if (exitCount % 2 == 0) {
            }
        }
        // Closes the replaceable group opened at the top on every path, so the group structure
        // stays balanced.
        composer.endReplaceableGroup()
        return launcher
    }

    /**
     * Remembers a launcher whose callback reports the outcome of the started activity as a
     * DepositContract event.
     */
    private fun lifecycleLauncherForMenu(composer: Composer): ResultLauncher<Intent, ActivityResult> {
        val count = writeCounter + 77
        accessCounter = count % 128
        val traceStart: Boolean
        if (count % 2 != 0) {
            composer.startReplaceableGroup(-298337866)
            traceStart = isTraceInProgress()
        } else {
            composer.startReplaceableGroup(-298337866)
            val traceInProgress = isTraceInProgress()
            (null as Any?)!!.hashCode()
            traceStart = traceInProgress
        }
        if (traceStart) {
            val traceCount = accessCounter + 103
            writeCounter = traceCount % 128
            if (traceCount % 2 != 0) {
            }
            val traceName = arrayOfNulls<Any>(1)
            decode(127, '\u0000', 657, traceName)
            traceEventStart(-298337866, 8, -1, (traceName[0] as String).intern())
            val afterTraceCount = accessCounter + 25
            writeCounter = afterTraceCount % 128
            if (afterTraceCount % 2 != 0) {
            }
        }
        val launcher = ResultLaunchers.remember(ResultContracts.StartForResult(), onResult@{ result: ActivityResult ->
            eventSink().invoke(DepositContract.Event.Loading(false))
            if (result.resultCode == -1) {
                val screen = this@DepositTimerSection
                // The reference is used only when the view model says one exists and its current
                // text is non-empty. Otherwise control falls through to the empty outcome below.
                if ((BaseScreen.resolve(
                        arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                    ) as DepositsViewModel as ReferenceStateOwner).hasReference().current() as Boolean
                ) {
                    val screen1 = this@DepositTimerSection
                    if (((BaseScreen.resolve(
                            arrayOf<Any?>(screen1), -1157186570, 1157186579, System.identityHashCode(screen1)
                        ) as DepositsViewModel as ReferenceStateOwner).reference().current() as CharSequence).length > 0
                    ) {
                        val sink = eventSink()
                        val screen2 = this@DepositTimerSection
                        val reference = (BaseScreen.resolve(
                            arrayOf<Any?>(screen2), -1157186570, 1157186579, System.identityHashCode(screen2)
                        ) as DepositsViewModel as ReferenceStateOwner).reference().current() as String
                        // The event's first argument comes from the view model's reference, while
                        // the destination value is read from screenState's reference.
                        val destination: DepositContract.Destination = DepositContract.Destination.Outcome.WithValue(
                            (screenState() as ReferenceStateOwner).reference().current() as String
                        )
                        sink.invoke(DepositContract.Event.ResultReceived(reference, destination))
                        // Returning here keeps the empty outcome below from being sent as well.
                        return@onResult
                    }
                }
                // Reached on RESULT_OK when there is no reference or it is empty. It sends a null
                // reference with the Empty destination.
                val sink = eventSink()
                val destination: DepositContract.Destination = DepositContract.Destination.Outcome.Empty
                sink.invoke(DepositContract.Event.ResultReceived(null, destination))
            }
        }, composer, 8)
        // The trace end mirrors the trace start above and uses the same check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return launcher
    }

    /**
     * Packs the receiver and all arguments into an array and hands them to dispatch with the
     * changed flags.
     */
    fun loadingContent(loading: LoadingDialogMode, show: Boolean, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(this, loading, show, composer, changed), 2078950216, -2078950215, changed)
    }

    /**
     * Same forwarding pattern as loadingContent, with only the composer and flags.
     */
    private fun screenContent(composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(this, composer, changed), 2095890325, -2095890323, changed)
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        /**
         * Both counters live in the companion object, so every instance reads and writes the same
         * values. Each write stores a sum modulo 128.
         */
        private var writeCounter = 0
        private var accessCounter = 0

        @JvmStatic
        fun depositItemOf(screen: DepositTimerSection): DepositItem {
            return dispatch(
                arrayOf<Any?>(screen), -1329505005, 1329505005, System.currentTimeMillis().toInt()
            ) as DepositItem
        }

        // Rebuilds a string from the encoded byte table and stores it in out[0].
        private fun decodeBytes(valueSeed: Short, indexSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            // Each output byte after the first equals the previous value minus the next table
            // entry. The table index is advanced before each read.
            var index = 3 - indexSeed * 3
            val source = encodedBytes
            val length = 1 - lengthSeed * 3
            var value = valueSeed * 4 + 112
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + -index
            } else {
                position = 0
            }
            while (true) {
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    // This String constructor takes a high byte of 0, so each output byte becomes
                    // one char.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val delta = source[index]
                position++
                value += -delta
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
