/*
 * Shows a loan schedule PDF held as an encoded string in the screen's PaymentState, with a bottom
 * sheet of PDF actions above it. Content decodes the string into bytes once per content value and
 * remembers them. It also remembers an activity-result callback and launcher, then lays out the
 * sheet (SheetContent) over the page (PdfContent). When a launched activity returns RESULT_OK with
 * a URI, the callback decodes the content again and writes the bytes to that URI; if no URI comes
 * back, it shows an error toast. The companion objects hold counters advanced modulo 128 and
 * helpers that build strings through reflectively looked-up methods cached in MethodCache.
 */
package o

import app.PdfSheetActions
import shared.ScreenContract
import domain.ScreenHost

import domain.BottomSheetState
import support.ResultContracts

import app.Content
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import app.BaseComposeScreen

/**
 * Compose screen whose argument is a PaymentState. Both Content and the sheet cast args() or the
 * dispatch result to that type, so any other argument type fails with ClassCastException.
 */
class LoansSchedulePdfScreen : BaseComposeScreen<PaymentState?, ScreenContract.Model?, ScreenContract.Model.State?, ScreenContract.Model.State.Event?>() {

    /**
     * Restartable composable body. It computes change flags, skips when nothing changed, and
     * otherwise remembers the PDF bytes and result callback before emitting the sheet layout.
     */
    override fun Content(composer: Composer, int: Int) {
        val restartComposer = composer.startRestartGroup(792125758)
        val dirty: Int
        // When the caller passed no change information for this screen (bits 0xe clear), ask the
        // composer whether the instance changed and fold the answer into dirty.
        if ((int and 0xe) == 0) {
            val bits: Int
            if (restartComposer.changed(this)) {
                val next = stateHigh + 27
                stateLow = next % 128
                bits = if (next % 2 != 0) 3 else 4
            } else {
                bits = 2
            }
            dirty = bits or int
        } else {
            dirty = int
        }
        // Skip only if the screen is reported unchanged (masked value 2) and the composer is in
        // skipping mode. Then nothing below runs and the previous output stays.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            val next = stateHigh + 19
            stateLow = next % 128
            restartComposer.skipToGroupEnd()
        } else {
            // Tracing is optional. The section name comes from decodeString, and traceEventEnd is
            // called further down only under the same check.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(1321083719, 0, -1143078349, 4, -7, out)
                traceEventStart(792125758, dirty, -1, (out[0] as String).intern())
            }
            // Hash of the content string, used as the remember key so the PDF bytes are decoded
            // again only when the content changes.
            val key = StringHash.of((args() as PaymentState).content().value() as String)
            restartComposer.startReplaceableGroup(2010945636)
            val keyChanged = restartComposer.changed(key)
            // If the key is unchanged, the remembered array is reused unless the slot is still
            // Composer.Empty, as on first composition. For example, with the same content across
            // ten recompositions, BytesDecoder.decode runs once.
            var bytesValue = restartComposer.rememberedValue()
            if (!keyChanged) {
                val next = stateHigh + 77
                stateLow = next % 128
                if (next % 2 != 0) {
                    val empty = Composer.Empty
                    val trap = 30 / 0
                    if (bytesValue === empty) {
                        bytesValue = BytesDecoder.decode((args() as PaymentState).content().value() as String)
                        restartComposer.updateRememberedValue(bytesValue)
                    }
                } else {
                    if (bytesValue === Composer.Empty) {
                        bytesValue = BytesDecoder.decode((args() as PaymentState).content().value() as String)
                        restartComposer.updateRememberedValue(bytesValue)
                    }
                }
            } else {
                // The content changed, so the remembered bytes are stale. Decode again and
                // overwrite the slot.
                bytesValue = BytesDecoder.decode((args() as PaymentState).content().value() as String)
                restartComposer.updateRememberedValue(bytesValue)
            }
            // The slot holds only what this group stored, so the cast to ByteArray holds. These
            // bytes are passed to PdfContent for display.
            val pdfBytes = bytesValue as ByteArray
            restartComposer.endReplaceableGroup()
            // Contract for the result launcher. Whatever Intent the sheet launches, its
            // ActivityResult comes back to onResult below.
            val contract = ResultContracts.StartForResult()
            restartComposer.startReplaceableGroup(2010945850)
            // A masked value of 4 means this screen instance changed, which forces the callback to
            // be rebuilt so it captures the current instance.
            val thisChanged = (dirty and 0xe) == 4
            var callbackValue = restartComposer.rememberedValue()
            if (!thisChanged) {
                val next = stateHigh + 99
                stateLow = next % 128
            }
            // Build the callback on first composition or after the screen instance changed.
            // Otherwise reuse the remembered lambda.
            if (thisChanged || callbackValue === Composer.Empty) {
                // Any result code other than RESULT_OK is ignored. No write is done and no message
                // is shown.
                callbackValue = { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val intent: Intent? = result.data
                        val uri: Uri? = intent?.data
                        // A URI in the returned Intent is the save target. The bytes are decoded
                        // again from the current PaymentState, not taken from the remembered
                        // array, so the write uses the content as it is when the result arrives.
                        if (uri != null) {
                            val screen = this@LoansSchedulePdfScreen
                            UriFiles.writeBytesToUri(
                                BytesDecoder.decode(
                                    (BaseComposeScreen.dispatch(
                                        arrayOf<Any?>(screen),
                                        -1157186570, 1157186579, System.identityHashCode(screen)
                                    ) as PaymentState).content().value() as String
                                ),
                                context(),
                                uri
                            )
                        } else {
                            // RESULT_OK without a data URI leaves nowhere to write, so the user
                            // gets a long toast with the save error string.
                            Toast.makeText(
                                context(),
                                R.string.loans_schedule_pdf_save_error,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                // Store the new callback so later compositions reuse it until the instance changes
                // again.
                restartComposer.updateRememberedValue(callbackValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onResult = callbackValue as (ActivityResult) -> Unit
            restartComposer.endReplaceableGroup()
            // The launcher is remembered with the contract and callback, then handed to
            // SheetContent so that actions in the sheet can start the activity whose result
            // reaches onResult.
            val launcher = ResultLaunchers.remember(contract, onResult, restartComposer, 8)
            // The sheet state starts Hidden. The same state object goes to both the sheet body and
            // the page content so that either can show or hide the sheet.
            val sheetState = BottomSheets.rememberState(SheetValue.Hidden, null, null, false, restartComposer, 6, 14)
            // Top corners are rounded by 20dp and bottom corners are square, matching a sheet that
            // rises from the bottom edge.
            val shape = CornerShapes.rounded(
                Dps.of(20.0f),
                Dps.of(20.0f),
                Dps.of(0.0f),
                Dps.of(0.0f)
            )
            // Lays out the bottom sheet. The first lambda is the sheet body and the later one is
            // the screen content behind it. Both receive the shared sheetState.
            @Suppress("UNCHECKED_CAST")
            BottomSheets.layout(
                ComposableLambdas.create(restartComposer, -1808930196, SheetContent(this, launcher, sheetState))
                        as (ColumnScopeApi, Composer, Int) -> Unit,
                null, sheetState, false, shape, 0.0f, 0L, 0L, 0L,
                ComposableLambdas.create(restartComposer, -530641563, `LoansSchedulePdfScreen$PdfContent`(this, pdfBytes, sheetState))
                        as (Composer, Int) -> Unit,
                restartComposer,
                (BottomSheetState.stable shl 6) or 0x30000006,
                490
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When Compose restarts this scope, it calls Content again with the caller's flags ORed
        // with 1 and passed through ChangedFlags.update.
        restartComposer.endRestartGroup()?.updateScope { composer2, _ ->
            Content(composer2, ChangedFlags.update(int or 1))
        }
        // stateLow and stateHigh are shared counters advanced modulo 128 throughout this class.
        // Their parity chooses between branches, and their values are not used in any output.
        val next = stateLow + 71
        stateHigh = next % 128
    }

    /** Sheet body: a handle bar above the PDF actions. */
    private class SheetContent(
        private val screen: LoansSchedulePdfScreen,
        private val launcher: ResultLauncher<Intent, ActivityResult>,
        private val sheetState: BottomSheetState
    ) : (ColumnScopeApi, Composer, Int) -> Unit {

        /**
         * Entry point used by the sheet layout. Both branches delegate to render with the same
         * arguments and then advance the counters.
         */
        override fun invoke(scope: ColumnScopeApi, composer: Composer, changed: Int) {
            val next = sheetLow + 113
            sheetHigh = next % 128
            if (next % 2 == 0) {
                render(scope, composer, changed)
                (null as Any?)!!.hashCode()
            } else {
                render(scope, composer, changed)
            }
            val after = sheetLow + 3
            sheetHigh = after % 128
        }

        /**
         * Draws the sheet body: a full-width column holding a small handle bar, then the PDF
         * action list.
         */
        fun render(scope: ColumnScopeApi, composer2: Composer, changed: Int) {
            val first = sheetLow + 113
            sheetHigh = first % 128
            // 16 under mask 0x51 means the caller reports no change. If the composer is also
            // skipping, the whole body is skipped.
            if ((changed and 0x51) == 16) {
                val next = sheetLow + 75
                sheetHigh = next % 128
                if (next % 2 != 0) {
                    if (composer2.skipping) {
                        composer2.skipToGroupEnd()
                        return
                    }
                } else {
                    val skipping = composer2.skipping
                    (null as Any?)!!.hashCode()
                    if (skipping) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
            }
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(false, 10, chars, 103, 144, out)
                traceEventStart(-1808930196, changed, -1, (out[0] as String).intern())
            }
            // Full-width column padded symmetrically by 12dp and 20dp. It contains the handle and
            // the actions.
            val modifier = PaddingModifiers.symmetric(
                SizeModifiers.fillWidth(UiModifier.Empty),
                Dps.of(12.0f),
                Dps.of(20.0f)
            )
            // Column layout with top arrangement and start alignment. Its groups must end in
            // reverse order of opening, which the four end calls near the bottom do.
            composer2.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayouts.measurePolicy(
                Arrangements.Standard.top(),
                Alignments.Standard.start(), composer2, 0
            )
            // Node emission: the node is created on first insertion and reused afterwards, and its
            // measure policy, composition locals and key hash are kept current.
            composer2.startReplaceableGroup(-1323940314)
            val keyHash = Composables.compositeKeyHash(composer2)
            val locals = composer2.currentCompositionLocalMap
            val constructor = UiNode.Factory.constructor()
            val materialized = Materializer.of(modifier)
            // Emission requires the composer's applier to be an Applier. Otherwise
            // Composables.invalidApplier is called before any node is touched.
            if (composer2.applier !is Applier<*>) {
                Composables.invalidApplier()
            }
            // Create the UI node only while inserting, that is on first composition of this
            // position. On recomposition the existing node is reused.
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
                val next = sheetLow + 43
                sheetHigh = next % 128
            } else {
                composer2.useNode()
            }
            // Measure policy and composition locals are written through the updater on every pass.
            val updater = NodeUpdater.of(composer2)
            NodeUpdater.set(updater, measurePolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(updater, locals, UiNode.Factory.setCompositionLocals())
            val setKeyHash = UiNode.Factory.setCompositeKeyHash()
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, so unchanged nodes avoid a redundant update.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Applies the materialized modifier chain, the padding and fill width above, to the
            // node just emitted.
            materialized.invoke(SkippableUpdate.box(SkippableUpdate.of(composer2)), composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            // Handle bar: a 4dp tall strip 11% of the sheet width, with 20dp of padding, clipped
            // to the theme's shape, filled with the palette colour and centred horizontally.
            Spacers.spacer(
                (ColumnScopes.instance as ColumnScopeApi).align(
                    BackgroundModifiers.background(
                        ClipModifiers.clip(
                            SizeModifiers.height(
                                SizeModifiers.widthFraction(
                                    PaddingModifiers.sides(UiModifier.Empty, 0.0f, 0.0f, 0.0f, Dps.of(20.0f), 7),
                                    0.11f
                                ),
                                Dps.of(4.0f)
                            ),
                            ThemeShapes.Theme.current(composer2, ThemeShapes.Key).shape()
                        ),
                        Palette.color()
                    ),
                    Alignments.Standard.centerHorizontally()
                ),
                composer2, 0
            )
            // Reads the encoded content through BaseComposeScreen.dispatch for this screen. The
            // result is cast to PaymentState exactly as in Content, so the actions see the same
            // string that is rendered.
            val content = (BaseComposeScreen.dispatch(
                arrayOf<Any?>(screen),
                -1157186570, 1157186579, System.identityHashCode(screen)
            ) as PaymentState).content().value() as String
            // The action lambda gets both the screen and the sheet state, so an action can use
            // screen data and change the sheet.
            @Suppress("UNCHECKED_CAST")
            val onAction = `LoansSchedulePdfScreen$SheetContent$SheetAction`(screen, sheetState) as () -> Unit
            val launcherStable = ResultLauncher.stable
            // Shows the PDF actions with the content string, the action callback and the launcher
            // created in Content. Saved results therefore flow back to Content's onResult.
            PdfSheetActions.show(content, onAction, launcher, composer2, 512)
            // Closes the inner group, the node and the two outer groups in reverse order of
            // opening. Any mismatch corrupts the composer's slot table.
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            if (isTraceInProgress()) {
                val next = sheetHigh + 47
                sheetLow = next % 128
                traceEventEnd()
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
        }

        /**
         * State shared by all SheetContent instances: the name table and bias for
         * decodeMethodName, counters, and the key passed to the character-mapping helper.
         */
        companion object {
            private val nameTable = byteArrayOf()
            private val nameBias = 188
            private var decodeLow = 0
            private var decodeHigh = 1
            /**
             * Counters advanced modulo 128. Their parity picks branches in invoke and render.
             */
            private var sheetLow = 0
            private var sheetHigh = 1
            private var charKey = 661538581

            /** Shifts and remaps each char through reflective helpers, then optionally rotates and reverses. */
            private fun decodeChars(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
                // The cursor and the current source character live in a CharDecodeState that is
                // also handed to a reflective helper on each step.
                val state = CharDecodeState()
                var result = CharArray(length)
                state.cursor = 0
                while (state.cursor < length) {
                    val next = decodeLow + 89
                    decodeHigh = next % 128
                    val raw = input[state.cursor]
                    state.source = raw
                    // First step for each character: add offset to its code point. The second step
                    // replaces the result with what the reflective helper returns for that code
                    // and charKey.
                    result[state.cursor] = (state.source.code + offset).toChar()
                    val target = state.cursor
                    val shifted = result[target]
                    val currentKey = charKey
                    val mapped: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = currentKey
                        args[0] = shifted.code
                        // Method lookups are cached in MethodCache.methods under fixed integer
                        // keys, so reflection and name decoding happen only on first use per key.
                        var method = MethodCache.methods.get(2055536084)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(2055536084, method)
                        }
                        // The helper is static, so invoke receives null as its target. Its return
                        // value is unboxed as a Char and replaces the shifted character.
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the helper, so the underlying
                        // cause is rethrown when present. This keeps the helper's own exception
                        // type for callers.
                        throw e.cause ?: e
                    }
                    result[target] = mapped
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodCache.methods.get(-508744446)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // A positive rotation moves the array left by that many positions. For example,
                // length 5 and rotation 2 turn abcde into cdeab: the copy's tail goes to the front
                // and its first two characters go to the end.
                if (rotation > 0) {
                    val next = decodeLow + 69
                    decodeHigh = next % 128
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    // The copy is needed because source and destination would otherwise overlap
                    // within the same array.
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                }
                // Optional reversal fills a new array from the end of result, so for abc the
                // output is cba.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.cursor = 0
                    while (state.cursor < length) {
                        reversed[state.cursor] = result[length - state.cursor - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.methods.get(-508744446)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-508744446, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result = reversed
                }
                // The finished string is returned through out[0], the out-parameter pattern used
                // by every decode helper here.
                val text = String(result)
                val next = decodeLow + 77
                decodeHigh = next % 128
                out[0] = text
            }

            /**
             * Builds a byte string that is written back as ISO-8859-1. The caller uses it as the
             * name of the method to look up by reflection.
             */
            private fun decodeMethodName(first: Byte, second: Int, third: Int, out: Array<Any?>) {
                var value = third * 2 + 122
                val start = first * 4 + 4
                val table = nameTable
                // Output length depends only on second. Each call in this file passes 0, which
                // gives a single byte.
                val length = 1 - second * 3
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                var index = start
                if (table == null) {
                    index++
                    value = start + -value
                }
                // Each output byte is the running value. After writing, the next table entry is
                // subtracted, and the loop stops once the last position is filled.
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val step = table[index]
                    position++
                    index++
                    value += -step
                }
            }
        }
    }

    /**
     * Shared state for the outer screen: the XOR mask, encoded tables, key values, and the
     * counters used by Content.
     */
    companion object {
        /**
         * Each stored key and table entry is XORed with this constant before use, then narrowed to
         * an Int, Byte or Short as needed.
         */
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * Alternative source table. decodeString reads it only when the byte table is unavailable.
         */
        private var encodedShorts: ShortArray? = null
        private val decodeTable = byteArrayOf()
        private val decodeBias = 134
        private var decodeLow = 0
        private var decodeHigh = 1
        private var stateLow = 0
        private var stateHigh = 1
        /**
         * Key values handed to the reflective helpers, or unmasked with MASK to give table indices
         * and length adjustments.
         */
        private var indexKey = -1317023085
        private var valueKey = -178376872
        private var charKey = 1142944373
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Static accessor that returns the screen's host. The counter updates around the call do
         * not change the result.
         */
        @JvmStatic
        fun getHostContext(screen: LoansSchedulePdfScreen): ScreenHost {
            val first = stateLow + 69
            stateHigh = first % 128
            val host = screen.host()
            val second = stateLow + 85
            stateHigh = second % 128
            return host
        }

        /** Rebuilds a string from the encoded tables, using reflective helpers for the key steps. */
        private fun decodeString(seed: Int, mask: Byte, start: Int, offset: Short, lengthKey: Int, out: Array<Any?>) {
            // Decoding cursor and the previous and current characters live in a DecodeState, which
            // the reflective helper also receives.
            val state = DecodeState()
            val builder = StringBuilder()
            val currentValueKey = valueKey
            var length: Int
            // The length comes from a reflective helper applied to lengthKey and valueKey. A
            // result of -1 switches to reading the length from the encoded tables.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = currentValueKey
                args[0] = lengthKey
                var method = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2013912985, method)
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useBytes also shifts the start index by one further down, so it must be computed
            // before length is replaced.
            val useBytes = length == -1
            if (useBytes) {
                val source = encodedBytes
                val decoded: ByteArray?
                if (source != null) {
                    val next = decodeHigh + 125
                    decodeLow = next % 128
                    val size = source.size
                    decoded = ByteArray(size)
                    // Each byte of encodedBytes is passed through a reflective helper into a new
                    // array. Counter parity chooses whether the pass starts at position 0 or 1.
                    var position = if (next % 2 != 0) 1 else 0
                    while (position < size) {
                        val raw = source[position]
                        val value: Byte
                        try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, method)
                            }
                            value = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                        position++
                        val step = decodeHigh + 101
                        decodeLow = step % 128
                    }
                } else {
                    decoded = source
                }
                // The length is read from encodedBytes at an index returned by the helper. The
                // entry and valueKey are unmasked with MASK, added, and narrowed to a byte.
                if (decoded != null) {
                    val table = encodedBytes
                    val currentIndexKey = indexKey
                    val index: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = currentIndexKey
                        args[0] = start
                        var method = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-2013912985, method)
                        }
                        index = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![index].toLong() xor MASK).toInt().toByte() +
                            (valueKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Fallback: with no byte data, the length comes from encodedShorts at the
                    // unmasked indexKey plus start, narrowed to a short.
                    length = ((encodedShorts!![(indexKey.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() +
                            (valueKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A non-positive length leaves the builder empty, so out[0] receives an empty string.
            if (length > 0) {
                val end = start + length - 2
                // Reading starts at the unmasked indexKey plus start plus length minus 2, plus one
                // more when useBytes is set. It then walks backwards, one entry per character.
                val base = (indexKey.toLong() xor MASK).toInt() + end
                val extra = if (useBytes) 1 else 0
                state.index = extra + base
                val currentCharKey = charKey
                val appended: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = currentCharKey
                    args[1] = seed
                    args[0] = state
                    var method = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val tableLength = decodeTable.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, tableLength.toShort(), (tableLength - 4).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        MethodCache.methods.put(-225920088, method)
                    }
                    appended = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // The byte table is unmasked here only to decide which source to use: a non-null
                // table means the loop reads encodedBytes, otherwise encodedShorts.
                var table = encodedBytes
                if (table != null) {
                    val next = decodeHigh + 69
                    decodeLow = next % 128
                    val size = table.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        copy[i] = (table[i].toLong() xor MASK).toInt().toByte()
                    }
                    table = copy
                }
                val fromBytes = table != null
                state.position = 1
                // Each remaining character is a delta added to the previous one. For example, if
                // previous is a (97) and the unmasked, offset and masked entry is 1, the character
                // is b (98).
                while (state.position < length) {
                    val next = decodeLow + 47
                    decodeHigh = next % 128
                    if (fromBytes) {
                        // The entry is unmasked, offset is added and the sum narrowed, mask is
                        // XORed in, and then the previous code point is added. The index
                        // post-decrements, so reading runs from high to low.
                        state.current = ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + offset).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + offset).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The result always goes to out[0], even when it is empty.
            out[0] = builder.toString()
        }

        /**
         * Same running-subtraction scheme as decodeMethodName, but over decodeTable. The result is
         * used as a reflective method name.
         */
        private fun decodeBytes(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            var value = second * 2 + 102
            // Output length is 1 minus twice first. Every caller here passes 0, so one byte is
            // produced.
            val length = 1 - first * 2
            val table = decodeTable
            var index = 3 - third * 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = last + -index
            }
            // The index advances before each write. After the write, the loop stops at the last
            // position or subtracts the next table entry from the running value.
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table[index]
                position++
                value += -step
            }
        }
    }
}
