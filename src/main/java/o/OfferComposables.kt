/*
 * Renders three loan-offer cards with the Compose runtime's composer API: a bordered summary card
 * with the offered amount and label-value detail rows, a costs card with fee rows and a footer
 * note, and a warning banner with an icon and a text. Each composable takes the same path: it
 * folds parameter comparisons into a dirty bitmask, skips the body when nothing changed, and
 * otherwise opens groups, creates or reuses layout nodes and emits children. It then closes the
 * groups in reverse order and registers a restart lambda that calls it again. Separators, date
 * patterns and trace names come from two private decoders, decodeKeystream and decodePairs, which
 * write into one-element out arrays. Both decoders call helper methods found by reflection and
 * cached in ReflectionCache under integer keys through invokeCached.
 */
package o

import app.ImageComposables
import ui.ShadowModifiers

import common.DateFormats

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale
import ro.fenbeto.pay.R

/**
 * Step table for decodeMethodName: after the first byte, each entry is added to a running value to
 * give the next byte. When it is null, decodeMethodName instead adds its start position to the
 * initial value.
 */
private val METHOD_NAME_BYTES: ByteArray? = byteArrayOf()
/**
 * Source characters for the decodePairs grid. Each one is passed through the method found by
 * gridCharLookup, and the results, in order, form the grid indexed as row * width + column. When
 * null, no grid is built.
 */
private val PAIR_ALPHABET: CharArray? = charArrayOf()
/**
 * Passed through the same lookup as the alphabet. The code of the returned character is used as
 * the grid's row length.
 */
private const val ENCODED_GRID_WIDTH = '\u54bc'
/**
 * Passed unchanged to every per-character call in decodeKeystream, and XORed with a fixed mask
 * before it seeds KeystreamState.expand.
 */
private const val KEYSTREAM_SEED = 1658762412752734461L

/**
 * Shows the summary card. An outer bordered column holds a centred block with the offered amount
 * and its currency, then a details heading and label-value rows for term, installment, interest,
 * dae, total and first-installment date. changed carries the caller's stability bits: bit 0, then
 * one three-bit slot per parameter in declaration order.
 */
