/*
 * Runs a travel-insurance period selection screen using Jetpack Compose runtime calls. Content
 * lays out a bottom sheet whose header, body and footer are separate composable objects. It also
 * sends the back key to a close-confirmation dialog and shows that dialog from a visibility flag
 * in the screen state. PeriodContent keeps the start and end dates as remembered values, where 0
 * means nothing is picked, and PeriodFooter enables its continue button from a flag read off the
 * same state. User choices leave the screen only as navigation or outcome events pushed into
 * sinks. The remaining helpers build strings for trace names and a placeholder, looking up their
 * mapping functions by reflection and caching each Method in a shared table.
 */
package o

import app.BaseScreen

import shared.DateFormatter
import shared.ValueState

import shared.StateValue

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

class TravelInsurancePeriodScreen : BaseScreen() {

    /**
     * Every composer group opened here is closed on each path before endRestartGroup, because the
     * composer tracks groups as a stack and an unbalanced start or end breaks composition.
     */
    override fun Content(composer: Composer, i: Int) {
        val composer1 = composer.startRestartGroup(802840738)
        // Bits 0xe of the incoming flags describe this receiver. When the caller has not already
        // decided, composer.changed(this) records 4 for changed or 2 for unchanged, so dirty
        // carries that answer to the skip test and to every remember block below.
        val dirty = if ((i and 0xe) == 0) {
            (if (composer1.changed(this)) 4 else 2) or i
        } else {
            i
        }
        // Skipping reuses the previous output as a whole. It happens only when the receiver bits
        // report unchanged (2) and the composer says skipping is allowed.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // decodeStringWide produces the trace section name into a one-slot out array, and
                // the name is then interned. This only runs while a trace is being recorded, so
                // normal composition never pays for the decode.
                val out = arrayOfNulls<Any>(1)
                decodeStringWide(null, 127, null, byteArrayOf(), out)
                traceEventStart(802840738, dirty, -1, (out[0] as String).intern())
            }
            // The sheet state is remembered without keys, so it is created once at INITIAL and
            // kept for the life of this slot, even when the screen instance changes. The header
            // and footer therefore keep sharing one sheet state.
            composer1.startReplaceableGroup(-1143325845)
            var rememberedSheet = composer1.rememberedValue()
            if (rememberedSheet === Composer.Empty) {
                rememberedSheet = SheetStates.create(SheetState.INITIAL)
                composer1.updateRememberedValue(rememberedSheet)
            }
            val sheetState = rememberedSheet as SheetState
            composer1.endReplaceableGroup()
            // The header and footer both receive sheetState so they can act on the same sheet,
            // while the body gets only the screen. Each slot is wrapped by
            // ComposableLambdas.create under its own fixed key.
            BottomSheetLayout.show(
                null,
                ComposableLambdas.create(composer1, 1202958466, TravelInsurancePeriodHeader(sheetState, this)) as Function3<*, *, *, *>,
                null,
                ComposableLambdas.create(composer1, 216318489, PeriodContent(this)) as Function3<*, *, *, *>,
                ComposableLambdas.create(composer1, 869176497, PeriodFooter(sheetState, this)) as FooterContent,
                ColorValues.DEFAULT.none(),
                false,
                false,
                null,
                null,
                0L,
                null,
                null,
                composer1,
                224304,
                0,
                8133
            )
            // Each remembered callback sits in its own replaceable group, so its slot is found at
            // the same position on every pass.
            composer1.startReplaceableGroup(-1143320582)
            // selfChanged equals 4 only when the receiver was reported changed. Each of the four
            // remembered callbacks below uses that test to rebuild itself, so no lambda keeps
            // capturing an older screen instance.
            val selfChanged = dirty and 0xe
            val backInvalid = selfChanged == 4
            var rememberedBack = composer1.rememberedValue()
            // Example: the first composition finds Composer.Empty and stores the lambda. A later
            // recomposition with an unchanged screen (selfChanged 2) gets the stored lambda back
            // untouched.
            if (backInvalid || rememberedBack === Composer.Empty) {
                rememberedBack = {
                    navigationSink().invoke(TravelInsurancePeriodContract.Navigation.OpenCloseDialog)
                }
                composer1.updateRememberedValue(rememberedBack)
            }
            val onBack = rememberedBack as () -> Unit
            composer1.endReplaceableGroup()
            // Back presses are always intercepted here, since enabled is true, and routed to
            // OpenCloseDialog instead of leaving the screen directly.
            BackHandling.handle(true, onBack, composer1, 6, 0)
            // The dialog's visibility comes from the state's closeDialogVisible value, so the
            // dialog is shown or hidden by changing state, not by this method.
            val dialogVisible = (state() as TravelInsurancePeriodState).closeDialogVisible().value() as Boolean
            val title = ResourceStrings.text(R.string.travel_insurance_close_dialog_title)
            val description = ResourceStrings.text(R.string.travel_insurance_close_dialog_description)
            val confirmText = ResourceStrings.text(R.string.travel_insurance_continue_button)
            val cancelText = ResourceStrings.text(R.string.travel_insurance_cancel_button)
            composer1.startReplaceableGroup(-1143320417)
            val confirmInvalid = selfChanged == 4
            var rememberedConfirm = composer1.rememberedValue()
            // The confirm action reads the selection flag when pressed, not when composed, so the
            // outcome reflects the selection at click time.
            if (confirmInvalid || rememberedConfirm === Composer.Empty) {
                // Both branches fetch an event sink through BaseScreen.dispatch and differ only in
                // the outcome. They send CloseWithSelection when the selection flag is true and
                // CloseWithoutSelection otherwise.
                val confirmAction: () -> Unit = {
                    val screen = this
                    if ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                            System.identityHashCode(screen)) as TravelInsurancePeriodState)
                            .selection().value() as Boolean) {
                        val target = this
                        (BaseScreen.dispatch(arrayOf<Any?>(target), 1598841046, -1598841035,
                                System.identityHashCode(target)) as (Any?) -> Any?)
                            .invoke(TravelInsurancePeriodContract.Event.Outcome.CloseWithSelection)
                    } else {
                        val target = this
                        (BaseScreen.dispatch(arrayOf<Any?>(target), 1598841046, -1598841035,
                                System.identityHashCode(target)) as (Any?) -> Any?)
                            .invoke(TravelInsurancePeriodContract.Event.Outcome.CloseWithoutSelection)
                    }
                }
                composer1.updateRememberedValue(confirmAction)
                rememberedConfirm = confirmAction
            }
            val onConfirm = rememberedConfirm as () -> Unit
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-1143320194)
            val dismissInvalid = selfChanged == 4
            var rememberedDismiss = composer1.rememberedValue()
            // Dismissing the dialog and pressing its cancel button both send DismissCloseDialog.
            // They are kept as separate remembered slots because ConfirmDialog takes them as
            // separate parameters.
            if (dismissInvalid || rememberedDismiss === Composer.Empty) {
                val dismissAction: () -> Unit = {
                    navigationSink().invoke(TravelInsurancePeriodContract.Navigation.DismissCloseDialog)
                }
                composer1.updateRememberedValue(dismissAction)
                rememberedDismiss = dismissAction
            }
            val onDismiss = rememberedDismiss as () -> Unit
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-1143320118)
            val cancelInvalid = selfChanged == 4
            var rememberedCancel = composer1.rememberedValue()
            if (cancelInvalid || rememberedCancel === Composer.Empty) {
                val cancelAction: () -> Unit = {
                    navigationSink().invoke(TravelInsurancePeriodContract.Navigation.DismissCloseDialog)
                }
                composer1.updateRememberedValue(cancelAction)
                rememberedCancel = cancelAction
            }
            val onCancel = rememberedCancel as () -> Unit
            composer1.endReplaceableGroup()
            // The trailing integers are the change and default masks that ConfirmDialog reads for
            // its parameters.
            ConfirmDialog.show(
                dialogVisible,
                onConfirm,
                onDismiss,
                title,
                description,
                confirmText,
                cancelText,
                null,
                0L,
                onCancel,
                composer1,
                0,
                384
            )
            // traceEventEnd pairs with the traceEventStart above and is guarded by the same check,
            // so begin and end stay matched.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when this composition can be invalidated. The
        // registered lambda re-runs Content with the original flags plus the lowest bit, which is
        // the force-recompose bit in Compose changed flags.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2, _ ->
                Content(composer2, ChangedFlags.update(i or 1))
            }
        }
    }

    /**
     * The cast narrows every incoming event to this screen's contract, so an event of another type
     * throws ClassCastException.
     */
    override suspend fun onEvent(event: ScreenEvent) {
        handleEvent(event as TravelInsurancePeriodContract.Event)
    }

    /**
     * The base handling runs first for every event, and only afterwards is Confirm mapped to an
     * outcome.
     */
    suspend fun handleEvent(event: TravelInsurancePeriodContract.Event) {
        super.onEvent(event)
        if (event is TravelInsurancePeriodContract.Event.Confirm) {
            val sink = eventSink()
            // Example: if the selection flag holds true when Confirm arrives, the sink receives
            // Outcome.Confirmed(true). Other event types add nothing here.
            val selected = (state() as TravelInsurancePeriodState).selection().value() as Boolean
            sink.invoke(TravelInsurancePeriodContract.Event.Outcome.Confirmed(selected))
        }
    }
}

