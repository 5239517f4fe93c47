/*
 * Renders the body of a savings choose-amount screen as a Compose lambda: a padded column holding
 * a header box, an optional minimum-amount hint, an optional primary action button and an amount
 * input. Each value is read from the screen's view model at the moment it is needed, and viewModel
 * resolves that model again on every call. The header and input change handlers are remembered per
 * screen instance. Group and node starts and ends must stay balanced in the order shown, because
 * the composer closes whichever group or node was opened most recently. The companion's decode
 * builds the trace and mode strings at run time through cached reflective lookups.
 */
package o

import app.PrimaryButton
import shared.AmountFormatter

import shared.Navigator
import shared.StateValue

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Keeps the screen and the collaborators that the continue-click listener needs; the arity of 3
 * matches Function3, so the runtime can call it with a scope, a composer and the changed flags.
 */
internal class SavingsAmountContent(
    private val screen: ChooseAmountScreen,
    private val headerController: HeaderController,
    private val navigator: Navigator,
    private val session: ActionSession,
    private val launcher: Launcher<Routing.Event>,
    private val callback: ActionCallback
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Hands the call to render, so the Function3 entry point and direct callers run the same body.
     */
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        render(p1, p2, p3)
    }

    fun render(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // If the masked changed flags equal 16 and the composer allows skipping, the whole group
        // is skipped and no view model state is read at all.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded and interned only while tracing is on; every start here must
        // be matched by the traceEventEnd at the end of render.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(1125245223, changed, -1, (traceName[0] as String).intern())
        }
        // The children are stacked from the top and centered horizontally, and the column fills
        // the available space with symmetric padding of 32 dp and 20 dp.
        val models = Arrangements.top() as Arrangements.Vertical
        val spaceLarge = (Alignments.centerHorizontally())
        val modifier = Paddings.symmetric(
            Sizing.fill(UiModifier.BASE),
            Dimens.dp(32f),
            Dimens.dp(
                20f
            )
        )

        // Column layout node
        composer.startReplaceableGroup(-483455358)
        // Builds the column's measure policy from the arrangement and alignment; the policy and
        // the composition locals are written to the node further down.
        val columnPolicy = ColumnPolicies.column(
            models,
            spaceLarge,
            composer,
            54
        )
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = CompositionSupport.keyHash(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnFactory = UiNode.factory()
        val columnContent = Materializers.materializerOf(modifier)
        // Node creation is only valid under an Applier, so any other applier is reported before a
        // node is started.
        if (composer.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        composer.startReusableNode()
        // During first composition a new node is created from the factory; on recomposition the
        // node already in this slot is reused.
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.wrap(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.setPolicy())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.setLocals())
        val setColumnKeyHash = UiNode.setKeyHash()
        // The key hash is written only on insert or when it differs from the remembered one, which
        // avoids calling the setter on every recomposition.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        // Applies the padded modifier to the column node before its children are emitted.
        columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // The header box gets more room below it while the action button is shown.
        var bottomSpacing = 10f
        // The gap below the header is 10 dp by default and 30 dp only under the same condition
        // that shows the action button further down. For example, with the action shown, the
        // dispatched flag false and busy false, the gap is 30 dp; if busy is true it stays at 10
        // dp.
        if (ChooseAmountScreen.isActionShown(screen, composer)) {
            val spacingInfo = viewModel(screen)
            if (!((ChooseAmountViewModel.dispatch(
                    arrayOf<Any?>(spacingInfo),
                    1990520097,
                    -1990520094,
                    System.identityHashCode(spacingInfo)
                ) as StateValue).value() as Boolean)
                && !(viewModel(screen).busyState().value() as Boolean)
            ) {
                bottomSpacing = 30f
            }
        }
        // Only the bottom edge gets padding, equal to bottomSpacing converted to dp.
        val boxModifier = Paddings.withDefaults(UiModifier.BASE, 0f, 0f, 0f, Dimens.dp(bottomSpacing), 7)
        val spaceMedium = (Alignments.contentAlignment())

        // Box layout node holding the header
        composer.startReplaceableGroup(733328855)
        // Builds the box measure policy with propagateMinConstraints set to false; the box follows
        // the same node steps as the column.
        val boxPolicy = BoxPolicies.box(
            spaceMedium,
            false,
            composer,
            6
        )
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = CompositionSupport.keyHash(composer)
        val boxLocals = composer.currentCompositionLocalMap
        val boxFactory = UiNode.factory()
        val boxContent = Materializers.materializerOf(boxModifier)
        if (composer.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater = NodeUpdater.wrap(composer)
        NodeUpdater.set(boxUpdater, boxPolicy, UiNode.setPolicy())
        NodeUpdater.set(boxUpdater, boxLocals, UiNode.setLocals())
        val setBoxKeyHash = UiNode.setKeyHash()
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, setBoxKeyHash)
        }
        boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The header state is cast to HeaderData, so a different value in that state would throw
        // here.
        val header = viewModel(screen).headerState().value() as HeaderData
        val description = viewModel(screen).currency()
        val button1Data = HeaderFlags(
            false,
            false,
            false
        )
        composer.startReplaceableGroup(-1445599940)
        // The header callback is rebuilt only when the screen instance changes or on first
        // composition, when the slot still holds Composer.Empty; otherwise the remembered instance
        // is reused, so AmountHeader gets a stable lambda.
        val headerChanged = composer.changed(screen)
        var rememberedHeader = composer.rememberedValue()
        if (headerChanged || rememberedHeader === Composer.Empty) {
            val headerChange = SavingsAmountHeaderChange(screen)
            composer.updateRememberedValue(headerChange)
            rememberedHeader = headerChange
        }
        @Suppress("UNCHECKED_CAST")
        val onButton1 = rememberedHeader as (String) -> Unit
        composer.endReplaceableGroup()
        // Passes the header data, the currency as the description, the controller, all-false flags
        // and the remembered callback; the last three numbers are the composer's changed and
        // default masks.
        AmountHeader.show(
            header,
            null,
            0,
            null,
            description,
            null,
            headerController,
            null,
            null,
            false,
            0,
            button1Data,
            false,
            null,
            onButton1,
            composer,
            1572864,
            0,
            14254
        )
        // Closes the box in reverse order of opening: its content group, the node, then the two
        // groups opened before the node was started.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Minimum amount hint
        composer.startReplaceableGroup(1784216463)
        val hintInfo = viewModel(screen)
        // The hint block renders only when this dispatched view model flag is true.
        if ((ChooseAmountViewModel.dispatch(
                arrayOf<Any?>(hintInfo),
                81340326,
                -81340326,
                System.identityHashCode(hintInfo)
            ) as StateValue).value() as Boolean
        ) {
            val inputText = viewModel(screen).inputTextState().value()
            val modeName = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(), modeName)
            // The input text is compared with two decoded mode names, and the second is decoded
            // and compared only when the first does not match.
            var matchesMode = inputText == (modeName[0] as String).intern()
            if (!matchesMode) {
                val inputTextAgain = viewModel(screen).inputTextState().value()
                val otherModeName = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), otherModeName)
                matchesMode = inputTextAgain == (otherModeName[0] as String).intern()
            }
            // The hint also needs a loaded header; a Placeholder header hides it even when the
            // mode matches.
            if (matchesMode && viewModel(screen).headerState().value() !is HeaderData.Placeholder) {
                SectionGap.show(composer, 0)
                // The minimum amount is converted from BigDecimal to Double before formatting and
                // is shown with the currency in a string resource.
                HintText.show(
                    TextRes.of(
                        ro.fenbeto.pay.R.string.savings_saving_choose_amount_minimum_withdraw,
                        AmountFormatter.format((viewModel(screen).minimumAmountState().value() as BigDecimal).toDouble()),
                        viewModel(screen).currency()
                    ),
                    null,
                    composer,
                    0,
                    2
                )
            }
        }
        composer.endReplaceableGroup()

        // Action button
        composer.startReplaceableGroup(1784217302)
        // Uses the same three checks as the header spacing, so the 30 dp gap appears only while
        // this button is shown.
        if (ChooseAmountScreen.isActionShown(screen, composer)) {
            val buttonInfo = viewModel(screen)
            if (!((ChooseAmountViewModel.dispatch(
                    arrayOf<Any?>(buttonInfo),
                    1990520097,
                    -1990520094,
                    System.identityHashCode(buttonInfo)
                ) as StateValue).value() as Boolean)
                && !(viewModel(screen).busyState().value() as Boolean)
            ) {
                val button2Data = (viewModel(screen).buttonTextState().value() as String)
                // The listener is built again on every composition rather than remembered, and it
                // receives the navigator, session, launcher and callback for the continue action.
                val button2ClickListener =
                    SavingsAmountContinueClick(screen, navigator, session, launcher, callback)
                PrimaryButton.show(
                    Paddings.withDefaults(UiModifier.BASE, 0f, 0f, 0f, Dimens.dp(20f), 7),
                    button2Data,
                    button2ClickListener,
                    composer,
                    6,
                    0
                )
            }
        }
        composer.endReplaceableGroup()

        // Amount input
        val busy = viewModel(screen).busyState().value() as Boolean
        val onFocused = (viewModel(screen).focusState().value() as FocusTarget)
        val amount = viewModel(screen).amountValue()
        composer.startReplaceableGroup(1784218620)
        // As with the header callback, the input change handler is rebuilt only when the screen
        // changes or when the slot is empty.
        val inputChanged = composer.changed(screen)
        var rememberedInput = composer.rememberedValue()
        if (inputChanged || rememberedInput === Composer.Empty) {
            val inputChange = SavingsAmountInputChange(screen)
            composer.updateRememberedValue(inputChange)
            rememberedInput = inputChange
        }
        @Suppress("UNCHECKED_CAST")
        val trailingText = rememberedInput as (String) -> Unit
        composer.endReplaceableGroup()
        // The input is enabled only when not busy and receives the focus target, the current
        // amount and the remembered change handler.
        AmountInput.show(
            !busy,
            ro.fenbeto.pay.R.string.transfer_between_accounts_label_message,
            "",
            onFocused,
            amount,
            trailingText,
            composer,
            384,
            0
        )
        // Closes the column's content group, its node and its two outer groups, which mirrors the
        // order in which they were opened.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * The model is resolved through Routing.call on every call, with the screen's identity hash as
     * one argument; nothing is cached here, so render repeats this lookup many times.
     */
    private fun viewModel(screen: ChooseAmountScreen) =
        Routing.call(
            arrayOf<Any?>(screen),
            -1157186570,
            1157186579,
            System.identityHashCode(screen)
        ) as ChooseAmountViewModel

    companion object {
        /**
         * nameBytes is the step key for decodeName, charTable feeds decode's character mapping,
         * charKey is turned into decode's offset, and the two flags choose decode's input branch;
         * useByteInput is true, so the byte branch is the one that runs.
         */
        private val nameBytes = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private val charKey = -1975575525
        private val reverseChars = true
        private val useByteInput = true

        // Rebuilds an encoded string; the character table and the offset come from reflective lookups.
        private fun decode(
            intInput: IntArray?,
            shift: Int,
            charInput: CharArray?,
            byteInput: ByteArray?,
            out: Array<Any?>
        ) {
            // The cursor holds the read index and the input length, and it is also handed to the
            // reflective per-character call.
            val cursor = CipherCursor()
            val table = charTable
            val chars: CharArray?
            if (table != null) {
                val size = table.size
                chars = CharArray(size)
                for (position in 0 until size) {
                    val mapped: Char = try {
                        var method = CipherRuntime.methodCache.get(678113782)
                        if (method == null) {
                            val target = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (failure: Throwable) {
                        // The invocation wrapper is unwrapped so the underlying exception
                        // propagates rather than the reflection one.
                        throw failure.cause ?: failure
                    }
                    chars[position] = mapped
                }
            } else {
                chars = table
            }
            val key = charKey
            // The offset comes from a cached reflective call on charKey and is subtracted from
            // every mapped character.
            val offset: Int = try {
                var method = CipherRuntime.methodCache.get(1899903855)
                if (method == null) {
                    val target = CipherRuntime.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            if (!useByteInput) {
                if (reverseChars) {
                    // Input is read back to front, so for length 3, result[0] comes from input[2];
                    // each code minus shift indexes chars, and offset is then subtracted.
                    val input = charInput!!
                    cursor.length = input.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (chars!![input[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                        // After each character the cursor is passed twice to a cached reflective
                        // method; this loop does not increment cursor.index itself.
                        try {
                            var method = CipherRuntime.methodCache.get(-1584789702)
                            if (method == null) {
                                val target = CipherRuntime.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, nameBytes.size.toByte(), name)
                                method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                CipherRuntime.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // The int branch reads indices back to front like the char branch but advances the
                // cursor directly.
                val input = intInput!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (chars!![input[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            // In the byte branch shift is added rather than subtracted, so a signed byte of -127
            // with shift 127 indexes chars[0].
            val input = byteInput!!
            cursor.length = input.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (chars!![input[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                // As in the char branch, the cursor is advanced only through the cached reflective
                // call.
                try {
                    var method = CipherRuntime.methodCache.get(-1584789702)
                    if (method == null) {
                        val target = CipherRuntime.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameBytes.size.toByte(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from the name key.
        private fun decodeName(seed: Byte, length: Short, offset: Byte, out: Array<Any?>) {
            // The key position starts at 4 minus four times seed, the first byte is 101 minus
            // offset, and the output holds length * 2 + 1 bytes.
            var position = 4 - seed * 4
            var value = 101 - offset
            // With length 0 the size is 1, so the loop writes a single byte and returns before it
            // reads the key.
            val size = length * 2 + 1
            val key = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next key byte, and bytes beyond
                // the range of Byte wrap when converted.
                val step = key[position]
                index = next
                value += -step
                position++
            }
        }
    }
}
