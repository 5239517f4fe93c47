/*
 * Renders a loan term picker with Jetpack Compose: a scaffolded body listing terms as radio rows,
 * plus a modal bottom sheet for picking a custom month count from 12 to 60. Content creates one
 * sheet controller, starting Hidden, and hands it with the screen to SheetContent and ScreenBody,
 * whose render methods draw the sheet and the main body. A term choice travels from selectTerm
 * through invokeSelection and selectTermFromArgs to onTermSelected, which sends events to the
 * screen's event sink and, for OTHER, launches a task that shows the sheet. Screen state is read
 * as LoanTermState through currentState or BaseScreen.resolveState. Trace labels and reflectively
 * looked-up method names are built at runtime by companion decoder functions, which cache Method
 * objects in ReflectionCache.methods.
 */
package app

import o.ScreenScaffold
import o.align
import o.Buttons
import o.Texts
import o.MutableValue
import o.Materializer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Screen tied to LoanTermState and the LoanTermContract event and effect types through BaseScreen,
 * which supplies the eventSink, currentState and screenScope calls used below.
 */
class LoanTermScreen : BaseScreen<LoanTermState, LoanTermContract.Event, LoanTermContract.Effect, LoanTermContract.Effect.Navigation>() {

    /**
     * Root composable, restartable under key 1424600468. Bits 1-3 of changed describe the
     * receiver. When they are unknown, the composer compares this and ORs in 4 (different) or 2
     * (same). The body is skipped only if the result is 2 and the composer is skipping.
     */
    override fun Content(composer: Composer, changed: Int) {
        val entry = flowCounter + 9
        flowParity = entry % 128
        val composer1 = composer.startRestartGroup(1424600468)
        // Whether the receiver's change state is already known is tested with mask 0x54 or mask
        // 0xe, depending on the parity of entry, so the counter value decides which bits are read.
        val settled = if (entry % 2 == 0) (changed and 0x54) != 0 else (changed and 0xe) != 0
        var flags = changed
        if (!settled) {
            val own: Int
            if (composer1.changed(this)) {
                own = 4
                val step = flowCounter + 91
                flowParity = step % 128
            } else {
                own = 2
            }
            flags = own or changed
        }
        // Mask 0xb covers bits 0, 1 and 3. The value 2 means no forced recompose and an unchanged
        // receiver, the only case in which the group may jump to its end. Example: changed 0 with
        // an unchanged receiver gives flags 2, so a skipping composer skips.
        if ((flags and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = flowParity + 103
                flowCounter = step % 128
                val out = arrayOfNulls<Any>(1)
                // The trace label is built at runtime by decodeCharCipher and interned before
                // traceEventStart. The begin and end events are paired only while tracing is
                // active.
                decodeCharCipher(2046231646, charArrayOf(), '\u6b36', charArrayOf(), charArrayOf(), out)
                traceEventStart(1424600468, flags, -1, (out[0] as String).intern())
                if (step % 2 != 0) throw NullPointerException()
            }
            // A single controller, created Hidden, is passed to the back handler, the sheet
            // content and the body, so all three act on the same sheet.
            val sheet = ModalSheets.rememberController(SheetVisibility.Hidden, null, null, false, composer1, 6, 14)
            // Back presses go to SheetBackAction, which gets the same controller and the screen.
            BackHandling.handleBack(true, SheetBackAction(sheet, this), composer1, 6, 0)
            // The sheet slot and the main body are wrapped in composable lambdas under fixed keys
            // 2115279938 and 693362811. These are the same keys that SheetContent.render and
            // ScreenBody.render pass to traceEventStart.
            ModalSheets.sheetLayout(
                ComposableLambdas.composableLambda(composer1, 2115279938, SheetContent(this, sheet)) as Function3<ColumnLayoutScope, Composer, Int, Unit>,
                null, sheet, false, null, 0.0f, 0L, 0L, 0L,
                ComposableLambdas.composableLambda(composer1, 693362811, ScreenBody(this, sheet)) as Function2<Composer, Int, Unit>,
                composer1, (BottomSheetController.stability shl 6) or 0x30000006, 506
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing in this group can trigger recomposition.
        // Otherwise, the scope gets a lambda that reruns Content with bit 0 of changed set,
        // forcing a recompose.
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                Content(composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Handles a tap on a term. The TermSelected event always carries the term and its monthCount.
     * For OTHER, it also opens the sheet and reports the month count currently held in
     * otherTermMonths.
     */
    private fun onTermSelected(
        term: LoanTerm,
        sheet: BottomSheetController
    ) {
        val sink: (LoanTermContract.Event) -> Unit = eventSink()
        val months = term.monthCount()
        sink.invoke(LoanTermContract.Event.TermSelected(months, term))
        if (term == LoanTerm.OTHER) {
            // The sheet is opened by a ShowSheetTask launched in screenScope rather than inline,
            // with the controller passed to the task.
            CoroutineLaunch.launch(
                screenScope(),
                null,
                null,
                ShowSheetTask(sheet, null),
                3
            )
            val otherSink: (LoanTermContract.Event) -> Unit = eventSink()
            // The month count is read from the state's holder as a Number and narrowed with toInt,
            // so any numeric type is accepted; a non-numeric value fails the cast.
            val otherMonths = ((currentState() as LoanTermState).otherTermMonths().value() as Number).toInt()
            otherSink.invoke(LoanTermContract.Event.OtherTermSelected(otherMonths))
        }
        val step = flowCounter + 103
        flowParity = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    /**
     * Composable helper, in a replaceable group keyed 793153951, that compares the term's enum
     * name with the selected term name in the current state. The result is true only on an exact
     * string match, so a null selection matches no term.
     */
    private fun isSelected(
        term: LoanTerm,
        composer: Composer,
        changed: Int
    ): Boolean {
        val entry = flowCounter + 13
        flowParity = entry % 128
        composer.startReplaceableGroup(793153951)
        val tracing = isTraceInProgress()
        if (entry % 2 == 0) throw NullPointerException()
        if (tracing) {
            val step = flowCounter + 69
            flowParity = step % 128
            val out = arrayOfNulls<Any>(1)
            decodeLongCipher(charArrayOf(), 10709, out)
            traceEventStart(793153951, 0, -1, (out[0] as String).intern())
        }
        val selected = term.name == (currentState() as LoanTermState).selectedTermName().value()
        if (isTraceInProgress()) {
            val step = flowParity + 45
            flowCounter = step % 128
            traceEventEnd()
            if (step % 2 != 0) throw NullPointerException()
            val after = flowParity + 7
            flowCounter = after % 128
        }
        // The replaceable group must be ended on the path that started it; leaving before this
        // line would unbalance the composer's group stack.
        composer.endReplaceableGroup()
        return selected
    }

    // Month options 12..60 for the "other term" sheet.
    private fun buildOtherTermOptions(): Map<Int, String> {
        // LinkedHashMap keeps insertion order, so the options come out in ascending months. The
        // loop runs 49 times, 12 through 60 inclusive, and each label is the period unit string
        // formatted with that count; for example, key 24 maps to the string formatted with 24.
        val linkedHashMap: MutableMap<Int, String> = LinkedHashMap<Int, String>()
        var months = 12
        val entry = flowCounter + 9
        flowParity = entry % 128
        while (months < 61) {
            val step = flowCounter + 21
            flowParity = step % 128
            linkedHashMap[months] = StringResources.format(
                ro.fenbeto.pay.R.string.loan_origination_term_other_period_unit,
                arrayOf<Any>(months)
            )
            months++
        }
        return linkedHashMap
    }

    /**
     * Draws one row: a radio button showing selected, then the label text. Bits 1-3 of changed
     * track label and bits 4-6 track selected. Each parameter is compared with the composer only
     * when its bits are zero.
     */
    private fun TermRow(
        label: String,
        selected: Boolean,
        composer: Composer,
        changed: Int
    ) {
        val entry = flowParity + 87
        flowCounter = entry % 128
        val composer1 = composer.startRestartGroup(-1071450554)
        var flags: Int
        if ((changed and 0xe) == 0) {
            val step = flowCounter + 27
            flowParity = step % 128
            val labelChanged = composer1.changed(label)
            if (step % 2 == 0) throw NullPointerException()
            flags = (if (labelChanged) 4 else 2) or changed
        } else {
            flags = changed
        }
        if ((changed and 0x70) == 0) {
            flags = (if (composer1.changed(selected)) 32 else 16) or flags
        }
        // Mask 0x5b covers bits 0, 1, 3, 4 and 6. The value 18 (2 + 16) means no forced recompose
        // and both label and selected unchanged, the only case where the row may be skipped.
        if ((flags and 0x5b) == 18 && composer1.skipping) {
            val step = flowParity + 115
            flowCounter = step % 128
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeLongCipher(charArrayOf(), 36187, out)
                traceEventStart(-1071450554, flags, -1, (out[0] as String).intern())
            }
            // (flags shr 3) and 0xe moves the selected bits (4-6) down into the first-parameter
            // slot (1-3), because selected is the radio button's first argument. Example: flags
            // 0x22 gives 4, passing "different" on.
            RadioButtons.radioButton(
                selected,
                null,
                null,
                false,
                composer1,
                (flags shr 3) and 0xe,
                14
            )
            // The text color is the theme's primaryText and the style is the body style. The label
            // text is padded by 10dp.
            val textColor = ThemeColors.colors(AppTheme.INSTANCE, composer1, AppTheme.stability).primaryText()
            val style = TextStyles.body()
            // The label is the first argument here as in TermRow, so (flags and 0xe) forwards its
            // change bits unchanged. 0x30 marks the second argument, the padded modifier, as
            // static.
            Texts.text(
                label,
                Paddings.sides(UiModifier.EMPTY, Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14),
                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer1, (flags and 0xe) or 0x30, 0, 65528
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart lambda re-enters through the companion termRow, passing the captured
            // label and selected with bit 0 set to force the rerun.
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                termRow(
                    this,
                    label,
                    selected,
                    composer2,
                    ChangedFlags.update(changed or 1)
                )
            }
        }
    }

    /**
     * Sheet body for a custom term: a centered title, a list of month options shown while
     * expanded, and a confirm button. The month being picked sits in a local Ref.IntRef seeded
     * with initialMonths, which is passed to both MonthOptionsContent and ConfirmMonthsAction so
     * they share one cell. The ref is created anew on every run, so it restarts from initialMonths
     * each time.
     */
    fun OtherTermSheet(
        title: String,
        initialMonths: Int,
        onConfirm: Function1<Int, Unit>,
        onMonthSelected: Function1<Int, Unit>,
        options: Map<Int, String>,
        buttonMode: ButtonMode,
        composer: Composer,
        changed: Int
    ) {
        val entry = flowCounter + 77
        flowParity = entry % 128
        val composer1 = composer.startRestartGroup(-497435110)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeCharCipher(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), out)
            traceEventStart(-497435110, changed, -1, (out[0] as String).intern())
        }
        composer1.startReplaceableGroup(-2065423714)
        // Composer.Empty marks the first composition of this slot: a new state holding true is
        // created and stored, and later compositions get the same object back. The list therefore
        // starts expanded.
        var remembered = composer1.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = MutableStates.of(true)
            composer1.updateRememberedValue(remembered)
        }
        val expandedState = remembered as MutableValue<Any?>
        composer1.endReplaceableGroup()
        // The stored value is cast to Boolean, so anything else in the state fails here.
        val expanded = expandedState.current() as Boolean
        val ref = Ref.IntRef()
        ref.element = initialMonths
        val columnModifier = Sizes.fillWidth(UiModifier.EMPTY)
        val arrangement = Arrangements.Vertical.center()
        val alignment = Alignments.Horizontal.start()
        // The block below lays out a Column. It builds a measure policy with centered vertical
        // arrangement and start alignment, then creates the UI node on first insertion or reuses
        // it. After that, it writes the measure policy, composition locals and composite key hash
        // to the node.
        composer1.startReplaceableGroup(-483455358)
        val policy = ColumnMeasure.policy(arrangement, alignment, composer1, 54)
        composer1.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.compositeKeyHash(composer1)
        val locals = composer1.currentCompositionLocalMap
        val factory = UiNode.Factory.nodeFactory()
        val content = Materializer.of(columnModifier)
        // The applier check makes sure the node is only emitted under an applier of the expected
        // type before any node is created.
        if (composer1.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            val step = flowCounter + 85
            flowParity = step % 128
            composer1.createNode(factory)
        } else {
            composer1.useNode()
            val step = flowParity + 43
            flowCounter = step % 128
        }
        val nodeComposer = NodeUpdater.of(composer1)
        NodeUpdater.set(nodeComposer, policy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, locals, UiNode.Factory.setLocalMap())
        val setKeyHash = UiNode.Factory.setKeyHash()
        // The key hash is written when the node is new or when the remembered hash differs, so an
        // unchanged hash causes no node update on recomposition.
        if (!nodeComposer.inserting) {
            if (nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
        } else {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, setKeyHash)
        }
        content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        // The title is aligned to the column's horizontal center and padded by 7dp.
        val titleModifier = Paddings.sides(
            ColumnLayoutScopeInstance.INSTANCE.align(UiModifier.EMPTY, Alignments.Horizontal.centerHorizontally()),
            0.0f, Dimensions.dp(7.0f), 0.0f, 0.0f, 13
        )
        val titleStyle = TextStyles.title()
        // title is the first argument of both this function and Texts.text, so (changed and 0xe)
        // forwards its change bits directly.
        Texts.text(
            title, titleModifier,
            ThemeColors.colors(AppTheme.INSTANCE, composer1, AppTheme.stability).primaryText(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer1, changed and 0xe, 0, 65528
        )
        composer1.startReplaceableGroup(-736911885)
        // The list column exists only while expanded. Its groups and node are opened and closed
        // inside this branch, and the -736911885 group wraps the branch, so the outer group
        // structure stays the same whichever way the condition goes.
        if (expanded) {
            // The list takes full width and 30% of the available height.
            val listModifier = Sizes.fillHeightFraction(Sizes.fillWidth(UiModifier.EMPTY), 0.3f)
            composer1.startReplaceableGroup(-483455358)
            val listPolicy = ColumnMeasure.policy(Arrangements.Vertical.top(), Alignments.Horizontal.start(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val listKeyHash = ComposeNodes.compositeKeyHash(composer1)
            val listLocals = composer1.currentCompositionLocalMap
            val listFactory = UiNode.Factory.nodeFactory()
            val listContent = Materializer.of(listModifier)
            if (composer1.applier !is Applier<*>) {
                val step = flowParity + 59
                flowCounter = step % 128
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(listFactory)
            } else {
                composer1.useNode()
                val step = flowCounter + 123
                flowParity = step % 128
            }
            val listComposer = NodeUpdater.of(composer1)
            NodeUpdater.set(listComposer, listPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(listComposer, listLocals, UiNode.Factory.setLocalMap())
            val setListKeyHash = UiNode.Factory.setKeyHash()
            if (listComposer.inserting) {
                listComposer.updateRememberedValue(listKeyHash)
                listComposer.apply(listKeyHash, setListKeyHash)
            } else if (listComposer.rememberedValue() != listKeyHash) {
                listComposer.updateRememberedValue(listKeyHash)
                listComposer.apply(listKeyHash, setListKeyHash)
            }
            listContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The lazy column is padded by 20dp on one axis. Its items come from
            // MonthOptionsContent, which receives the option map, initialMonths, the shared ref
            // and onMonthSelected.
            LazyLists.lazyColumn(
                Paddings.symmetricDefaults(UiModifier.EMPTY, 0.0f, Dimensions.dp(20.0f), 1),
                null, null, false, null, null, null, false,
                MonthOptionsContent(options, initialMonths, ref, onMonthSelected),
                composer1, 6, 254
            )
            // Closing calls run in reverse order of opening: the 2058660585 group, the node, then
            // the -1323940314 and -483455358 groups.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        }
        composer1.endReplaceableGroup()
        val buttonModifier = Paddings.sides(UiModifier.EMPTY, 0.0f, Dimensions.dp(20.0f), 0.0f, 0.0f, 13)
        // ((changed shr 9) and 0x380) moves buttonMode's bits from parameter slot 5 (bits 16-18)
        // into slot 2 (bits 7-9), which is its position in Buttons.read. 0x30 again marks the
        // modifier static. ConfirmMonthsAction receives onConfirm and the shared ref.
        Buttons.read(
            StringResources.get(ro.fenbeto.pay.R.string.loan_origination_term_select_other_period_button),
            buttonModifier, buttonMode,
            ConfirmMonthsAction(onConfirm, ref),
            composer1, ((changed shr 9) and 0x380) or 0x30, 0
        )
        // These four calls close, in order, the outer 2058660585 group, the outer column node, and
        // the -1323940314 and -483455358 groups opened for that column.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart lambda reruns the sheet with all captured arguments and bit 0 of changed
            // set.
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                OtherTermSheet(title, initialMonths, onConfirm, onMonthSelected, options, buttonMode, composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    // Content of the bottom sheet with the other-term picker.
    private class SheetContent(
        private val screen: LoanTermScreen,
        private val sheet: BottomSheetController
    ) : Lambda<Unit>(3), Function3<ColumnLayoutScope, Composer, Int, Unit> {

        /**
         * Entry point of the three-argument lambda; it delegates to render with the same scope,
         * composer and flags.
         */
        override fun invoke(scope: ColumnLayoutScope, composer: Composer, changed: Int) {
            val entry = sheetCounter + 85
            sheetParity = entry % 128
            render(scope, composer, changed)
            val exit = sheetParity + 117
            sheetCounter = exit % 128
            if (exit % 2 != 0) throw NullPointerException()
        }

        /**
         * Draws the sheet: a padded full-width column holding a drag handle, then OtherTermSheet
         * fed from the current state. The title, month count, options and button mode are all read
         * during composition.
         */
        fun render(scope: ColumnLayoutScope, composer2: Composer, changed: Int) {
            // (changed and 0x51) == 16 is the case with no forced recompose and the tracked input
            // unchanged. Skipping then happens only on the even branch of step, and only when the
            // composer is skipping.
            if ((changed and 0x51) == 16) {
                val step = sheetParity + 87
                sheetCounter = step % 128
                if (step % 2 != 0) {
                    composer2.skipping
                    throw ArithmeticException("/ by zero")
                } else if (composer2.skipping) {
                    composer2.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeBlockCipher(intArrayOf(), 109, out)
                traceEventStart(2115279938, changed, -1, (out[0] as String).intern())
            }
            // The column fills the width and has symmetric padding of 12dp and 20dp on its two
            // axes.
            val columnModifier = Paddings.symmetric(
                Sizes.fillWidth(UiModifier.EMPTY),
                Dimensions.dp(12.0f),
                Dimensions.dp(20.0f)
            )
            composer2.startReplaceableGroup(-483455358)
            val policy = ColumnMeasure.policy(Arrangements.Vertical.top(), Alignments.Horizontal.start(), composer2, 0)
            composer2.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(composer2)
            val locals = composer2.currentCompositionLocalMap
            val factory = UiNode.Factory.nodeFactory()
            val content = Materializer.of(columnModifier)
            if (composer2.applier !is Applier<*>) {
                val step = sheetCounter + 1
                sheetParity = step % 128
                ComposeNodes.invalidApplier()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory)
            } else {
                composer2.useNode()
            }
            val nodeComposer = NodeUpdater.of(composer2)
            NodeUpdater.set(nodeComposer, policy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, locals, UiNode.Factory.setLocalMap())
            val setKeyHash = UiNode.Factory.setKeyHash()
            if (!nodeComposer.inserting) {
                if (nodeComposer.rememberedValue() != keyHash) {
                    nodeComposer.updateRememberedValue(keyHash)
                    nodeComposer.apply(keyHash, setKeyHash)
                }
            } else {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer2)), composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            // Drag handle at the top of the sheet.
            Boxes.box(
                ColumnLayoutScopeInstance.INSTANCE.align(
                    Backgrounds.background(
                        Clips.clip(
                            Sizes.height(
                                Sizes.fillWidthFraction(
                                    Paddings.sides(UiModifier.EMPTY, 0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7),
                                    0.11f
                                ),
                                Dimensions.dp(4.0f)
                            ),
                            AppTheme.INSTANCE.shapes(composer2, AppTheme.stability).small()
                        ),
                        ThemeColors.colors(AppTheme.INSTANCE, composer2, AppTheme.stability).handleColor()
                    ),
                    Alignments.Horizontal.centerHorizontally()
                ),
                composer2,
                0
            )
            // The sheet title comes from a string resource on each composition.
            val title = StringResources.get(ro.fenbeto.pay.R.string.loan_origination_term_select_other_term)
            // The months shown come from sheetMonths of the state resolved through
            // BaseScreen.resolveState with the screen's identity hash. The state is resolved again
            // below for the button mode, so the two reads are separate lookups.
            val months = ((BaseScreen.resolveState(
                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
            ) as LoanTermState).sheetMonths().value() as Number).toInt()
            // Both callbacks capture the screen and the sheet controller, but in different
            // argument orders: ConfirmOtherTermAction takes (sheet, screen) and
            // OtherMonthSelectedAction takes (screen, sheet).
            val onConfirm = ConfirmOtherTermAction(sheet, screen)
            val onMonthSelected = OtherMonthSelectedAction(screen, sheet)
            // The options map is rebuilt on every render, producing 49 entries with freshly
            // formatted labels.
            val options = otherTermOptions(screen)
            // The button is Enabled or Disabled solely according to the state's confirmEnabled
            // value, cast to Boolean.
            val buttonMode: ButtonMode = if ((BaseScreen.resolveState(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as LoanTermState).confirmEnabled().value() as Boolean
            ) {
                ButtonMode.Enabled.INSTANCE
            } else {
                ButtonMode.Disabled.INSTANCE
            }
            screen.OtherTermSheet(title, months, onConfirm, onMonthSelected, options, buttonMode, composer2, 32768)
            // These four calls close the groups and node of the sheet column in reverse order of
            // opening, keeping the group stack balanced.
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * Table of signed byte deltas that decodeSheetName walks, one per output byte after
             * the first.
             */
            private val sheetNameTable = byteArrayOf()
            private const val SHEET_TABLE_SEED = 52
            /**
             * These counter pairs are advanced modulo 128 on the sheet's paths and in its decoder.
             * As companion fields, they are shared by every SheetContent instance and keep their
             * values between calls.
             */
            private var sheetCipherCounter = 0
            private var sheetCipherParity = 1
            private var sheetCounter = 0
            private var sheetParity = 1
            /**
             * Source words for decodeBlockCipher's key schedule; each word is passed through a
             * reflectively found static method before use.
             */
            private var sheetKeys: IntArray? = intArrayOf()

            // Decodes an obfuscated string into out[0].
            private fun decodeBlockCipher(encoded: IntArray, length: Int, out: Array<Any?>) {
                // Runs a 16-round Feistel network over pairs of 32-bit words. In each round, the
                // left half is xored with a schedule entry and passed through mix and a reflective
                // round function, and the halves swap. Entries 16 and 17 are xored in after the
                // last round. Each encoded int carries two chars, in its high and low 16 bits.
                val state = BlockCipherState()
                val block = CharArray(4)
                val decoded = CharArray(encoded.size * 2)
                // The key words go through the same conversion twice: once into keys, which only
                // sets the schedule size, and once into source, which is copied into the schedule.
                var keys = sheetKeys
                if (keys != null) {
                    val step = sheetCipherParity + 73
                    sheetCipherCounter = step % 128
                    val size = keys.size
                    val converted = IntArray(size)
                    for (index in 0 until size) {
                        val word = keys[index]
                        converted[index] = try {
                            // ReflectionCache.methods stores the resolved Method under a fixed int
                            // key, so later calls with that key reuse it instead of resolving the
                            // class and decoding the name again. The name comes from
                            // decodeSheetName.
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeSheetName(0, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, word) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps an exception thrown by the callee in
                            // InvocationTargetException; rethrowing its cause surfaces the
                            // callee's own exception, falling back to e when there is no cause.
                            throw e.cause ?: e
                        }
                    }
                    keys = converted
                }
                // keys!! throws NullPointerException if sheetKeys is null, so the schedule
                // requires non-null key words.
                val schedule = IntArray(keys!!.size)
                var source = sheetKeys
                if (source != null) {
                    val size = source.size
                    val converted = IntArray(size)
                    for (index in 0 until size) {
                        val word = source[index]
                        converted[index] = try {
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeSheetName(0, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, word) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    source = converted
                }
                // The schedule receives the converted words; source and keys both come from
                // sheetKeys, so their lengths match the copy size.
                System.arraycopy(source, 0, schedule, 0, schedule.size)
                state.index = 0
                while (state.index < encoded.size) {
                    val step = sheetCipherCounter + 61
                    sheetCipherParity = step % 128
                    // Example of the packing: an int 0x00410042 yields block chars 0x0041 and
                    // 0x0042, and (high shl 16) + low rebuilds the same 32-bit value. encoded must
                    // have even length, because index + 1 is read.
                    block[0] = (encoded[state.index] shr 16).toChar()
                    block[1] = encoded[state.index].toChar()
                    block[2] = (encoded[state.index + 1] shr 16).toChar()
                    block[3] = encoded[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // permute reshuffles the schedule before and after each block, so the schedule
                    // differs from block to block and blocks depend on their order.
                    BlockCipherState.permute(schedule)
                    for (round in 0 until 16) {
                        val roundStep = sheetCipherCounter + 93
                        sheetCipherParity = roundStep % 128
                        state.left = state.left xor schedule[round]
                        val mixed = BlockCipherState.mix(state.left)
                        val result = try {
                            var method = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                    }
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    // After the final swap, schedule[16] is xored into right and schedule[17] into
                    // left, so the schedule needs at least 18 entries.
                    state.right = state.right xor schedule[16]
                    state.left = state.left xor schedule[17]
                    val halves = intArrayOf(state.left, state.right)
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.permute(schedule)
                    // Output chars go to index*2 through index*2+3, so decoded, which is twice the
                    // encoded length, is filled exactly when the index advances by two per block.
                    decoded[state.index * 2] = block[0]
                    decoded[state.index * 2 + 1] = block[1]
                    decoded[state.index * 2 + 2] = block[2]
                    decoded[state.index * 2 + 3] = block[3]
                    // state.index is changed only by this reflective call, so this call must
                    // advance the index for the loop to end.
                    try {
                        var method = ReflectionCache.methods.get(1839068945)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept; a length larger than decoded.size throws.
                out[0] = String(decoded, 0, length)
            }

            /**
             * Builds an ISO-8859-1 string of size*4+1 bytes. The first byte is 103 - seed*2, and
             * each later byte adds the next signed delta from sheetNameTable, starting at index 4
             * - offset*2. Example: size 1 gives 5 bytes and reads four deltas.
             */
            private fun decodeSheetName(seed: Short, offset: Int, size: Short, out: Array<Any?>) {
                val length = size * 4 + 1
                var value = 103 - seed * 2
                val table = sheetNameTable
                val start = 4 - offset * 2
                val bytes = ByteArray(length)
                var written = 0
                var position = start
                if (table == null) {
                    position++
                    value = start + value
                }
                while (true) {
                    val next = written + 1
                    bytes[written] = value.toByte()
                    if (next == length) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // Deltas accumulate in an Int and only the low 8 bits are stored, so the
                    // running value wraps when it is written as a byte.
                    val delta = table[position]
                    written = next
                    position++
                    value += delta
                }
            }
        }
    }

    // Main screen body shown behind the bottom sheet.
    private class ScreenBody(
        private val screen: LoanTermScreen,
        private val sheet: BottomSheetController
    ) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Entry point of the two-argument lambda; it delegates to render with the composer and
         * flags.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val entry = bodyParity + 85
            bodyCounter = entry % 128
            render(composer, changed)
            if (entry % 2 != 0) throw ArithmeticException("/ by zero")
            val exit = bodyCounter + 47
            bodyParity = exit % 128
            if (exit % 2 == 0) throw ArithmeticException("/ by zero")
        }

        /**
         * Draws the main body through ScreenScaffold with three keyed composable lambdas:
         * TermHeaderContent, TermListContent and TermFooterContent. Only the list lambda also
         * receives the sheet controller.
         */
        fun render(composer2: Composer, changed: Int) {
            val entry = bodyCounter + 1
            bodyParity = entry % 128
            // (changed and 0xb) == 2 means no forced recompose and an unchanged input; only then,
            // and only if the composer is skipping, does the body return early.
            if ((changed and 0xb) == 2) {
                val step = bodyParity + 13
                bodyCounter = step % 128
                if (composer2.skipping) {
                    composer2.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeShiftCipher(true, 51, charArrayOf(), 110, 292, out)
                traceEventStart(693362811, changed, -1, (out[0] as String).intern())
            }
            ScreenScaffold.render(
                null,
                ComposableLambdas.composableLambda(composer2, -689802085, TermHeaderContent(screen)) as Function3<Any?, Any?, Any?, Unit>,
                null,
                ComposableLambdas.composableLambda(composer2, -331786460, TermListContent(screen, sheet)) as Function3<Any?, Any?, Any?, Unit>,
                ComposableLambdas.composableLambda(composer2, -1970386548, TermFooterContent(screen)) as ComposableSlot,
                null, false, false, null, null, 0L, null, null, composer2, 27696, 0, 8165
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val exit = bodyParity + 63
            bodyCounter = exit % 128
        }

        companion object {
            /**
             * Table of signed byte deltas that decodeBodyName subtracts, one per output byte after
             * the first.
             */
            private val bodyNameTable = byteArrayOf()
            private const val BODY_TABLE_SEED = 169
            private var bodyCipherCounter = 0
            private var bodyCipherParity = 1
            private var bodyCounter = 0
            private var bodyParity = 1
            /**
             * Key passed with every char to the reflective mapping step in decodeShiftCipher.
             */
            private var bodyCharKey = 661538787

            // Decodes an obfuscated string into out[0].
            private fun decodeShiftCipher(
                reverse: Boolean,
                rotation: Int,
                encoded: CharArray,
                length: Int,
                shift: Int,
                out: Array<Any?>
            ) {
                // For each char, adds shift, maps the result through a reflective two-int method
                // together with bodyCharKey, then advances state through another reflective call.
                // Afterwards, the text is rotated left by rotation and, if reverse is set,
                // reversed.
                val state = ShiftCipherState()
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // encoded is read at every index up to length - 1, so it must hold at least
                    // length chars.
                    state.current = encoded[state.index]
                    decoded[state.index] = (state.current.code + shift).toChar()
                    val position = state.index
                    val ch = decoded[position]
                    val key = bodyCharKey
                    val mapped = try {
                        var method = ReflectionCache.methods.get(2055536084)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeBodyName(0, 0, 0, names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2055536084, method)
                        }
                        (method as Method).invoke(null, ch.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = mapped
                    // state.index is advanced only by this call, so the loop relies on it to
                    // terminate.
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // A left rotation: copy[rotation until length] goes to the front and copy[0 until
                // rotation] goes to the end. Example: length 5 and rotation 2 turn abcde into
                // cdeab. A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    val step = bodyCipherParity + 99
                    bodyCipherCounter = step % 128
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                    val after = bodyCipherCounter + 49
                    bodyCipherParity = after % 128
                }
                val result: CharArray
                // Reversal writes result[i] = decoded[length - i - 1]; for example, cdeab becomes
                // baedc. The index is again moved by the reflective call.
                if (reverse) {
                    result = CharArray(length)
                    state.index = 0
                    val step = bodyCipherParity + 85
                    bodyCipherCounter = step % 128
                    while (state.index < length) {
                        result[state.index] = decoded[length - state.index - 1]
                        try {
                            var method = ReflectionCache.methods.get(-508744446)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-508744446, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    result = decoded
                }
                val text = String(result)
                val step = bodyCipherParity + 33
                bodyCipherCounter = step % 128
                if (step % 2 != 0) throw NullPointerException()
                out[0] = text
            }

            /**
             * Builds 1 - size*4 ISO-8859-1 bytes, starting from offset*4 + 122 and subtracting
             * successive deltas from bodyNameTable, beginning at index seed*2 + 4. size must be
             * zero or negative: 0 gives one byte, -1 gives five, and 1 would give length -3, which
             * ByteArray rejects.
             */
            private fun decodeBodyName(seed: Byte, offset: Int, size: Byte, out: Array<Any?>) {
                val table = bodyNameTable
                val length = 1 - size * 4
                var value = offset * 4 + 122
                val start = seed * 2 + 4
                var written = -1
                val bytes = ByteArray(length)
                val last = length - 1
                var position = start
                if (table == null) {
                    position++
                    value += -start
                }
                while (true) {
                    // written starts at -1, so the first increment stores the first byte at index
                    // 0.
                    written++
                    bytes[written] = value.toByte()
                    if (written == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table[position]
                    position++
                    value += -delta
                }
            }
        }
    }

    companion object {
        /**
         * Table of signed byte deltas that decodeByteCipher adds, one per output byte after the
         * first.
         */
        private val nameTable = byteArrayOf()
        private const val NAME_TABLE_SEED = 94

        // Counters driving the obfuscated control flow.
        private var cipherCounter = 0
        private var cipherParity = 1
        /**
         * flowCounter and flowParity live in the companion, so every LoanTermScreen instance
         * shares them. Each update keeps them within 0..127.
         */
        private var flowCounter = 0
        private var flowParity = 1

        /**
         * longKey enters every value in decodeLongCipher. The three charKey fields each enter
         * decodeCharCipher after being xored with the same 64-bit mask.
         */
        private var longKey = 5131973837018440130L
        private var charKeyLong = -9111145132070272523L
        private var charKeyInt = 1657103114
        private var charKeyChar = '\u630a'

        // Indirect entry point; the selector value is computed but not used.
        @JvmStatic
        fun invokeSelection(args: Array<Any?>, code: Int, check: Int, stamp: Int): Any? {
            val selector = code * 319 + check * -317 +
                (check.inv() or (code.inv() or stamp).inv()) * -318 +
                ((check.inv() or stamp).inv() or (stamp.inv() or code or check).inv()) * 318 +
                ((check.inv() or stamp.inv() or code).inv() or (code or check or stamp).inv()) * 318
            return selectTermFromArgs(args)
        }

        /**
         * Unpacks the screen, term and sheet from args by position and runs onTermSelected. A
         * wrong type fails the cast, a null element fails the non-null cast, and fewer than three
         * elements throw an index error. The result is always null.
         */
        private fun selectTermFromArgs(args: Array<Any?>): Any? {
            val screen = args[0] as LoanTermScreen
            val term = args[1] as LoanTerm
            val sheet = args[2] as BottomSheetController
            val entry = flowParity + 85
            flowCounter = entry % 128
            screen.onTermSelected(term, sheet)
            val exit = flowParity + 47
            flowCounter = exit % 128
            return null
        }

        /**
         * Static access to isSelected; the changed value passed, 1 or 0, depends only on the
         * parity of entry.
         */
        @JvmStatic
        fun isSelectedTerm(screen: LoanTermScreen, term: LoanTerm, composer: Composer): Boolean {
            val entry = flowCounter + 27
            flowParity = entry % 128
            return if (entry % 2 == 0) {
                screen.isSelected(term, composer, 1)
            } else {
                screen.isSelected(term, composer, 0)
            }
        }

        /**
         * Static access to buildOtherTermOptions, used by SheetContent.render; it returns a new
         * map on each call.
         */
        @JvmStatic
        fun otherTermOptions(screen: LoanTermScreen): Map<Int, String> {
            val entry = flowCounter + 67
            flowParity = entry % 128
            val options = screen.buildOtherTermOptions()
            val exit = flowCounter + 89
            flowParity = exit % 128
            if (exit % 2 == 0) throw NullPointerException()
            return options
        }

        /**
         * Static entry for TermRow, used by its restart scope so that recomposition re-enters with
         * the captured label and selected.
         */
        @JvmStatic
        fun termRow(screen: LoanTermScreen, label: String, selected: Boolean, composer: Composer, changed: Int) {
            val entry = flowCounter + 7
            flowParity = entry % 128
            screen.TermRow(label, selected, composer, changed)
            if (entry % 2 == 0) throw ArithmeticException("/ by zero")
            val exit = flowParity + 35
            flowCounter = exit % 128
            if (exit % 2 != 0) throw NullPointerException()
        }

        /**
         * Public entry for choosing a term. It packs screen, term and sheet into an array and goes
         * through invokeSelection; code and check are fixed and are negatives of each other, and
         * stamp is the current time truncated to Int.
         */
        @JvmStatic
        fun selectTerm(screen: LoanTermScreen, term: LoanTerm, sheet: BottomSheetController) {
            invokeSelection(arrayOf<Any?>(screen, term, sheet), -1713035189, 1713035189, System.currentTimeMillis().toInt())
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeLongCipher(encoded: CharArray, key: Int, out: Array<Any?>) {
            // Works in two passes. First, each char becomes a Long through a reflective method
            // that also gets state, whose key is set to key, and is then combined with longKey by
            // adding a remainder or by xor, chosen by the parity of step. The second pass narrows
            // each Long to Int and then to Char.
            val state = LongCipherState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            val entry = cipherCounter + 109
            cipherParity = entry % 128
            while (state.index < encoded.size) {
                val step = cipherParity + 41
                cipherCounter = step % 128
                val position = state.index
                val ch = encoded[state.index]
                val value = try {
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 != 0) {
                    values[position] = value + longKey % -1288328482266998322L
                } else {
                    values[position] = value xor (longKey xor 0xee1ef0123c7519ceUL.toLong())
                }
                // state.index moves only through this reflective call; both loops rely on it to
                // finish.
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(values.size)
            state.index = 0
            val tail = cipherCounter + 5
            cipherParity = tail % 128
            while (state.index < encoded.size) {
                val step = cipherParity + 107
                cipherCounter = step % 128
                // Only the low 16 bits of each value survive; for example, 0x100000041 becomes
                // char 0x0041.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeCharCipher(
            seed: Int,
            keyChars: CharArray,
            mask: Char,
            encoded: CharArray,
            table: CharArray,
            out: Array<Any?>
        ) {
            // Decodes encoded char by char using working copies of keyChars and table. Each step
            // reads two indices from state through reflective calls, updates state, refreshes one
            // slot and one key, and xors the encoded char with the refreshed key and three
            // constants derived from the charKey fields.
            val state = CharCipherState()
            val keys = CharArray(keyChars.size)
            val slots = CharArray(table.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            System.arraycopy(table, 0, slots, 0, slots.size)
            // keys[0] and slots[2] are written unconditionally, so keyChars needs at least one
            // entry and table at least three, or an index error follows.
            keys[0] = (keys[0].code xor mask.code).toChar()
            // seed.toChar() keeps the low 16 bits of seed, and the sum is narrowed to a char
            // again; for example, seed 0x10005 adds 5.
            slots[2] = (slots[2].code + seed.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = cipherCounter + 17
                cipherParity = step % 128
                // first and second are indices returned by reflective calls on state. first
                // indexes slots and second indexes both keys and slots, so both must fall within
                // those arrays.
                val first = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeByteCipher(0, 0, 1, names)
                        method = owner.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keys[index % 4] cycles through the first four key chars, so keys needs four
                // entries once encoded is non-empty. The product with 32718 is passed with
                // slots[first] to a reflective call that updates state.
                val keyProduct = keys[state.index % 4].code * 32718
                val slot = slots[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, slot.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keys[second].code * 32718
                val secondSlot = slots[first]
                val mapped = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeByteCipher(0, 0, 0, names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondSlot.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mapped char replaces slots[second], and keys[second] takes state.current, so
                // the key used in the xor below is whatever the state holds after the reflective
                // updates.
                slots[second] = mapped
                keys[second] = state.current
                // The Int and Char constant terms are narrowed before being widened back, so only
                // their low 32 and 16 bits count. The whole xor is narrowed to a char at the end,
                // so only the low 16 bits of every term matter.
                decoded[state.index] = (encoded[state.index].code.toLong()
                    xor keys[second].code.toLong()
                    xor (charKeyLong xor 0x7e2d2a1262c5630aL)
                    xor (charKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike the other decoders, this loop advances state.index itself.
                state.index++
            }
            val text = String(decoded)
            val step = cipherParity + 17
            cipherCounter = step % 128
            if (step % 2 != 0) throw NullPointerException()
            out[0] = text
        }

        /**
         * Builds 1 - seed*3 ISO-8859-1 bytes, starting from 121 - step*7 and adding successive
         * deltas from nameTable, beginning at index offset*3 + 4. seed 0 yields a single byte and
         * returns before the table is read. A positive seed gives a negative length, which
         * ByteArray rejects.
         */
        private fun decodeByteCipher(seed: Short, offset: Int, step: Byte, out: Array<Any?>) {
            var value = 121 - step * 7
            val length = 1 - seed * 3
            val table = nameTable
            var position = offset * 3 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var written = 0
            if (table == null) {
                value += last
                position++
            }
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte adds the next signed delta; the running Int wraps to its low 8
                // bits when stored.
                val delta = table[position]
                written++
                value += delta
                position++
            }
        }
    }
}
