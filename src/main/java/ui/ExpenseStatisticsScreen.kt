/*
 * Draws one spending-category row by driving the Compose Composer directly rather than through
 * composable calls. A restartable group wraps a row node holding an icon box, a name-and-count
 * column, a weighted spacer and an amount-and-percent column. Every one of these nodes goes
 * through the same steps: build a measure policy, open groups, create or reuse the node, push the
 * policy, locals and key hash through an updater, run the modifier materializer, emit children,
 * then close groups in reverse order. The companion counters are advanced at several branches.
 * When composition can restart, a lambda is registered that recomposes the same row with the same
 * arguments.
 */
package ui

import o.Texts
import o.Spacers
import app.RowScopeApi
import o.RowScopeHolder
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import o.BiometricTokenEncryptionResponse
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.OnfidoPresenterState
import o.SnapshotApplyConflictException
import o.SnapshotContextElementDefaultImpls
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import ro.fenbeto.enrollment.model.StatisticsCategoryModel

/**
 * Screen type parameterised by the statistics state and its action hierarchy; the member shown
 * here reads only the category model it is given, not the screen state.
 */
class ExpenseStatisticsScreen :
    BiometricTokenEncryptionResponse<StatisticsScreenState, StatisticsScreenContract.Action,
        StatisticsScreenContract.Action.UiAction, StatisticsScreenContract.Action.UiAction.ItemAction>() {

    companion object {
        // Branch counters shared with the class's other members; some parity cases throw.
        private var sequenceStep: Int = 0
        /**
         * The branches pair these two counters: one adds a fixed step to one of them and stores
         * the result modulo 128 in the other, e.g. sequenceStep 120 plus 21 gives 141, so
         * sequenceIndex becomes 13.
         */
        private var sequenceIndex: Int = 0
        private var stateSeed: Int = 0
        private var stateOffset: Int = 0
        private var stateFlag: Boolean = false
    }

    // Row for one spending category: coloured icon, name and transaction count, then amount and share.
    fun TransactionRow(
        transaction: StatisticsCategoryModel,
        modifier: UiModifier,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Kept as a var because a default may replace it below, and the restart lambda captures
        // whatever value was resolved on this pass.
        var appliedModifier = modifier
        // This restart group must be closed by endRestartGroup after every node group has been
        // closed; its key stays fixed so the composer can match this call across recompositions.
        val rowComposer = composer.startRestartGroup(-1792558829)
        // Bit 2 of defaults marks the modifier argument as not supplied, so defaults of 2 or 3
        // swap in UiModifier.Companion, while defaults of 0 or 1 keep the caller's modifier.
        if ((defaults and 2) != 0) {
            val step = sequenceStep + 105
            sequenceIndex = step % 128
            if (step % 2 == 0) {
                val fallback = UiModifier.Companion
                (null as Any?)!!.hashCode()
                appliedModifier = fallback
            } else {
                appliedModifier = UiModifier.Companion
            }
        }
        // Tracing is bracketed by the same isTraceInProgress check near the end, so a start event
        // here is paired with traceEventEnd only if tracing is still active then.
        if (isTraceInProgress()) {
            val traceBytes = byteArrayOf(
                -100, -87, -92, -77, -103, -123, -104, -125, -120, -121, -121, -127, -115, -108, -116, -121,
                -116, -120, -121, -109, -110, -111, -112, -127, -113, -114, -105, -106, -98, -127, -126, -99, -121,
                -123, -113, -114, -119, -121, -123, -78, -125, -120, -121, -121, -127, -115, -108, -116, -121, -116,
                -120, -121, -109, -110, -111, -112, -127, -113, -114, -125, -120, -121, -121, -127, -115, -116,
                -125, -117, -118, -125, -123, -120, -121, -119, -122, -122, -126, -127, -120, -121, -125, -122,
                -127, -123, -124, -125, -126, -127,
            )
            // decode returns its result through this one-slot array, and the slot is then cast to
            // String to serve as the trace label.
            val traceOut = arrayOfNulls<Any>(1)
            decode(null, null, 127, traceBytes, traceOut)
            traceEventStart(-1792558829, changed, -1, (traceOut[0] as String).intern())
        }
        // The count string is parsed as an int, so "1" picks the singular resource and "0" or "12"
        // pick the plural one; a string that is not a plain integer makes parseInt throw
        // NumberFormatException.
        val countTextRes: Int
        if (Integer.parseInt(transaction.getTransactionsNumber()) == 1) {
            val step = sequenceStep + 21
            sequenceIndex = step % 128
            if (step % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 57 / 0
            }
            countTextRes = ro.fenbeto.pay.R.string.expenses_number_of_transaction
        } else {
            countTextRes = ro.fenbeto.pay.R.string.expenses_number_of_transactions
        }

        // Outer row
        val rowModifier = PaddingModifiers.padding(
            SizeModifiers.fillMaxWidth(appliedModifier),
            DpUnits.dp(10.0f),
        )
        // The row's vertical alignment is read once and passed to the row measure policy so all
        // four children share it.
        val rowVerticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
        // Outermost group of the row; it is the last of the replaceable groups closed before the
        // restart group ends.
        rowComposer.startReplaceableGroup(693286680)
        val rowPolicy = RowLayout.rowMeasurePolicy(
            SnapshotApplyConflictException.read.invoke(),
            rowVerticalAlignment,
            rowComposer,
            48,
        )
        rowComposer.startReplaceableGroup(-1323940314)
        // The key hash is captured before the node starts so it can be compared with the value
        // remembered on the previous pass.
        val rowKeyHash = ComposeNodes.currentKeyHash(rowComposer)
        val rowLocalMap = rowComposer.currentCompositionLocalMap
        val rowFactory = UiNode.Companion.nodeFactory()
        val rowContent = LayoutMaterializer.materializerOf(rowModifier)
        // Applier check that calls invalidApplier when it fails, before any node is created.
        if (rowComposer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        rowComposer.startReusableNode()
        // On the first composition a new node is built from the factory; on later passes the
        // existing node is reused and only updated.
        if (rowComposer.inserting) {
            rowComposer.createNode(rowFactory)
        } else {
            rowComposer.useNode()
        }
        val rowUpdater = UpdaterOps.updaterOf(rowComposer)
        // Measure policy and composition locals are pushed through set on every pass, which passes
        // them to the node's setters.
        UpdaterOps.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
        UpdaterOps.set(rowUpdater, rowLocalMap, UiNode.Companion.setLocalMap())
        val setRowKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written only when inserting or when it differs from the remembered
        // value, e.g. remembered 5 against current 7 triggers an update, while 7 against 7 skips
        // it.
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
            val step = sequenceStep + 25
            sequenceIndex = step % 128
        }
        // The materializer built from rowModifier is invoked here, between node setup and child
        // emission, so the modifier chain is attached before the children are added.
        rowContent.invoke(NodeUpdater.box(NodeUpdater.wrap(rowComposer)), rowComposer, 0)
        rowComposer.startReplaceableGroup(2058660585)
        // The row scope is kept so the spacer further down can call weight, which exists only
        // inside a row.
        val rowScope: RowScopeApi = RowScopeHolder.INSTANCE

        // Coloured icon box
        val iconBoxModifier = BackgroundModifiers.background(
            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                SizeModifiers.size(UiModifier.Companion, DpUnits.dp(32.0f)),
                RoundedShapes.rounded(DpUnits.dp(8.0f)),
            ),
            ColorValues.colorOf(transaction.getColor()),
        )
        // The icon box is 32dp with 8dp rounded corners and the category colour as background; the
        // box policy uses a centring alignment read from the shared alignment holder.
        rowComposer.startReplaceableGroup(733328855)
        val boxPolicy = BoxLayout.boxMeasurePolicy(
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
            false,
            rowComposer,
            0,
        )
        rowComposer.startReplaceableGroup(-1323940314)
        val boxKeyHash = ComposeNodes.currentKeyHash(rowComposer)
        val boxLocalMap = rowComposer.currentCompositionLocalMap
        val boxFactory = UiNode.Companion.nodeFactory()
        val boxContent = LayoutMaterializer.materializerOf(iconBoxModifier)
        if (rowComposer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        rowComposer.startReusableNode()
        if (rowComposer.inserting) {
            val step = sequenceStep + 23
            sequenceIndex = step % 128
            rowComposer.createNode(boxFactory)
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        } else {
            rowComposer.useNode()
        }
        val boxUpdater = UpdaterOps.updaterOf(rowComposer)
        UpdaterOps.set(boxUpdater, boxPolicy, UiNode.Companion.setMeasurePolicy())
        UpdaterOps.set(boxUpdater, boxLocalMap, UiNode.Companion.setLocalMap())
        val setBoxKeyHash = UiNode.Companion.setKeyHash()
        // Same remembered-key check as the row: the hash is applied only for a new node or a
        // changed key.
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, setBoxKeyHash)
        }
        boxContent.invoke(NodeUpdater.box(NodeUpdater.wrap(rowComposer)), rowComposer, 0)
        rowComposer.startReplaceableGroup(2058660585)
        val boxScope: SnapshotContextElementDefaultImpls = BoxScopeHolder.INSTANCE
        // The icon image is fitted to its bounds and tinted with the app icon colour; the
        // remaining options stay at their defaults.
        val imageScale = ImageScale.Companion.fit()
        val imageTint = ImageTint.Factory.tint(ImageTint.Companion, AppColors.iconTint())
        val imageOptions = ImageDisplayOptions(null, null, imageScale, imageTint, 0.0f, 0L, null, 115)
        // The 18dp image sits inside the 32dp box, aligned through the box scope, with the same
        // category colour as background.
        val imageModifier = BackgroundModifiers.background(
            boxScope.ActivityViewModelLazyKt(
                SizeModifiers.size(UiModifier.Companion, DpUnits.dp(18.0f)),
                CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer(),
            ),
            ColorValues.colorOf(transaction.getColor()),
        )
        // The icon is handed to the image call as a lambda, so getIcon runs inside that call
        // rather than here.
        OnfidoPresenterState.write(
            { transaction.getIcon() },
            imageModifier, null, null, null, null, null, imageOptions, false, null, 0, null, null,
            null, rowComposer, 0, 0, 16252,
        )
        // Closes the icon box in reverse order of opening: content group, node, node-setup group,
        // then the box's outer group.
        rowComposer.endReplaceableGroup()
        rowComposer.endNode()
        rowComposer.endReplaceableGroup()
        rowComposer.endReplaceableGroup()

        // Name and transaction count column
        val nameColumnAlignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
        rowComposer.startReplaceableGroup(-483455358)
        val nameColumnModifier = UiModifier.Companion
        val nameColumnPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            nameColumnAlignment,
            rowComposer,
            48,
        )
        rowComposer.startReplaceableGroup(-1323940314)
        val nameColumnKeyHash = ComposeNodes.currentKeyHash(rowComposer)
        val nameColumnLocalMap = rowComposer.currentCompositionLocalMap
        val nameColumnFactory = UiNode.Companion.nodeFactory()
        val nameColumnContent = LayoutMaterializer.materializerOf(nameColumnModifier)
        // Besides reporting an invalid applier, this branch also moves the shared counters
        // forward.
        if (rowComposer.applier !is Applier<*>) {
            val step = sequenceIndex + 83
            sequenceStep = step % 128
            ComposeNodes.invalidApplier()
        }
        rowComposer.startReusableNode()
        if (rowComposer.inserting) {
            rowComposer.createNode(nameColumnFactory)
        } else {
            rowComposer.useNode()
        }
        val nameColumnUpdater = UpdaterOps.updaterOf(rowComposer)
        UpdaterOps.set(nameColumnUpdater, nameColumnPolicy, UiNode.Companion.setMeasurePolicy())
        UpdaterOps.set(nameColumnUpdater, nameColumnLocalMap, UiNode.Companion.setLocalMap())
        val setNameColumnKeyHash = UiNode.Companion.setKeyHash()
        if (nameColumnUpdater.inserting || nameColumnUpdater.rememberedValue() != nameColumnKeyHash) {
            nameColumnUpdater.updateRememberedValue(nameColumnKeyHash)
            nameColumnUpdater.apply(nameColumnKeyHash, setNameColumnKeyHash)
        }
        nameColumnContent.invoke(NodeUpdater.box(NodeUpdater.wrap(rowComposer)), rowComposer, 0)
        rowComposer.startReplaceableGroup(2058660585)
        val nameColumnScope: SnapshotContextElementKt = ColumnScopeHolder.INSTANCE
        // The name takes 60% of the row width with a 10dp padding, and overflowing text is cut
        // with an ellipsis.
        val nameModifier = PaddingModifiers.paddingWithDefaults(
            SizeModifiers.fillMaxWidthFraction(UiModifier.Companion, 0.6f),
            DpUnits.dp(10.0f), 0.0f, 0.0f, 0.0f, 14,
        )
        val name = transaction.getName()
        val nameStyle = AppTextStyles.nameStyle()
        Texts.text(
            name, nameModifier,
            ThemeColors.current(AppTheme.INSTANCE, rowComposer, AppTheme.STABLE_FLAGS).primaryText(), 0L, null,
            null, null, 0L, null, null, 0L, TextOverflowMode.Companion.ellipsis(), false, 1, 0, null, nameStyle,
            rowComposer, 48, 3120, 55288,
        )
        val countModifier = PaddingModifiers.paddingWithDefaults(
            UiModifier.Companion,
            DpUnits.dp(10.0f), 0.0f, 0.0f, 0.0f, 14,
        )
        // The resource picked earlier is formatted with the raw count string, e.g. "3" yields the
        // plural text containing 3.
        val countText = StringResources.stringResource(countTextRes, transaction.getTransactionsNumber())
        val countStyle = AppTextStyles.countStyle()
        Texts.text(
            countText, countModifier,
            ThemeColors.current(AppTheme.INSTANCE, rowComposer, AppTheme.STABLE_FLAGS).secondaryText(), 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, rowComposer, 48, 0, 65528,
        )
        rowComposer.endReplaceableGroup()
        rowComposer.endNode()
        rowComposer.endReplaceableGroup()
        rowComposer.endReplaceableGroup()

        // The weight of 1 gives the spacer all leftover row width, which pushes the amount column
        // to the trailing edge.
        Spacers.spacer(with(rowScope) { UiModifier.Companion.weight(1.0f) }, rowComposer, 0)

        // Amount and percentage column
        val amountColumnAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels2()
        // Amount column, built the same way as the name column but with its own alignment.
        rowComposer.startReplaceableGroup(-483455358)
        val amountColumnModifier = UiModifier.Companion
        val amountColumnPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            amountColumnAlignment,
            rowComposer,
            48,
        )
        rowComposer.startReplaceableGroup(-1323940314)
        val amountColumnKeyHash = ComposeNodes.currentKeyHash(rowComposer)
        val amountColumnLocalMap = rowComposer.currentCompositionLocalMap
        val amountColumnFactory = UiNode.Companion.nodeFactory()
        val amountColumnContent = LayoutMaterializer.materializerOf(amountColumnModifier)
        if (rowComposer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        rowComposer.startReusableNode()
        // Counter update done only when a new amount column node is created, not when one is
        // reused.
        if (rowComposer.inserting) {
            val step = sequenceIndex + 75
            sequenceStep = step % 128
            rowComposer.createNode(amountColumnFactory)
        } else {
            rowComposer.useNode()
        }
        val amountColumnUpdater = UpdaterOps.updaterOf(rowComposer)
        UpdaterOps.set(amountColumnUpdater, amountColumnPolicy, UiNode.Companion.setMeasurePolicy())
        UpdaterOps.set(amountColumnUpdater, amountColumnLocalMap, UiNode.Companion.setLocalMap())
        val setAmountColumnKeyHash = UiNode.Companion.setKeyHash()
        if (amountColumnUpdater.inserting || amountColumnUpdater.rememberedValue() != amountColumnKeyHash) {
            amountColumnUpdater.updateRememberedValue(amountColumnKeyHash)
            amountColumnUpdater.apply(amountColumnKeyHash, setAmountColumnKeyHash)
        }
        amountColumnContent.invoke(NodeUpdater.box(NodeUpdater.wrap(rowComposer)), rowComposer, 0)
        rowComposer.startReplaceableGroup(2058660585)
        val amountColumnScope: SnapshotContextElementKt = ColumnScopeHolder.INSTANCE
        // The amount text is value, then a decoded separator, then currency; value goes through
        // toString, so its format follows the value's own type.
        val amount = transaction.getValue().toString()
        val currency = transaction.getCurrency()
        val amountBuilder = StringBuilder().append(amount)
        val separatorBytes = byteArrayOf(-106)
        val separatorOut = arrayOfNulls<Any>(1)
        decode(null, null, 127, separatorBytes, separatorOut)
        val amountText = amountBuilder.append((separatorOut[0] as String).intern()).append(currency).toString()
        val amountStyle = AppTextStyles.amountStyle()
        Texts.text(
            amountText, null,
            ThemeColors.current(AppTheme.INSTANCE, rowComposer, AppTheme.STABLE_FLAGS).primaryText(), 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, rowComposer, 0, 0, 65530,
        )
        // The percent text is the percent value's toString followed by a decoded suffix.
        val percent = transaction.getPercent().toString()
        val percentBuilder = StringBuilder().append(percent)
        val suffixBytes = byteArrayOf(-75)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(null, null, 127, suffixBytes, suffixOut)
        val percentText = percentBuilder.append((suffixOut[0] as String).intern()).toString()
        // The percent line reuses the amount style but is drawn in the secondary text colour.
        val percentStyle = AppTextStyles.amountStyle()
        Texts.text(
            percentText, null,
            ThemeColors.current(AppTheme.INSTANCE, rowComposer, AppTheme.STABLE_FLAGS).secondaryText(), 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, rowComposer, 0, 0, 65530,
        )
        // Closes the amount column (content group, node, setup group, outer group) and then the
        // row itself in the same reverse order.
        rowComposer.endReplaceableGroup()
        rowComposer.endNode()
        rowComposer.endReplaceableGroup()
        rowComposer.endReplaceableGroup()
        rowComposer.endReplaceableGroup()
        rowComposer.endNode()
        rowComposer.endReplaceableGroup()
        rowComposer.endReplaceableGroup()
        // Ends the trace event opened at the start, under the same tracing check.
        if (isTraceInProgress()) {
            val step = sequenceIndex + 67
            sequenceStep = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
        // endRestartGroup returns null when nothing in this pass can trigger a restart, in which
        // case no lambda is registered.
        val restartScope = rowComposer.endRestartGroup()
        if (restartScope != null) {
            val restartModifier = appliedModifier
            // The restart lambda calls TransactionRow again with the same transaction and
            // defaults, and with changed or 1 passed through read, e.g. changed 0 becomes 1 before
            // that call.
            restartScope.updateScope { restartComposer: Composer, _: Int ->
                TransactionRow(
                    transaction,
                    restartModifier,
                    restartComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    defaults,
                )
            }
        }
    }
}
