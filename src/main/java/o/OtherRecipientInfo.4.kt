package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Holds one composable; the companion-level counters are shared by every call and stay in 0..127
 * because each update takes the step modulo 128.
 */
public class OtherRecipientInfo {

    public companion object {
        private var lastMemId: Long = 0L

        private var parityCounter: Int = 0

        private var parityIndex: Int = 0

        /*
         * Confirmation row for a fund operation: a check box that toggles its own state and
         * a styled consent text whose document links open the essential info or the prospectus.
         */
        @JvmStatic
        public fun AssetManagementConfirmFundOperationFlow(
            onToggle: (() -> Unit)?,
            checked: Boolean,
            isEnabled: Boolean,
            isWithWarning: Boolean,
            viewModel: (PKIArchiveOptions.DocumentEvent) -> Unit,
            acceptFundOperationDocument: Int,
            composer: Composer,
            changedFlags: Int,
            defaultMask: Int,
        ) {
            // The restart group key matches the key given to traceEventStart below, so the trace
            // event and the group refer to the same call.
            val restartComposer = composer.startRestartGroup(-1037414174)

            // Change flags for every parameter, taking defaulted parameters into account
            val toggleDefault = defaultMask and 1
            var dirty: Int
            // changedFlags carries three bits per parameter after bit 0: onToggle in 0xe, checked
            // in 0x70, isEnabled in 0x380, isWithWarning in 0x1c00, viewModel in 0xe000 and
            // acceptFundOperationDocument in 0x70000. A defaulted onToggle is marked 0b110
            // (static), so it never counts as changed.
            when (if (toggleDefault != 0) 72 else 5) {
                72 -> dirty = changedFlags or 6
                else -> {
                    // The caller's own bits win. The slot is only compared here when the caller
                    // left its triple at zero (uncertain); 4 means different, 2 means same.
                    dirty = if ((changedFlags and 0xe) == 0) {
                        (if (restartComposer.changedInstance(onToggle)) 4 else 2) or changedFlags
                    } else {
                        changedFlags
                    }
                }
            }
            // The same rule applies one triple higher. 0x30 marks a defaulted checked as static;
            // 32 and 16 are different and same.
            val checkedDefault = defaultMask and 2
            if (checkedDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changedFlags and 0x70) == 0) {
                dirty = dirty or if (restartComposer.changed(checked)) 32 else 16
            }
            val enabledDefault = defaultMask and 4
            if (enabledDefault != 0) {
                val step = parityIndex + 101
                parityCounter = step % 128
                dirty = if (step % 2 != 0) dirty or 0x2efa else dirty or 0x180
            } else if ((changedFlags and 0x380) == 0) {
                val bits: Int
                if (restartComposer.changed(isEnabled)) {
                    val step = parityCounter + 5
                    parityIndex = step % 128
                    bits = when (if (step % 2 == 0) 0 else 1) {
                        1 -> 256
                        else -> 31045
                    }
                } else {
                    bits = 128
                }
                dirty = dirty or bits
            }
            // 0xc00 marks a defaulted isWithWarning as static; 2048 and 1024 are different and
            // same.
            val warningDefault = defaultMask and 8
            if (warningDefault != 0) {
                val step = parityCounter + 115
                parityIndex = step % 128
                dirty = dirty or 0xc00
            } else if ((changedFlags and 0x1c00) == 0) {
                val step = parityCounter + 113
                parityIndex = step % 128
                val bits: Int
                if (restartComposer.changed(isWithWarning)) {
                    val innerStep = parityCounter + 1
                    parityIndex = innerStep % 128
                    bits = 2048
                } else {
                    bits = 1024
                }
                dirty = dirty or bits
            }
            when (if ((defaultMask and 0x10) != 0) 1 else 0) {
                0 -> if ((0xe000 and changedFlags) == 0) {
                    val bits: Int
                    if (restartComposer.changedInstance(viewModel)) {
                        val step = parityIndex + 19
                        parityCounter = step % 128
                        bits = if (step % 2 != 0) 32079 else 16384
                    } else {
                        bits = 8192
                    }
                    dirty = dirty or bits
                }
                else -> dirty = dirty or 0x6000
            }
            // acceptFundOperationDocument uses the top triple. 131072 is different, 65536 same,
            // 0x30000 static.
            if ((defaultMask and 0x20) != 0) {
                dirty = 0x30000 or dirty
            } else if ((0x70000 and changedFlags) == 0) {
                dirty = (if (restartComposer.changed(acceptFundOperationDocument)) 131072 else 65536) or dirty
            }

            var onToggleValue = onToggle
            var checkedValue = checked
            var enabledValue = isEnabled
            var warningValue = isWithWarning
            run content@{
                // Skipping needs every triple to show the same bit without the stable bit, and bit
                // 0 (forced recomposition) must be clear. Six unchanged parameters give 0x12492 =
                // 74898 under mask 0x5b6db; a static triple also passes.
                if ((0x5b6db and dirty) == 74898) {
                    val step = parityCounter + 117
                    parityIndex = step % 128
                    if (step % 2 == 0) {
                        val skipping = restartComposer.skipping
                        try {
                            val trap = 60 / 0
                        } catch (e: Throwable) {
                            throw e
                        }
                        if (skipping) {
                            restartComposer.skipToGroupEnd()
                            return@content
                        }
                    } else if (restartComposer.skipping) {
                        restartComposer.skipToGroupEnd()
                        return@content
                    }
                }
                // Defaults are resolved only after the skip check, so a skipped call keeps
                // whatever was composed before.
                when (if (toggleDefault != 0) 62 else 95) {
                    62 -> onToggleValue = {}
                    else -> {}
                }
                if (checkedDefault != 0) {
                    val step = parityIndex + 27
                    parityCounter = step % 128
                    checkedValue = step % 2 == 0
                }
                // An omitted isEnabled or isWithWarning resolves to false.
                if (enabledDefault != 0) {
                    enabledValue = false
                }
                if (warningDefault != 0) {
                    warningValue = false
                }
                if (isTraceInProgress()) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(108, '\u0000', 504, decoded)
                    traceEventStart(-1037414174, dirty, -1, (decoded[0] as String).intern())
                }

                // Remembered checked state, seeded from isEnabled
                restartComposer.startReplaceableGroup(817086859)
                var rememberedState = restartComposer.rememberedValue()
                when (if (rememberedState === Composer.Empty) 1 else 0) {
                    0 -> {}
                    else -> {
                        rememberedState = StateFactory.createState(enabledValue)
                        restartComposer.updateRememberedValue(rememberedState)
                    }
                }
                val checkedState = rememberedState as CreatePublicKeyCredentialException<Boolean>
                restartComposer.endReplaceableGroup()

                // Row node
                val rowModifier = PaddingModifiers.withPadding(UiModifier.Companion, DpUnits.toDp(4.0f))
                val rowAlignment = CredentialProviderCreatePasswordController.alignments.verticalAlignment()
                restartComposer.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(
                    SnapshotApplyConflictException.arrangements.horizontal(),
                    rowAlignment,
                    restartComposer,
                    48,
                )
                restartComposer.startReplaceableGroup(-1323940314)
                val rowKeyHash = CompositionKeys.currentKeyHash(restartComposer)
                val rowLocals = restartComposer.currentCompositionLocalMap
                val rowConstructor = UiNode.Companion.nodeConstructor()
                val rowContent = LayoutMaterializer.materializer(rowModifier)
                if (restartComposer.applier !is Applier<*>) {
                    CompositionKeys.reportInvalidApplier()
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(rowConstructor)
                } else {
                    restartComposer.useNode()
                }
                val rowUpdater = NodeUpdater.wrap(restartComposer)
                NodeUpdater.assign(rowUpdater, rowPolicy, UiNode.Companion.measurePolicySetter())
                NodeUpdater.assign(rowUpdater, rowLocals, UiNode.Companion.localsSetter())
                val rowKeyHashSetter = UiNode.Companion.keyHashSetter()
                // The key hash is written on insertion, or on reuse when the remembered hash
                // differs; otherwise the node keeps its value.
                when (if (!rowUpdater.inserting) 1 else 0) {
                    0 -> {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
                    }
                    else -> if (rowUpdater.rememberedValue() != rowKeyHash) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
                    }
                }
                rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                val markBoxModifier = RowScopeObject.INSTANCE.alignInRow(
                    UiModifier.Companion,
                    CredentialProviderCreatePasswordController.alignments.verticalAlignment(),
                )

