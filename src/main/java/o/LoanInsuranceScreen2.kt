/*
 * Renders loan insurance screens with low-level Compose runtime calls such as restart groups,
 * replaceable groups and node creation. It draws three things: a placeholder column with an image
 * and a message, a preview built from section and row calls, and a clickable details card showing
 * an insurance's icon, policy state, optional assignment amount and a date. Public entry points
 * forward to private bodies, and two of them route through decodeCode, whose selector reduces to
 * left + right. Each composable opens a restart group, derives dirty bits from the caller's change
 * flags, may skip, and registers an updateScope lambda that re-enters its public entry with bit 0
 * set. Trace names and one separator are built at run time by two string decoders, which rely on
 * reflective helpers cached in MethodRegistry.methods and on the mutable top-level fields at the
 * end.
 */
@file:OptIn(InternalComposeApi::class)

package o

import ui.Shapes

import shared.AmountFormat
import shared.MethodRegistry
import support.TextLabel

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanInsuranceModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R
import app.IndexCursor

/**
 * Forwards to loanInsurancePreview, where changed carries the caller's Compose change bits and a
 * value of 0 lets that body skip when the composer allows it.
 */
fun LoanInsuranceScreen2Preview(composer: Composer, changed: Int) {
    loanInsurancePreview(composer, changed)
}

/**
 * Public placeholder entry. The ints 1877889297 and -1877889296 sum to 1, so decodeCode dispatches
 * to placeholderContent, which casts the args back in the order insurance, composer, changed.
 */
fun LoanInsuranceScreen2(
    insurance: String?,
    composer: Composer,
    changed: Int,
) {
    // changed is also passed as the noise argument, and that argument cannot alter the selector.
    decodeCode(arrayOf(insurance, composer, changed), 1877889297, -1877889296, changed)
}

/**
 * Maps an insurance type code to its display text through labelFor; null or any unknown code
 * yields the loans_insurances_facultativa text.
 */
fun LoanInsuranceScreen2Label(key: String?): String = labelFor(key)

// Routes the packed calls of this file by a selector computed from the three ints.
fun decodeCode(args: Array<Any?>, left: Int, right: Int, noise: Int): Any? {
    // The bitwise terms cancel bit by bit. Checking all eight patterns of left, right and noise
    // shows that left − right − A − B + C is zero, so the selector equals left + right with Int
    // wraparound and noise has no effect. For example, 1877889297 + (−1877889296) = 1, and
    // 126938571 + (−126938571) = 0.
    val selector = left * 69 + right * -67 +
        ((left.inv() or right.inv() or noise.inv()).inv() or (left or right).inv() or (right or noise).inv()) * -68 +
        (left.inv() or noise.inv() or right).inv() * -68 +
        (left.inv() or (right.inv() or noise.inv()).inv()) * 68
    // Only selector 1 reaches placeholderContent. Every other value, including 0, goes to iconFor,
    // which reads args[0] as a nullable String.
    return when (selector) {
        1 -> placeholderContent(args)
        else -> iconFor(args)
    }
}

/**
 * Public entry for the details card. fadeOut holds the caller's change bits and code holds the
 * default mask, and both reach insuranceDetailsCard unchanged; its restart lambda calls back into
 * this function.
 */
fun LoanInsuranceScreen2Details(
    insurance: LoanInsuranceModel,
    modifier: UiModifier?,
    fadeIn: Int,
    loanAccount: LoanAccountModel,
    hide: () -> Unit,
    composer: Composer,
    fadeOut: Int,
    code: Int,
) {
    insuranceDetailsCard(insurance, modifier, fadeIn, loanAccount, hide, composer, fadeOut, code)
}

/**
 * Returns the drawable id for a type code. The two ints sum to 0, so decodeCode picks iconFor, and
 * the clock value passed as noise never affects that choice. The Int cast holds because iconFor
 * returns only R.drawable ids.
 */
fun LoanInsuranceScreen2Code(key: String?): Int =
    decodeCode(arrayOf(key), 126938571, -126938571, System.currentTimeMillis().toInt()) as Int

/**
 * Draws a full-size column with 20dp vertical padding that holds a centered image and the
 * insurance text below it. It is reached only through decodeCode selector 1, so args must be
 * [String?, Composer, Number]; any other order fails the casts.
 */
