/*
 * Renders the designated-holder screen by calling the Compose runtime directly. Content reads four
 * states from the view model and passes them to ScreenContent, which builds a scaffold with
 * header, body and footer lambdas and an error dialog; InfoContent and BulletItem draw the body as
 * an image button, title, divider, subtitle and one bullet row per item. Each composable uses the
 * same steps: open a restart group, build a dirty mask from the caller's changed bits, skip when
 * every input matches, and register an update scope that re-runs it. handleEffect turns view-model
 * effects into outcomes for onResult, and the companion builds trace names through decodeString
 * from a character table.
 */
package app

import o.ScreenScaffold
import o.align
import o.Texts
import o.ActionButtons
import o.RowScopes
import o.ColumnContent
import o.Materializer
import o.SkippableUpdate
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.designatedowner.DesignatedHolderCardLimitReachedException

/**
 * The screen is typed by its effect, info and view-model classes, and those types decide what
 * handleEffect, Content and ScreenContent receive.
 */
class DesignatedHolderScreen : BaseScreen<DesignatedHolderContract.Effect, DesignatedHolderInfo, DesignatedHolderViewModel>() {
    /**
     * The base handling always runs first, so an effect that BaseScreen also reacts to is handled
     * there before it is mapped to an outcome here.
     */
    override suspend fun handleEffect(effect: DesignatedHolderContract.Effect) {
        super.handleEffect(effect)
        when (effect) {
            is DesignatedHolderContract.Effect.Close -> {
                // Close produces the Closed outcome and passes no data.
                onResult().invoke(DesignatedHolderContract.Effect.Outcome.Closed)
            }
            is DesignatedHolderContract.Effect.Continue -> {
                val onResult = onResult()
                val viewModel = viewModel()
                // The continued value comes from DesignatedHolderViewModel.dispatch, called with
                // the view model wrapped in an array plus its identity hash. The result is cast to
                // ObservableValue, and its value is cast to String, so any other type throws
                // ClassCastException before onResult is called.
                val value = (DesignatedHolderViewModel.dispatch(
                    arrayOf<Any>(viewModel), 482104914, -482104914, System.identityHashCode(viewModel)
                ) as ObservableValue).value() as String
                onResult.invoke(DesignatedHolderContract.Effect.Outcome.Continued(value))
            }
        }
    }