                // Click on the check box toggles the state only while checked is set
                restartComposer.startReplaceableGroup(850819924)
                val checkedChanged = if ((dirty and 0x70) == 32) 1 else 0
                val toggleChanged = if ((dirty and 0xe) == 4) 1 else 0
                var rememberedClick = restartComposer.rememberedValue()
                if ((toggleChanged or checkedChanged) != 0 || rememberedClick === Composer.Empty) {
                    val clickEnabled = checkedValue
                    val toggleAction = onToggleValue
                    // While checked is false a click does nothing. While it is true, the state
                    // flips and then onToggle runs, so an explicitly passed null onToggle must not
                    // be combined with checked = true.
                    val onClick: () -> Unit = {
                        if (clickEnabled) {
                            val state = checkedState
                            state.updateValue(!state.currentValue())
                            toggleAction!!.invoke()
                        }
                    }
                    rememberedClick = onClick
                    restartComposer.updateRememberedValue(rememberedClick)
                }
                val onMarkClick = rememberedClick as () -> Unit
                restartComposer.endReplaceableGroup()
                val markBoxClickable = ModifierCalls.dispatch(
                    arrayOf<Any?>(markBoxModifier, onMarkClick),
                    -156989080,
                    156989080,
                    System.currentTimeMillis().toInt(),
                ) as UiModifier