private fun placeholderContent(args: Array<Any?>): Any? {
    val insurance = args[0] as String?
    val composer = args[1] as Composer
    val changed = (args[2] as Number).toInt()
    val restartComposer = composer.startRestartGroup(1504232583)
    var dirty = changed
    // Bits 1-3 (0xe) form the slot for the only parameter. When the caller left them 0, the state
    // is unknown, so the composer compares insurance itself and records 4 for changed or 2 for
    // unchanged.
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(insurance)) 4 else 2) or changed
    }
    // The function skips only when the masked bits equal exactly 2: insurance is unchanged and
    // bits 0 and 3 are clear. Bit 0, which the restart lambda sets, or a changed text sends it
    // down the drawing path.
    if ((dirty and 0xb) == 2 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // The trace name is decoded and interned only while tracing is on, and again on every such
        // pass.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeCharString('\u252a', 123, 67, name)
            traceEventStart(1504232583, dirty, -1, (name[0] as String).intern())
        }
        // Half the screen height in dp feeds the image's top padding below. The configuration is
        // read from a composition local, so a configuration change invalidates this scope.
        val halfScreenHeight = (restartComposer.consume(AndroidLocals.configuration()).screenHeightDp / 2).toFloat()
        val columnModifier = Paddings.symmetric(Sizes.fillSize(UiModifier.EMPTY), 0.0f, Dimensions.dp(20.0f), 1)
        val horizontalAlignment = Alignments.Presets.placeholderHorizontal()
        val verticalArrangement = Arrangements.Presets.placeholderVertical()
        // Column emission opens two groups, a reusable node and a content group. These must be
        // closed in reverse order by the four end calls after the text, or the composer's group
        // structure is left unbalanced.
        restartComposer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val columnKeyHash = NodeSupport.currentKeyHash(restartComposer)
        val columnLocals = restartComposer.currentCompositionLocalMap
        val columnFactory = UiNode.DEFAULTS.nodeFactory()
        val columnContent = ModifierMaterializer.of(columnModifier)
        // Checks the applier type before any node is created or reused.
        if (restartComposer.applier !is Applier<*>) {
            NodeSupport.invalidApplier()
        }
        restartComposer.startReusableNode()
        // On first composition (inserting), a new layout node is built from the factory; on later
        // passes, the node already at this position is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(columnFactory)
        } else {
            restartComposer.useNode()
        }
        val columnUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.DEFAULTS.setMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.DEFAULTS.setCompositionLocals())
        val columnSetKeyHash = UiNode.DEFAULTS.setKeyHash()
        // The key hash is written to the node only when the node is new or the remembered hash
        // differs, which avoids rewriting it on every recomposition.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        // Applies the materialized modifier to the node before the children are emitted.
        columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.INSTANCE
        val alignedImage = columnScope.align(UiModifier.EMPTY, Alignments.Presets.placeholderHorizontal())
        val imageBottom = Dimensions.dp(10.0f)
        // The top padding is halfScreenHeight − 172dp; for example, a screen 800dp tall gives 400
        // − 88 − 84 = 228dp. The bottom padding is 10dp.
        val imageModifier = Paddings.edges(alignedImage, 0.0f, Dimensions.dp(halfScreenHeight - 88.0f - 84.0f), 0.0f, imageBottom, 5)
        Pictures.image(
            Painters.fromResource(R.drawable.ic_loans_insurances_placeholder, restartComposer, 0),
            null, imageModifier, null, null, 0.0f, null, restartComposer, 56, 120
        )
        val textModifier = Paddings.edges(
            columnScope.align(UiModifier.EMPTY, Alignments.Presets.placeholderHorizontal()),
            0.0f, 0.0f, 0.0f, Dimensions.dp(30.0f), 7
        )
        val textAlign = TextAlignment.Companion.placeholderAlign()
        val style = AppTypography.titleStyle()
        val palette = AppColors.current(ThemeKey.INSTANCE, restartComposer, ThemeKey.FLAGS)
        // Passing dirty and 0xe hands the text composable the change state recorded here for
        // insurance, in its first parameter slot.
        TextLabel.text(
            insurance, textModifier,
            ColorPalette.dispatch(arrayOf(palette), 333131969, -333131966, System.identityHashCode(palette)) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null, style,
            restartComposer, dirty and 0xe, 0, 65016
        )
        // Closes the structure in reverse order of opening: the content group, then the node, then
        // the two outer column groups.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // When the group can restart, the lambda re-enters LoanInsuranceScreen2 with bit 0 set, and
    // that call routes back here through decodeCode selector 1.
    restartComposer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        LoanInsuranceScreen2(insurance, updatedComposer, ChangedFlags.update(changed or 1))
    }
    // The caller on this route discards the result.
    return null
}

/**
 * Compares the raw type code with each enum's code(). A null or unmatched value falls through to
 * the facultativa text.
 */
private fun labelFor(insuranceType: String?): String = when (insuranceType) {
    InsuranceType.PAD.code() -> ResourceTexts.get(R.string.loans_insurances_pad)
    InsuranceType.VIATA.code() -> ResourceTexts.get(R.string.loans_insurances_life_insurance)
    else -> ResourceTexts.get(R.string.loans_insurances_facultativa)
}

/**
 * Null or any state other than the three listed maps to the closed text.
 */
private fun statusLabel(statusCode: String?): String = when (statusCode) {
    PolicyState.ACTIVA.code() -> ResourceTexts.get(R.string.loans_insurances_active)
    PolicyState.REZILIATA.code() -> ResourceTexts.get(R.string.loans_insurances_inactive)
    PolicyState.IN_DEROGARE.code() -> ResourceTexts.get(R.string.loans_insurances_derogare)
    else -> ResourceTexts.get(R.string.loans_insurances_closed)
}

/**
 * Uses the same branch order as labelFor, so a type's icon and label agree; null selects the
 * facultativa icon. It is called through decodeCode with args[0] holding the type code.
 */
private fun iconFor(args: Array<Any?>): Any? = when (args[0] as String?) {
    InsuranceType.PAD.code() -> R.drawable.ic_pad_insurance
    InsuranceType.VIATA.code() -> R.drawable.ic_life_insurance
    else -> R.drawable.ic_facultativa_insurance
}