fun OfferSummaryContent(
    monthlyInstallment: Double,
    termMonths: Int,
    installmentAmount: Double,
    interestType: String,
    dae: String,
    totalAmount: Double,
    selectedCurrency: String,
    currency: String,
    rateType: String,
    installmentType: String,
    composer: Composer,
    changed: Int
) {
    // The restart group opened here is closed by endRestartGroup at the end, after either the skip
    // or the full body, so both paths stay balanced.
    val restartComposer = composer.startRestartGroup(-1067288368)
    var dirty = changed
    // A slot is compared with its remembered value only when the caller left it at 0. Then 4 marks
    // the value as changed and 2 as the same. Each later parameter repeats this with its slot
    // three bits higher, e.g. termMonths uses mask 0x70 with 32 or 16.
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(monthlyInstallment)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(termMonths)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.changed(installmentAmount)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.changed(interestType)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (restartComposer.changed(dae)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (restartComposer.changed(totalAmount)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (restartComposer.changed(selectedCurrency)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (restartComposer.changed(currency)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (restartComposer.changed(rateType)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = (if (restartComposer.changed(installmentType)) 536870912 else 268435456) or dirty
    }
    // The mask keeps bit 0 plus the lowest and highest bit of each three-bit slot. The target sets
    // only each slot's lowest bit: 2 + 16 + 128 + ... + 268435456 = 306783378 for the ten slots.
    // The body is skipped only when every parameter compared as the same, bit 0 is clear and the
    // composer allows skipping.
    if ((dirty and 0x5b6db6db) == 306783378 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // Tracing is set up only while a trace is active. The section opened here is closed by
        // traceEventEnd just before the restart group ends.
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decodeKeystream(charArrayOf(), 1, traceInfo)
            traceEventStart(-1067288368, dirty, -1, (traceInfo[0] as String).intern())
        }
        // The modifier is built inside-out: 20 dp padding and full width first, then a default
        // drop shadow, a clip to 10 dp rounded corners, the theme's card background and a 1 dp
        // outline border. The border uses the same shape, so it follows the clipped corners.
        val cardModifier = Borders.border(
            Backgrounds.background(
                ClipModifiers.clip(
                    ShadowModifiers.dropShadow(
                        SizeModifiers.fillWidth(
                            Paddings.paddingWithDefaults(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    RoundedShapes.of(Dimensions.dp(10.0f)) as ShapeSpec
                ),
                ThemeColors.current(AppThemeHolder.instance, restartComposer, AppThemeHolder.stability).cardBackground()
            ),
            Dimensions.dp(1.0f),
            AppColors.outline(),
            RoundedShapes.of(Dimensions.dp(10.0f)) as ShapeSpec
        )
        val cardSpacing = Spacing.shared.top()
        // Every group opened from here on (-483455358, then -1323940314, then 2058660585) must be
        // matched by an end call below in reverse order. Otherwise the composer's slot structure
        // no longer lines up on the next pass.
        restartComposer.startReplaceableGroup(-483455358)
        // Column with top arrangement and start alignment. This policy is what the node receives
        // through setMeasurePolicy below.
        val cardPolicy = ColumnLayouts.measurePolicy(cardSpacing, Alignments.shared.start(), restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        // Hash of the current position in the composition. It is written to the node only on
        // insertion or when it differs from the remembered value.
        val cardKeyHash = CompositionKeys.currentHash(restartComposer)
        val cardLocals = restartComposer.currentCompositionLocalMap
        val cardNodeFactory = UiNode.NODE_OPS.creator()
        // The modifier is turned into the content lambda that runs once the node's fields are set.
        val cardContent = Materializers.of(cardModifier)
        if (restartComposer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        // When inserting, a fresh node comes from the factory. Otherwise the node already in this
        // slot is reused, so the sequence of nodes must be the same on every composition.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(cardNodeFactory)
        } else {
            restartComposer.useNode()
        }
        // The measure policy and composition locals are handed over on every pass; only the key
        // hash update is guarded.
        val cardUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(cardUpdater, cardPolicy, UiNode.NODE_OPS.setMeasurePolicy())
        NodeUpdater.set(cardUpdater, cardLocals, UiNode.NODE_OPS.setLocals())
        val cardSetKeyHash = UiNode.NODE_OPS.setKeyHash()
        // On first insertion the hash is always applied. Afterwards it is applied again only if it
        // differs from the remembered one.
        if (cardUpdater.inserting || cardUpdater.rememberedValue() != cardKeyHash) {
            cardUpdater.updateRememberedValue(cardKeyHash)
            cardUpdater.apply(cardKeyHash, cardSetKeyHash)
        }
        // Runs the modifier content, then opens the content group that holds the children emitted
        // below.
        cardContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        val parsePattern = arrayOfNulls<Any>(1)
        decodePairs(34, 10, charArrayOf(), parsePattern)
        // selectedCurrency is parsed as a date using the decoded pattern. A null result makes the
        // first-installment row at the end show an empty value.
        val firstInstallmentDate: Date? = DateFormats.parse(selectedCurrency, (parsePattern[0] as String).intern())

        // Inner block: full width with 20 dp padding passed as the second value. Its column
        // arrangement is centred and its children are centred horizontally.
        val offerModifier = Paddings.paddingWithDefaults(
            SizeModifiers.fillWidth(UiModifier.EMPTY), 0.0f, Dimensions.dp(20.0f), 1
        )
        val offerSpacing = Spacing.shared.center() as Spacing.VerticalSpacing
        val offerAlignment = Alignments.shared.centerHorizontally()
        restartComposer.startReplaceableGroup(-483455358)
        val offerPolicy = ColumnLayouts.measurePolicy(offerSpacing, offerAlignment, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val offerKeyHash = CompositionKeys.currentHash(restartComposer)
        val offerLocals = restartComposer.currentCompositionLocalMap
        val offerNodeFactory = UiNode.NODE_OPS.creator()
        val offerContent = Materializers.of(offerModifier)
        if (restartComposer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(offerNodeFactory)
        } else {
            restartComposer.useNode()
        }
        val offerUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(offerUpdater, offerPolicy, UiNode.NODE_OPS.setMeasurePolicy())
        NodeUpdater.set(offerUpdater, offerLocals, UiNode.NODE_OPS.setLocals())
        val offerSetKeyHash = UiNode.NODE_OPS.setKeyHash()
        if (offerUpdater.inserting || offerUpdater.rememberedValue() != offerKeyHash) {
            offerUpdater.updateRememberedValue(offerKeyHash)
            offerUpdater.apply(offerKeyHash, offerSetKeyHash)
        }
        offerContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        // Label above the offered amount, in the primary text colour with the label style.
        val offeredAmountLabel = StringResources.text(R.string.loan_origination_offer_offered_amount)
        val offeredAmountLabelStyle = TextStyles.labelStyle()
        Texts.text(
            offeredAmountLabel, null, AppColors.primaryText(), 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, offeredAmountLabelStyle, restartComposer, 0, 0, 65530
        )

        // Row holding the amount followed by the currency, both centred vertically.
        val amountRowAlignment = Alignments.shared.centerVertically()
        restartComposer.startReplaceableGroup(693286680)
        val amountRowModifier = UiModifier.EMPTY
        val amountRowPolicy = RowLayouts.measurePolicy(Spacing.shared.start(), amountRowAlignment, restartComposer, 48)
        restartComposer.startReplaceableGroup(-1323940314)
        val amountRowKeyHash = CompositionKeys.currentHash(restartComposer)
        val amountRowLocals = restartComposer.currentCompositionLocalMap
        val amountRowNodeFactory = UiNode.NODE_OPS.creator()
        val amountRowContent = Materializers.of(amountRowModifier)
        if (restartComposer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(amountRowNodeFactory)
        } else {
            restartComposer.useNode()
        }
        val amountRowUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(amountRowUpdater, amountRowPolicy, UiNode.NODE_OPS.setMeasurePolicy())
        NodeUpdater.set(amountRowUpdater, amountRowLocals, UiNode.NODE_OPS.setLocals())
        val amountRowSetKeyHash = UiNode.NODE_OPS.setKeyHash()
        if (amountRowUpdater.inserting || amountRowUpdater.rememberedValue() != amountRowKeyHash) {
            amountRowUpdater.updateRememberedValue(amountRowKeyHash)
            amountRowUpdater.apply(amountRowKeyHash, amountRowSetKeyHash)
        }
        amountRowContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        // 5 dp padding on one side of the amount separates it from the currency text.
        val offeredAmountModifier = Paddings.sidePaddingWithDefaults(
            UiModifier.EMPTY, 0.0f, 0.0f, Dimensions.dp(5.0f), 0.0f, 11
        )
        // The amount shown here is monthlyInstallment, formatted by the shared formatter.
        // installmentAmount is shown separately in the details rows.
        val formattedOfferedAmount = BackendDocumentValidationsManager.Companion.format(monthlyInstallment)
        val offeredAmountStyle = TextStyles.amountStyle()
        Texts.text(
            formattedOfferedAmount, offeredAmountModifier, AppColors.primaryText(), 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, offeredAmountStyle, restartComposer, 48, 0, 65528
        )
        val currencyStyle = TextStyles.smallStyle()
        // The currency text forwards its own stability bits. currency's slot sits at bits 22-24
        // (mask 0x1c00000), and shifting right by 21 moves it to bits 1-3 (0xe), the slot of
        // Texts.text's first argument.
        Texts.text(
            currency, null, AppColors.primaryText(), 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currencyStyle, restartComposer,
            (dirty shr 21) and 0xe, 0, 65530
        )
        // Closes the amount row (content group, node, two groups), then the centred block (content
        // group, node, two groups). The outer card stays open for the detail rows below.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // Details heading with 20 dp padding, in the heading colour.
        val detailsTitleModifier = Paddings.paddingWithDefaults(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
        val detailsTitle = StringResources.text(R.string.loan_origination_options_details)
        val detailsTitleStyle = TextStyles.headingStyle()
        Texts.text(
            detailsTitle, detailsTitleModifier, AppColors.headingText(), 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsTitleStyle, restartComposer, 48, 0, 65528
        )
        // Term row; termMonths is turned into text by TermFormatter.
        LabelValueRows.row(
            StringResources.text(R.string.loan_origination_offer_term),
            TermFormatter.format(termMonths), false, null, restartComposer, 0, 12
        )

        // The label depends on an exact string match of installmentType against the schedule code.
        // Any other value, including one differing only in case, selects the first-installment
        // header.
        val installmentLabel = if (installmentType == RepaymentSchedule.GRAFIC_CU_ANUITATI.code()) {
            StringResources.text(R.string.loan_origination_offer_montly_intallment_header)
        } else {
            StringResources.text(R.string.loan_origination_offer_first_installment_header)
        }
        val formattedInstallment = BackendDocumentValidationsManager.Companion.format(installmentAmount)
        // The decoded separator is placed between the formatted amount and currency. The total row
        // below builds its value the same way.
        val installmentSeparator = arrayOfNulls<Any>(1)
        decodePairs(21, 1, charArrayOf('\u35cf'), installmentSeparator)
        LabelValueRows.row(
            installmentLabel,
            "$formattedInstallment${(installmentSeparator[0] as String).intern()}$currency",
            false, null, restartComposer, 0, 12
        )

        // Both sides are lowercased with Locale.ROOT, so the match ignores case and does not
        // depend on the device locale. A match selects the fixed-interest label; any other
        // rateType selects the variable one.
        val normalizedRateType = rateType.lowercase(Locale.ROOT)
        val rateTypeKeyOut = arrayOfNulls<Any>(1)
        decodePairs(32, 5, charArrayOf(), rateTypeKeyOut)
        val rateTypeKey = (rateTypeKeyOut[0] as String).intern().lowercase(Locale.ROOT)
        val interestLabel = if (normalizedRateType == rateTypeKey) {
            StringResources.text(R.string.loan_origination_options_fixed_interest)
        } else {
            StringResources.text(R.string.loan_origination_options_variable_interest)
        }
        // interestType is shown as given, with a decoded suffix appended. The dae row below uses
        // the same decoding call.
        val interestSuffix = arrayOfNulls<Any>(1)
        decodeKeystream(charArrayOf(), 1, interestSuffix)
        LabelValueRows.row(
            interestLabel,
            "$interestType${(interestSuffix[0] as String).intern()}",
            false, null, restartComposer, 0, 12
        )

        val daeLabel = StringResources.text(R.string.loan_origination_options_dae)
        val daeSuffix = arrayOfNulls<Any>(1)
        decodeKeystream(charArrayOf(), 1, daeSuffix)
        LabelValueRows.row(
            daeLabel,
            "$dae${(daeSuffix[0] as String).intern()}",
            false, null, restartComposer, 0, 12
        )

        // Total row: totalAmount formatted, then the separator and currency, like the installment
        // row.
        val totalLabel = StringResources.text(R.string.loan_origination_options_total_value)
        val formattedTotal = BackendDocumentValidationsManager.Companion.format(totalAmount)
        val totalSeparator = arrayOfNulls<Any>(1)
        decodePairs(21, 1, charArrayOf('\u35cf'), totalSeparator)
        LabelValueRows.row(
            totalLabel,
            "$formattedTotal${(totalSeparator[0] as String).intern()}$currency",
            false, null, restartComposer, 0, 12
        )

        val firstInstallmentLabel = StringResources.text(R.string.loan_origination_offer_first_installment)
        // Only a successfully parsed date is reformatted, using a second decoded pattern.
        // Otherwise the row shows an empty string.
        val firstInstallmentText = if (firstInstallmentDate != null) {
            val displayPattern = arrayOfNulls<Any>(1)
            decodePairs(43, 10, charArrayOf(), displayPattern)
            DateFormats.format(firstInstallmentDate, (displayPattern[0] as String).intern())
        } else {
            ""
        }
        LabelValueRows.row(firstInstallmentLabel, firstInstallmentText, false, null, restartComposer, 0, 12)
        // Closes the outer card's content group, node and two column groups, which brings the
        // nesting back to the restart group.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // When the composer returns a scope, the lambda reruns this function with the same arguments.
    // changed is passed with bit 0 set, through ChangedFlags.update.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        OfferSummaryContent(
            monthlyInstallment, termMonths, installmentAmount, interestType, dae, totalAmount,
            selectedCurrency, currency, rateType, installmentType, nextComposer,
            ChangedFlags.update(changed or 1)
        )
    }
}

/**
 * Shows the costs card: a title, rows for the file analysis and rnpm fees, an optional insurance
 * row and a footer note. Every amount is followed by a decoded separator and selectedCurrency. The
 * four parameters use the slots at bits 1-3, 4-6, 7-9 and 10-12 of changed.
 */
fun OfferCostsContent(
    fileAnalysisFee: Double,
    rnpmFee: Double,
    insuranceFee: Double,
    selectedCurrency: String,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-1398289386)
    var dirty = changed
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(fileAnalysisFee)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(rnpmFee)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.changed(insuranceFee)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = (if (restartComposer.changed(selectedCurrency)) 2048 else 1024) or dirty
    }
    // Worked number: the same-value bits are 2 + 16 + 128 + 1024 = 1170. Mask 0x16db keeps bit 0
    // and the low and high bit of each of the four slots, so the body is skipped only when all
    // four compared as the same.
    if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decodePairs(77, 72, charArrayOf(), traceInfo)
            traceEventStart(-1398289386, dirty, -1, (traceInfo[0] as String).intern())
        }
        // Same card modifier as the summary card, but without the outline border.
        val cardModifier = Backgrounds.background(
            ClipModifiers.clip(
                ShadowModifiers.dropShadow(
                    SizeModifiers.fillWidth(
                        Paddings.paddingWithDefaults(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
                    ),
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                ),
                RoundedShapes.of(Dimensions.dp(10.0f)) as ShapeSpec
            ),
            ThemeColors.current(AppThemeHolder.instance, restartComposer, AppThemeHolder.stability).cardBackground()
        )
        val cardSpacing = Spacing.shared.top()
        restartComposer.startReplaceableGroup(-483455358)
        val cardPolicy = ColumnLayouts.measurePolicy(cardSpacing, Alignments.shared.start(), restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        val cardKeyHash = CompositionKeys.currentHash(restartComposer)
        val cardLocals = restartComposer.currentCompositionLocalMap
        val cardNodeFactory = UiNode.NODE_OPS.creator()
        val cardContent = Materializers.of(cardModifier)
        if (restartComposer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(cardNodeFactory)
        } else {
            restartComposer.useNode()
        }
        val cardUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(cardUpdater, cardPolicy, UiNode.NODE_OPS.setMeasurePolicy())
        NodeUpdater.set(cardUpdater, cardLocals, UiNode.NODE_OPS.setLocals())
        val cardSetKeyHash = UiNode.NODE_OPS.setKeyHash()
        if (cardUpdater.inserting || cardUpdater.rememberedValue() != cardKeyHash) {
            cardUpdater.updateRememberedValue(cardKeyHash)
            cardUpdater.apply(cardKeyHash, cardSetKeyHash)
        }
        cardContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        // Title padded 20 dp on every side, in the heading colour.
        val costsTitleModifier = Paddings.paddingAll(UiModifier.EMPTY, Dimensions.dp(20.0f))
        val costsTitle = StringResources.text(R.string.loan_origination_offer_costs)
        val costsTitleStyle = TextStyles.headingStyle()
        Texts.text(
            costsTitle, costsTitleModifier, AppColors.headingText(), 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, costsTitleStyle, restartComposer, 48, 0, 65528
        )

        // File analysis fee row; the value is the formatted fee, the decoded separator and
        // selectedCurrency.
        val fileAnalysisLabel = StringResources.text(R.string.loan_origination_options_credit_file_analysis)
        val formattedFileAnalysisFee = BackendDocumentValidationsManager.Companion.format(fileAnalysisFee)
        val fileAnalysisSeparator = arrayOfNulls<Any>(1)
        decodePairs(21, 1, charArrayOf('\u35cf'), fileAnalysisSeparator)
        LabelValueRows.row(
            fileAnalysisLabel,
            "$formattedFileAnalysisFee${(fileAnalysisSeparator[0] as String).intern()}$selectedCurrency",
            false, null, restartComposer, 0, 12
        )

        // rnpm fee row, built like the file analysis row.
        val rnpmLabel = StringResources.text(R.string.loan_origination_options_rnpm)
        val formattedRnpmFee = BackendDocumentValidationsManager.Companion.format(rnpmFee)
        val rnpmSeparator = arrayOfNulls<Any>(1)
        decodePairs(21, 1, charArrayOf('\u35cf'), rnpmSeparator)
        LabelValueRows.row(
            rnpmLabel,
            "$formattedRnpmFee${(rnpmSeparator[0] as String).intern()}$selectedCurrency",
            false, null, restartComposer, 0, 12
        )

        // The optional row is wrapped in two replaceable groups, so the slot structure around it
        // stays the same whether or not the insurance row is emitted.
        restartComposer.startReplaceableGroup(276122998)
        restartComposer.startReplaceableGroup(276123016)
        // The check is strict: a fee of zero, a negative fee or NaN hides the insurance row.
        if (insuranceFee > 0.0) {
            val insuranceLabel = StringResources.text(R.string.loan_origination_offer_insurance_fee)
            val formattedInsuranceFee = BackendDocumentValidationsManager.Companion.format(insuranceFee)
            val insuranceSeparator = arrayOfNulls<Any>(1)
            decodePairs(21, 1, charArrayOf('\u35cf'), insuranceSeparator)
            LabelValueRows.row(
                insuranceLabel,
                "$formattedInsuranceFee${(insuranceSeparator[0] as String).intern()}$selectedCurrency",
                false, null, restartComposer, 0, 12
            )
        }
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // Footer row: full width, 20 dp padding on every side, children centred vertically.
        val footerModifier = Paddings.paddingAll(SizeModifiers.fillWidth(UiModifier.EMPTY), Dimensions.dp(20.0f))
        val footerAlignment = Alignments.shared.centerVertically()
        val footerSpacing = Spacing.shared.start()
        restartComposer.startReplaceableGroup(693286680)
        val footerPolicy = RowLayouts.measurePolicy(footerSpacing, footerAlignment, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val footerKeyHash = CompositionKeys.currentHash(restartComposer)
        val footerLocals = restartComposer.currentCompositionLocalMap
        val footerNodeFactory = UiNode.NODE_OPS.creator()
        val footerContent = Materializers.of(footerModifier)
        if (restartComposer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(footerNodeFactory)
        } else {
            restartComposer.useNode()
        }
        val footerUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(footerUpdater, footerPolicy, UiNode.NODE_OPS.setMeasurePolicy())
        NodeUpdater.set(footerUpdater, footerLocals, UiNode.NODE_OPS.setLocals())
        val footerSetKeyHash = UiNode.NODE_OPS.setKeyHash()
        if (footerUpdater.inserting || footerUpdater.rememberedValue() != footerKeyHash) {
            footerUpdater.updateRememberedValue(footerKeyHash)
            footerUpdater.apply(footerKeyHash, footerSetKeyHash)
        }
        footerContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        val footerNote = StringResources.text(R.string.loan_origination_options_footer_note)
        val footerNoteStyle = TextStyles.smallStyle()
        Texts.text(
            footerNote, null, AppColors.primaryText(), 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerNoteStyle, restartComposer, 0, 0, 65530
        )
        // Closes the footer row (content group, node, two groups), then the card (content group,
        // node, two column groups).
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // Reruns with the same four values and changed with bit 0 set, as in the summary card.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        OfferCostsContent(
            fileAnalysisFee, rnpmFee, insuranceFee, selectedCurrency, nextComposer,
            ChangedFlags.update(changed or 1)
        )
    }
}

/**
 * Shows the warning banner: a rounded column on the warning background, holding a row with a
 * warning icon and an info text. It has no parameters, so changed alone decides skipping: 0 with a
 * skipping composer skips the body.
 */
fun WarningBanner(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(569047873)
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decodePairs(83, 68, charArrayOf(), traceInfo)
            traceEventStart(569047873, changed, -1, (traceInfo[0] as String).intern())
        }
        // Order matters. The outer 20 dp padding, full width, 10 dp clip and warning background
        // come first. paddingAxes with 10 dp and 5 dp is applied last, so that spacing lies inside
        // the coloured area.
        val bannerModifier = Paddings.paddingAxes(
            Backgrounds.background(
                ClipModifiers.clip(
                    SizeModifiers.fillWidth(
                        Paddings.paddingWithDefaults(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
                    ),
                    RoundedShapes.of(Dimensions.dp(10.0f)) as ShapeSpec
                ),
                AppColors.warningBackground()
            ),
            Dimensions.dp(10.0f),
            Dimensions.dp(5.0f)
        )
        val bannerSpacing = Spacing.shared.center() as Spacing.VerticalSpacing
        restartComposer.startReplaceableGroup(-483455358)
        val bannerPolicy = ColumnLayouts.measurePolicy(bannerSpacing, Alignments.shared.start(), restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        val bannerKeyHash = CompositionKeys.currentHash(restartComposer)
        val bannerLocals = restartComposer.currentCompositionLocalMap
        val bannerNodeFactory = UiNode.NODE_OPS.creator()
        val bannerContent = Materializers.of(bannerModifier)
        if (restartComposer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(bannerNodeFactory)
        } else {
            restartComposer.useNode()
        }
        val bannerUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(bannerUpdater, bannerPolicy, UiNode.NODE_OPS.setMeasurePolicy())
        NodeUpdater.set(bannerUpdater, bannerLocals, UiNode.NODE_OPS.setLocals())
        val bannerSetKeyHash = UiNode.NODE_OPS.setKeyHash()
        if (bannerUpdater.inserting || bannerUpdater.rememberedValue() != bannerKeyHash) {
            bannerUpdater.updateRememberedValue(bannerKeyHash)
            bannerUpdater.apply(bannerKeyHash, bannerSetKeyHash)
        }
        bannerContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        // Inner row: full width, children centred along the row and vertically.
        val bannerRowModifier = SizeModifiers.fillWidth(UiModifier.EMPTY)
        val bannerRowSpacing = Spacing.shared.center() as Spacing.HorizontalSpacing
        val bannerRowAlignment = Alignments.shared.centerVertically()
        restartComposer.startReplaceableGroup(693286680)
        val bannerRowPolicy = RowLayouts.measurePolicy(bannerRowSpacing, bannerRowAlignment, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val bannerRowKeyHash = CompositionKeys.currentHash(restartComposer)
        val bannerRowLocals = restartComposer.currentCompositionLocalMap
        val bannerRowNodeFactory = UiNode.NODE_OPS.creator()
        val bannerRowContent = Materializers.of(bannerRowModifier)
        if (restartComposer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(bannerRowNodeFactory)
        } else {
            restartComposer.useNode()
        }
        val bannerRowUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(bannerRowUpdater, bannerRowPolicy, UiNode.NODE_OPS.setMeasurePolicy())
        NodeUpdater.set(bannerRowUpdater, bannerRowLocals, UiNode.NODE_OPS.setLocals())
        val bannerRowSetKeyHash = UiNode.NODE_OPS.setKeyHash()
        if (bannerRowUpdater.inserting || bannerRowUpdater.rememberedValue() != bannerRowKeyHash) {
            bannerRowUpdater.updateRememberedValue(bannerRowKeyHash)
            bannerRowUpdater.apply(bannerRowKeyHash, bannerRowSetKeyHash)
        }
        bannerRowContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        // Warning icon drawn from a drawable resource, with no content description.
        ImageComposables.image(
            Painters.resource(R.drawable.ic_warning_sign, restartComposer, 0),
            null, null, null, null, 0.0f, null, restartComposer, 56, 124
        )
        val infoText = StringResources.text(R.string.loan_origination_offer_info_text)
        val infoStyle = TextStyles.infoStyle()
        val infoColor = AppColors.warningText()
        val infoAlignment = TextAlignment.Companion.start()
        // Info text with 10 dp padding on every side, in the warning text colour, with start text
        // alignment.
        Texts.text(
            infoText,
            Paddings.paddingAll(UiModifier.EMPTY, Dimensions.dp(10.0f)), infoColor, 0L, null, null,
            null, 0L, null, TextAlignment.box(infoAlignment), 0L, 0, false, 0, 0, null, infoStyle,
            restartComposer, 48, 0, 65016
        )
        // Closes the row's and then the column's groups and nodes, mirroring the starts above.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // Reruns with changed bit 0 set when the composer returns a scope.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        WarningBanner(nextComposer, ChangedFlags.update(changed or 1))
    }
}

// Resolves a static method once through the shared cache, invokes it, and rethrows the target's own failure.
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        // The cache is keyed by an integer chosen per call site. Both grid lookups share key
        // 592732776, so that method is resolved once. lookup runs only on a miss.
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(key, method)
        }
        // Every target is static, so the receiver is null. The untyped result is cast by the
        // caller to Char or Int.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps an exception thrown by the target in one whose cause is the original,
        // and that cause is rethrown. A throwable without a cause, e.g. one raised while
        // resolving, is rethrown as is.
        throw e.cause ?: e
    }
}

/**
 * Resolves a public static method taking one int on a class loaded through ReflectionCache; its
 * name comes from decodeMethodName. Callers go through invokeCached and cast the result to Char.
 */
private fun gridCharLookup(): Method {
    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
    val name = arrayOfNulls<Any>(1)
    decodeMethodName(0, -1, 0, name)
    // javaPrimitiveType selects the parameter type int rather than Integer.
    return owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
}

// Keystream decoder: the first four characters seed the mixing, the rest become the result.
private fun decodeKeystream(encoded: CharArray, count: Int, out: Array<Any?>) {
    val state = KeystreamState()
    // expand builds the working array from the encoded input and count. The seed here is
    // KEYSTREAM_SEED XORed with a fixed mask, while the per-character calls below get the unmasked
    // seed.
    val chars = KeystreamState.expand(KEYSTREAM_SEED xor 0xc2633718d77256e4uL.toLong(), encoded, count)
    // Positions 0-3 are key characters and are never rewritten; decoding starts at index 4.
    state.index = 4
    while (state.index < chars.size) {
        // offset counts decoded characters from 0, e.g. index 6 gives offset 2.
        state.offset = state.index - 4
        val position = state.index
        // Each character is first XORed with one of the four key characters in rotation: index 4
        // uses chars[0], index 5 uses chars[1], and index 8 uses chars[0] again.
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val seed = KEYSTREAM_SEED
        // The cached static method combines the mixed value, the offset and the seed into the
        // output character, which is written back in place.
        chars[position] = invokeCached(-1783642377, {
            (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
            )
        }, mixed, offset, seed) as Char
        // The loop body never increments state.index itself. The loop advances only through this
        // call, which receives the state object as both arguments.
        invokeCached(-551961777, {
            (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java, Any::class.java)
        }, state, state)
    }
    // The four key characters are dropped, so the result has chars.size - 4 characters.
    out[0] = String(chars, 4, chars.size - 4)
}

// Grid-based pair decoder: characters are decoded two at a time against a square alphabet grid.
private fun decodePairs(shift: Byte, count: Int, encoded: CharArray, out: Array<Any?>) {
    var length = count
    val state = PairCipherState()
    val alphabet = PAIR_ALPHABET
    val grid: CharArray?
    if (alphabet != null) {
        val size = alphabet.size
        grid = CharArray(size)
        for (i in 0 until size) {
            grid[i] = invokeCached(592732776, ::gridCharLookup, alphabet[i].code) as Char
        }
    } else {
        grid = alphabet
    }
    // width is the code of a character returned by the lookup. It is used as the row length in
    // every row * width + column position below.
    val width = invokeCached(592732776, ::gridCharLookup, ENCODED_GRID_WIDTH.code) as Char
    val decoded = CharArray(length)
    // With an odd count, the last character is decoded alone by subtracting shift, and the pair
    // loop covers only the even prefix. Count 5 decodes index 4 here and pairs (0,1) and (2,3)
    // below; count 1 leaves no pairs at all.
    if (length % 2 != 0) {
        length--
        decoded[length] = (encoded[length].code - shift).toChar()
    }
    if (length > 1) {
        state.index = 0
        while (state.index < length) {
            state.first = encoded[state.index]
            state.second = encoded[state.index + 1]
            // A pair of identical characters is not looked up in the grid; each character is only
            // shifted down by shift.
            if (state.first == state.second) {
                decoded[state.index] = (state.first.code - shift).toChar()
                decoded[state.index + 1] = (state.second.code - shift).toChar()
            } else {
                // This cached call receives the state and width several times and returns an int.
                // The branches below read firstRow, secondRow, firstColumn and secondColumn from
                // state, which this function never sets itself.
                val located = invokeCached(-40273166, {
                    val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, -1, 53, name)
                    owner.getMethod(
                        name[0] as String, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                    )
                }, state, state, width.code, state, state, width.code, state, state, width.code, state, state,
                    width.code, state) as Int
                // Three cases follow: a return value equal to secondColumn, the two characters
                // sharing a row, or neither.
                if (located == state.secondColumn) {
                    val firstPosition = invokeCached(2034981593, {
                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, -1, 51, name)
                        owner.getMethod(
                            name[0] as String, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                        )
                    }, state, state, width.code, width.code, state, state, width.code, width.code, state,
                        width.code, state) as Int
                    // The first position comes from another cached call. The second is plain
                    // row-major, e.g. width 5, row 2 and column 3 give 13.
                    val secondPosition = state.secondRow * width.code + state.secondColumn
                    decoded[state.index] = grid!![firstPosition]
                    decoded[state.index + 1] = grid[secondPosition]
                } else if (state.firstRow == state.secondRow) {
                    // Same row: each column moves one step left with wraparound. Adding width - 1
                    // before the modulo keeps it non-negative: with width 5, column 0 becomes (0 +
                    // 4) % 5 = 4 and column 3 becomes 2.
                    state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                    state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                    val firstPosition = state.firstRow * width.code + state.firstColumn
                    val secondPosition = state.secondRow * width.code + state.secondColumn
                    decoded[state.index] = grid!![firstPosition]
                    decoded[state.index + 1] = grid[secondPosition]
                } else {
                    // Otherwise the columns are swapped, so each character keeps its row and takes
                    // the other's column. With width 5, rows 1 and 3 and columns 0 and 2, this
                    // gives positions 1*5+2 = 7 and 3*5+0 = 15.
                    val firstPosition = state.firstRow * width.code + state.secondColumn
                    val secondPosition = state.secondRow * width.code + state.firstColumn
                    decoded[state.index] = grid!![firstPosition]
                    decoded[state.index + 1] = grid[secondPosition]
                }
            }
            state.index += 2
        }
    }
    // As a last step, every character is XORed with the same fixed mask, including shifted
    // characters and the odd trailing one.
    for (i in decoded.indices) {
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
    }
    // The result goes into out[0]; every caller interns it before use.
    out[0] = String(decoded)
}

private fun decodeMethodName(base: Int, start: Short, shift: Int, out: Array<Any?>) {
    // The first byte is 118 minus shift. Each later byte adds the next step from METHOD_NAME_BYTES
    // to the previous value.
    var value = 118 - shift
    // position starts 4 past start and is incremented before every read, so the first step is read
    // at start + 5. With start -1 that is index 4.
    var position = start + 4
    val source = METHOD_NAME_BYTES
    // length = 1 - base * 4, so base 0 yields one byte and base -1 yields five. With one byte, the
    // loop returns before any table entry is read.
    val length = 1 - base * 4
    val bytes = ByteArray(length)
    var written = 0
    // Without a table, the initial position is added to the starting value instead.
    if (source == null) {
        value += position
    }
    // Each turn writes a byte and then either finishes or reads the next step. The check comes
    // before the read, so the last byte never needs a table entry.
    while (true) {
        val next = written + 1
        bytes[written] = value.toByte()
        position++
        if (next == length) {
            // each byte becomes one character with a zero high byte
            out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        // step is a signed byte added to an Int running value. toByte keeps only its low 8 bits
        // when it is stored.
        val step = source!![position]
        written = next
        value += step
    }
}
