/*
 * Renders the amount-entry section of a transfer screen as a Jetpack Compose content function that
 * takes a ContentScope, a Composer and a change mask. The constructor captures screen state, value
 * holders and callbacks; invoke forwards to render, which builds nested column and row layout
 * nodes: an amount label and input field, an optional info line with an inline icon, a P2P switch,
 * and, for one transfer type, an extra info banner. Some listeners are cached in the composition
 * and rebuilt only when their inputs change, while others are rebuilt on every pass. The companion
 * object holds string-decoding helpers used for trace labels and the inline icon key, and counter
 * fields that render, invoke and the decoder update as they run.
 */
package o

import shared.TransferType
import shared.ValueState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.pay.R

/**
 * ENCODED_BYTES is the transfer type that feeds the hint and decides whether the banner appears.
 * KEY_LENGTH is the screen model used for the hint and as the cache key of the field action.
 * minAmount and maxAmount go to the amount change listener, and the negation of inputLocked is
 * passed to the input field. The class extends Lambda with arity 3 and implements Function3, so an
 * instance can be passed wherever a three-argument content function is expected.
 */
internal class TransferAmountContent(
    private val ENCODED_BYTES: TransferType,
    private val KEY_LENGTH: TransferScreenModel,
    private val sequenceA: OutboundTransactionModel,
    private val sequenceB: AmountLabelOptions,
    private val alternateHint: Boolean,
    private val inputLocked: Boolean,
    private val amountText: ValueState<String>,
    private val infoVisible: ValueState<Boolean>,
    private val infoText: ValueState<StyledText>,
    private val amountFocused: ValueState<Boolean>,
    private val onEvent: kotlin.jvm.functions.Function1<TransferEvents.Event, Unit>,
    private val minAmount: BigDecimal,
    private val maxAmount: BigDecimal,
    private val p2pSelection: P2pSelection,
    private val onP2pInfoToggle: kotlin.jvm.functions.Function0<Unit>
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Emits the whole layout into the composer in one pass. Each layout node follows the same
     * sequence: open a replaceable group, compute a measure policy, open a second group, read the
     * key hash and composition locals, start a reusable node, create it when inserting or reuse it
     * otherwise, push the policy, locals and key hash through the updater, run the modifier's
     * content, then open an inner group for children. Every start must be matched by an end in
     * reverse order before returning, or the composer's group stack is left unbalanced.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // When the change mask matches and the composer allows skipping, the earlier output is
        // kept and nothing is emitted. No trace has been started at this point, so returning here
        // needs no traceEventEnd.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Both branches start the trace with the same event key and change mask; they differ only
        // in the decode arguments for the label. The matching traceEventEnd sits at the end of
        // render behind the same check.
        if (isTraceInProgress()) {
            // branchState plus 43, reduced mod 128, goes into branchSeed, and the parity of the
            // unreduced sum picks the branch. Example: branchState 0 gives 43, which is odd, so
            // the second branch runs and branchSeed becomes 43.
            val counter = branchState + 43
            branchSeed = counter % 128
            if (counter % 2 == 0) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(124.toByte(), 44, encoded, out)
                traceEventStart(407382213, changed, -1, (out[0] as String).intern())
            } else {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(65.toByte(), 108, encoded, out)
                traceEventStart(407382213, changed, -1, (out[0] as String).intern())
            }
        }

        // Outer column
        val rootModifier = PaddingModifiers.paddingSymmetric(
            SizeModifiers.fillWidth(UiModifier.BASE),
            0.0f,
            Dimens.dp(20.0f),
            1
        )
        // The outer column fills the available width, has 20 dp padding, and lays out its children
        // centered, aligned to the horizontal center.
        val rootArrangement = Arrangements.INSTANCE.centered()
        val rootAlignment = Alignments.DEFAULTS.centerHorizontally()
        // Outermost group of the layout; it is closed last in render, after the P2P column, the
        // banner and the bottom spacer.
        composer.startReplaceableGroup(-483455358)
        val rootPolicy = ColumnPolicies.measurePolicy(rootArrangement, rootAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val rootKeyHash = ComposeNodes.currentKeyHash(composer)
        val rootLocals = composer.currentCompositionLocalMap
        val rootFactory = UiNode.SETTERS.nodeFactory()
        val rootContent = LayoutMaterializers.of(rootModifier)
        // Nodes can be emitted only when the composer's applier is an Applier; otherwise
        // invalidApplier is called before any node is started.
        if (composer.applier !is Applier<*>) {
            val counter = branchState + 97
            branchSeed = counter % 128
            if (counter % 2 == 0) {
                ComposeNodes.invalidApplier()
                throw NullPointerException()
            } else {
                ComposeNodes.invalidApplier()
            }
        }
        // On first composition (inserting), the factory creates a new layout node. On
        // recomposition, the node already in this slot is reused and only its properties are
        // updated below.
        composer.startReusableNode()
        if (composer.inserting) {
            val counter = branchSeed + 63
            branchState = counter % 128
            composer.createNode(rootFactory)
        } else {
            composer.useNode()
        }
        // The key hash is written only when inserting or when it differs from the value remembered
        // for the node, so an unchanged hash is not reapplied on every recomposition.
        val rootUpdater = NodeUpdates.of(composer)
        NodeUpdates.set(rootUpdater, rootPolicy, UiNode.SETTERS.setMeasurePolicy())
        NodeUpdates.set(rootUpdater, rootLocals, UiNode.SETTERS.setLocalMap())
        val rootSetKeyHash = UiNode.SETTERS.setKeyHash()
        if (rootUpdater.inserting || rootUpdater.rememberedValue() != rootKeyHash) {
            rootUpdater.updateRememberedValue(rootKeyHash)
            rootUpdater.apply(rootKeyHash, rootSetKeyHash)
        }
        // Runs the content derived from the modifier, passing a skippable-updates wrapper over
        // this composer, before any children are emitted.
        rootContent.invoke(SkippableUpdates.wrap(SkippableUpdates.create(composer)), composer, 0)
        // Inner group for the column's children; it is ended just before the node itself is ended.
        composer.startReplaceableGroup(2058660585)

        // Amount column
        val amountModifier = PaddingModifiers.paddingSides(
            UiModifier.BASE,
            Dimens.dp(20.0f),
            0.0f,
            Dimens.dp(20.0f),
            0.0f,
            10
        )
        // The amount column is nested inside the outer column. It has 20 dp padding on two sides
        // and the same centered arrangement.
        val amountAlignment = Alignments.DEFAULTS.centerHorizontally()
        val amountArrangement = Arrangements.INSTANCE.centered()
        composer.startReplaceableGroup(-483455358)
        val amountPolicy = ColumnPolicies.measurePolicy(amountArrangement, amountAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val amountKeyHash = ComposeNodes.currentKeyHash(composer)
        val amountLocals = composer.currentCompositionLocalMap
        val amountFactory = UiNode.SETTERS.nodeFactory()
        val amountContent = LayoutMaterializers.of(amountModifier)
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(amountFactory)
            val counter = branchSeed + 71
            branchState = counter % 128
        } else {
            composer.useNode()
        }
        val amountUpdater = NodeUpdates.of(composer)
        NodeUpdates.set(amountUpdater, amountPolicy, UiNode.SETTERS.setMeasurePolicy())
        NodeUpdates.set(amountUpdater, amountLocals, UiNode.SETTERS.setLocalMap())
        val amountSetKeyHash = UiNode.SETTERS.setKeyHash()
        // Same key-hash rule as the root node, written as two branches: when inserting, the hash
        // is stored and applied unconditionally; otherwise only when it differs.
        if (!amountUpdater.inserting) {
            val counter = branchState + 31
            branchSeed = counter % 128
            if (amountUpdater.rememberedValue() != amountKeyHash) {
                amountUpdater.updateRememberedValue(amountKeyHash)
                amountUpdater.apply(amountKeyHash, amountSetKeyHash)
            }
        } else {
            amountUpdater.updateRememberedValue(amountKeyHash)
            amountUpdater.apply(amountKeyHash, amountSetKeyHash)
        }
        amountContent.invoke(SkippableUpdates.wrap(SkippableUpdates.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The label comes from the amount string resource and is drawn with the theme's secondary
        // text color and the label style. The other arguments to Texts.text are zero, null or
        // false.
        val amountLabel = StringLookups.string(R.string.amount, composer, 0)
        val labelStyle = TextStyles.label()
        Texts.text(
            amountLabel,
            null,
            ThemeColors.current(AppTheme.INSTANCE, composer, AppTheme.STABLE).secondaryText(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            composer,
            0,
            0,
            65530
        )
        // The hint depends on the screen model, the transfer type, the outbound transaction's
        // currency code, the label options and the alternateHint flag. It is recomputed each time
        // render reaches this point.
        val amountHint = TransferScreenModel.amountHint(
            KEY_LENGTH,
            ENCODED_BYTES,
            sequenceA.currency.code(),
            sequenceB,
            alternateHint
        )
        val inputStyle = TextStyles.input()
        // Remember-style cache for the field's action. A new AmountFieldAction is built when
        // KEY_LENGTH changed since the last composition, or when the slot still holds
        // Composer.Empty on first composition. Otherwise the stored instance is reused, so the
        // field receives the same object across recompositions.
        composer.startReplaceableGroup(297094834)
        val screenChanged = composer.changed(KEY_LENGTH)
        var rememberedAmountAction = composer.rememberedValue()
        // When screenChanged is true, the remembered slot is not checked for Composer.Empty at
        // all.
        var createAmountAction = screenChanged
        if (!screenChanged) {
            val counter = branchSeed + 123
            branchState = counter % 128
            createAmountAction = rememberedAmountAction === Composer.Empty
        }
        if (createAmountAction) {
            rememberedAmountAction = AmountFieldAction(KEY_LENGTH, amountFocused)
            composer.updateRememberedValue(rememberedAmountAction)
        }
        // The cast relies on this group's slot holding the action stored above.
        val amountAction = rememberedAmountAction as () -> Unit
        composer.endReplaceableGroup()
        // Unlike the action, this listener is built anew on every pass; it captures onEvent,
        // minAmount and maxAmount.
        val amountChangeListener = AmountChangeListener(onEvent, minAmount, maxAmount)
        // All field settings are passed as one positional array followed by trailing integers, so
        // the position of each element matters. The array includes the amount and info holders,
        // the hint, the negation of inputLocked, the cached action and the change listener.
        AmountInputField.show(
            arrayOf<Any?>(
                amountText, inputStyle, 16, infoVisible,
                true, false, 0, false,
                false, false, infoText, null, amountHint, !inputLocked,
                false, 0L, 0L, false,
                false, amountAction, null, null, amountChangeListener, composer, 905994624,
                24576, 0, 3639520
            ),
            -374419088,
            374419088,
            16
        )
        // Wraps the optional info row so that a change in infoVisible adds or removes only this
        // subtree. The group is ended after the if, whether or not the row was emitted.
        composer.startReplaceableGroup(-1711484827)
        // The info row is emitted only while infoVisible holds true; its text comes from infoText.
        if (infoVisible.get()) {
            // Info row with an inline icon before the info text
            val infoModifier = PaddingModifiers.paddingSymmetric(
                SizeModifiers.fillWidth(UiModifier.BASE),
                Dimens.dp(40.0f),
                0.0f,
                2
            )
            // A row that fills the width, has 40 dp padding, and is centered vertically and
            // horizontally.
            val infoAlignment = Alignments.DEFAULTS.centerVertically()
            val infoArrangement = Arrangements.INSTANCE.centered()
            composer.startReplaceableGroup(693286680)
            val infoPolicy = RowPolicies.measurePolicy(infoArrangement, infoAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val infoKeyHash = ComposeNodes.currentKeyHash(composer)
            val infoLocals = composer.currentCompositionLocalMap
            val infoFactory = UiNode.SETTERS.nodeFactory()
            val infoContent = LayoutMaterializers.of(infoModifier)
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(infoFactory)
            } else {
                composer.useNode()
            }
            val infoUpdater = NodeUpdates.of(composer)
            NodeUpdates.set(infoUpdater, infoPolicy, UiNode.SETTERS.setMeasurePolicy())
            NodeUpdates.set(infoUpdater, infoLocals, UiNode.SETTERS.setLocalMap())
            val infoSetKeyHash = UiNode.SETTERS.setKeyHash()
            if (!infoUpdater.inserting) {
                if (infoUpdater.rememberedValue() != infoKeyHash) {
                    infoUpdater.updateRememberedValue(infoKeyHash)
                    infoUpdater.apply(infoKeyHash, infoSetKeyHash)
                }
            } else {
                infoUpdater.updateRememberedValue(infoKeyHash)
                infoUpdater.apply(infoKeyHash, infoSetKeyHash)
            }
            infoContent.invoke(SkippableUpdates.wrap(SkippableUpdates.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Builds the info string by appending an inline-content marker keyed by iconId first
            // and then the current info text, so the icon renders before the text.
            val infoBuilder = StyledText.Builder(0.toByte())
            val iconIdEncoded = charArrayOf()
            val iconIdOut = arrayOfNulls<Any>(1)
            // Decoded on each render of the row. iconKey below is decoded with the same arguments,
            // so the marker in the text and the key in the slot map come out as the same string,
            // which ties the placeholder to the icon.
            decode(38.toByte(), 9, iconIdEncoded, iconIdOut)
            val iconId = (iconIdOut[0] as String).intern()
            val iconAltEncoded = charArrayOf()
            val iconAltOut = arrayOfNulls<Any>(1)
            decode(105.toByte(), 6, iconAltEncoded, iconAltOut)
            InlineTextAppender.append(infoBuilder, iconId, (iconAltOut[0] as String).intern())
            infoBuilder.append(infoText.get())
            val infoString = infoBuilder.build()
            // The icon placeholder is 20 sp by 20 sp and is centered against the text line.
            val iconWidth = TextUnits.sp(20)
            val iconHeight = TextUnits.sp(20)
            val iconAlign = PlaceholderAlignment.VALUES.centered()
            val iconPlaceholder = InlinePlaceholder(iconWidth, iconHeight, iconAlign, 0.toByte())
            val iconSlotContent = InfoIconSlots.INSTANCE.icon()
            val iconSlot = InlineSlot(iconPlaceholder, iconSlotContent)
            val iconKeyEncoded = charArrayOf()
            val iconKeyOut = arrayOfNulls<Any>(1)
            decode(38.toByte(), 9, iconKeyEncoded, iconKeyOut)
            val iconKey = (iconKeyOut[0] as String).intern()
            // A single-entry map from the icon key to the slot, passed to styledText as its inline
            // content.
            val inlineSlots = SingleMaps.of(Pair(iconKey, iconSlot))
            val infoStyle = TextStyles.label()
            val infoAlign = TextAlignments.VALUES.center()
            // Draws the info string in the brand highlight color, center-aligned, with the label
            // style and the inline icon map.
            Texts.styledText(
                infoString,
                null,
                BrandColors.highlight(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignments.box(infoAlign),
                0L,
                0,
                false,
                0,
                0,
                inlineSlots,
                null,
                infoStyle,
                composer,
                0,
                0,
                97786
            )
            // Closes the row's inner group, its node and its two outer groups, in reverse order of
            // opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // Closes the info-row wrapper group, then the amount column's inner group, its node and
        // its two outer groups.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // P2P transfer column
        val p2pModifier = PaddingModifiers.paddingSymmetric(
            PaddingModifiers.paddingSymmetric(UiModifier.BASE, 0.0f, Dimens.dp(20.0f), 1),
            Dimens.dp(40.0f),
            0.0f,
            2
        )
        // The P2P column sits beside the amount column inside the outer column. It stacks its
        // children from the top, aligned to the start, inside two layers of symmetric padding.
        composer.startReplaceableGroup(-483455358)
        val p2pPolicy = ColumnPolicies.measurePolicy(
            Arrangements.INSTANCE.top(),
            Alignments.DEFAULTS.start(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val p2pKeyHash = ComposeNodes.currentKeyHash(composer)
        val p2pLocals = composer.currentCompositionLocalMap
        val p2pFactory = UiNode.SETTERS.nodeFactory()
        val p2pContent = LayoutMaterializers.of(p2pModifier)
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            val counter = branchState + 89
            branchSeed = counter % 128
            composer.createNode(p2pFactory)
        } else {
            composer.useNode()
        }
        val p2pUpdater = NodeUpdates.of(composer)
        NodeUpdates.set(p2pUpdater, p2pPolicy, UiNode.SETTERS.setMeasurePolicy())
        NodeUpdates.set(p2pUpdater, p2pLocals, UiNode.SETTERS.setLocalMap())
        val p2pSetKeyHash = UiNode.SETTERS.setKeyHash()
        if (p2pUpdater.inserting || p2pUpdater.rememberedValue() != p2pKeyHash) {
            p2pUpdater.updateRememberedValue(p2pKeyHash)
            p2pUpdater.apply(p2pKeyHash, p2pSetKeyHash)
            val counter = branchState + 53
            branchSeed = counter % 128
        }
        p2pContent.invoke(SkippableUpdates.wrap(SkippableUpdates.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Title and description both read the same p2p_transfer string resource.
        val p2pTitle = StringLookups.string(R.string.p2p_transfer, composer, 0)
        val p2pDescription = StringLookups.string(R.string.p2p_transfer, composer, 0)
        val p2pAlign = TextAlignments.VALUES.center()
        // Cached text listener: it is rebuilt when onEvent is a different instance from the one in
        // the last composition (changedInstance compares identity) or when the slot is still
        // empty; otherwise the stored listener is reused.
        composer.startReplaceableGroup(297098496)
        val eventChanged = composer.changedInstance(onEvent)
        var rememberedTextListener = composer.rememberedValue()
        var createTextListener = eventChanged
        if (!eventChanged) {
            val counter = branchSeed + 33
            branchState = counter % 128
            createTextListener = rememberedTextListener === Composer.Empty
        }
        if (createTextListener) {
            val textListener = P2pTextListener(onEvent)
            composer.updateRememberedValue(textListener)
            rememberedTextListener = textListener
        }
        val textListener = rememberedTextListener as (String) -> Unit
        composer.endReplaceableGroup()
        // Same caching for the info-toggle listener, keyed on the onP2pInfoToggle instance, with
        // the two checks combined into one condition.
        composer.startReplaceableGroup(297098880)
        val toggleChanged = composer.changedInstance(onP2pInfoToggle)
        var rememberedToggleListener = composer.rememberedValue()
        if (toggleChanged || rememberedToggleListener === Composer.Empty) {
            val toggleListener = P2pInfoListener(onP2pInfoToggle)
            composer.updateRememberedValue(toggleListener)
            rememberedToggleListener = toggleListener
        }
        val toggleListener = rememberedToggleListener as (Boolean) -> Unit
        composer.endReplaceableGroup()
        // This listener is rebuilt on every pass; it captures onEvent and the current
        // p2pSelection.
        val checkedListener = P2pCheckedListener(onEvent, p2pSelection)
        // Shows the switch with the title, selection, description, alignment and the three
        // listeners. The remaining arguments are false, zero or null.
        P2pTransferSwitch.show(
            null,
            p2pTitle,
            p2pSelection,
            false,
            p2pDescription,
            p2pAlign,
            textListener,
            toggleListener,
            null,
            false,
            checkedListener,
            false,
            false,
            0,
            0L,
            null,
            null,
            null,
            false,
            composer,
            0,
            0,
            523017
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Banner group: a spacer and an info banner with the info icon are emitted only for
        // IT_RON_SEND_MONEY. Both branches show the same string and icon and differ only in the
        // integer passed last. Example: branchState 0 gives 0 + 63 = 63, which is odd, so the
        // second branch runs.
        composer.startReplaceableGroup(-1711480752)
        if (ENCODED_BYTES == TransferType.IT_RON_SEND_MONEY) {
            val counter = branchState + 63
            branchSeed = counter % 128
            if (counter % 2 == 0) {
                Spacers.gap(composer, 1)
                InfoBanners.show(
                    StringLookups.string(R.string.p2p_italy_ron_transfer_details_info, composer, 1),
                    R.drawable.ic_info,
                    composer,
                    1
                )
            } else {
                Spacers.gap(composer, 0)
                InfoBanners.show(
                    StringLookups.string(R.string.p2p_italy_ron_transfer_details_info, composer, 0),
                    R.drawable.ic_info,
                    composer,
                    0
                )
            }
        }
        composer.endReplaceableGroup()
        // A bottom spacer is the last child of the outer column, placed before that column's inner
        // group, node and outer groups are ended.
        Spacers.bottomGap(composer, 0)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace opened at the start of render, using the same isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Entry point when the instance is used as a function: it updates branchState from branchSeed
     * and delegates the drawing to render.
     */
    override fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // branchSeed plus 115, reduced mod 128, goes into branchState. Example: branchSeed 1 gives
        // 116, so branchState becomes 116.
        val counter = branchSeed + 115
        branchState = counter % 128
        render(scope, composer, changed)
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * As companion state, these fields are shared by all instances: the decode tables and key,
     * plus counters that render, invoke and decode update with add-then-mod-128 steps.
     */
    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 62
        private var decodeState = 0
        private var decodeSeed = 1
        private var branchState = 0
        private var branchSeed = 1
        /**
         * Source characters for the decode grid; each one is mapped through mapAlphabetChar on
         * every decode call before use.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same method to give the grid width used in the row and column index
         * arithmetic.
         */
        private var gridKey = '\u54bc'

        // Maps one alphabet character through a reflectively resolved method.
        private fun mapAlphabetChar(value: Char): Char {
            // Resolves a static method that takes an int, on a class obtained from
            // ReflectionRegistry, and caches it under a fixed key. The class lookup and name
            // rebuild run only while the cache has no entry; later calls reuse the cached Method.
            // The char's code is the argument and the result is cast back to Char.
            try {
                val args = arrayOf<Any?>(value.code)
                var method = ReflectionRegistry.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
                    val zero = 0.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero, zero.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(592732776, method)
                }
                // Invoked statically, with null as the receiver.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Exceptions thrown by the invoked method arrive wrapped, so the cause is rethrown
                // for callers; when there is no cause, the wrapper itself is rethrown.
                throw e.cause ?: e
            }
        }

        // Decodes an encrypted string using a digraph grid cipher followed by an XOR mask.
        private fun decode(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // The output length comes from length, not from encoded.size, and the result string is
            // written to out[0] rather than returned.
            var size = length
            val state = DigraphState()
            // The grid is rebuilt on each call by mapping every alphabet char; when alphabet is
            // null, the grid stays null.
            val source = alphabet
            val grid: CharArray?
            if (source != null) {
                val sourceSize = source.size
                grid = CharArray(sourceSize)
                var position = 0
                while (position < sourceSize) {
                    val counter = decodeSeed + 89
                    decodeState = counter % 128
                    grid[position] = mapAlphabetChar(source[position])
                    position++
                }
            } else {
                grid = source
            }
            // width is the row length of the grid, so the cell at row r, column c sits at index r
            // * width + c. Example: width 5, row 2, column 3 gives index 13.
            val width = mapAlphabetChar(gridKey).code
            val result = CharArray(size)
            // For an odd length, the last char is split off and shifted down by shift alone, which
            // leaves an even count for the pair loop. Example: length 9 processes pairs from index
            // 0 to 7 and handles index 8 here.
            if (size % 2 != 0) {
                size--
                result[size] = (encoded[size].code - shift).toChar()
            }
            if (size > 1) {
                state.index = 0
                val counter = decodeSeed + 101
                decodeState = counter % 128
                // Reads chars two at a time into state, which also carries their rows and columns
                // for the index arithmetic below.
                while (state.index < size) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // A pair of distinct chars goes through grid lookups; a pair of equal chars
                    // falls to the shift branch below.
                    if (state.firstChar != state.secondChar) {
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            // Resolved and cached the same way as in mapAlphabetChar, under its
                            // own key, and invoked statically with state and width.
                            var method = ReflectionRegistry.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionRegistry.resolveClass('\ue776', 1352, 16) as Class<*>
                                val zero = 0.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(53.toShort(), zero, zero.toShort(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionRegistry.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three placement cases. If the computed column equals the second char's
                        // column, the first index comes from another reflective call and the
                        // second from row * width + column. If both chars share a row, both
                        // columns shift one to the left with wraparound. Otherwise each char takes
                        // the other's column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionRegistry.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionRegistry.resolveClass('\u0000', 147, 14) as Class<*>
                                    val zero = 0.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(51.toShort(), zero, zero.toShort(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionRegistry.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding width - 1 before the modulo moves one column left while
                            // keeping the value non-negative. Example: width 5, column 0 gives (0
                            // + 4) % 5 = 4, the last column.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else {
                            // Rectangle case: each char keeps its own row and takes the other
                            // char's column. Example: width 5, first at (1,0), second at (3,2)
                            // gives indices 1*5+2 = 7 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        }
                    } else {
                        // Equal chars are not looked up in the grid; they are shifted by shift
                        // instead, and the parity of decodeState + 73 chooses the direction.
                        // Example: decodeState 0 gives 73, which is odd, so both are shifted down.
                        val pairCounter = decodeState + 73
                        decodeSeed = pairCounter % 128
                        if (pairCounter % 2 == 0) {
                            result[state.index] = (state.firstChar.code + shift).toChar()
                            result[state.index + 0] = (state.secondChar.code + shift).toChar()
                        } else {
                            result[state.index] = (state.firstChar.code - shift).toChar()
                            result[state.index + 1] = (state.secondChar.code - shift).toChar()
                        }
                    }
                    // Advances to the next pair; the loop ends once index reaches the even size.
                    state.index += 2
                    val stepCounter = decodeState + 83
                    decodeSeed = stepCounter % 128
                }
            }
            // A final pass XORs every char, including the odd trailing one, with a fixed mask
            // before the string is built.
            var position = 0
            while (position < result.size) {
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(result)
        }

        // Rebuilds a reflective method name from the name byte table.
        private fun decodeName(offset: Short, length: Byte, start: Short, out: Array<Any?>) {
            // Produces length * 4 + 1 bytes. The first byte comes from 118 - offset, and each
            // following byte subtracts the next table entry from the running value, reading from
            // index 4 - start * 4 onward. With length 0, as in all calls here, only the first byte
            // is produced and the table is not read.
            val size = length * 4 + 1
            val source = nameBytes
            var sourceIndex = 4 - start * 4
            var value = 118 - offset
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // When nameBytes is null, the starting value is replaced by sourceIndex minus that
            // value.
            if (source == null) {
                val base = sourceIndex
                sourceIndex++
                value = base + -value
            }
            while (true) {
                // Only the low eight bits of the running value are kept in each byte.
                bytes[position] = value.toByte()
                if (position == last) {
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // The table is dereferenced only when more than one byte is needed, so a zero
                // length never reaches this line.
                val delta = source!![sourceIndex]
                position++
                sourceIndex++
                value += -delta
            }
        }
    }
}