/**
 * Preview body with no parameters of its own. It skips only when changed is 0 and the composer is
 * skipping; otherwise it emits a header, one row, a body, three rows and a final section through
 * InsuranceSections.dispatch.
 */
private fun loanInsurancePreview(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-172706301)
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeTableString(126, 69, charArrayOf(), name)
            traceEventStart(-172706301, changed, -1, (name[0] as String).intern())
        }
        InsuranceSections.header(restartComposer, 0)
        InsuranceRows.row(restartComposer, 0)
        InsuranceSections.body(restartComposer, 0)
        InsuranceRows.rows(3, restartComposer, 6, 0)
        InsuranceSections.dispatch(arrayOf(restartComposer, 0), 15689620, -15689620, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // On restart, the lambda re-enters the public preview with bit 0 set.
    restartComposer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        LoanInsuranceScreen2Preview(updatedComposer, ChangedFlags.update(changed or 1))
    }
}

/**
 * Draws one insurance card: a clickable rounded card whose header row holds a 35dp icon box and a
 * details row, where the details row holds the state section and a date column. fadeIn is the
 * drawable id given to Painters.fromResource, fadeOut is the caller's change bits, and code is a
 * default mask with bit 0 for insurance, 1 for modifier, 2 for fadeIn, 3 for loanAccount and 4 for
 * hide.
 */
