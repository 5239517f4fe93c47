/*
 * Builds the send-money confirmation UI by emitting layout nodes directly through the Composer: an
 * outer column holding a row with the total amount, and a footer column with the send button.
 * Callers go through the four-argument invoke, which casts its arguments and hands the composer
 * and change bits to content. Each layout repeats the same sequence: open groups, look up a
 * measure policy, create or reuse a node, update setters, then materialize modifiers. Groups must
 * close in reverse order of opening. The companion's decodeString builds the trace label, which is
 * used only while a trace is running.
 */
package o

import shared.AmountFormatter

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.pay.R

/**
 * Content of the send-money confirmation: a column holding the total amount row
 * and a footer with the send button.
 */
internal class ComponentActivityContent(
    private val amount: KeypadAmount,
    private val transaction: OutboundTransactionModel,
    private val isLocked: Boolean,
    private val buttonState: ButtonLoadState<Boolean>,
    private val viewModel: SendMoneyViewModel,
    private val authorizer: TransferAuthorizer,
    private val analytics: TransferAnalytics,
    private val navigator: TransferNavigator,
    private val documents: List<Pair<PoaDocumentUpload, DocumentUploadState>>,
    private val screen: SendMoneyKeypadScreen
) : kotlin.jvm.internal.Lambda<Unit>(4), QuadFunction {

    /**
     * Meets the four-argument lambda contract. The second argument is ignored, and the first,
     * third and fourth are cast, so arguments of other types fail with ClassCastException before
     * anything is emitted.
     */
    override fun invoke(scope: Any?, flag: Any?, composer: Any?, changed: Any?): Any? {
        content(scope as ColumnScopeReceiver, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    /**
     * Emits the whole body into composer. The row and the footer are opened inside the outer
     * column's content group, so they become its children.
     */
    fun content(scope: ColumnScopeReceiver, composer: Composer, changed: Int) {
        // Skips only when composer reports skipping and the masked change bits equal 128. For
        // example, changed = 128 gives 128 and may skip, while changed = 129 keeps bit 1 and
        // always recomposes.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is built and interned only while tracing is on, so ordinary composition never
        // runs the decoder; traceEventEnd at the end closes this section.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), 0, out)
            traceEventStart(863097106, changed, -1, (out[0] as String).intern())
        }

        // Outer column
        composer.startReplaceableGroup(-483455358)
        // The outer column uses top arrangement, start alignment and the bare UiModifier, so it
        // adds no padding or size of its own.
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutArrangement.Defaults.top(), LayoutAlignment.Defaults.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = ComposeInternals.currentCompositeKeyHash(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnFactory = UiNode.nodeConstructor()
        val columnContent = LayoutMaterializer.materializerOf(UiModifier)
        if (composer.applier !is Applier<*>) {
            ComposeInternals.invalidApplier()
        }
        // On first composition a node is built from the factory; on recomposition the node already
        // at this position is reused, and the setters below update it in place.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeSetter.of(composer)
        NodeSetter.set(columnUpdater, columnPolicy, UiNode.measurePolicySetter())
        NodeSetter.set(columnUpdater, columnLocals, UiNode.localsSetter())
        val setColumnKeyHash = UiNode.keyHashSetter()
        // When inserting, the key hash is always written; otherwise it is written only when it
        // differs from the remembered value, so an unchanged hash costs no node update.
        if (!columnUpdater.inserting) {
            if (columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
        } else {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        // Applies the modifier chain to the node just set up; the group opened next holds the
        // column's children.
        columnContent.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Total amount row
        val rowModifier = SizeModifiers.fillMaxWidthDefault(
            PaddingModifiers.paddingSymmetricDefault(
                PaddingModifiers.paddingSidesDefault(UiModifier, 0.0f, DpUnits.dp(20.0f), 0.0f, 0.0f, 13),
                DpUnits.dp(20.0f), 0.0f, 2
            )
        )
        // The row is padded 20 dp through each of the two padding helpers, stretched to full
        // width, and lays out its child with start arrangement and top alignment.
        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowLayouts.rowMeasurePolicy(LayoutArrangement.Defaults.start(), LayoutAlignment.Defaults.top(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposeInternals.currentCompositeKeyHash(composer)
        val rowLocals = composer.currentCompositionLocalMap
        val rowFactory = UiNode.nodeConstructor()
        val rowContent = LayoutMaterializer.materializerOf(rowModifier)
        if (composer.applier !is Applier<*>) {
            ComposeInternals.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = NodeSetter.of(composer)
        NodeSetter.set(rowUpdater, rowPolicy, UiNode.measurePolicySetter())
        NodeSetter.set(rowUpdater, rowLocals, UiNode.localsSetter())
        val setRowKeyHash = UiNode.keyHashSetter()
        if (!rowUpdater.inserting) {
            if (rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
        } else {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        rowContent.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Shows the formatted amount with the transaction's currency code. The enabled flag is the
        // inverse of isLocked, so a locked screen passes false.
        TotalAmountView.show(
            AmountFormatter.format(amount.value()).toString(),
            transaction.currency.currencyCode(),
            !isLocked,
            StringResources.get(R.string.p2p_confirmation_send_money_total_amount, composer, 0),
            composer,
            0
        )
        // Closes the row in reverse of its opening: content group, node, key-hash group, row
        // group. A missing end would misalign every later group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Footer column with the send button
        val footerModifier = BackgroundModifiers.backgroundDefault(
            SizeModifiers.height(SizeModifiers.fillMaxWidthDefault(UiModifier), DpUnits.dp(84.0f)),
            ThemeColors.of(AppTheme, composer, AppTheme.STABILITY).footerBackground()
        )
        // The footer is a full-width column 84 dp tall with the theme's footer background, opened
        // as a sibling of the row inside the outer column.
        composer.startReplaceableGroup(-483455358)
        val footerPolicy = ColumnLayouts.columnMeasurePolicy(LayoutArrangement.Defaults.top(), LayoutAlignment.Defaults.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val footerKeyHash = ComposeInternals.currentCompositeKeyHash(composer)
        val footerLocals = composer.currentCompositionLocalMap
        val footerFactory = UiNode.nodeConstructor()
        val footerContent = LayoutMaterializer.materializerOf(footerModifier)
        if (composer.applier !is Applier<*>) {
            ComposeInternals.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(footerFactory)
        } else {
            composer.useNode()
        }
        val footerUpdater = NodeSetter.of(composer)
        NodeSetter.set(footerUpdater, footerPolicy, UiNode.measurePolicySetter())
        NodeSetter.set(footerUpdater, footerLocals, UiNode.localsSetter())
        val setFooterKeyHash = UiNode.keyHashSetter()
        if (!footerUpdater.inserting) {
            if (footerUpdater.rememberedValue() != footerKeyHash) {
                footerUpdater.updateRememberedValue(footerKeyHash)
                footerUpdater.apply(footerKeyHash, setFooterKeyHash)
            }
        } else {
            footerUpdater.updateRememberedValue(footerKeyHash)
            footerUpdater.apply(footerKeyHash, setFooterKeyHash)
        }
        footerContent.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val buttonText = StringResources.get(R.string.p2p_confirmation_send_money_button, composer, 0)
        // Loading takes precedence over the boolean: a loading state whose value is true still
        // yields Loading, and only a state that is not loading chooses Enabled or Disabled from
        // value().
        val buttonStyle: ButtonStyle = if (buttonState.isLoading()) {
            ButtonStyle.Loading
        } else if (buttonState.value()) {
            ButtonStyle.Enabled
        } else {
            ButtonStyle.Disabled
        }
        // The click handler captures this composition's button state, view model, authorizer,
        // analytics, navigator, documents, transaction and screen.
        ActionButton.render(
            buttonText,
            PaddingModifiers.paddingAll(UiModifier, DpUnits.dp(20.0f)),
            buttonStyle,
            ComponentActivityContentOnSend(buttonState, viewModel, authorizer, analytics, navigator, documents, transaction, screen),
            composer,
            48,
            0
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The last four calls close the outer column, again in reverse of its opening.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Used twice in decodeString: XORed with a second constant to seed the decode call, and
         * passed as the third argument of every per-character call.
         */
        private const val STRING_KEY = 7548538400074707436L

        /** Decodes an obfuscated string and stores it in [out] at index 0. */
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            // The first four decoded characters serve as a repeating mask and are left out of the
            // result, so decoding starts at position 4.
            val state = MRTDData()
            val decoded = MRTDData.decode(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val target = state.position
                // Each character is XORed with the mask character at position % 4 and paired with
                // its offset past the mask; position 5 uses decoded[1] and offset 1.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val shift = state.offset.toLong()
                val next = try {
                    // Each reflective Method is looked up once and cached under an integer key, so
                    // later characters and later calls reuse it.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, shift, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when one exists, so the caller sees the invoked method's
                    // own exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                decoded[target] = next
                try {
                    // Nothing else in the loop changes state.position, so progress through the
                    // array depends on this call.
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    // Advances the decoder state
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the characters after the mask, so a decoded array of size n gives a
            // string of length n - 4.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
