/*
 * Builds the footer of the kids money confirmation screen: a padded column holding a row with a
 * label and the formatted amount plus currency, and then a confirm button. The text color comes
 * from the theme when the screen is active. A remembered ConfirmState is handed to the button's
 * click handler. Each amount and flag is read from the view model, which is fetched again through
 * invokeMember on every read. All work goes through explicit Composer group calls, which must open
 * and close in strict nesting order. The restart scope registered at the end re-invokes
 * AmountFooter on recomposition.
 */
package o

import shared.ComposeScreen

import shared.CurrencyCode
import shared.TextReplacer

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Screen built on ComposeScreen whose footer is composed by hand-written Composer calls rather
 * than composable functions.
 */
class KidsConfirmMoneyScreen : ComposeScreen() {

    /**
     * Footer with the amount row and the confirm button.
     */
    fun AmountFooter(composer: Composer, changed: Int) {
        // The key identifies this restart group, and endRestartGroup near the end must close it.
        // Every later call uses the returned composer.
        val restartComposer = composer.startRestartGroup(-1684247511)
        // Tracing work happens only while a trace is active. The event name is written into a
        // one-element array by decodeChars and interned before use.
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decodeChars(true, 76, charArrayOf(), 111, 242, traceInfo)
            traceEventStart(-1684247511, changed, -1, (traceInfo[0] as String).intern())
        }
        // This group brackets the conditional color lookup, so switching between the two branches
        // keeps the slot table aligned for the groups that follow.
        restartComposer.startReplaceableGroup(1547384797)
        val textColor: Long
        // Active screens read the text color from the themed AppColors current value, while
        // inactive ones fall back to the fixed AppPalette default.
        if (isActive()) {
            textColor = AppColors.current(AppTheme, restartComposer, AppTheme.stableFlags).text()
        } else {
            textColor = AppPalette.defaultText()
        }
        restartComposer.endReplaceableGroup()
        restartComposer.startReplaceableGroup(1547384911)
        // Remember pattern: on the first composition the slot holds Composer.Empty, so a new
        // ConfirmState.INITIAL is created and stored. Later recompositions get back the same
        // instance, so the click handler keeps one state object for the life of this group.
        var remembered = restartComposer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = StateFactory.create(ConfirmState.INITIAL)
            restartComposer.updateRememberedValue(remembered)
        }
        val confirmState = remembered as ConfirmState
        restartComposer.endReplaceableGroup()

        // Column
        val columnModifier = ColumnSizing.fill(PaddingModifiers.all(ModifierChain, DpUnits.dp(20.0f)))
        // Opens the column: a top arrangement with start alignment, with the label row and the
        // button as its children.
        restartComposer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top(), Alignments.start(), restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        // The key hash, composition locals, node factory and modifier content are captured before
        // the node is started, because the node setters below need them.
        val columnKeyHash = CompositionHelpers.keyHash(restartComposer)
        val columnLocals = restartComposer.currentCompositionLocalMap
        val columnFactory = UiNode.creator()
        val columnContent = NodeMaterializer.of(columnModifier)
        if (restartComposer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        restartComposer.startReusableNode()
        // On the first composition inserting is true and a new node is created; afterwards the
        // existing node is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(columnFactory)
        } else {
            restartComposer.useNode()
        }
        val columnUpdater = NodeUpdater.start(restartComposer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.setPolicy())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.setLocals())
        val setColumnKeyHash = UiNode.setKeyHash()
        // The key hash setter runs on insert, or when the remembered hash differs, so an unchanged
        // hash triggers no setter call.
        if (!columnUpdater.inserting) {
            if (columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
        } else {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        // The modifier content is materialized only after policy, locals and key hash are set on
        // the node.
        columnContent(SkippableNodeUpdater.of(SkippableNodeUpdater.wrap(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        // Label and amount row
        val rowModifier = RowSizing.fill(PaddingModifiers.sides(ModifierChain, 0.0f, 0.0f, 0.0f, DpUnits.dp(10.0f), 7))
        val rowArrangement = Arrangements.spaceBetween() as Arrangements.RowArrangement
        // Opens the label row, which has two children: the label text and the nested amount row.
        restartComposer.startReplaceableGroup(693286680)
        val rowPolicy = RowLayout.measurePolicy(rowArrangement, Alignments.top(), restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = CompositionHelpers.keyHash(restartComposer)
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowFactory = UiNode.creator()
        val rowContent = NodeMaterializer.of(rowModifier)
        if (restartComposer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = NodeUpdater.start(restartComposer)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.setPolicy())
        NodeUpdater.set(rowUpdater, rowLocals, UiNode.setLocals())
        val setRowKeyHash = UiNode.setKeyHash()
        // Starts true so an inserting node always gets its key hash. It is cleared only when an
        // existing node already remembers the same hash.
        var updateRowKeyHash = true
        if (!rowUpdater.inserting) {
            val step = stepCount + 87
            stepCountShadow = step % 128
            if (step % 2 == 0) {
                val sameKeyHash = rowUpdater.rememberedValue() == rowKeyHash
                // Throws ArithmeticException.
                52 / 0
                if (sameKeyHash) {
                    updateRowKeyHash = false
                }
            } else if (rowUpdater.rememberedValue() == rowKeyHash) {
                updateRowKeyHash = false
            }
        }
        if (updateRowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        rowContent(SkippableNodeUpdater.of(SkippableNodeUpdater.wrap(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        // Label from a string resource in the shared text color with regular typography. The
        // trailing integers are flag and mask arguments that are passed through unchanged.
        TextComponent.render(
            StringResources.text(ro.fenbeto.pay.R.string.bt_pay_kids_confirm_money_footer_amount_label),
            null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            AppTypography.regular(),
            restartComposer, 0, 0, 65530
        )

        // Amount and currency row
        restartComposer.startReplaceableGroup(693286680)
        // The amount row has no extra modifier and uses start arrangement, so the amount and the
        // currency sit next to each other.
        val amountRowModifier = ModifierChain
        val amountRowPolicy = RowLayout.measurePolicy(Arrangements.start(), Alignments.top(), restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        val amountRowKeyHash = CompositionHelpers.keyHash(restartComposer)
        val amountRowLocals = restartComposer.currentCompositionLocalMap
        val amountRowFactory = UiNode.creator()
        val amountRowContent = NodeMaterializer.of(amountRowModifier)
        if (restartComposer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            val step = stepCountShadow + 27
            stepCount = step % 128
            if (step % 2 != 0) {
                restartComposer.createNode(amountRowFactory)
                // Throws ArithmeticException.
                38 / 0
            } else {
                restartComposer.createNode(amountRowFactory)
            }
        } else {
            restartComposer.useNode()
        }
        val amountRowUpdater = NodeUpdater.start(restartComposer)
        NodeUpdater.set(amountRowUpdater, amountRowPolicy, UiNode.setPolicy())
        NodeUpdater.set(amountRowUpdater, amountRowLocals, UiNode.setLocals())
        val setAmountRowKeyHash = UiNode.setKeyHash()
        if (!amountRowUpdater.inserting) {
            if (amountRowUpdater.rememberedValue() != amountRowKeyHash) {
                amountRowUpdater.updateRememberedValue(amountRowKeyHash)
                amountRowUpdater.apply(amountRowKeyHash, setAmountRowKeyHash)
            }
        } else {
            amountRowUpdater.updateRememberedValue(amountRowKeyHash)
            amountRowUpdater.apply(amountRowKeyHash, setAmountRowKeyHash)
        }
        amountRowContent(SkippableNodeUpdater.of(SkippableNodeUpdater.wrap(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        // Of the padding values, only the third, 4dp, is non-zero.
        val amountModifier = PaddingModifiers.sides(ModifierChain, 0.0f, 0.0f, DpUnits.dp(4.0f), 0.0f, 11)
        // The view model is resolved through the base class dispatcher.
        val formatArgs = arrayOf<Any?>(
            (invokeMember(arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this))
                    as KidsConfirmMoneyViewModel).amount.value
        )
        val formatPattern = arrayOfNulls<Any>(1)
        decodeChars(true, 3, charArrayOf(), 4, 204, formatPattern)
        // The amount is formatted with a decoded pattern. TextReplacer then swaps one decoded
        // substring for another before the text is rendered.
        val formattedAmount = String.format((formatPattern[0] as String).intern(), *formatArgs)
        val searchText = arrayOfNulls<Any>(1)
        decodeBytes((-92).toByte(), -17, (-59).toShort(), 231654502, -1543467121, searchText)
        val searchValue = (searchText[0] as String).intern()
        val replacementText = arrayOfNulls<Any>(1)
        decodeBytes((-47).toByte(), -17, (-93).toShort(), 231654503, -1543467119, replacementText)
        TextComponent.render(
            TextReplacer.replace(formattedAmount, searchValue, (replacementText[0] as String).intern()),
            amountModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            AppTypography.emphasized(),
            restartComposer, 48, 0, 65528
        )
        // The currency label is always RON, whatever the amount.
        TextComponent.render(
            CurrencyCode.RON.label(),
            null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            AppTypography.regular(),
            restartComposer, 0, 0, 65530
        )
        // Closes the amount row's content group, its node, and its two enclosing groups, in
        // reverse order of opening.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // Closes the label row the same way, so the button below becomes the column's second child
        // rather than part of the row.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // Confirm button
        val buttonText = StringResources.text(ro.fenbeto.pay.R.string.bt_pay_kids_confirm_money_button)
        // Stays false unless every check passes: active screen, confirm allowed, no request in
        // progress, valid amount, valid recipient, limit accepted, and a non-null eligible
        // selected account. For example, a valid amount with recipientValid false gives Disabled.
        var buttonEnabled = false
        if (isActive() && isConfirmAllowed()) {
            val step = stepCountShadow + 105
            stepCount = step % 128
            val inProgress: Boolean
            if (step % 2 != 0) {
                inProgress = (invokeMember(arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this))
                        as KidsConfirmMoneyViewModel).inProgress.value as Boolean
                // Throws NullPointerException.
                (null as Any?)!!.hashCode()
            } else {
                inProgress = (invokeMember(arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this))
                        as KidsConfirmMoneyViewModel).inProgress.value as Boolean
            }
            // Each flag is cast straight to Boolean from the view model state value.
            if (!inProgress
                && (invokeMember(arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this))
                        as KidsConfirmMoneyViewModel).amountValid.value as Boolean
                && (invokeMember(arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this))
                        as KidsConfirmMoneyViewModel).recipientValid.value as Boolean
            ) {
                val nextStep = stepCountShadow + 93
                stepCount = nextStep % 128
                val limitAccepted: Boolean
                if (nextStep % 2 != 0) {
                    limitAccepted = (invokeMember(arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this))
                            as KidsConfirmMoneyViewModel).limitAccepted.value as Boolean
                    // Throws NullPointerException.
                    (null as Any?)!!.hashCode()
                } else {
                    limitAccepted = (invokeMember(arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this))
                            as KidsConfirmMoneyViewModel).limitAccepted.value as Boolean
                }
                if (limitAccepted) {
                    val account = (invokeMember(arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this))
                            as KidsConfirmMoneyViewModel).selectedAccount.value as AccountOption?
                    if (account != null && account.isEligible()) {
                        buttonEnabled = true
                    }
                }
            }
        }
        val buttonStyle: ButtonStyle = if (buttonEnabled) ButtonStyle.Enabled else ButtonStyle.Disabled
        // The click handler gets the remembered confirmState and this screen. The button is still
        // shown when disabled, with only its style changed.
        ActionButton.show(buttonText, null, buttonStyle, ConfirmButtonClick(confirmState, this), restartComposer, 0, 2)
        // Closes the column's content group, node and two outer groups, matching the opening
        // calls.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val step = stepCountShadow + 11
            stepCount = step % 128
            traceEventEnd()
        }
        // endRestartGroup gives null when nothing in this group needs restarting. Otherwise the
        // scope re-runs AmountFooter with the changed bits ORed with 1 and passed through
        // ChangedFlags.update.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { nextComposer, _ ->
            AmountFooter(nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * The counters live in the companion object, so every screen instance shares them.
     */
    companion object {
        // Step counters that pick between equivalent branches.
        private var stepCount = 0
        private var stepCountShadow = 0
        private var stepCountSeed = 0
    }
}