/** Sheet body: title, start date picker and the read-only end date. */
private class PeriodContent(private val screen: TravelInsurancePeriodScreen) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Unboxes the generic three-argument call into the typed render call. The third argument is
     * the changed-flags integer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        render(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // When the masked flags equal 16 and skipping is allowed, the previous output is kept.
        // Returning early is possible because no group or trace has been started yet.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeText(null, 127, null, byteArrayOf(), out)
            traceEventStart(216318489, changed, -1, (out[0] as String).intern())
        }
        // Start and end dates live in two keyless remembered ValueStates seeded with 0L, which
        // this body treats as no date chosen. They survive recomposition but start over at 0L if
        // this content leaves composition.
        composer.startReplaceableGroup(1507123882)
        var rememberedStart = composer.rememberedValue()
        if (rememberedStart === Composer.Empty) {
            rememberedStart = StateFactory.create(0L)
            composer.updateRememberedValue(rememberedStart)
        }
        val startDate = rememberedStart as ValueState
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1507123944)
        var rememberedEnd = composer.rememberedValue()
        if (rememberedEnd === Composer.Empty) {
            rememberedEnd = StateFactory.create(0L)
            composer.updateRememberedValue(rememberedEnd)
        }
        val endDate = rememberedEnd as ValueState
        composer.endReplaceableGroup()
        // The title is padded using the 25, 20 and 5 dp values, with 0 on the remaining side. The
        // trailing 4 is passed through as the helper's mask argument.
        val title = ResourceStrings.text(R.string.travel_insurance_select_period_title)
        val baseModifier = UiModifier.EMPTY
        val topPadding = Dimensions.dp(20.0f)
        val startPadding = Dimensions.dp(25.0f)
        val bottomPadding = Dimensions.dp(5.0f)
        SheetTitle.show(
            title,
            Paddings.paddingSides(baseModifier, startPadding, topPadding, 0.0f, bottomPadding, 4),
            false,
            composer,
            0,
            4
        )
        // Modifiers are nested in a fixed order: full width, 20 dp padding, a graphics layer, a
        // clip to the theme's medium shape, the theme background, then one more 20 dp padding.
        // Clipping before filling keeps the background inside the clipped shape.
        val containerModifier = Paddings.paddingSides(
            Backgrounds.fill(
                Clipping.clip(
                    GraphicsLayers.layer(
                        Paddings.paddingAxes(Sizing.fillWidth(UiModifier.EMPTY), Dimensions.dp(20.0f), 0.0f, 2),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    AppTheme.DEFAULT.shapes(composer, AppTheme.KEY).medium() as UiShape
                ),
                ThemeColors.of(AppTheme.DEFAULT, composer, AppTheme.KEY).background()
            ),
            0.0f,
            Dimensions.dp(20.0f),
            0.0f,
            0.0f,
            13
        )
        val screen = this.screen
        // From here to the matching ends, the code inlines a column: a measure rule with top
        // arrangement and start alignment, then a reusable layout node. The groups close in
        // reverse order at the bottom of render.
        composer.startReplaceableGroup(-483455358)
        val measureRule = ColumnLayouts.measureRule(Arrangements.DEFAULT.top(), Alignments.DEFAULT.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = CompositionKeys.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNode.OPERATIONS.factory()
        val materializer = Materializers.of(containerModifier)
        // The node can only be built against a compatible applier; otherwise invalidApplier is
        // called before any node is touched.
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is
        // reused, so its children stay attached.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The measure rule and composition locals are handed to the updater on every pass. The key
        // hash is written only when inserting or when it differs from the remembered one.
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measureRule, UiNode.OPERATIONS.measureRuleSetter())
        NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.OPERATIONS.localsSetter())
        val keyHashSetter = UiNode.OPERATIONS.keyHashSetter()
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        }
        // The materializer applies the container modifier to the node before any child is emitted.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val startLabel = ResourceStrings.text(R.string.travel_insurance_select_period_start_date)
        val startText: String
        // Example: a start value of 0L gives an empty field text. A stored timestamp becomes a
        // Date, is formatted for the locale built from the app's language code, and is lowercased
        // with Locale.ROOT so case mapping does not follow the device default locale.
        if ((startDate.value() as Number).toLong() == 0L) {
            startText = ""
        } else {
            startText = DateFormatter.formatWithDefaults(
                DateFormatter.INSTANCE,
                Date((startDate.value() as Number).toLong()),
                null,
                AppLocales.fromLanguage(CommonApp.instance.settings().languageCode()),
                2
            ).lowercase(Locale.ROOT)
        }
        composer.startReplaceableGroup(-1050631406)
        val screenChanged = composer.changed(screen)
        var rememberedClick = composer.rememberedValue()
        // The click handler is rebuilt when the screen changes. It receives both date states, so a
        // single handler has access to the start and end values together.
        if (screenChanged || rememberedClick === Composer.Empty) {
            val clickAction: () -> Unit = TravelInsurancePeriodStartDateClick(screen, startDate, endDate)
            composer.updateRememberedValue(clickAction)
            rememberedClick = clickAction
        }
        val onStartDateClick = rememberedClick as () -> Unit
        composer.endReplaceableGroup()
        // The picker shows the calendar icon and calls onStartDateClick when tapped. The date
        // itself is displayed only through startText.
        PickerField.show(
            null,
            startLabel,
            startText,
            false,
            false,
            true,
            R.drawable.ic_calendar,
            null,
            false,
            onStartDateClick,
            composer,
            196608,
            409
        )
        val endLabel = ResourceStrings.text(R.string.travel_insurance_select_period_end_date)
        val endText: String
        // Unlike the start field, an unset end date shows a decoded placeholder text rather than
        // an empty string.
        if ((endDate.value() as Number).toLong() == 0L) {
            val out = arrayOfNulls<Any>(1)
            decodeText(null, 127, null, byteArrayOf(-78), out)
            endText = (out[0] as String).intern()
        } else {
            endText = DateFormatter.formatWithDefaults(
                DateFormatter.INSTANCE,
                Date((endDate.value() as Number).toLong()),
                null,
                AppLocales.fromLanguage(CommonApp.instance.settings().languageCode()),
                2
            ).lowercase(Locale.ROOT)
        }
        // The end date is shown read-only, so its value changes only through the remembered state,
        // never through this field.
        ReadOnlyField.show(endLabel, endText, null, null, 0L, 0L, null, null, true, composer, 100663296, 252)
        // These ends close the column content group, the node and the two layout groups opened
        // around it, in reverse order of opening.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * These are per-class inputs for decodeText. nameBytes feeds member-name rebuilding and
     * charTable is mapped into the working alphabet. tableKey is turned into the value subtracted
     * from each char, and the two flags choose which source array is read.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private val tableKey = -1975575356
        private val usesChars = true
        private val usesBytes = true

        /** Decodes a string from the reversed index array, looking the mapping helpers up reflectively. */
        private fun decodeText(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // StringDecodeState carries index and length, so the reflectively called step method
            // can read and advance them.
            val state = StringDecodeState()
            // When a char table exists, every entry is passed through a static int-to-char method
            // found by reflection, producing the alphabet used for lookups. A null table leaves
            // the alphabet null.
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                val length = table.size
                alphabet = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = table[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        // Methods are cached in DecodeRuntime.methods under fixed integer keys, so
                        // the class lookup and name rebuild happen only the first time each key is
                        // needed.
                        var method = DecodeRuntime.methods.get(678113782)
                        if (method == null) {
                            val type = DecodeRuntime.loadClass('\u0000', 456, 37) as Class<*>
                            val nameBase = nameBytes.size.toByte()
                            val nameStart = (nameBase - 5).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameBase.toShort(), nameStart.toInt(), (nameStart + 1).toByte().toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            DecodeRuntime.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Method.invoke wraps whatever the target threw in an
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception instead of the wrapper.
                        throw t.cause ?: t
                    }
                    alphabet[index] = mapped
                    index++
                }
            } else {
                alphabet = table
            }
            // The key is computed once per call by passing tableKey to another reflectively found
            // int method, and every decoded char is reduced by it.
            val keySource = tableKey
            val key = try {
                val args = arrayOf<Any?>(keySource)
                var method = DecodeRuntime.methods.get(1899903855)
                if (method == null) {
                    val type = DecodeRuntime.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameBase: Byte = 3
                    val nameStart = (nameBase - 4).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameBase.toShort(), nameStart.toInt(), (nameStart + 1).toByte().toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    DecodeRuntime.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // The source is chosen in this order: bytes when usesBytes is set, otherwise chars
            // when usesChars is set, otherwise ints.
            if (!usesBytes) {
                if (usesChars) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // The source is read back to front: for a three-element array, result[0]
                        // comes from element 2 and result[2] from element 0. Chars have offset
                        // subtracted before indexing the alphabet.
                        result[state.index] =
                            (alphabet!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        // This loop has no local increment. The index moves only through the
                        // reflective step method, which receives the shared state in both argument
                        // slots.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = DecodeRuntime.methods.get(-1584789702)
                            if (method == null) {
                                val type = DecodeRuntime.loadClass('\u0000', 1597, 19) as Class<*>
                                val nameBase: Byte = 0
                                val nameStart = (nameBase - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameBase.toShort(), nameStart.toInt(), (nameStart + 1).toByte().toShort(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                DecodeRuntime.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    out[0] = String(result)
                    return
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                // The int path is the only one that advances state.index itself.
                while (state.index < state.length) {
                    result[state.index] =
                        (alphabet!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (true) {
                if (state.index >= state.length) {
                    out[0] = String(result)
                    return
                }
                // Bytes are signed, so offset is added to reach an alphabet index. For example, a
                // byte of -100 with offset 127 selects alphabet[27], and that entry's code minus
                // key becomes the output char.
                result[state.index] =
                    (alphabet!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = DecodeRuntime.methods.get(-1584789702)
                    if (method == null) {
                        val type = DecodeRuntime.loadClass('\u0000', 1597, 19) as Class<*>
                        val nameBase: Byte = 0
                        val nameStart = (nameBase - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toShort(), nameStart.toInt(), (nameStart + 1).toByte().toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        DecodeRuntime.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }

        /** Rebuilds a reflective member name from the running sum over [nameBytes]. */
        private fun decodeName(base: Short, start: Int, count: Short, out: Array<Any?>) {
            // Name bytes come from a running sum. The first byte is the low byte of base + 97, and
            // each later one adds the next source byte, read from position start + 5 onward.
            val source = nameBytes
            var current = base + 97
            // The output length is count * 4 + 1; for count 1 that is five bytes, so four source
            // bytes are consumed.
            val size = count * 4 + 1
            var position = start + 4
            val result = ByteArray(size)
            var index = 0
            if (source == null) {
                current = position + current
            }
            while (true) {
                position++
                val next = index + 1
                result[index] = current.toByte()
                // The check runs after each write and before the next read, so no source byte is
                // read beyond what the last output byte needs.
                if (next == size) {
                    // Latin-1 maps every byte to the char with the same low byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[position]
                index = next
                current += delta
            }
        }
    }
}

/** Sheet footer: the continue button. */
private class PeriodFooter(
    private val sheetState: SheetState,
    private val screen: TravelInsurancePeriodScreen
) : FooterContent {

    /**
     * Adapts the four-argument footer call, passing only scope, composer and flags to render. Unit
     * is returned to satisfy the generic return type.
     */
    override fun invoke(scope: Any?, visible: Any?, composer: Any?, changed: Any?): Any? {
        render(scope as ColumnArea, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun render(scope: ColumnArea, composer: Composer, changed: Int) {
        // When the masked flags equal 128 and skipping is allowed, the previous button is kept and
        // no trace is started.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodePairs(124.toByte(), 127, charArrayOf(), out)
                traceEventStart(869176497, changed, -1, (out[0] as String).intern())
            }
            val continueText = ResourceStrings.text(R.string.travel_insurance_continue_button)
            val screen = this.screen
            // The state is fetched through BaseScreen.dispatch on the screen. A second dispatch on
            // that state returns a StateValue whose Boolean picks the style: true gives Enabled
            // and false gives Disabled.
            val state = BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                System.identityHashCode(screen)) as TravelInsurancePeriodState
            val style: ButtonStyle
            if ((TravelInsurancePeriodState.dispatch(arrayOf<Any?>(state), -1225027766, 1225027766,
                    System.identityHashCode(state)) as StateValue).value() as Boolean) {
                style = ButtonStyle.Enabled
            } else {
                style = ButtonStyle.Disabled
            }
            // A new TravelInsurancePeriodContinueClick is built on every composition of this
            // footer rather than remembered. It holds the same sheetState the header received,
            // plus the screen.
            ActionButton.show(
                continueText,
                Paddings.paddingAll(UiModifier.EMPTY, Dimensions.dp(20.0f)),
                style,
                TravelInsurancePeriodContinueClick(sheetState, screen),
                composer,
                48,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * These are inputs for decodePairs. charTable becomes the alphabet and seedChar is mapped to
     * the grid width. nameMask feeds one member-name base, and nameBytes drives decodeName.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private val nameMask = 111
        private val charTable: CharArray? = charArrayOf()
        private val seedChar = '\u54b2'

        /** Decodes a string two chars at a time over a grid alphabet, then removes the xor mask. */
        private fun decodePairs(shift: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // PairDecodeState carries the current pair, its rows and columns, and the index, all
            // shared with the reflective helpers below.
            val state = PairDecodeState()
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                val size = table.size
                alphabet = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = DecodeRuntime.methods.get(592732776)
                        if (method == null) {
                            val type = DecodeRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                            val nameStart: Byte = -1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(53.toShort(), nameStart.toInt(), (nameStart + 1).toByte().toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            DecodeRuntime.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    alphabet[index] = mapped
                }
            } else {
                alphabet = table
            }
            val seed = seedChar
            // The grid width comes from mapping seedChar through the same cached int-to-char
            // method used for the alphabet, and its char code serves as the width.
            val gridWidth = try {
                val args = arrayOf<Any?>(seed.code)
                var method = DecodeRuntime.methods.get(592732776)
                if (method == null) {
                    val type = DecodeRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameStart: Byte = -1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(53.toShort(), nameStart.toInt(), (nameStart + 1).toByte().toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    DecodeRuntime.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // With an odd length, the final char is handled alone by subtracting shift, and pairs
            // cover the rest. For example, length 5 decodes index 4 singly and pairs 0-1 and 2-3.
            var count = length
            val result = CharArray(count)
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical chars is not looked up in the grid; both simply have
                    // shift subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflective helper receives the state and grid width and returns a
                        // column. That column is compared with state.secondColumn to pick one of
                        // three cases.
                        val column = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = gridWidth.code
                            args[10] = state
                            args[9] = state
                            args[8] = gridWidth.code
                            args[7] = state
                            args[6] = state
                            args[5] = gridWidth.code
                            args[4] = state
                            args[3] = state
                            args[2] = gridWidth.code
                            args[1] = state
                            args[0] = state
                            var method = DecodeRuntime.methods.get(-40273166)
                            if (method == null) {
                                val type = DecodeRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameBase: Byte = 0
                                val nameStart = (nameBase - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameBase.toShort(), nameStart.toInt(), (nameStart + 1).toByte().toShort(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                DecodeRuntime.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        if (column == state.secondColumn) {
                            // In the same-column case, the first index comes from another
                            // reflective helper, while the second is computed directly as row
                            // times width plus column.
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = gridWidth.code
                                args[8] = state
                                args[7] = gridWidth.code
                                args[6] = gridWidth.code
                                args[5] = state
                                args[4] = state
                                args[3] = gridWidth.code
                                args[2] = gridWidth.code
                                args[1] = state
                                args[0] = state
                                var method = DecodeRuntime.methods.get(2034981593)
                                if (method == null) {
                                    val type = DecodeRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameBase = (nameMask and 2).toByte()
                                    val nameStart = (nameBase - 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(nameBase.toShort(), nameStart.toInt(), (nameStart + 1).toByte().toShort(), nameOut)
                                    method = type.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DecodeRuntime.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case, both columns step one place left with
                            // wraparound. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                            // column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the two columns are swapped between rows. Example: with
                            // width 5, first at row 1 column 3 and second at row 2 column 0 give
                            // indices 1*5+0 = 5 and 2*5+3 = 13.
                            val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including the odd trailing one and the pairs that were only
            // shifted, is finally XORed with 0x359a.
            var index = 0
            while (index < result.size) {
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            out[0] = String(result)
        }

        /** Rebuilds a reflective member name from the running sum over [nameBytes]. */
        private fun decodeName(base: Short, start: Int, count: Short, out: Array<Any?>) {
            // Here the first byte is the low byte of base + 65, and the length is count * 3 + 1.
            // Index starts at -1, so the first write lands at 0 after the increment.
            val source = nameBytes
            var index = -1
            var position = start + 4
            // Example: count 1 gives four output bytes and three source reads, starting at
            // position start + 5.
            val size = count * 3 + 1
            var current = base + 65
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                current = position + last
            }
            while (true) {
                position++
                index++
                result[index] = current.toByte()
                if (index == last) {
                    // Latin-1 maps every byte to the char with the same low byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current += source[position]
            }
        }
    }
}

/**
 * These are module-level inputs for decodeStringWide, with the same roles as the companion fields
 * of PeriodContent: name bytes, char table, key argument and source-selection flags.
 */
private val screenNameBytes = byteArrayOf()
private val screenCharTable: CharArray? = charArrayOf()
private val screenTableKey = -1975575432
private val screenUsesChars = true
private val screenUsesBytes = true

/** Decodes a string from the reversed index array, looking the mapping helpers up reflectively. */
private fun decodeStringWide(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
    // Works like decodeText but rebuilds member names with decodeBytes. The source order is again
    // bytes, then chars, then ints.
    val state = StringDecodeState()
    val table = screenCharTable
    val alphabet: CharArray?
    if (table != null) {
        val length = table.size
        alphabet = CharArray(length)
        for (index in 0 until length) {
            val c = table[index]
            val mapped = try {
                val args = arrayOf<Any?>(c.code)
                // The cache keys match those used by decodeText, so whichever decoder runs first
                // stores the Method and the other reuses it.
                var method = DecodeRuntime.methods.get(678113782)
                if (method == null) {
                    val type = DecodeRuntime.loadClass('\u0000', 456, 37) as Class<*>
                    val nameCount: Byte = 0
                    val nameStart = (nameCount - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // With a count of 0, the rebuilt name is a single byte, so no source byte is
                    // read.
                    decodeBytes(nameCount, nameStart.toInt(), (nameStart + 1).toByte().toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    DecodeRuntime.methods.put(678113782, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            alphabet[index] = mapped
        }
    } else {
        alphabet = table
    }
    val keySource = screenTableKey
    val key = try {
        val args = arrayOf<Any?>(keySource)
        var method = DecodeRuntime.methods.get(1899903855)
        if (method == null) {
            val type = DecodeRuntime.loadClass('\u0000', 1410, 37) as Class<*>
            val nameCount: Byte = 0
            val nameStart = (nameCount - 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            // Only the seed argument differs from the alphabet lookup, so the single name byte
            // starts from a different value.
            decodeBytes(nameCount, nameStart.toInt(), (-nameStart).toByte().toInt(), nameOut)
            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            DecodeRuntime.methods.put(1899903855, method)
        }
        (method as Method).invoke(null, *args) as Int
    } catch (t: Throwable) {
        throw t.cause ?: t
    }
    if (screenUsesBytes) {
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.index = 0
        // The source is read back to front as in decodeText, and the index advances only through
        // the reflective step method that receives the state.
        while (state.index < state.length) {
            result[state.index] = (alphabet!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = DecodeRuntime.methods.get(-1584789702)
                if (method == null) {
                    val type = DecodeRuntime.loadClass('\u0000', 1597, 19) as Class<*>
                    val nameCount: Byte = 0
                    val nameSeed = screenNameBytes.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(nameCount, (nameCount - 1).toByte().toInt(), nameSeed.toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    DecodeRuntime.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        out[0] = String(result)
        return
    }
    if (screenUsesChars) {
        state.length = chars!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] = (alphabet!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = DecodeRuntime.methods.get(-1584789702)
                if (method == null) {
                    val type = DecodeRuntime.loadClass('\u0000', 1597, 19) as Class<*>
                    val nameCount: Byte = 0
                    val nameSeed = screenNameBytes.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(nameCount, (nameCount - 1).toByte().toInt(), nameSeed.toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    DecodeRuntime.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        out[0] = String(result)
        return
    }
    // The int path is the only branch here that advances state.index locally.
    state.length = ints!!.size
    val result = CharArray(state.length)
    state.index = 0
    while (state.index < state.length) {
        result[state.index] = (alphabet!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
        state.index++
    }
    out[0] = String(result)
}

/** Rebuilds a reflective member name from the running sum over [screenNameBytes]. */
private fun decodeBytes(count: Byte, start: Int, seed: Int, out: Array<Any?>) {
    // The first byte is the low byte of 101 minus seed. Each further byte adds the next source
    // byte, with reads starting at position start + 5.
    val source = screenNameBytes
    // Example: count 0 gives size 1, so the first write is also the last and the method returns
    // without touching the source. Count 1 gives five bytes and four reads.
    val size = count * 4 + 1
    var position = start + 4
    var current = 101 - seed
    val result = ByteArray(size)
    val last = size - 1
    var index = 0
    if (source == null) {
        current = position + last
    }
    while (true) {
        result[index] = current.toByte()
        if (index == last) {
            // Latin-1 maps every byte to the char with the same low byte
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        position++
        val delta = source[position]
        index++
        current += delta
    }
}