private fun insuranceDetailsCard(
    insurance: LoanInsuranceModel,
    modifier: UiModifier?,
    fadeIn: Int,
    loanAccount: LoanAccountModel,
    hide: () -> Unit,
    composer: Composer,
    fadeOut: Int,
    code: Int,
) {
    val restartComposer = composer.startRestartGroup(1856501858)
    var dirty: Int
    // Each parameter owns three bits of dirty: insurance 0xe, modifier 0x70, fadeIn 0x380,
    // loanAccount 0x1c00 and hide 0xe000. A default bit in code sets both low bits of the slot
    // (for example 6 = 2 | 4); otherwise an unknown slot is filled by comparing the value, using
    // the lower bit for same and the next bit for changed.
    if ((code and 1) != 0) {
        dirty = fadeOut or 6
    } else if ((fadeOut and 0xe) == 0) {
        dirty = (if (restartComposer.changed(insurance)) 4 else 2) or fadeOut
    } else {
        dirty = fadeOut
    }
    // Only modifier gets a substitute value when defaulted; the other default bits just mark their
    // slots.
    val modifierDefault = code and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((fadeOut and 0x70) == 0) {
        dirty = dirty or if (restartComposer.changed(modifier)) 32 else 16
    }
    if ((code and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((fadeOut and 0x380) == 0) {
        dirty = dirty or if (restartComposer.changed(fadeIn)) 256 else 128
    }
    if ((code and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((fadeOut and 0x1c00) == 0) {
        dirty = dirty or if (restartComposer.changed(loanAccount)) 2048 else 1024
    }
    if ((code and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((fadeOut and 0xe000) == 0) {
        // hide is compared by instance identity through changedInstance, not by equals.
        dirty = (if (restartComposer.changedInstance(hide)) 16384 else 8192) or dirty
    }
    var cardModifier = modifier
    // 9362 = 2 + 16 + 128 + 1024 + 8192, the same-bit of all five slots. The card therefore skips
    // only when every parameter is unchanged, no other masked bit (bit 0 included) is set, and the
    // composer allows skipping.
    if ((dirty and 0xb6db) == 9362 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // EMPTY replaces a defaulted modifier only on the drawing path, and cardModifier keeps
        // that value for the restart lambda below.
        if (modifierDefault != 0) {
            cardModifier = UiModifier.EMPTY
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeCharString('\u0000', 0, 72, name)
            traceEventStart(1856501858, dirty, -1, (name[0] as String).intern())
        }
        // The modifier chain applies, in this order: full width, 20dp start, end and bottom
        // padding with 0 top, a card effect, a 10dp rounded clip, and then the theme's card
        // background.
        val widthModifier = Sizes.fillWidth(cardModifier)
        val start = Dimensions.dp(20.0f)
        val end = Dimensions.dp(20.0f)
        val background = Backgrounds.fill(
            Clipping.clip(
                CardEffects.decorate(
                    Paddings.of(widthModifier, start, Dimensions.dp(0.0f), end, Dimensions.dp(20.0f)),
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                ),
                Shapes.rounded(Dimensions.dp(10.0f))
            ),
            AppColors.current(ThemeKey.INSTANCE, restartComposer, ThemeKey.FLAGS).cardBackground()
        )
        // Remembers the click lambda so that clickable gets the same instance across
        // recompositions. The lambda is rebuilt only on first composition (Composer.Empty) or when
        // hide's slot reads 16384, the changed bit.
        restartComposer.startReplaceableGroup(-988330231)
        val hideChanged = (dirty and 0xe000) == 16384
        var clickAction = restartComposer.rememberedValue()
        if (hideChanged || clickAction == Composer.Empty) {
            val action: () -> Unit = { hide.invoke() }
            restartComposer.updateRememberedValue(action)
            clickAction = action
        }
        @Suppress("UNCHECKED_CAST")
        val onCardClick = clickAction as () -> Unit
        restartComposer.endReplaceableGroup()
        // clickable wraps the decorated card, and the 20dp padding follows it, so the padded area
        // also responds to taps.
        val clickableModifier = Paddings.all(
            ClickModifiers.clickable(background, 0L, 0L, onCardClick, restartComposer, 0, 3),
            Dimensions.dp(20.0f)
        )

        // Card column
        restartComposer.startReplaceableGroup(-483455358)
        // The card column follows the same open and close pattern as the placeholder column and
        // stays open until the last block of end calls.
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.Presets.top(), Alignments.Presets.start(), restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        val columnKeyHash = NodeSupport.currentKeyHash(restartComposer)
        val columnLocals = restartComposer.currentCompositionLocalMap
        val columnFactory = UiNode.DEFAULTS.nodeFactory()
        val columnContent = ModifierMaterializer.of(clickableModifier)
        if (restartComposer.applier !is Applier<*>) {
            NodeSupport.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(columnFactory)
        } else {
            restartComposer.useNode()
        }
        val columnUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.DEFAULTS.setMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.DEFAULTS.setCompositionLocals())
        val columnSetKeyHash = UiNode.DEFAULTS.setKeyHash()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        // Header row: icon and details
        val headerModifier = Sizes.fillWidth(UiModifier.EMPTY)
        // The header row contains the icon box and the details row, and is closed by the third
        // block of four end calls at the tail.
        restartComposer.startReplaceableGroup(693286680)
        val headerPolicy = RowLayout.measurePolicy(Arrangements.Presets.start(), Alignments.Presets.top(), restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        val headerKeyHash = NodeSupport.currentKeyHash(restartComposer)
        val headerLocals = restartComposer.currentCompositionLocalMap
        val headerFactory = UiNode.DEFAULTS.nodeFactory()
        val headerContent = ModifierMaterializer.of(headerModifier)
        if (restartComposer.applier !is Applier<*>) {
            NodeSupport.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(headerFactory)
        } else {
            restartComposer.useNode()
        }
        val headerUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(headerUpdater, headerPolicy, UiNode.DEFAULTS.setMeasurePolicy())
        NodeUpdater.set(headerUpdater, headerLocals, UiNode.DEFAULTS.setCompositionLocals())
        val headerSetKeyHash = UiNode.DEFAULTS.setKeyHash()
        if (headerUpdater.inserting || headerUpdater.rememberedValue() != headerKeyHash) {
            headerUpdater.updateRememberedValue(headerKeyHash)
            headerUpdater.apply(headerKeyHash, headerSetKeyHash)
        }
        headerContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        // Icon box
        val iconBoxModifier = Sizes.size(UiModifier.EMPTY, Dimensions.dp(35.0f))
        // A fixed 35dp box with top-start alignment, fully closed by the four end calls right
        // after the image.
        restartComposer.startReplaceableGroup(733328855)
        val iconBoxPolicy = BoxLayout.measurePolicy(Alignments.Presets.topStart(), false, restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        val iconBoxKeyHash = NodeSupport.currentKeyHash(restartComposer)
        val iconBoxLocals = restartComposer.currentCompositionLocalMap
        val iconBoxFactory = UiNode.DEFAULTS.nodeFactory()
        val iconBoxContent = ModifierMaterializer.of(iconBoxModifier)
        if (restartComposer.applier !is Applier<*>) {
            NodeSupport.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(iconBoxFactory)
        } else {
            restartComposer.useNode()
        }
        val iconBoxUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(iconBoxUpdater, iconBoxPolicy, UiNode.DEFAULTS.setMeasurePolicy())
        NodeUpdater.set(iconBoxUpdater, iconBoxLocals, UiNode.DEFAULTS.setCompositionLocals())
        val iconBoxSetKeyHash = UiNode.DEFAULTS.setKeyHash()
        if (iconBoxUpdater.inserting || iconBoxUpdater.rememberedValue() != iconBoxKeyHash) {
            iconBoxUpdater.updateRememberedValue(iconBoxKeyHash)
            iconBoxUpdater.apply(iconBoxKeyHash, iconBoxSetKeyHash)
        }
        iconBoxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val iconModifier = Sizes.fillSize(UiModifier.EMPTY)
        // (dirty shr 6) and 0xe moves fadeIn's slot (0x380) into fromResource's first slot; for
        // example, a changed flag of 256 becomes 4.
        Pictures.image(
            Painters.fromResource(fadeIn, restartComposer, (dirty shr 6) and 0xe),
            null, iconModifier, null, ContentScales.Presets.iconScale(), 0.0f, null, restartComposer, 25016, 104
        )
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // Details row
        val detailsRowModifier = Sizes.fillWidth(UiModifier.EMPTY)
        // The details row opens inside the header row, after the icon box has closed.
        val detailsArrangement = Arrangements.Presets.detailsRowArrangement()
        restartComposer.startReplaceableGroup(693286680)
        val detailsRowPolicy = RowLayout.measurePolicy(detailsArrangement, Alignments.Presets.top(), restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        val detailsRowKeyHash = NodeSupport.currentKeyHash(restartComposer)
        val detailsRowLocals = restartComposer.currentCompositionLocalMap
        val detailsRowFactory = UiNode.DEFAULTS.nodeFactory()
        val detailsRowContent = ModifierMaterializer.of(detailsRowModifier)
        if (restartComposer.applier !is Applier<*>) {
            NodeSupport.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(detailsRowFactory)
        } else {
            restartComposer.useNode()
        }
        val detailsRowUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(detailsRowUpdater, detailsRowPolicy, UiNode.DEFAULTS.setMeasurePolicy())
        NodeUpdater.set(detailsRowUpdater, detailsRowLocals, UiNode.DEFAULTS.setCompositionLocals())
        val detailsRowSetKeyHash = UiNode.DEFAULTS.setKeyHash()
        if (detailsRowUpdater.inserting || detailsRowUpdater.rememberedValue() != detailsRowKeyHash) {
            detailsRowUpdater.updateRememberedValue(detailsRowKeyHash)
            detailsRowUpdater.apply(detailsRowKeyHash, detailsRowSetKeyHash)
        }
        detailsRowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val rowScope = RowScopes.INSTANCE
        // NEVOI loans get a single status text aligned within the row at half width, while every
        // other class gets a half-width column that may add an assignment line. Each branch has
        // its own group key, so switching class never reuses the other branch's slots.
        if (loanAccount.classImage == LoanClass.NEVOI.code()) {
            restartComposer.startReplaceableGroup(1011354623)
            val stateModifier = rowScope.align(
                Paddings.edges(Sizes.fillWidthFraction(UiModifier.EMPTY, 0.5f), Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14),
                Alignments.Presets.rowItemVertical()
            )
            // statusLabel turns the raw policy state into display text; an unknown state shows the
            // closed text.
            val stateText = statusLabel(insurance.policyState)
            val stateStyle = AppTypography.titleStyle()
            TextLabel.text(
                stateText, stateModifier,
                AppColors.current(ThemeKey.INSTANCE, restartComposer, ThemeKey.FLAGS).textPrimary(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stateStyle,
                restartComposer, 0, 0, 65528
            )
            restartComposer.endReplaceableGroup()
        } else {
            restartComposer.startReplaceableGroup(1011355111)
            val stateColumnModifier = Sizes.fillWidthFraction(UiModifier.EMPTY, 0.5f)
            val stateColumnAlignment = Alignments.Presets.start()
            restartComposer.startReplaceableGroup(-483455358)
            val stateColumnPolicy = ColumnLayout.measurePolicy(Arrangements.Presets.top(), stateColumnAlignment, restartComposer, 48)
            restartComposer.startReplaceableGroup(-1323940314)
            val stateColumnKeyHash = NodeSupport.currentKeyHash(restartComposer)
            val stateColumnLocals = restartComposer.currentCompositionLocalMap
            val stateColumnFactory = UiNode.DEFAULTS.nodeFactory()
            val stateColumnContent = ModifierMaterializer.of(stateColumnModifier)
            if (restartComposer.applier !is Applier<*>) {
                NodeSupport.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(stateColumnFactory)
            } else {
                restartComposer.useNode()
            }
            val stateColumnUpdater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(stateColumnUpdater, stateColumnPolicy, UiNode.DEFAULTS.setMeasurePolicy())
            NodeUpdater.set(stateColumnUpdater, stateColumnLocals, UiNode.DEFAULTS.setCompositionLocals())
            val stateColumnSetKeyHash = UiNode.DEFAULTS.setKeyHash()
            if (stateColumnUpdater.inserting || stateColumnUpdater.rememberedValue() != stateColumnKeyHash) {
                stateColumnUpdater.updateRememberedValue(stateColumnKeyHash)
                stateColumnUpdater.apply(stateColumnKeyHash, stateColumnSetKeyHash)
            }
            stateColumnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val stateModifier = Paddings.edges(Sizes.fillWidth(UiModifier.EMPTY), Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
            val stateText = statusLabel(insurance.policyState)
            val stateStyle = AppTypography.titleStyle()
            TextLabel.text(
                stateText, stateModifier,
                AppColors.current(ThemeKey.INSTANCE, restartComposer, ThemeKey.FLAGS).textPrimary(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stateStyle,
                restartComposer, 48, 0, 65528
            )
            // Wrapping the optional assignment in a group keeps the group structure stable whether
            // or not the line is emitted.
            restartComposer.startReplaceableGroup(1011355730)
            if (insurance.cession.length > 0) {
                val assignment = ResourceTexts.format(
                    R.string.loans_insurances_assignment,
                    AmountFormat.Companion.format(insurance.cession.toDouble())
                )
                val assignmentModifier = Paddings.edges(Sizes.fillWidth(UiModifier.EMPTY), Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
                val cessionCcy = insurance.cessionCcy
                val builder = StringBuilder().append(assignment)
                val separator = arrayOfNulls<Any>(1)
                // A separator decoded at run time goes between the formatted assignment and
                // cessionCcy.
                decodeTableString(74, 1, charArrayOf('\u3604'), separator)
                val assignmentText = builder.append((separator[0] as String).intern()).append(cessionCcy).toString()
                val assignmentStyle = AppTypography.detailStyle()
                TextLabel.text(
                    assignmentText, assignmentModifier,
                    AppColors.current(ThemeKey.INSTANCE, restartComposer, ThemeKey.FLAGS).textSecondary(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, assignmentStyle,
                    restartComposer, 48, 0, 65528
                )
            }
            // Closes the assignment group, the state column's content group, its node, its two
            // outer groups and finally the else-branch group, which matches the five groups and
            // one node opened in this branch.
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
        }

        // Date column
        val dateAlignment = Alignments.Presets.detailsHorizontal()
        // The date column sits inside the details row, after the state section.
        restartComposer.startReplaceableGroup(-483455358)
        val dateColumnModifier = UiModifier.EMPTY
        val dateColumnPolicy = ColumnLayout.measurePolicy(Arrangements.Presets.top(), dateAlignment, restartComposer, 48)
        restartComposer.startReplaceableGroup(-1323940314)
        val dateColumnKeyHash = NodeSupport.currentKeyHash(restartComposer)
        val dateColumnLocals = restartComposer.currentCompositionLocalMap
        val dateColumnFactory = UiNode.DEFAULTS.nodeFactory()
        val dateColumnContent = ModifierMaterializer.of(dateColumnModifier)
        if (restartComposer.applier !is Applier<*>) {
            NodeSupport.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(dateColumnFactory)
        } else {
            restartComposer.useNode()
        }
        val dateColumnUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(dateColumnUpdater, dateColumnPolicy, UiNode.DEFAULTS.setMeasurePolicy())
        NodeUpdater.set(dateColumnUpdater, dateColumnLocals, UiNode.DEFAULTS.setCompositionLocals())
        val dateColumnSetKeyHash = UiNode.DEFAULTS.setKeyHash()
        if (dateColumnUpdater.inserting || dateColumnUpdater.rememberedValue() != dateColumnKeyHash) {
            dateColumnUpdater.updateRememberedValue(dateColumnKeyHash)
            dateColumnUpdater.apply(dateColumnKeyHash, dateColumnSetKeyHash)
        }
        dateColumnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val dateLabel: String
        // The annulment label applies only to VIATA insurance whose state is not ACTIVA; every
        // other combination, including a null state, uses the expiry label.
        if (insurance.insuranceType == InsuranceType.VIATA.code() && insurance.policyState != PolicyState.ACTIVA.code()) {
            dateLabel = ResourceTexts.get(R.string.loans_insurance_details_annulment_date)
        } else {
            dateLabel = ResourceTexts.get(R.string.loans_insurance_details_expiry_date)
        }
        // The group keeps the structure stable whether or not the label is shown. isVisible tests
        // the same date that buildSummary formats, so the label appears only when there is a date
        // to format.
        restartComposer.startReplaceableGroup(1523898791)
        if (isVisible(loanAccount, insurance)) {
            val labelModifier = Paddings.edges(Sizes.fillWidth(UiModifier.EMPTY), Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
            val labelStyle = AppTypography.titleStyle()
            TextLabel.text(
                dateLabel, labelModifier,
                AppColors.current(ThemeKey.INSTANCE, restartComposer, ThemeKey.FLAGS).textPrimary(),
                0L, null, null, null, 0L, null,
                TextAlignment.box(TextAlignment.Companion.detailsAlign()),
                0L, 0, false, 1, 0, null, labelStyle, restartComposer, 48, 3072, 56824
            )
        }
        restartComposer.endReplaceableGroup()
        val dateModifier = Paddings.edges(Sizes.fillWidth(UiModifier.EMPTY), Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
        val dateText = buildSummary(loanAccount, insurance)
        val dateStyle = AppTypography.detailStyle()
        // The date text is always emitted, as an empty string when no date exists.
        TextLabel.text(
            dateText, dateModifier,
            AppColors.current(ThemeKey.INSTANCE, restartComposer, ThemeKey.FLAGS).textSecondary(),
            0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.detailsAlign()),
            0L, 0, false, 0, 0, null, dateStyle, restartComposer, 48, 0, 65016
        )
        // The closing sequence runs four ends per container from inner to outer: date column,
        // details row, header row, card column. Adding or removing a container above means adding
        // or removing its four ends here.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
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
    // cardModifier is copied into a val so the restart lambda captures the possibly defaulted
    // modifier. code is passed again so the defaults still apply on restart.
    restartComposer.endRestartGroup()?.let { scope ->
        val restartModifier = cardModifier
        scope.updateScope { updatedComposer, _ ->
            LoanInsuranceScreen2Details(
                insurance, restartModifier, fadeIn, loanAccount, hide, updatedComposer,
                ChangedFlags.update(fadeOut or 1), code
            )
        }
    }
}

// Decodes a string from character pairs looked up in a substitution table.
private fun decodeTableString(shift: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
    var count = length
    val cursor = PairCursor()
    val table = mask
    val plainTable: CharArray?
    if (table != null) {
        // Every call rebuilds plainTable by passing each mask char through transformChar. Table
        // lookups need mask to be non-null, because plainTable is dereferenced with !!.
        plainTable = CharArray(table.size)
        var i = 0
        while (i < table.size) {
            plainTable[i] = transformChar(table[i])
            i++
        }
    } else {
        plainTable = table
    }
    // width is the table's row length, so the cell at row r and column c is index r * width + c;
    // for example, width 5, row 2 and column 3 give 13.
    val width = transformChar(keyChar)
    val result = CharArray(count)
    // An odd length takes off the last char, shifted down by shift, so that the pair loop sees an
    // even count.
    if (count % 2 != 0) {
        count--
        result[count] = (chars[count].code - shift).toChar()
    }
    if (count > 1) {
        cursor.index = 0
        while (cursor.index < count) {
            cursor.first = chars[cursor.index]
            cursor.second = chars[cursor.index + 1]
            // Identical chars in a pair skip the table, and each is only shifted down by shift.
            if (cursor.first == cursor.second) {
                result[cursor.index] = (cursor.first.code - shift).toChar()
                result[cursor.index + 1] = (cursor.second.code - shift).toChar()
            } else if (matchPair(cursor, width.code) == cursor.secondColumn) {
                val firstIndex = lookupPair(cursor, width.code)
                val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                result[cursor.index] = plainTable!![firstIndex]
                result[cursor.index + 1] = plainTable[secondIndex]
            } else if (cursor.firstRow != cursor.secondRow) {
                val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                result[cursor.index] = plainTable!![firstIndex]
                result[cursor.index + 1] = plainTable[secondIndex]
            } else {
                // On the same row, both columns step one to the left with wraparound. Adding width
                // − 1 before the modulo keeps the result non-negative; for example, width 5 and
                // column 0 give (0 + 4) % 5 = 4.
                cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                result[cursor.index] = plainTable!![firstIndex]
                result[cursor.index + 1] = plainTable[secondIndex]
            }
            cursor.index += 2
        }
    }
    // Every output char, including the odd tail, is XORed with 0x359a before the String is built.
    var i = 0
    while (i < result.size) {
        result[i] = (result[i].code xor 0x359a).toChar()
        i++
    }
    // The result goes into out[0] rather than being returned, and callers cast it to String.
    out[0] = String(result)
}

// Decodes a string from a slice of the encoded characters.
private fun decodeCharString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
    val cursor = IndexCursor()
    // Works in two passes. First, each encoded char from tableChars at offset + index is widened
    // by charToLong and mixed with its index, keySeed and key; then each long is narrowed to its
    // low 16 bits as a char.
    val values = LongArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val position = cursor.index
        // offset + length must not exceed tableChars.size, or the read throws
        // ArrayIndexOutOfBoundsException.
        val encoded = charToLong(tableChars[cursor.index + offset])
        val index = cursor.index.toLong()
        val seed = keySeed
        values[position] = mixLong(encoded, index, seed, key.code)
        // Both loops advance only through advanceCursor, so they end only if it brings
        // cursor.index up to length.
        advanceCursor(cursor)
    }
    val chars = CharArray(values.size)
    cursor.index = 0
    while (cursor.index < length) {
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        advanceCursor(cursor)
    }
    out[0] = String(chars)
}

/**
 * Resolves a static method with one int parameter by reflection once, caches it in
 * MethodRegistry.methods under a fixed key, and invokes it with the char's code; later calls skip
 * the lookup.
 */
private fun transformChar(value: Char): Char {
    try {
        var method = MethodRegistry.methods.get(592732776)
        if (method == null) {
            val owner = MethodRegistry.loadClass('\ud32b', 419, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeBytes((decodeKeyOffset or 0x21).toByte().toInt(), 0, 0, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            MethodRegistry.methods.put(592732776, method)
        }
        return (method as Method).invoke(null, value.code) as Char
    } catch (e: Throwable) {
        // Rethrows the cause, so callers see the invoked method's own exception when reflection
        // wraps it; a throwable without a cause is rethrown as is.
        throw e.cause ?: e
    }
}

/**
 * Same cache-then-invoke pattern with two Object parameters, passing the cursor as both. The
 * result is discarded, so any effect has to come through the cursor.
 */
private fun advanceCursor(cursor: IndexCursor) {
    try {
        var method = MethodRegistry.methods.get(-583565890)
        if (method == null) {
            val owner = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeBytes(51, 0, 0, name)
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            MethodRegistry.methods.put(-583565890, method)
        }
        (method as Method).invoke(null, cursor, cursor)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Same pattern; the invoked method must return a boxed Long, or the cast throws
 * ClassCastException.
 */
private fun charToLong(value: Char): Long {
    try {
        var method = MethodRegistry.methods.get(-1906896943)
        if (method == null) {
            val owner = MethodRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeBytes(47, 0, 0, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            MethodRegistry.methods.put(-1906896943, method)
        }
        return (method as Method).invoke(null, value.code) as Long
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Same pattern for a static method taking three longs and an int.
 */
private fun mixLong(value: Long, index: Long, seed: Long, key: Int): Long {
    try {
        var method = MethodRegistry.methods.get(-1618389283)
        if (method == null) {
            val owner = MethodRegistry.loadClass('\ue40a', 123, 24) as Class<*>
            method = owner.getMethod(
                "",
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            MethodRegistry.methods.put(-1618389283, method)
        }
        return (method as Method).invoke(null, value, index, seed, key) as Long
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Same pattern. The thirteen arguments alternate cursor and width to match the resolved signature,
 * and decodeTableString compares the Int result with cursor.secondColumn.
 */
private fun matchPair(cursor: PairCursor, width: Int): Int {
    try {
        var method = MethodRegistry.methods.get(-40273166)
        if (method == null) {
            val owner = MethodRegistry.loadClass('\ue776', 1352, 16) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, 0, name)
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            method = owner.getMethod(
                name[0] as String,
                objectType, objectType, intType, objectType, objectType, intType, objectType,
                objectType, intType, objectType, objectType, intType, objectType
            )
            MethodRegistry.methods.put(-40273166, method)
        }
        return (method as Method).invoke(
            null,
            cursor, cursor, width, cursor, cursor, width, cursor, cursor, width, cursor, cursor, width, cursor
        ) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Same pattern with eleven arguments matching the resolved signature; decodeTableString uses the
 * Int result as the first char's table index.
 */
private fun lookupPair(cursor: PairCursor, width: Int): Int {
    try {
        var method = MethodRegistry.methods.get(2034981593)
        if (method == null) {
            val owner = MethodRegistry.loadClass('\u0000', 147, 14) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeBytes(2, 0, 0, name)
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            method = owner.getMethod(
                name[0] as String,
                objectType, objectType, intType, intType, objectType, objectType, intType, intType,
                objectType, intType, objectType
            )
            MethodRegistry.methods.put(2034981593, method)
        }
        return (method as Method).invoke(
            null,
            cursor, cursor, width, width, cursor, cursor, width, width, cursor, width, cursor
        ) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Returns true when the relevant date is non-empty: the loan's maturity date for VIATA insurance
 * on a NEVOI loan, and the insurance's expiry date otherwise. Its branches match buildSummary's.
 */
fun isVisible(
    loanAccount: LoanAccountModel,
    insurance: LoanInsuranceModel,
): Boolean = when {
    loanAccount.classImage == LoanClass.NEVOI.code() && insurance.insuranceType == InsuranceType.VIATA.code() -> loanAccount.maturityDate.isNotEmpty()
    else -> insurance.expiryDate.isNotEmpty()
}

/**
 * Formats the same date that isVisible tests, using the pattern for the app's current locale, and
 * returns an empty string when that date is empty. A NEVOI loan with VIATA insurance never falls
 * back to expiryDate, even when maturityDate is empty.
 */
fun buildSummary(
    loanAccount: LoanAccountModel,
    insurance: LoanInsuranceModel,
): String = when {
    loanAccount.classImage == LoanClass.NEVOI.code() && insurance.insuranceType == InsuranceType.VIATA.code() ->
        if (loanAccount.maturityDate.isNotEmpty()) {
            DateFormatting.INSTANCE.format(loanAccount.maturityDate, DatePatterns.Companion.forLocale(CommonApp.Companion.instance().locale()))
        } else {
            ""
        }
    insurance.expiryDate.isNotEmpty() ->
        DateFormatting.INSTANCE.format(insurance.expiryDate, DatePatterns.Companion.forLocale(CommonApp.Companion.instance().locale()))
    else -> ""
}

/**
 * Takes the same route as LoanInsuranceScreen2Code, where selector 0 picks iconFor.
 */
private fun iconResFor(insuranceType: String?): Int =
    decodeCode(arrayOf(insuranceType), 126938571, -126938571, System.currentTimeMillis().toInt()) as Int

/**
 * Takes the same route as LoanInsuranceScreen2, where selector 1 draws the placeholder.
 */
private fun loanInsurancePlaceholder(insurance: String?, composer: Composer, changed: Int) {
    decodeCode(arrayOf(insurance, composer, changed), 1877889297, -1877889296, changed)
}

// Builds a method name of count * 4 + 1 bytes from the encoded byte deltas.
private fun decodeBytes(seed: Int, count: Byte, offset: Short, out: Array<Any?>) {
    val data = encodedBytes
    // The result has count * 4 + 1 bytes; for example, count 2 gives 9 bytes. Every call here
    // passes count 0, which gives a single byte.
    val size = count * 4 + 1
    var value = seed + 65
    var index = 3 - offset * 3
    val bytes = ByteArray(size)
    val last = size - 1
    var position = 0
    if (data == null) {
        value = last + -value
    }
    // The first byte is seed + 65 when data is non-null, and each later byte subtracts the next
    // delta read from data starting at index 4 − 3·offset. With a single byte, position equals
    // last at once, so data is never read.
    while (true) {
        bytes[position] = value.toByte()
        if (position == last) {
            // The hibyte constructor with 0 maps each byte to a char whose high byte is zero, so
            // negative bytes become chars 128 to 255.
            out[0] = java.lang.String(bytes, 0).toString()
            return
        }
        index++
        position++
        value += -data!![index]
    }
}

/**
 * Delta table read by decodeBytes; a null value changes how the first byte is computed.
 */
private val encodedBytes: ByteArray? = byteArrayOf()
/**
 * ORed with 0x21 to form the seed that transformChar passes to decodeBytes.
 */
private const val decodeKeyOffset = 20
/**
 * Cipher table for decodeTableString, mutable and transformed char by char on every call.
 */
private var mask: CharArray? = charArrayOf()
/**
 * Passed through transformChar to give the table's row width.
 */
private var keyChar = '\u54b3'
/**
 * Encoded chars that decodeCharString reads, starting at its offset argument.
 */
private var tableChars: CharArray = charArrayOf()
/**
 * Seed passed to mixLong for every char that decodeCharString produces.
 */
private var keySeed = 760690875709787287L