    /**
     * Each input has a 3-bit slot in changed: error uses 0xe, onDismiss 0x70, onConfirm 0x380 and
     * this 0x1c00. A slot that arrives as zero is settled here by asking the composer. It gets 4,
     * 32, 256 or 2048 when the value differs from the last composition, and 2, 16, 128 or 1024
     * when it matches.
     */
    override fun ErrorDialog(
        error: ErrorException?,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-52780652)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(error)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.changedInstance(onDismiss)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (restartComposer.changedInstance(onConfirm)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = (if (restartComposer.changed(this)) 2048 else 1024) or dirty
        }
        // 0x16db keeps bit 0 plus the low and high bit of each slot. The result equals 1170
        // (2+16+128+1024) only when all four slots carry their "same" bit, no high bit is set and
        // bit 0 is clear. Only then, and only if the composer is skipping, is the body skipped.
        if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace name is decoded only while tracing is active, so ordinary frames do
                // not pay for decodeString.
                traceEventStart(-52780652, dirty, -1, decodeString(131, '\ua5cf', 792).intern())
            }
            // The card limit error is not shown through the generic error dialog
            if (error !is DesignatedHolderCardLimitReachedException) {
                // The slots are passed on unchanged, ORed with ErrorException.read. For a
                // card-limit error nothing is drawn in this group.
                super.ErrorDialog(
                    error, onDismiss, onConfirm, restartComposer,
                    ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope calls
        // ErrorDialog again with the same arguments and with changed having bit 0 set, passed
        // through RecomposeFlags.update.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            ErrorDialog(error, onDismiss, onConfirm, nextComposer, RecomposeFlags.update(changed or 1))
        }
    }

    /**
     * Content has only the this slot (0xe). The 0xb mask is equal to 2 only when that slot reports
     * "same" and bits 0 and 3 are clear.
     */
    override fun Content(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1269251992)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(this)) 4 else 2) or changed
        }
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1269251992, dirty, -1, decodeString(129, '\u0000', 442).intern())
            }
            // The four states are read again on every run of Content, and each is cast to its
            // expected type. The this slot is shifted left by 12 into ScreenContent's fifth slot,
            // 0xe000. For example, a dirty value of 4 becomes 16384, which ScreenContent reads as
            // "this changed". DesignatedHolderInfo.$stable is shifted by 3 into the info slot.
            ScreenContent(
                viewModel().loadingState().value() as Boolean,
                viewModel().infoState().value() as DesignatedHolderInfo,
                viewModel().errorState().value() as Boolean,
                viewModel().actionEnabledState().value() as Boolean,
                restartComposer,
                ((dirty shl 12) and 0xe000) or (DesignatedHolderInfo.`$stable` shl 3)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(nextComposer, RecomposeFlags.update(changed or 1))
        }
    }

    /**
     * ScreenContent has five slots: isLoading 0xe, info 0x70, showError 0x380, isActionEnabled
     * 0x1c00 and this 0xe000. These slots are later moved into the flag arguments of the scaffold
     * and the dialog.
     */
    private fun ScreenContent(
        isLoading: Boolean,
        info: DesignatedHolderInfo,
        showError: Boolean,
        isActionEnabled: Boolean,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(1138387613)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(isLoading)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.changed(info)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (restartComposer.changed(showError)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (restartComposer.changed(isActionEnabled)) 2048 else 1024
        }
        if ((0xe000 and changed) == 0) {
            dirty = (if (restartComposer.changed(this)) 16384 else 8192) or dirty
        }
        // 9362 is 2+16+128+1024+8192, meaning all five slots report "same", no high bit is set and
        // bit 0 is clear.
        if ((0xb6db and dirty) == 9362 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1138387613, dirty, -1, decodeString(149, '\u0000', 0).intern())
            }
            // The screen state is created with INITIAL only on the first composition, when the
            // slot still holds Composer.Empty. Later passes read back the same object, which the
            // header and footer lambdas share.
            restartComposer.startReplaceableGroup(-708812268)
            var rememberedState = restartComposer.rememberedValue()
            if (rememberedState === Composer.Empty) {
                rememberedState = ScreenStates.create(ScreenState.INITIAL)
                restartComposer.updateRememberedValue(rememberedState)
            }
            val screenState = rememberedState as ScreenState
            restartComposer.endReplaceableGroup()
            // The header lambda gets the screen state, the body lambda gets info, and the footer
            // lambda gets the action flag and the screen state. Each is keyed by its own integer.
            // In the flags argument, the isLoading slot (bits 1-3) is shifted left by 18 into
            // 0x380000 and ORed with the constant 0x6c30.
            ScreenScaffold.render(
                null,
                ComposableLambdas.create(
                    restartComposer, -609993027, `DesignatedHolderScreen$Header`(screenState, this)
                ) as Function3<Any?, Any?, Any?, Unit>,
                null,
                ComposableLambdas.create(
                    restartComposer, -409826490, `DesignatedHolderScreen$Body`(info, this)
                ) as Function3<Any?, Any?, Any?, Unit>,
                ComposableLambdas.create(
                    restartComposer, -245232210, `DesignatedHolderScreen$Footer`(isActionEnabled, screenState, this)
                ) as ScaffoldSlot,
                null, isLoading, false, null, null, 0L, null, null, restartComposer,
                ((dirty shl 18) and 0x380000) or 0x6c30, 0, 8101
            )

            // The dismiss lambda is rebuilt when this changed or nothing has been stored yet. It
            // therefore always sends ErrorDismissed through the current screen's onEvent.
            restartComposer.startReplaceableGroup(-708811042)
            // This is true only when the fifth slot is exactly 16384, the "differs" value. The
            // value 8192 ("same") keeps the stored lambda.
            val thisChanged = (0xe000 and dirty) == 16384
            var rememberedDismiss = restartComposer.rememberedValue()
            if (thisChanged || rememberedDismiss === Composer.Empty) {
                val dismiss: () -> Unit = {
                    onEvent().invoke(DesignatedHolderContract.Event.ErrorDismissed)
                }
                restartComposer.updateRememberedValue(dismiss)
                rememberedDismiss = dismiss
            }
            val onErrorDismiss = rememberedDismiss as () -> Unit
            restartComposer.endReplaceableGroup()
            // The dialog is visible while showError is true, and its title, message and button
            // text come from string resources. Shifting right by 6 and masking with 0xe moves the
            // showError slot (0x380) down into the dialog's first slot.
            MessageDialogs.show(
                showError,
                onErrorDismiss,
                Strings.resource(R.string.oops, restartComposer, 0),
                Strings.resource(R.string.designated_holder_display_error, restartComposer, 0),
                Strings.resource(R.string.understand, restartComposer, 0),
                null, 0L, null, null, restartComposer, (dirty shr 6) and 0xe, 480
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The update scope re-runs ScreenContent with the values captured from this pass, not with
        // freshly read state.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            ScreenContent(
                isLoading, info, showError, isActionEnabled, nextComposer,
                RecomposeFlags.update(changed or 1)
            )
        }
    }

    /**
     * InfoContent has two slots: info (0xe) and this (0x70). The 0x5b check is equal to 18 (2+16)
     * only when both report "same" and bits 0, 3 and 6 are clear.
     */
    private fun InfoContent(info: DesignatedHolderInfo, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1280602466)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(info)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = (if (restartComposer.changed(this)) 32 else 16) or dirty
        }
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1280602466, dirty, -1, decodeString(153, '\u0000', 149).intern())
            }
            // The column fills the width and has 20dp of horizontal padding.
            val columnModifier = Padding.symmetric(Sizing.fillWidth(UiModifier.ROOT), Dimens.dp(20.0f), 0.0f, 2)
            // This group opens the column layout: it fetches the measure policy, then creates or
            // reuses the layout node.
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.measurePolicy(
                Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), restartComposer, 0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.currentKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val factory = UiNode.COMPANION.factory()
            val materialize = Materializer.of(columnModifier)
            // Creating a node needs the composer to have an Applier. Otherwise
            // ComposeNodes.invalidApplier is called before any node work is done.
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            // A new node is created only while inserting. On later passes the existing node is
            // reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(updater, columnPolicy, UiNode.COMPANION.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.COMPANION.setLocals())
            val setKeyHash = UiNode.COMPANION.setKeyHash()
            // The key hash is written only on insertion or when it differs from the stored one, so
            // an unchanged node is not updated again.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The modifier is materialized after the node's policy and locals are set and before
            // any children are emitted.
            materialize.invoke(SkippableUpdate.box(SkippableUpdate.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.INSTANCE as ColumnContent
            // The image area is centered horizontally and sized at 300dp wide by 280dp tall.
            val imageModifier = Sizing.height(
                Sizing.width(
                    columnScope.align(UiModifier.ROOT, Alignments.INSTANCE.centerHorizontally()),
                    Dimens.dp(300.0f)
                ),
                Dimens.dp(280.0f)
            )
            // The image is drawn as a button whose click is handled by ImageClick, built from the
            // same info.
            ActionButtons.button(
                `DesignatedHolderScreen$ImageClick`(info), imageModifier,
                null, null, null, null, null, null, false, null, 0,
                Palette.DEFAULTS.background(), Palette.DEFAULTS.content(), null,
                restartComposer, 0, 432, 10236
            )

            val titleColor = ThemeColors.current(Theme.INSTANCE, restartComposer, Theme.STABLE).textPrimary()
            val title = info.title()
            val titleAlign = TextAlignment.Companion.center()
            val titleStyle = TextStyles.title()
            val root = UiModifier.ROOT
            val titleBottomPadding = Dimens.dp(5.0f)
            val titleTopPadding = Dimens.dp(20.0f)
            // The title is centered, with 20dp above it and 5dp below it.
            Texts.text(
                title,
                columnScope.align(
                    Padding.sides(root, 0.0f, titleTopPadding, 0.0f, titleBottomPadding, 5),
                    Alignments.INSTANCE.centerHorizontally()
                ),
                titleColor, 0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0,
                null, titleStyle, restartComposer, 0, 0, 65016
            )

            val dividerColor = AppColors.divider()
            val dividerThickness = Dimens.dp(2.0f)
            // The divider is 2dp thick, inset by 90dp on each side, with 20dp below it.
            Dividers.divider(
                columnScope.align(
                    Padding.symmetric(
                        Padding.sides(UiModifier.ROOT, 0.0f, 0.0f, 0.0f, Dimens.dp(20.0f), 7),
                        Dimens.dp(90.0f), 0.0f, 2
                    ),
                    Alignments.INSTANCE.centerHorizontally()
                ),
                dividerColor, dividerThickness, 0.0f, restartComposer, 384, 8
            )

            val colors = ThemeColors.current(Theme.INSTANCE, restartComposer, Theme.STABLE)
            // The subtitle color comes from ColorSet.dispatch on the current theme colors, cast to
            // Long. BulletItem uses the same call for its text color.
            val subtitleColor = ColorSet.dispatch(
                arrayOf<Any>(colors), 333131969, -333131966, System.identityHashCode(colors)
            ) as Long
            val subtitle = info.subtitle()
            val subtitleAlign = TextAlignment.Companion.center()
            val subtitleStyle = TextStyles.body()
            // The subtitle has 20dp of horizontal padding and 10dp below it, and is centered.
            Texts.text(
                subtitle,
                Padding.sides(
                    Padding.symmetric(UiModifier.ROOT, Dimens.dp(20.0f), 0.0f, 2),
                    0.0f, 0.0f, 0.0f, Dimens.dp(10.0f), 7
                ),
                subtitleColor, 0L, null, null, null, 0L, null, TextAlignment.box(subtitleAlign), 0L, 0, false, 0, 0,
                null, subtitleStyle, restartComposer, 48, 0, 65016
            )

            // The bullets sit in their own group because their number varies with info.items(). An
            // empty list adds no rows. The value passed is the this slot (bits 4-6), which leaves
            // BulletItem's text slot zero, so BulletItem always compares the text itself.
            restartComposer.startReplaceableGroup(1987846663)
            for (item in info.items()) {
                BulletItem(item, restartComposer, dirty and 0x70)
            }
            restartComposer.endReplaceableGroup()
            // These four closing calls must mirror the node and group start calls above in reverse
            // order, or the composer's group structure goes out of step.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            InfoContent(info, nextComposer, RecomposeFlags.update(changed or 1))
        }
    }

    /**
     * BulletItem draws one row inside a full-width column: an 8dp dot image followed by the text.
     * The text slot is 0xe, and the skip check against 0xb works as it does in Content.
     */
    fun BulletItem(text: String, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-972478076)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(text)) 4 else 2) or changed
        }
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-972478076, dirty, -1, decodeString(135, '\u0000', 571).intern())
            }
            val columnModifier = Sizing.fillWidth(UiModifier.ROOT)
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.measurePolicy(
                Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), restartComposer, 0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposeNodes.currentKeyHash(restartComposer)
            val columnLocalMap = restartComposer.currentCompositionLocalMap
            val columnFactory = UiNode.COMPANION.factory()
            val columnMaterialize = Materializer.of(columnModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.COMPANION.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocalMap, UiNode.COMPANION.setLocals())
            val setColumnKeyHash = UiNode.COMPANION.setKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnMaterialize.invoke(SkippableUpdate.box(SkippableUpdate.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)

            // Each row fills the width and has 10dp below it, so consecutive bullets are spaced
            // apart.
            val rowModifier = Padding.sides(Sizing.fillWidth(UiModifier.ROOT), 0.0f, 0.0f, 0.0f, Dimens.dp(10.0f), 7)
            val verticalAlignment = Alignments.INSTANCE.centerVertically()
            val horizontalArrangement = Arrangements.INSTANCE.start()
            restartComposer.startReplaceableGroup(693286680)
            // The row is centered vertically and starts from the left. Its node is then created or
            // reused with the same steps as the column above.
            val rowPolicy = RowLayout.measurePolicy(
                horizontalArrangement as Arrangements.Horizontal, verticalAlignment, restartComposer, 54
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.currentKeyHash(restartComposer)
            val rowLocalMap = restartComposer.currentCompositionLocalMap
            val rowFactory = UiNode.COMPANION.factory()
            val rowMaterialize = Materializer.of(rowModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(rowFactory)
            } else {
                restartComposer.useNode()
            }
            val rowUpdater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.COMPANION.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocalMap, UiNode.COMPANION.setLocals())
            val setRowKeyHash = UiNode.COMPANION.setKeyHash()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowMaterialize.invoke(SkippableUpdate.box(SkippableUpdate.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = RowScopes.INSTANCE as RowContent
            // The dot is 8dp square and pushed down by 5dp of top padding.
            val dotModifier = Sizing.size(
                Padding.sides(UiModifier.ROOT, 0.0f, Dimens.dp(5.0f), 0.0f, 0.0f, 13),
                Dimens.dp(8.0f)
            )
            val dot = Painters.fromResource(R.drawable.ic_baseline_circle_8, restartComposer, 0)
            // The content description is produced by decodeString at offset 781, length 11.
            ImageComposables.image(
                dot, decodeString(11, '\u35fa', 781).intern(), dotModifier,
                null, null, 0.0f, null, restartComposer, 440, 120
            )
            // The text has 10dp of padding before it and is centered vertically in the row.
            val textModifier = rowScope.align(
                Padding.sides(UiModifier.ROOT, Dimens.dp(10.0f), 0.0f, 0.0f, 0.0f, 14),
                Alignments.INSTANCE.centerVertically()
            )
            val colors = ThemeColors.current(Theme.INSTANCE, restartComposer, Theme.STABLE)
            // The body style is copied with only the default line-break and hyphenation modes set.
            Texts.text(
                text, textModifier,
                ColorSet.dispatch(arrayOf<Any>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec.copy(
                    TextStyles.body(),
                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, LineBreakMode.COMPANION.defaultMode(), HyphenMode.COMPANION.defaultMode(),
                    null, 10485759
                ),
                restartComposer, dirty and 0xe, 0, 65528
            )
            // The row's groups and node are closed first, then the column's. This mirrors the
            // opening order.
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
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            BulletItem(text, nextComposer, RecomposeFlags.update(changed or 1))
        }
    }

    companion object {
        /**
         * When methodName is called with size 0, it returns after one byte and never reads this
         * array.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * encodedChars is filled once in init, and decodeString reads slices of it by offset and
         * length.
         */
        private val encodedChars: CharArray
        /**
         * decodeKey is passed unchanged to the second reflective helper for every character.
         */
        private val decodeKey: Long

        init {
            val chars = CharArray(970)
            // ISO_8859_1 turns each char into one byte, and the char view pairs bytes in
            // big-endian order. get needs 970 chars (1940 bytes) in the buffer, or it throws
            // BufferUnderflowException.
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 970)
            encodedChars = chars
            decodeKey = 3746973805172168598L
        }

        // Entry points used by the generated composable lambda classes of this screen
        @JvmStatic
        fun infoContent(screen: DesignatedHolderScreen, info: DesignatedHolderInfo, composer: Composer, changed: Int) {
            // These forwarders are static, so callers without access to the private instance
            // methods can reach them.
            screen.InfoContent(info, composer, changed)
        }

        @JvmStatic
        fun screenContent(
            screen: DesignatedHolderScreen,
            isLoading: Boolean,
            info: DesignatedHolderInfo,
            showError: Boolean,
            isActionEnabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            screen.ScreenContent(isLoading, info, showError, isActionEnabled, composer, changed)
        }

        // Decodes a string from the encoded character table through reflectively resolved helpers
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // Each output char is built in two reflective steps. First, the char at offset+index
            // is expanded to a Long. Second, it is combined with its position, decodeKey and key.
            // offset+length must not exceed 970; for example, the (131, 792) call reads indices
            // 792 to 922.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val expanded: Long
                try {
                    // Each helper Method is looked up once and cached in ReflectionCache.methods
                    // under its integer key. Later characters skip the lookup.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    expanded = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the helper. Rethrowing the cause makes
                    // the helper's own exception surface.
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val decoded: Long
                try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    // The position is the index within the output string, not within encodedChars.
                    // The same encoded char can therefore produce different results at different
                    // positions.
                    decoded = (method as Method).invoke(null, expanded, position, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = decoded
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        // The third helper receives the cursor twice, and only it advances
                        // cursor.index. This loop and the next one end only if each call moves the
                        // index forward.
                        method = type.getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Converting to Int and then to Char keeps only the low 16 bits of each decoded
                // Long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * The method builds a string of size*2+1 bytes. The first byte is seed*4+112, and each
         * following byte adds the next entry of methodNameBytes, starting at index 4-start*2.
         * Bytes are mapped to chars 0 to 255.
         */
        private fun methodName(start: Short, seed: Int, size: Short): String {
            val length = size * 2 + 1
            var index = 4 - start * 2
            var value = seed * 4 + 112
            val source = methodNameBytes
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each step reads one entry further into methodNameBytes, so the array must hold
                // size*2 entries from the start index onward.
                val step = source[index]
                position++
                value += step
                index++
            }
        }
    }
}