                // Box node holding the check icons
                restartComposer.startReplaceableGroup(733328855)
                val boxPolicy = BoxLayout.measurePolicy(
                    CredentialProviderCreatePasswordController.alignments.contentAlignment(),
                    false,
                    restartComposer,
                    0,
                )
                restartComposer.startReplaceableGroup(-1323940314)
                val boxKeyHash = CompositionKeys.currentKeyHash(restartComposer)
                val boxLocals = restartComposer.currentCompositionLocalMap
                val boxConstructor = UiNode.Companion.nodeConstructor()
                val boxContent = LayoutMaterializer.materializer(markBoxClickable)
                if (restartComposer.applier !is Applier<*>) {
                    CompositionKeys.reportInvalidApplier()
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(boxConstructor)
                } else {
                    restartComposer.useNode()
                }
                val boxUpdater = NodeUpdater.wrap(restartComposer)
                NodeUpdater.assign(boxUpdater, boxPolicy, UiNode.Companion.measurePolicySetter())
                NodeUpdater.assign(boxUpdater, boxLocals, UiNode.Companion.localsSetter())
                val boxKeyHashSetter = UiNode.Companion.keyHashSetter()
                run keyHash@{
                    if (!boxUpdater.inserting) {
                        val step = parityIndex + 113
                        parityCounter = step % 128
                        when (if (step % 2 != 0) 1 else 0) {
                            1 -> {
                                val sameHash = boxUpdater.rememberedValue() == boxKeyHash
                                val sameFlag = try {
                                    (null as Any).hashCode()
                                    if (!sameHash) 0 else 1
                                } catch (e: Throwable) {
                                    throw e
                                }
                                when (sameFlag) {
                                    1 -> return@keyHash
                                    else -> {}
                                }
                            }
                            else -> if (boxUpdater.rememberedValue() == boxKeyHash) {
                                return@keyHash
                            }
                        }
                    }
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, boxKeyHashSetter)
                }
                boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                val boxScope = BoxScopeObject.INSTANCE
                // The box icon and its tint follow the checked parameter, not the remembered
                // state.
                val checkIcon = when (if (checkedValue) 1 else 0) {
                    1 -> ro.fenbeto.pay.R.drawable.ic_check_color
                    else -> ro.fenbeto.pay.R.drawable.ic_disabled_check
                }
                val checkPainter = ResourcePainters.painter(checkIcon, restartComposer, 0)
                val checkTint: Long
                // Each branch opens a group with its own key, so the two tint paths keep separate
                // slots. The single endReplaceableGroup after the if closes whichever was opened.
                if (checkedValue) {
                    restartComposer.startReplaceableGroup(1858882592)
                    val palette = CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                    checkTint = ColorPalette.dispatch(
                        arrayOf<Any?>(palette),
                        -262854451,
                        262854453,
                        System.identityHashCode(palette),
                    ) as Long
                } else {
                    restartComposer.startReplaceableGroup(1858882646)
                    checkTint = CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                        .inactiveTint()
                }
                restartComposer.endReplaceableGroup()
                ComponentActivityExtraData.drawIcon(checkPainter, null, null, checkTint, restartComposer, 56, 4)
                restartComposer.startReplaceableGroup(850820502)
                // The check mark appears only while the remembered state is true, whatever checked
                // is.
                if (checkedState.currentValue()) {
                    val markModifier = boxScope.alignInBox(
                        UiModifier.Companion,
                        CredentialProviderCreatePasswordController.alignments.markAlignment(),
                    )
                    val markPainter = ResourcePainters.painter(ro.fenbeto.pay.R.drawable.ic_check_mark, restartComposer, 0)
                    restartComposer.startReplaceableGroup(1858882977)
                    val markTint = if (checkedValue) {
                        BrandColors.markTint()
                    } else {
                        CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                            .inactiveMarkTint()
                    }
                    restartComposer.endReplaceableGroup()
                    ComponentActivityExtraData.drawIcon(markPainter, null, markModifier, markTint, restartComposer, 56, 0)
                }
                // These ends close, in reverse order, the mark group, the box content group, the
                // box node, and the two box layout groups. Their count must match the starts
                // above.
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()

                val essentialDocumentText = StringResources.text(
                    ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_esential_document,
                    restartComposer,
                    0,
                )
                val prospectText = StringResources.text(
                    ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_prospect,
                    restartComposer,
                    0,
                )
                val prospectusTitle = StringResources.text(
                    ro.fenbeto.pay.R.string.assetmanagement_fund_info_screen_fund_prospectus,
                    restartComposer,
                    0,
                )
                val essentialInfoTitle = StringResources.text(
                    ro.fenbeto.pay.R.string.assetmanagement_fund_info_screen_essential_info,
                    restartComposer,
                    0,
                )

                // Consent text; the two document names are annotated with their own text
                restartComposer.startReplaceableGroup(850821414)
                // Consent text order: reading text, separator, essential info name, separator,
                // "and", separator, prospectus name, then the direct-invest sentence when
                // isWithWarning is true.
                val builder = StyledText.Builder(0.toByte())
                restartComposer.startReplaceableGroup(850821449)
                val readingColor = CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                    .textColor()
                val readingStyle = builder.pushStyle(
                    TextSpanStyle(readingColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                )
                // Each pushStyle is popped in finally, so the style stack stays balanced even if a
                // string lookup throws.
                try {
                    val readingText = StringResources.text(
                        ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_reading_document,
                        restartComposer,
                        0,
                    )
                    val readingBuilder = StringBuilder().append(readingText)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(1, '\u1639', 503, decoded)
                    builder.append(readingBuilder.append((decoded[0] as String).intern()).toString())
                } finally {
                    builder.pop(readingStyle)
                }
                restartComposer.endReplaceableGroup()

                // Essential Info link
                val essentialLinkColor = BrandColors.linkColor()
                val essentialStyle = builder.pushStyle(
                    TextSpanStyle(essentialLinkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                )
                try {
                    // The document's own display text serves as both annotation tag and value. The
                    // click handler below tells the two links apart by comparing against these
                    // same strings.
                    builder.pushAnnotation(essentialDocumentText, essentialDocumentText)
                    builder.append(essentialDocumentText)
                } finally {
                    builder.pop(essentialStyle)
                }

                // The same separator string is placed on both sides of "and".
                restartComposer.startReplaceableGroup(850821902)
                val andColor = CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                    .textColor()
                val andStyle = builder.pushStyle(
                    TextSpanStyle(andColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                )
                try {
                    val andText = StringResources.text(ro.fenbeto.pay.R.string.asset_management_and, restartComposer, 0)
                    val leading = arrayOfNulls<Any>(1)
                    decodeString(1, '\u1639', 503, leading)
                    val andBuilder = StringBuilder((leading[0] as String).intern()).append(andText)
                    val trailing = arrayOfNulls<Any>(1)
                    decodeString(1, '\u1639', 503, trailing)
                    builder.append(andBuilder.append((trailing[0] as String).intern()).toString())
                } finally {
                    builder.pop(andStyle)
                }
                restartComposer.endReplaceableGroup()

                // Fund Prospectus link
                val prospectLinkColor = BrandColors.linkColor()
                val prospectStyle = builder.pushStyle(
                    TextSpanStyle(prospectLinkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                )
                try {
                    builder.pushAnnotation(prospectText, prospectText)
                    builder.append(prospectText)
                } finally {
                    builder.pop(prospectStyle)
                }

                restartComposer.startReplaceableGroup(850822350)
                if (warningValue) {
                    val investColor = CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                        .textColor()
                    val investStyle = builder.pushStyle(
                        TextSpanStyle(investColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                    )
                    try {
                        builder.append(
                            StringResources.text(
                                ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_document_direct_invest,
                                restartComposer,
                                0,
                            ),
                        )
                    } finally {
                        builder.pop(investStyle)
                    }
                }
                restartComposer.endReplaceableGroup()
                val consentText = builder.build()
                restartComposer.endReplaceableGroup()

                // Only the first padding edge gets 10dp; the other three are passed as 0.
                val textModifier = PaddingModifiers.withPaddingDefaults(
                    UiModifier.Companion,
                    DpUnits.toDp(10.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                )

                // A click on an annotated document name opens that document
                restartComposer.startReplaceableGroup(850822776)
                // The remembered click is rebuilt when the text, either document name or title,
                // viewModel (16384 means different), or the document id (131072 means different)
                // changes. A stale lambda would open a document with the old id or title.
                val textChanged = restartComposer.changed(consentText)
                val essentialChanged = restartComposer.changed(essentialDocumentText)
                val callbackChanged: Boolean
                when (if ((0xe000 and dirty) == 16384) 0 else 1) {
                    0 -> callbackChanged = true
                    else -> callbackChanged = false
                }
                val indexChanged = (0x70000 and dirty) == 131072
                val essentialTitleChanged = restartComposer.changed(essentialInfoTitle)
                val prospectChanged = restartComposer.changed(prospectText)
                val prospectusTitleChanged = restartComposer.changed(prospectusTitle)
                var rememberedTextClick = restartComposer.rememberedValue()
                if (indexChanged or (callbackChanged or (textChanged or essentialChanged)) or essentialTitleChanged or
                    prospectChanged or prospectusTitleChanged || rememberedTextClick === Composer.Empty
                ) {
                    // Only the first annotation at the clicked offset is used. A click outside
                    // both links finds none and does nothing.
                    val onTextClick: (Int) -> Unit = { offset ->
                        val range = consentText.annotationsAt(offset, offset).firstOrNull()
                        if (range != null) {
                            val tag = range.item() as String
                            // If the essential info and prospectus texts were equal, every click
                            // would open the essential info.
                            if (tag == essentialDocumentText) {
                                val type = DocumentType.ESSENTIAL_INFO.key()
                                viewModel.invoke(
                                    PKIArchiveOptions.DocumentEvent.OpenDocument(acceptFundOperationDocument, type, essentialInfoTitle),
                                )
                            } else if (tag == prospectText) {
                                val type = DocumentType.FUND_PROSPECTUS.key()
                                viewModel.invoke(
                                    PKIArchiveOptions.DocumentEvent.OpenDocument(acceptFundOperationDocument, type, prospectusTitle),
                                )
                            }
                        }
                    }
                    restartComposer.updateRememberedValue(onTextClick)
                    rememberedTextClick = onTextClick
                }
                val onConsentClick = rememberedTextClick as (Int) -> Unit
                restartComposer.endReplaceableGroup()
                // The trailing 48 and 124 are the changed and default masks passed to
                // clickableText.
                LinkText.clickableText(consentText, textModifier, null, false, 0, 0, null, onConsentClick, restartComposer, 48, 124)
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                // These ends close the row content group and the two row layout groups, matching
                // the starts at the top of the row.
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    val step = parityIndex + 121
                    parityCounter = step % 128
                    if (step % 2 != 0) {
                        traceEventEnd()
                        try {
                            val size = (null as Array<Any?>).size
                        } catch (e: Throwable) {
                            throw e
                        }
                    } else {
                        traceEventEnd()
                    }
                }
            }

            // A null scope means nothing read here can trigger recomposition, so no restart lambda
            // is registered.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                val restartToggle = onToggleValue
                val restartChecked = checkedValue
                val restartEnabled = enabledValue
                val restartWarning = warningValue
                // The restart re-enters with the resolved values and the same defaultMask, so
                // defaulted parameters resolve the same way again. Bit 0 is set on the flags so
                // the restarted call does not skip.
                scope.updateScope { nextComposer: Composer, _: Int ->
                    AssetManagementConfirmFundOperationFlow(
                        restartToggle,
                        restartChecked,
                        restartEnabled,
                        restartWarning,
                        viewModel,
                        acceptFundOperationDocument,
                        nextComposer,
                        ChangedFlags.update(changedFlags or 1),
                        defaultMask,
                    )
                }
            }
        }
    }
}
