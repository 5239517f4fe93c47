/*
 * Builds the asset-management documents screen as a Compose composable that takes all its
 * arguments packed into one array. documentsContent reads a DocumentsState and a ClientStatus and
 * uses changed-flag bits to decide whether it can skip. Otherwise it emits up to three titled
 * sections, then an empty-state message when none of them applies. Each click handler is a
 * remembered lambda that forwards to the caller's onDocumentClick and is rebuilt only when that
 * callback or the row title changes. Every start-group call must stay paired, in order, with its
 * end call, and the restart scope re-enters the same function with the same array layout.
 */
package o

import app.ClientStatus
import ui.ShadowModifiers

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R

object AssetDocumentsScreen {
    // Counters feeding the parity checks spread through the layout code.
    private var branchState = 0
    /**
     * Every update to these counters takes the result modulo 128, so both stay in the range 0 to
     * 127.
     */
    private var branchSeed = 0
    private var encodedChars: CharArray? = null
    private var decodeKey = 0L

    // Lays out the operation list, portfolio sheet and other documents sections for the given state.
    @Suppress("UNCHECKED_CAST")
    private fun documentsContent(os: Array<Any?>): Any? {
        // Arguments are read by position: state, client status, click callback, composer, changed
        // flags. A different order or type makes the cast throw ClassCastException.
        val viewState = os[0] as DocumentsState
        val flowType = os[1] as ClientStatus
        val onDocumentClick = os[2] as (Any?) -> Unit
        val composer = os[3] as Composer
        val changedFlags = (os[4] as Number).toInt()
        // This group key must match the scope closed by endRestartGroup at the end, which is what
        // lets the runtime re-run this function on its own.
        val composer1 = composer.startRestartGroup(-901121188)
        // Bits 0xe carry the state's change info: when the caller leaves them unknown, the
        // composer is asked, giving 4 for changed or 2 for unchanged.
        var dirty = if ((changedFlags and 0xe) == 0) {
            (if (composer1.changed(viewState)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        // Same scheme for the client status in bits 0x70: 32 means changed and 16 means unchanged.
        if ((changedFlags and 0x70) == 0) {
            dirty = dirty or if (composer1.changed(flowType)) 32 else 16
        }
        // The callback uses bits 0x380 and changedInstance, giving 256 when a different function
        // instance arrives and 128 otherwise.
        if ((changedFlags and 0x380) == 0) {
            val functionFlags: Int
            if (composer1.changedInstance(onDocumentClick)) {
                val next = branchState + 43
                branchSeed = next % 128
                functionFlags = 256
            } else {
                functionFlags = 128
                val next = branchSeed + 91
                branchState = next % 128
            }
            dirty = functionFlags or dirty
        }
        // Mask 0x2db picks the unchanged bits of all three arguments plus the force bit 1. With
        // every argument unchanged and no force, dirty is 2|16|128 = 146, so the whole body is
        // skipped while the composer is skipping.
        if ((dirty and 0x2db) == 146 && composer1.skipping) {
            val next = branchState + 39
            branchSeed = next % 128
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                // Fills info[0] with the string used as the trace section name.
                decodeString(92, '\ud049', 394, info)
                traceEventStart(-901121188, dirty, -1, (info[0] as String).intern())
            }

            // False only when there are no operations, no portfolio sheets, no costs and the client is not onboarded
            var hasAnyContent = true
            // Only when operations is empty are portfolios, costs and onboarding checked. For
            // example, no operations, no portfolios, no costs and a client that is not ONBOARDED
            // leaves the flag false.
            if (viewState.operations().isEmpty()) {
                val next = branchSeed + 57
                branchState = next % 128
                val portfoliosEmpty = viewState.portfolioIds().isEmpty()
                if (portfoliosEmpty && !viewState.hasCostsExPost() && flowType != ClientStatus.ONBOARDED) {
                    hasAnyContent = false
                }
            }

            SectionSpacing.top(composer1, 0)

            // Operations documents section
            composer1.startReplaceableGroup(-866148405)
            // Each section sits in its own replaceable group, so showing or hiding it does not
            // shift the slots of the sections after it.
            if (viewState.operations().isNotEmpty()) {
                SectionTitle.title(
                    ResourceText.string(R.string.assetmanagement_documents_operation_list, composer1, 0),
                    "",
                    {},
                    composer1, 432, 0
                )

                // Each pair holds the operation key and a label. The label must come back as a
                // String, or the cast throws.
                val operationTypesWithKeys = viewState.operations().map { documentType ->
                    Pair(
                        documentType.key(),
                        DocumentOperation.dispatch(
                            arrayOf<Any?>(documentType), -459543953, 459543953,
                            System.identityHashCode(documentType)
                        ) as String
                    )
                }

                composer1.startReplaceableGroup(-866148071)
                // True only when the callback bits are 256, which means a new function instance
                // was passed in.
                val functionChanged = (dirty and 0x380) == 256
                var remembered = composer1.rememberedValue()
                // The forwarding lambda is reused across recompositions unless the callback
                // changed or nothing has been stored yet in this slot.
                if (functionChanged || remembered === Composer.Empty) {
                    remembered = { item: Any? -> onDocumentClick(item) }
                    composer1.updateRememberedValue(remembered)
                    val next = branchSeed + 17
                    branchState = next % 128
                }
                val onOperationTypeClick = remembered as (Any?) -> Unit
                composer1.endReplaceableGroup()

                // The flag 8 is passed through to documentList unchanged, as the portfolio list
                // does too.
                documentList(operationTypesWithKeys, onOperationTypeClick, composer1, 8)

                SectionSpacing.divider(composer1, 0)
            }
            composer1.endReplaceableGroup()

            // Portfolio documents section
            composer1.startReplaceableGroup(-866147905)
            if (viewState.portfolioIds().isNotEmpty()) {
                SectionTitle.title(
                    ResourceText.string(R.string.assetmanagement_documents_portfolio_sheet, composer1, 0),
                    "",
                    {},
                    composer1, 432, 0
                )

                // Pairs each portfolio id with its formatted item text. The id is inserted through
                // toString into the sheet-item resource string.
                val portfolioItems = viewState.portfolioIds().map { portfolioId ->
                    val itemText = TextFormatting.format(
                        R.string.assetmanagement_documents_portfolio_sheet_item,
                        portfolioId.toString()
                    )
                    Pair(portfolioId, itemText)
                }

                composer1.startReplaceableGroup(-866147399)
                val functionChanged: Boolean
                if ((dirty and 0x380) == 256) {
                    val next = branchState + 113
                    branchSeed = next % 128
                    functionChanged = true
                } else {
                    functionChanged = false
                }
                var remembered = composer1.rememberedValue()
                var recreate = true
                // Both parity branches end the same way: the stored lambda is kept whenever a
                // value is remembered, so recreate stays true only for a new callback or an empty
                // slot.
                if (!functionChanged) {
                    val next = branchSeed + 11
                    branchState = next % 128
                    if (next % 2 != 0) {
                        val empty = Composer.Empty
                        if (remembered !== empty) {
                            recreate = false
                        }
                    } else if (remembered !== Composer.Empty) {
                        recreate = false
                    }
                }
                if (recreate) {
                    remembered = { item: Any? -> onDocumentClick(item) }
                    composer1.updateRememberedValue(remembered)
                }
                val onPortfolioDocumentClick = remembered as (Any?) -> Unit
                composer1.endReplaceableGroup()

                documentList(portfolioItems, onPortfolioDocumentClick, composer1, 8)

                SectionSpacing.divider(composer1, 0)
            }
            composer1.endReplaceableGroup()

            // Other documents section
            composer1.startReplaceableGroup(-866146758)
            // This condition mirrors the last two checks behind hasAnyContent, so the empty
            // message appears only when all three sections are hidden.
            if (viewState.hasCostsExPost() || flowType == ClientStatus.ONBOARDED) {
                SectionTitle.title(
                    ResourceText.string(R.string.assetmanagement_documents_other_documents, composer1, 0),
                    "",
                    {},
                    composer1, 432, 0
                )

                // The modifier is built inside out: full width, 20dp padding, default shadow, a
                // 10dp rounded clip, then the theme surface color. Because the clip comes before
                // the background, the surface color follows the rounded corners.
                val modifier = BackgroundModifiers.background(
                    ClipModifiers.clip(
                        ShadowModifiers.shadow(
                            PaddingModifiers.padding(
                                WidthModifiers.fillWidth(UiModifier.EMPTY),
                                Dimensions.dp(20.0f), 0.0f, 2
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        CornerShapes.rounded(Dimensions.dp(10.0f))
                    ),
                    ThemeColors.current(ThemeDefaults.THEME, composer1, ThemeDefaults.CHANGED).surface()
                )

                composer1.startReplaceableGroup(-483455358)
                // Children are stacked from the top and aligned to the start edge.
                val measurePolicy = ColumnLayout.measurePolicy(
                    VerticalArrangements.INSTANCE.top(),
                    HorizontalAlignments.INSTANCE.start(),
                    composer1, 0
                )
                composer1.startReplaceableGroup(-1323940314)
                val keyHash = CompositionKeys.currentKeyHash(composer1)
                val localMap = composer1.currentCompositionLocalMap
                val factory = UiNode.FACTORY.constructorFunction()
                val materializer = Materializers.materializerOf(modifier)
                // The node can only be emitted through a composer that has an Applier, so any
                // other composer is reported before the node is touched.
                if (composer1.applier !is Applier<*>) {
                    CompositionKeys.invalidApplier()
                    val next = branchSeed + 3
                    branchState = next % 128
                }
                composer1.startReusableNode()
                // A new node is created on first insertion; on later passes the existing node is
                // reused and only updated.
                if (composer1.inserting) {
                    composer1.createNode(factory)
                } else {
                    composer1.useNode()
                }
                val updater = NodeUpdater.of(composer1)
                NodeUpdater.set(updater, measurePolicy, UiNode.FACTORY.measurePolicySetter())
                NodeUpdater.set(updater, localMap, UiNode.FACTORY.localMapSetter())
                val keyHashSetter = UiNode.FACTORY.keyHashSetter()
                // The key hash is written on insertion or when it differs from the stored value,
                // which avoids redundant node updates.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
                materializer(SkippableUpdates.box(SkippableUpdates.wrap(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val columnScope = ColumnScopeHolder.INSTANCE

                composer1.startReplaceableGroup(-1823466231)
                if (viewState.hasCostsExPost()) {
                    val title = ResourceText.string(R.string.assetmanagement_documents_costs_ex_post, composer1, 0)
                    composer1.startReplaceableGroup(-1823465946)
                    val functionChanged = (dirty and 0x380) == 256
                    val titleChanged = composer1.changed(title)
                    var remembered = composer1.rememberedValue()
                    // The lambda ignores its argument and sends the localized title string to
                    // onDocumentClick, so it must be rebuilt when the title text changes as well
                    // as when the callback does.
                    if (functionChanged or titleChanged || remembered === Composer.Empty) {
                        remembered = { _: Any? -> onDocumentClick(title) }
                        composer1.updateRememberedValue(remembered)
                    }
                    val onCostsClick = remembered as (Any?) -> Unit
                    composer1.endReplaceableGroup()
                    // A change in the callback or the localized title replaces the remembered
                    // lambda before the row is drawn.
                    documentRow(title, 0, onCostsClick, composer1, 48)
                }
                composer1.endReplaceableGroup()

                composer1.startReplaceableGroup(-866145317)
                if (flowType == ClientStatus.ONBOARDED) {
                    val next = branchState + 57
                    branchSeed = next % 128
                    val title = ResourceText.string(R.string.assetmanagement_documents_brokerage_contract, composer1, 0)
                    composer1.startReplaceableGroup(-1823465012)
                    val functionChanged = (dirty and 0x380) == 256
                    val titleChanged = composer1.changed(title)
                    var remembered = composer1.rememberedValue()
                    // Same rule as the costs row: a new callback or a changed contract title
                    // replaces the remembered lambda.
                    if (functionChanged or titleChanged || remembered === Composer.Empty) {
                        remembered = { _: Any? -> onDocumentClick(title) }
                        composer1.updateRememberedValue(remembered)
                    }
                    val onContractClick = remembered as (Any?) -> Unit
                    composer1.endReplaceableGroup()
                    documentRow(title, 0, onContractClick, composer1, 48)
                }
                composer1.endReplaceableGroup()

                // These four calls close the column's groups and node in reverse order of opening:
                // the content group, the node, then the two layout groups.
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                SectionSpacing.divider(composer1, 0)
            }
            composer1.endReplaceableGroup()

            // The no-documents message is emitted after the three section groups, so it follows
            // whatever spacing they left.
            if (!hasAnyContent) {
                emptyMessage(
                    TextFormatting.resource(R.string.assetmanagement_no_document_message),
                    composer1, 0
                )
            }
            // Closes the trace section only when tracing is active, matching the conditional
            // traceEventStart above.
            if (isTraceInProgress()) {
                val next = branchSeed + 125
                branchState = next % 128
                traceEventEnd()
            }
        }
        // On restart the same array layout is rebuilt, with bit 1 set in the flags. That bit
        // survives into dirty and breaks the 146 match, so a restarted call never skips.
        composer1.endRestartGroup()?.updateScope { restartComposer, _ ->
            documentsContent(arrayOf(viewState, flowType, onDocumentClick, restartComposer, changedFlags or 1))
        }
        // The composable's output is the emitted UI, so the return value is always null.
        return null
    }
}
