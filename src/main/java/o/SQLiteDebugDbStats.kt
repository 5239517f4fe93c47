/*
 * Drives a Compose screen for a transfer between accounts, plus the static helpers and
 * string-decoding routines it relies on. The main composable remembers an input controller and a
 * hidden sheet state, and runs an effect that calls one of two controller methods depending on
 * whether the selected account yields an id. It then emits a sheet host whose sheet body switches
 * on the view model's recurrence state, a scaffolded page, and a box with a loading overlay.
 * openReview copies view-model values into an AccountTransferMoneyCarrierModel and navigates with
 * it. Submission and the similar-transaction dialog restart are routed through dispatch by an
 * integer selector, and the decoders find their helper methods reflectively, caching each Method
 * in ReflectionCache by an integer key.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.AccountSelection
import app.ChangedFlags
import app.ComposableLambdas
import app.ConfirmationDialog
import app.CornerShapes
import app.InputController
import app.LoadingOverlay
import app.ModifierSizes
import app.NodeUpdater
import app.PairCursor
import app.RecurrenceOption
import app.ReflectionCache
import app.RotationCursor
import app.ScreenLocals
import app.ScreenResource
import app.ScreenViewModel
import app.ShapeBorders
import app.StateValue
import app.TableCursor
import app.TextStyles
import app.ThemeColors
import app.TransferOption
import app.TransferViewModel
import app.UiModifier
import app.UpdaterScope
import app.XorCursor
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import java.text.DateFormatSymbols
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.SimilarTransactionAlreadyExistException

class SQLiteDebugDbStats : BiometricTokenEncryptionResponse<Challenge.ActivityViewModelLazyKt>() {

    /**
     * Renders the whole screen as one restartable group. Bits 1–3 of `changed` describe `this`;
     * when the caller leaves them at zero, the composer compares `this` and records 4 (changed) or
     * 2 (same). The body is skipped only when the masked flags equal 2 and the composer allows
     * skipping. For example, changed = 0 with `this` unchanged gives dirty = 2 and can skip, while
     * changed = 1 (force bit) gives dirty = 3 and always recomposes.
     */
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-378634583)
        val dirty = if ((changed and 0xe) == 0) (if (restartComposer.changed(this)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-378634583, dirty, -1, rotatedText(5, 161, 111, false))
            }
            // Starts hidden. The same state object goes to the day-picker dismiss callback inside
            // the sheet, to the page content and to the sheet host below, so all three act on one
            // sheet.
            val sheetState = RemoteActionCompat.IconCompatParcelizer(setInterruptIfStopped.Hidden, null, null, false, restartComposer, 6, 14)
            restartComposer.startReplaceableGroup(63562593)
            // Remembered without keys, so one InputController instance survives every
            // recomposition of this group and is shared by the effect and the page content.
            var rememberedInput = restartComposer.rememberedValue()
            if (rememberedInput === Composer.Empty) {
                rememberedInput = InputController()
                restartComposer.updateRememberedValue(rememberedInput)
            }
            val inputController = rememberedInput as InputController
            restartComposer.endReplaceableGroup()
            // A value of 4 here means `this` changed since the last composition; it is reused as
            // the key that rebuilds the effect below.
            val ownerChanged = dirty and 0xe
            val uiState = write(restartComposer, ownerChanged)
            val violation = restartComposer.consume(ScreenLocals.violationLocal()) as SetTargetFragmentUsageViolation
            val resource = restartComposer.consume(ScreenLocals.write()) as ScreenResource
            restartComposer.startReplaceableGroup(63562845)
            val ownerInvalid = ownerChanged == 4
            var rememberedEffect = restartComposer.rememberedValue()
            // The effect lambda is rebuilt on first composition or when the screen instance
            // changed, so it never captures a stale controller or view model.
            if (ownerInvalid || rememberedEffect === Composer.Empty) {
                // Each account-selection variant exposes its id through a different getter, so the
                // selection is re-read and cast per branch; any other variant maps to an empty
                // string. An empty id sends the controller down viewModels(), a non-empty one down
                // read().
                val effect: suspend CoroutineScope.() -> Unit = {
                    val selection = screenViewModel().read().write()
                    val accountId = when (selection) {
                        is AccountSelection.Own ->
                            (screenViewModel().read().write() as AccountSelection.Own).RemoteActionCompatParcelizer()
                        is AccountSelection.addOnPictureInPictureModeChangedListener ->
                            (screenViewModel().read().write() as AccountSelection.addOnPictureInPictureModeChangedListener).IconCompatParcelizer()
                        is AccountSelection.getActivityResultRegistry ->
                            (screenViewModel().read().write() as AccountSelection.getActivityResultRegistry).IconCompatParcelizer()
                        else -> ""
                    }
                    if (accountId.isEmpty()) {
                        inputController.viewModels()
                    } else {
                        inputController.read()
                    }
                }
                rememberedEffect = effect
                restartComposer.updateRememberedValue(rememberedEffect)
            }
            @Suppress("UNCHECKED_CAST")
            val effectBlock = rememberedEffect as suspend CoroutineScope.() -> Unit
            restartComposer.endReplaceableGroup()
            // Receives the remembered block, so a new lambda reaches this call only after `this`
            // changed.
            ClearCredentialInterruptedException.write(true, effectBlock, restartComposer, 70)

            // Sheet body, invoked with a column scope. It skips only when the masked flags equal
            // 16 (nothing changed, no force bit) and the composer is skipping.
            val sheetContent = { scope: SnapshotContextElementKt, contentComposer: Composer, contentChanged: Int ->
                if ((contentChanged and 0x51) == 16 && contentComposer.skipping) {
                    contentComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(716528315, contentChanged, -1, xorText(charArrayOf(), 8803))
                    }
                    val columnModifier = create.RemoteActionCompatParcelizer(
                        ModifierSizes.write(UiModifier.root),
                        getTransactionExecutor.ActivityViewModelLazyKt(12.0f),
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                    )
                    // Captured once so the remember groups below can use the screen instance as
                    // their change key.
                    val screen = this@SQLiteDebugDbStats
                    // Opens the layout-node sequence that groups -483455358, -1323940314 and
                    // 2058660585 close in reverse order at the end of this lambda; every start
                    // must be matched or the slot table becomes inconsistent.
                    contentComposer.startReplaceableGroup(-483455358)
                    val columnPolicy = SnapshotContextElementImpl.write(
                        SnapshotApplyConflictException.read.viewModelsdefault(),
                        CredentialProviderCreatePasswordController.read.BackEventCompat(),
                        contentComposer, 0
                    )
                    contentComposer.startReplaceableGroup(-1323940314)
                    // A hash of the current position in composition; it is compared with the
                    // node's stored key further down.
                    val columnKey = pageScroll.ActivityViewModelLazyKt(contentComposer)
                    val columnLocals = contentComposer.currentCompositionLocalMap
                    val columnFactory = performOptionsItemSelected.instance.IconCompatParcelizer()
                    val columnBody = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
                    if (contentComposer.applier !is Applier<*>) {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                    contentComposer.startReusableNode()
                    // On first composition a fresh node is built from the factory; afterwards the
                    // existing node is reused, so its state survives recomposition.
                    if (contentComposer.inserting) {
                        contentComposer.createNode(columnFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    val columnUpdater = NodeUpdater.write(contentComposer)
                    // The measuring policy and the composition-local map are pushed into the node
                    // through the updater, which only applies a setter when its value differs.
                    NodeUpdater.IconCompatParcelizer(columnUpdater, columnPolicy, performOptionsItemSelected.instance.read())
                    NodeUpdater.IconCompatParcelizer(columnUpdater, columnLocals, performOptionsItemSelected.instance.setCompositionLocalMap())
                    val setColumnKey = performOptionsItemSelected.instance.RemoteActionCompatParcelizer()
                    // The key setter runs on insertion or when the stored hash differs, avoiding a
                    // redundant call on every recomposition.
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKey) {
                        columnUpdater.updateRememberedValue(columnKey)
                        columnUpdater.apply(columnKey, setColumnKey)
                    }
                    columnBody.invoke(UpdaterScope.read(UpdaterScope.write(contentComposer)), contentComposer, 0)
                    contentComposer.startReplaceableGroup(2058660585)
                    // Column scope used as the receiver for the modifiers of the first two
                    // children.
                    val column = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
                    check.IconCompatParcelizer(
                        column.RemoteActionCompatParcelizer(
                            removeScope.read(
                                ShapeBorders.IconCompatParcelizer(
                                    ModifierSizes.ActivityViewModelLazyKt(
                                        ModifierSizes.read(
                                            create.IconCompatParcelizer(UiModifier.root, 0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 7),
                                            0.11f
                                        ),
                                        getTransactionExecutor.ActivityViewModelLazyKt(4.0f)
                                    ),
                                    doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(contentComposer, doStopCurrentWork.IconCompatParcelizer)
                                        .RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver
                                ),
                                CornerShapes.addOnMultiWindowModeChangedListener()
                            ),
                            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                        ),
                        contentComposer, 0
                    )
                    // The sheet heading, resolved from a string resource in the current
                    // composition and given the alignment from TextStyles.
                    val recurrenceTitle = observeForever.ActivityViewModelLazyKt(R.string.transfer_between_accounts_details_recurrence, contentComposer, 0)
                    val titleModifier = column.RemoteActionCompatParcelizer(UiModifier.root, CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1())
                    val titleAlignment = TextStyles.alignment()
                    getBridge.IconCompatParcelizer(
                        recurrenceTitle, titleModifier,
                        ThemeColors.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, contentComposer, doStopCurrentWork.IconCompatParcelizer)
                            .addOnNewIntentListener(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleAlignment, contentComposer, 0, 0, 65528
                    )
                    val viewModel = screenViewModel()
                    // The recurrence state comes through TransferViewModel's integer-keyed
                    // dispatch with the view model and its identity hash, and is cast to
                    // setIndirectReference; its subtype picks which picker the sheet shows.
                    val recurrence = (TransferViewModel.ActivityViewModelLazyKt(arrayOf(viewModel), 1196214895, -1196214891, System.identityHashCode(viewModel))
                            as isOnlyOneDocAvailable).write() as setIndirectReference
                    // Each branch sits in its own replaceable group with a distinct key, so
                    // switching pickers never reuses the remembered slots of another branch. The
                    // fallback branch emits an empty group to keep the structure balanced.
                    when (recurrence) {
                        is setIndirectReference.write -> {
                            contentComposer.startReplaceableGroup(1650918918)
                            val weekLabel: String
                            // A non-empty week selection becomes the every-day label, the
                            // separator from xorText and the stored value; for example a stored
                            // value "Monday" yields that label followed by the separator and
                            // "Monday". An empty value shows the select-day prompt instead.
                            if ((screenViewModel().daysOfWeek().write() as DaysOfWeekCarrierModel).daysOfWeekValue != "") {
                                contentComposer.startReplaceableGroup(1650919097)
                                val everyDay = observeForever.ActivityViewModelLazyKt(R.string.account_every_day_text, contentComposer, 0)
                                val daysOfWeekValue = (screenViewModel().daysOfWeek().write() as DaysOfWeekCarrierModel).daysOfWeekValue
                                weekLabel = everyDay + xorText(charArrayOf('\ud916'), 42061) + daysOfWeekValue
                                contentComposer.endReplaceableGroup()
                            } else {
                                contentComposer.startReplaceableGroup(1650919272)
                                weekLabel = observeForever.ActivityViewModelLazyKt(R.string.select_day_of_week, contentComposer, 0)
                                contentComposer.endReplaceableGroup()
                            }
                            val monthLabel: String
                            // Same pattern as the weekly label, built from the days-of-month
                            // carrier and the in-text resource; an empty value falls back to the
                            // select-day-of-month prompt.
                            if ((screenViewModel().daysOfMonth().write() as DaysOfMonthCarrierModel).daysOfMonthValue != "") {
                                contentComposer.startReplaceableGroup(1650919509)
                                val inText = observeForever.ActivityViewModelLazyKt(R.string.account_in_text, contentComposer, 0)
                                val daysOfMonthValue = (screenViewModel().daysOfMonth().write() as DaysOfMonthCarrierModel).daysOfMonthValue
                                monthLabel = inText + xorText(charArrayOf('\ud916'), 42061) + daysOfMonthValue
                                contentComposer.endReplaceableGroup()
                            } else {
                                contentComposer.startReplaceableGroup(1650919679)
                                monthLabel = observeForever.ActivityViewModelLazyKt(R.string.select_day_of_month, contentComposer, 0)
                                contentComposer.endReplaceableGroup()
                            }
                            // The recurrence index is stored as a generic Number and converted to
                            // Int for the picker.
                            val recurrenceIndex = (screenViewModel().recurrenceIndex().write() as Number).toInt()
                            contentComposer.startReplaceableGroup(1650919934)
                            // Each of the four click callbacks is remembered in its own group and
                            // rebuilt only when the screen instance changes, so the picker gets
                            // stable lambdas across recompositions.
                            val dayOfMonthChanged = contentComposer.changed(screen)
                            var rememberedDayOfMonth = contentComposer.rememberedValue()
                            if (dayOfMonthChanged || rememberedDayOfMonth === Composer.Empty) {
                                rememberedDayOfMonth = `SQLiteDebugDbStats$IconCompatParcelizer$IconCompatParcelizer`(screen)
                                contentComposer.updateRememberedValue(rememberedDayOfMonth)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onDayOfMonthClick = rememberedDayOfMonth as () -> Unit
                            contentComposer.endReplaceableGroup()
                            contentComposer.startReplaceableGroup(1650919839)
                            val dayOfWeekChanged = contentComposer.changed(screen)
                            var rememberedDayOfWeek = contentComposer.rememberedValue()
                            if (dayOfWeekChanged || rememberedDayOfWeek === Composer.Empty) {
                                rememberedDayOfWeek = `SQLiteDebugDbStats$IconCompatParcelizer$write`(screen)
                                contentComposer.updateRememberedValue(rememberedDayOfWeek)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onDayOfWeekClick = rememberedDayOfWeek as () -> Unit
                            contentComposer.endReplaceableGroup()
                            contentComposer.startReplaceableGroup(1650920116)
                            val dailyChanged = contentComposer.changed(screen)
                            var rememberedDaily = contentComposer.rememberedValue()
                            if (dailyChanged || rememberedDaily === Composer.Empty) {
                                rememberedDaily = `SQLiteDebugDbStats$IconCompatParcelizer$RemoteActionCompatParcelizer`(screen)
                                contentComposer.updateRememberedValue(rememberedDaily)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onDailyClick = rememberedDaily as () -> Unit
                            contentComposer.endReplaceableGroup()
                            contentComposer.startReplaceableGroup(1650920029)
                            val onceChanged = contentComposer.changed(screen)
                            var rememberedOnce = contentComposer.rememberedValue()
                            if (onceChanged || rememberedOnce === Composer.Empty) {
                                rememberedOnce = `SQLiteDebugDbStats$IconCompatParcelizer$ActivityViewModelLazyKt`(screen)
                                contentComposer.updateRememberedValue(rememberedOnce)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onOnceClick = rememberedOnce as () -> Unit
                            contentComposer.endReplaceableGroup()
                            // The last callback, built from the screen and the sheet state, is not
                            // remembered, so a new instance is created on every composition of
                            // this branch.
                            SQLiteDatabaseHook.read(
                                recurrenceIndex, monthLabel, weekLabel, onDayOfMonthClick, onDayOfWeekClick, onDailyClick, onOnceClick,
                                `SQLiteDebugDbStats$IconCompatParcelizer$read`(screen, sheetState), false, contentComposer, 100663296
                            )
                            contentComposer.endReplaceableGroup()
                        }
                        is setIndirectReference.RemoteActionCompatParcelizer -> {
                            contentComposer.startReplaceableGroup(1650921997)
                            // Day-of-month list: titled with the select-day-of-month resource and
                            // preselected with the view model's current selection from invoke().
                            val title = observeForever.ActivityViewModelLazyKt(R.string.select_day_of_month, contentComposer, 0)
                            val selected = screenViewModel().invoke()
                            @Suppress("UNCHECKED_CAST")
                            val optionLabel = `SQLiteDebugDbStats$IconCompatParcelizer$ActivityViewModelLazyKtviewModels1`.ActivityViewModelLazyKt as (RecurrenceOption) -> Unit
                            contentComposer.startReplaceableGroup(1650922161)
                            val selectChanged = contentComposer.changed(screen)
                            var rememberedSelect = contentComposer.rememberedValue()
                            if (selectChanged || rememberedSelect === Composer.Empty) {
                                rememberedSelect = `SQLiteDebugDbStats$IconCompatParcelizer$viewModelsdefault`(screen)
                                contentComposer.updateRememberedValue(rememberedSelect)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onSelect = rememberedSelect as (Any?) -> Unit
                            contentComposer.endReplaceableGroup()
                            // Arguments travel as one array through SQLiteDatabaseHook's
                            // integer-keyed entry point; their order must match what the receiver
                            // unpacks.
                            SQLiteDatabaseHook.ActivityViewModelLazyKt(
                                arrayOf(title, optionLabel, onSelect, selected, false, true, contentComposer, 196656, 16),
                                -1542803379, 1542803379, 196656
                            )
                            contentComposer.endReplaceableGroup()
                        }
                        is setIndirectReference.IconCompatParcelizer -> {
                            contentComposer.startReplaceableGroup(1650922776)
                            // Day-of-week list; it reads its preselection from the same invoke()
                            // call as the day-of-month branch.
                            val title = observeForever.ActivityViewModelLazyKt(R.string.select_day_of_week, contentComposer, 0)
                            val selected = screenViewModel().invoke()
                            contentComposer.startReplaceableGroup(1650922849)
                            val selectChanged = contentComposer.changed(screen)
                            var rememberedSelect = contentComposer.rememberedValue()
                            if (selectChanged || rememberedSelect === Composer.Empty) {
                                rememberedSelect = `SQLiteDebugDbStats$IconCompatParcelizer$viewModels`(screen)
                                contentComposer.updateRememberedValue(rememberedSelect)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onSelect = rememberedSelect as (Any?) -> Unit
                            contentComposer.endReplaceableGroup()
                            // Only the select callback is remembered; the label function is a
                            // shared singleton passed directly.
                            SQLiteDatabaseHook.write(title, selected, onSelect, `SQLiteDebugDbStats$IconCompatParcelizer$invoke`.read, contentComposer, 3072)
                            contentComposer.endReplaceableGroup()
                        }
                        else -> {
                            contentComposer.startReplaceableGroup(1650923585)
                            contentComposer.endReplaceableGroup()
                        }
                    }
                    // Closes group 2058660585, the node, then groups -1323940314 and -483455358,
                    // mirroring the order in which they were opened.
                    contentComposer.endReplaceableGroup()
                    contentComposer.endNode()
                    contentComposer.endReplaceableGroup()
                    contentComposer.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Main page body. It skips only when the masked flags equal 2 and the composer is
            // skipping, the same rule as the outer method.
            val pageContent = { pageComposer: Composer, pageChanged: Int ->
                if ((pageChanged and 0xb) == 2 && pageComposer.skipping) {
                    pageComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(835091234, pageChanged, -1, teaText(charArrayOf(), 123))
                    }
                    // Each slot lambda is wrapped with a fixed key; changing a key discards
                    // whatever that lambda had remembered. The controller, locals, UI state and
                    // sheet state all reach the page through the second slot.
                    ScreenScaffold.render(
                        null,
                        ComposableLambdas.IconCompatParcelizer(pageComposer, -280913150, `SQLiteDebugDbStats$read$4`(this@SQLiteDebugDbStats)),
                        null,
                        ComposableLambdas.IconCompatParcelizer(
                            pageComposer, 1633345305,
                            `SQLiteDebugDbStats$read$3`(this@SQLiteDebugDbStats, inputController, violation, resource, uiState, sheetState)
                        ),
                        ComposableLambdas.IconCompatParcelizer(pageComposer, 372839857, `SQLiteDebugDbStats$read$5`(this@SQLiteDebugDbStats, resource))
                                as parseSydeVioWarning,
                        null, false, false, null, null, 0L, null, null, pageComposer, 27696, 0, 8165
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // The keys 716528315 and 835091234 given to the wrapped sheet and page lambdas match
            // the trace keys those lambdas report, tying each to its own composition group.
            RemoteActionCompat.read(
                ComposableLambdas.IconCompatParcelizer(restartComposer, 716528315, sheetContent),
                null, sheetState, false, null, 0.0f, 0L, 0L, 0L,
                ComposableLambdas.IconCompatParcelizer(restartComposer, 835091234, pageContent),
                restartComposer, (SharedElementCallback.write_5 shl 6) or 0x30000006, 506
            )
            // Second layout node, emitted after the sheet host within the same restart group,
            // using the same create-or-reuse and updater sequence as the column.
            val boxModifier = ModifierSizes.IconCompatParcelizer(UiModifier.root)
            val boxAlignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
            restartComposer.startReplaceableGroup(733328855)
            val boxPolicy = check.write(boxAlignment, false, restartComposer, 6)
            restartComposer.startReplaceableGroup(-1323940314)
            val boxKey = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val boxLocals = restartComposer.currentCompositionLocalMap
            val boxFactory = performOptionsItemSelected.instance.IconCompatParcelizer()
            val boxBody = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
            if (restartComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(boxFactory)
            } else {
                restartComposer.useNode()
            }
            val boxUpdater = NodeUpdater.write(restartComposer)
            NodeUpdater.IconCompatParcelizer(boxUpdater, boxPolicy, performOptionsItemSelected.instance.read())
            NodeUpdater.IconCompatParcelizer(boxUpdater, boxLocals, performOptionsItemSelected.instance.setCompositionLocalMap())
            val setBoxKey = performOptionsItemSelected.instance.RemoteActionCompatParcelizer()
            // As with the column, the key setter runs only on insertion or when the position hash
            // changed.
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKey) {
                boxUpdater.updateRememberedValue(boxKey)
                boxUpdater.apply(boxKey, setBoxKey)
            }
            boxBody.invoke(UpdaterScope.read(UpdaterScope.write(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            // Box scope is fetched but not referenced afterwards.
            @Suppress("UNUSED_VARIABLE")
            val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            // The overlay is shown while either flag is true: loading false with submitting true
            // still shows it, and it hides only when both are false.
            LoadingOverlay.read(
                (viewModel() as TransferViewModel).loading().invoke()
                        || ((viewModel() as TransferViewModel).submitting().write() as Boolean),
                encodedLength.instance.RemoteActionCompatParcelizer(), restartComposer, 48, 0
            )
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // On invalidation the composer calls this method again with the force bit added through
        // ChangedFlags.read, so the restarted call does not skip.
        restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
            IconCompatParcelizer(scopeComposer, ChangedFlags.read(changed or 1))
        }
    }

    /**
     * Resolves the view model through the base class's integer-keyed lookup with this screen and
     * its identity hash. The double cast throws ClassCastException if the result is not a
     * TransferViewModel.
     */
    private fun screenViewModel(): TransferViewModel =
        BiometricTokenEncryptionResponse.resolveViewModel(arrayOf(this), -1157186570, 1157186579, System.identityHashCode(this))
                as ScreenViewModel as TransferViewModel

    /**
     * Reaches a TransferViewModel through viewModel() instead of the keyed lookup; openReview and
     * the overlay use this path.
     */
    private fun transferViewModel(): TransferViewModel = viewModel() as TransferViewModel

    /**
     * Collects every field of the review model from the view model and navigates with it. The
     * account selection must be the addOnPictureInPictureModeChangedListener variant, and each
     * carrier value must have the cast type, or a ClassCastException aborts before navigation.
     */
    private fun openReview() {
        // Fetched first so the navigation callback is in hand before any view-model reads.
        val navigate = onNavigate()
        val accountId = (transferViewModel().read().write() as AccountSelection.addOnPictureInPictureModeChangedListener).IconCompatParcelizer()
        val ibanInput = (transferViewModel().ActivityViewModelLazyKt().write() as AccountTransferMoneyCarrierModel).ibanInput
        val sourceIdentifier = (transferViewModel().sourceAccount().write() as handleOneOffUIEvent).identifier()
        val beneficiaryNameInput = (transferViewModel().ActivityViewModelLazyKt().write() as AccountTransferMoneyCarrierModel).beneficiaryNameInput
        val aliasNameInput = (transferViewModel().ActivityViewModelLazyKt().write() as AccountTransferMoneyCarrierModel).aliasNameInput
        val currentAccountEnrolled = (transferViewModel().ActivityViewModelLazyKt().write() as AccountTransferMoneyCarrierModel).currentAccountEnrolled
        val details = transferViewModel().BackEventCompat().write() as String
        // When addOnTrimMemoryListener() is true, the schedule fields come from the carrier model
        // already held by the view model. Otherwise they are rebuilt from the current picker
        // state. The same flag is checked for the week, bi-monthly, month and one-time fields.
        val selectedDayOfWeek = if (transferViewModel().addOnTrimMemoryListener().write() as Boolean) {
            (transferViewModel().ActivityViewModelLazyKt().write() as AccountTransferMoneyCarrierModel).selectedDayOfWeek
        } else if ((transferViewModel().daysOfWeek().write() as DaysOfWeekCarrierModel).daysOfWeekValue.length > 0) {
            // Maps the 1-based picker index onto a Monday-first list of English day names: index 1
            // gives "Monday" and index 7 gives "Sunday". An index of 0 or above 7 throws
            // IndexOutOfBoundsException. Locale.ENGLISH keeps the names independent of the device
            // language.
            val weekdays = DateFormatSymbols(Locale.ENGLISH).weekdays
            // Day names starting with Monday: the empty first entry is dropped and Sunday moves to the end.
            weekdays.drop(1).plus(DateFormatSymbols(Locale.ENGLISH).weekdays[1]).drop(1)[
                (transferViewModel().daysOfWeek().write() as DaysOfWeekCarrierModel).index - 1
            ]
        } else {
            ""
        }
        // Without a reused carrier, the bi-monthly flag is read through TransferViewModel's keyed
        // dispatch and cast to Boolean.
        val biMonthSelected = if (transferViewModel().addOnTrimMemoryListener().write() as Boolean) {
            (transferViewModel().ActivityViewModelLazyKt().write() as AccountTransferMoneyCarrierModel).isBiMonthSelected
        } else {
            val viewModel = transferViewModel()
            (TransferViewModel.ActivityViewModelLazyKt(arrayOf(viewModel), 1588875919, -1588875917, System.identityHashCode(viewModel))
                    as isOnlyOneDocAvailable).write() as Boolean
        }
        val daysOfMonthValue = if (transferViewModel().addOnTrimMemoryListener().write() as Boolean) {
            (transferViewModel().ActivityViewModelLazyKt().write() as AccountTransferMoneyCarrierModel).selectedDayOfMonth
        } else {
            (transferViewModel().daysOfMonth().write() as DaysOfMonthCarrierModel).daysOfMonthValue
        }
        // A one-time payment day only exists on a reused carrier; otherwise 0 is sent.
        val selectedDayForOneTimePayment = if (transferViewModel().addOnTrimMemoryListener().write() as Boolean) {
            (transferViewModel().ActivityViewModelLazyKt().write() as AccountTransferMoneyCarrierModel).selectedDayForOneTimePayment
        } else {
            0L
        }
        val amount = transferViewModel().amount().toPlainString()
        // The transfer type is stored as getLast and converted with its read() accessor.
        val transferType = (transferViewModel().transferType().write() as getLast).read()
        val viewModel = transferViewModel()
        val options = (TransferViewModel.ActivityViewModelLazyKt(arrayOf(viewModel), -100619461, 100619462, System.identityHashCode(viewModel))
                as isOnlyOneDocAvailable).write() as Iterable<*>
        // Keeps the REGULAR options whose code matches either of two decoded strings. This is the
        // same test that makes feeTitle and feeSubtitle show the instant texts for a regular
        // option.
        val instantOptions = ArrayList<Any?>()
        for (element in options) {
            val option = element as TransferOption
            if (normalized(option.read()) == normalized(getLast.REGULAR.read())
                && (option.RemoteActionCompatParcelizer() == rotatedText(1, 138, 4, false)
                        || option.RemoteActionCompatParcelizer() == tableText(76, 4))
            ) {
                instantOptions.add(element)
            }
        }
        // At least one matching option makes the sixteenth model argument true.
        val empty = instantOptions.isEmpty()
        val aliasPhone = (transferViewModel().ActivityViewModelLazyKt().write() as AccountTransferMoneyCarrierModel).aliasPhone
        val trezIdentification = (transferViewModel().ActivityViewModelLazyKt().write() as AccountTransferMoneyCarrierModel).trezIdentification
        val accountHolderName = (transferViewModel().ActivityViewModelLazyKt().write() as AccountTransferMoneyCarrierModel).accountHolderName
        // The `!!` on the day of week and the amount throws NullPointerException if either is
        // null. The seventh argument is always false and the seventeenth always null.
        val model = AccountTransferMoneyCarrierModel(
            accountId, ibanInput, sourceIdentifier, beneficiaryNameInput, aliasNameInput, currentAccountEnrolled, false, details,
            selectedDayOfWeek!!, daysOfMonthValue, selectedDayForOneTimePayment, amount!!, transferType, aliasPhone,
            biMonthSelected, !empty, null, trezIdentification, accountHolderName
        )
        // The model is wrapped by Challenge.RemoteActionCompatParcelizer.write before it is handed
        // to the navigation callback.
        navigate.invoke(Challenge.RemoteActionCompatParcelizer.write(model))
    }

    /**
     * The base class handles every event first. Only the RemoteActionCompatParcelizer event
     * additionally triggers a submission, built from its four fields in the order submit expects.
     */
    override suspend fun write(event: Challenge.ActivityViewModelLazyKt) {
        super.write(event)
        if (event is Challenge.ActivityViewModelLazyKt.RemoteActionCompatParcelizer) {
            submit(event.ActivityViewModelLazyKt(), event.write(), event.IconCompatParcelizer(), event.RemoteActionCompatParcelizer())
        }
    }

    /**
     * Error hook with four tracked slots: error in bits 1–3 (4/2), onRetry in bits 4–6 (32/16),
     * onDismiss in bits 7–9 (256/128) and `this` in bits 10–12 (2048/1024). The mask 0x16db covers
     * the low two bits of each slot plus the force bit, and 1170 = 2+16+128+1024 means every slot
     * is unchanged, so only that case may skip.
     */
    override fun IconCompatParcelizer(
        error: ErrorException?,
        onRetry: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1737341395)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(error)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onRetry)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onDismiss)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = (if (restartComposer.changed(this)) 2048 else 1024) or dirty
        }
        if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1737341395, dirty, -1, rotatedText(39, 162, 113, true))
            }
            // A similar-transaction error replaces the base dialog with the confirm-or-cancel
            // dialog below; every other error, including null, goes to the base implementation.
            if (error is SimilarTransactionAlreadyExistException) {
                restartComposer.startReplaceableGroup(-811379492)
                // Shifting by 6 moves the onDismiss bits (7–9) to 1–3 and the `this` bits (10–12)
                // to 4–6, matching the dialog's slots. For example 128 | 2048 shifts to 2 | 32 =
                // 34.
                val shifted = dirty shr 6
                similarTransactionDialog(onDismiss, restartComposer, (shifted and 0xe) or (shifted and 0x70))
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(-811379392)
                // All four slot fields are forwarded unchanged and combined with the
                // ErrorException.read flag.
                super.IconCompatParcelizer(
                    error, onRetry, onDismiss, restartComposer,
                    ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)
                )
                restartComposer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Restarts with the same arguments and the force bit added.
        restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
            IconCompatParcelizer(error, onRetry, onDismiss, scopeComposer, ChangedFlags.read(changed or 1))
        }
    }

    /**
     * Confirmation dialog for a transaction similar to an existing one. The slots are onDismiss in
     * bits 1–3 and `this` in bits 4–6; skipping needs both unchanged (18 = 2+16 under mask 0x5b)
     * and a skipping composer.
     */
    private fun similarTransactionDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1588235895)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changedInstance(onDismiss)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = (if (restartComposer.changed(this)) 32 else 16) or dirty
        }
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1588235895, dirty, -1, rotatedText(21, 163, 134, false))
            }
            val title = observeForever.ActivityViewModelLazyKt(R.string.account_similar_transaction_already_exist_title, restartComposer, 0)
            val description = observeForever.ActivityViewModelLazyKt(R.string.account_similar_transaction_already_exist_description, restartComposer, 0)
            val continueLabel = observeForever.ActivityViewModelLazyKt(R.string.continue_label, restartComposer, 0)
            val cancelLabel = observeForever.ActivityViewModelLazyKt(R.string.cancel, restartComposer, 0)
            restartComposer.startReplaceableGroup(-1068136997)
            // A value of 4 means onDismiss changed; all three callbacks depend on it.
            val callbackChanged = dirty and 0xe
            var rememberedContinue = restartComposer.rememberedValue()
            // The continue callback captures both onDismiss and the screen, so a change in either
            // rebuilds it. The cancel and close callbacks below capture only onDismiss.
            if (callbackChanged == 4 || (dirty and 0x70) == 32 || rememberedContinue === Composer.Empty) {
                rememberedContinue = `SQLiteDebugDbStats$viewModels`(onDismiss, this)
                restartComposer.updateRememberedValue(rememberedContinue)
            }
            @Suppress("UNCHECKED_CAST")
            val onContinue = rememberedContinue as () -> Unit
            restartComposer.endReplaceableGroup()
            restartComposer.startReplaceableGroup(-1068136624)
            var rememberedCancel = restartComposer.rememberedValue()
            if (callbackChanged == 4 || rememberedCancel === Composer.Empty) {
                rememberedCancel = `SQLiteDebugDbStats$viewModelsdefault`(onDismiss)
                restartComposer.updateRememberedValue(rememberedCancel)
            }
            @Suppress("UNCHECKED_CAST")
            val onCancel = rememberedCancel as () -> Unit
            restartComposer.endReplaceableGroup()
            restartComposer.startReplaceableGroup(-1068136533)
            var rememberedClose = restartComposer.rememberedValue()
            if (callbackChanged == 4 || rememberedClose === Composer.Empty) {
                rememberedClose = `SQLiteDebugDbStats$ActivityViewModelLazyKtviewModels1`(onDismiss)
                restartComposer.updateRememberedValue(rememberedClose)
            }
            @Suppress("UNCHECKED_CAST")
            val onClose = rememberedClose as () -> Unit
            restartComposer.endReplaceableGroup()
            // The first argument is always true, so the dialog stays open for as long as this
            // composable is in composition; the caller's error state controls when it leaves.
            ConfirmationDialog.read(
                true, onContinue, onCancel, title, description, continueLabel, cancelLabel, null, 0L, onClose,
                restartComposer, 6, 384
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart goes through dispatch with the dialog keys, which sum to 0 and therefore
        // route back to this method.
        restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
            val flags = ChangedFlags.read(changed or 1)
            dispatch(arrayOf(this, onDismiss, scopeComposer, flags), -855267290, 855267290, flags)
        }
    }

    /**
     * Wraps the four values in a Transfer submission and invokes the function returned by
     * ComponentActivity() with it.
     */
    private fun submit(model: AccountTransferMoneyCarrierModel, confirmed: Boolean, message: String, force: Boolean) {
        ComponentActivity().invoke(Challenge.ActivityViewModelLazyKt.Submission.Transfer(model, confirmed, message, force))
    }

    /**
     * Picks the fee title. useNormalFee wins over every option type. Otherwise INSTANT, and
     * REGULAR with one of the two matching codes, both give the instant title; URGENT gives the
     * urgent title; anything else falls back to the normal title. Each outcome has its own group
     * key, so switching cases does not mix slots.
     */
    private fun feeTitle(option: TransferOption, useNormalFee: Boolean, composer: Composer, changed: Int): String {
        composer.startReplaceableGroup(-665131554)
        if (isTraceInProgress()) {
            traceEventStart(-665131554, 8, -1, rotatedText(77, 162, 126, true))
        }
        val title: String
        if (useNormalFee) {
            composer.startReplaceableGroup(1490321772)
            title = observeForever.ActivityViewModelLazyKt(R.string.normal_fee_title, composer, 0)
            composer.endReplaceableGroup()
        } else if (normalized(getLast.INSTANT.read()) == normalized(option.read())) {
            composer.startReplaceableGroup(1490322039)
            title = observeForever.ActivityViewModelLazyKt(R.string.instantly_fee_title, composer, 0)
            composer.endReplaceableGroup()
        } else if (normalized(getLast.REGULAR.read()) == normalized(option.read())
            && (option.RemoteActionCompatParcelizer() == rotatedText(1, 138, 4, false)
                    || option.RemoteActionCompatParcelizer() == tableText(76, 4))
        ) {
            // A regular option matching one of the two codes is titled like an instant one,
            // consistent with openReview's filter.
            composer.startReplaceableGroup(1490322371)
            title = observeForever.ActivityViewModelLazyKt(R.string.instantly_fee_title, composer, 0)
            composer.endReplaceableGroup()
        } else if (normalized(option.read()) == normalized(getLast.URGENT.read())) {
            composer.startReplaceableGroup(1490322594)
            title = observeForever.ActivityViewModelLazyKt(R.string.urgent_fee_title, composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1490322661)
            title = observeForever.ActivityViewModelLazyKt(R.string.normal_fee_title, composer, 0)
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return title
    }

    /**
     * Subtitle counterpart of feeTitle, with the same case order but no normal-fee override, so
     * the option type alone decides.
     */
    private fun feeSubtitle(option: TransferOption, composer: Composer, changed: Int): String {
        composer.startReplaceableGroup(155064794)
        if (isTraceInProgress()) {
            traceEventStart(155064794, 8, -1, rotatedText(90, 163, 129, false))
        }
        val subtitle: String
        // Type strings are compared after normalized() on both sides, so any difference normalized
        // removes does not block a match.
        if (normalized(getLast.INSTANT.read()) == normalized(option.read())) {
            composer.startReplaceableGroup(988792479)
            subtitle = observeForever.ActivityViewModelLazyKt(R.string.instantly_fee_subtitle, composer, 0)
            composer.endReplaceableGroup()
        } else if (normalized(getLast.REGULAR.read()) == normalized(option.read())
            && (option.RemoteActionCompatParcelizer() == rotatedText(1, 138, 4, false)
                    || option.RemoteActionCompatParcelizer() == tableText(76, 4))
        ) {
            composer.startReplaceableGroup(988792811)
            subtitle = observeForever.ActivityViewModelLazyKt(R.string.instantly_fee_subtitle, composer, 0)
            composer.endReplaceableGroup()
        } else if (normalized(option.read()) == normalized(getLast.URGENT.read())) {
            composer.startReplaceableGroup(988793036)
            subtitle = observeForever.ActivityViewModelLazyKt(R.string.urgent_fee_subtitle, composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(988793106)
            subtitle = observeForever.ActivityViewModelLazyKt(R.string.normal_fee_subtitle, composer, 0)
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return subtitle
    }

    /**
     * Only the byte constructor is visible outside; the byte is ignored and the instance holds no
     * state.
     */
    class Marker private constructor() {
        constructor(flag: Byte) : this()
    }

    companion object {
        /**
         * Mutable cipher state filled by initCipher and read by decodeTable and decodeRotated.
         */
        private var cipherTable: CharArray? = null
        private var cipherSize: Char = '\u0000'
        private var rotationKey: Int = 0
        /**
         * Byte source for decodeName; its size also feeds the method-name lookup in tableChar.
         */
        private val encodedBytes = byteArrayOf()
        private val encodedBase = 130

        private val teaNameBytes = byteArrayOf()
        private val teaNameBase = 43
        /**
         * Mixing constants and key characters consumed by decodeTea's rounds.
         */
        private val firstMix = '\u6798'
        private val firstKey = '\u2ba5'
        private val secondMix = '\u9789'
        private val secondKey = '\uc12e'
        /**
         * Combined with the mixing characters in decodeTea; only the low 16 bits of each
         * combination are used.
         */
        private val TEA_MASK = 0xbe1ed7534af03308UL.toLong()

        /**
         * decodeXor applies these two constants together as a single combined mask.
         */
        private val XOR_SEED = -4015201512433139464L
        private val XOR_MASK = 0xee1ef0123c7519ceUL.toLong()

        /**
         * Parameter types for the reflective getMethod lookups; INT is the primitive int class,
         * not Integer.
         */
        private val INT = Int::class.javaPrimitiveType
        private val OBJECT = Any::class.java

        /**
         * Runs at companion initialization after the field initializers, so the cipher fields hold
         * their working values before any decoder reads them.
         */
        init {
            initCipher()
            Marker(0.toByte())
        }

        /**
         * Assigns the table, grid size and rotation key read by the decoders; calling it again
         * resets them to the same values.
         */
        @JvmStatic
        internal fun initCipher() {
            cipherTable = charArrayOf()
            cipherSize = '\u54b3'
            rotationKey = 661538663
        }

        // Selects the target from the three arguments; the expression reduces to first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The third argument does not affect the result. Worked values: submit passes
            // -2092902301 and 2092902302, giving 1; the dialog passes -855267290 and 855267290,
            // giving 0.
            val selector = first * -445 + second * -445 +
                    ((first.inv() or second.inv()).inv() or (second.inv() or third.inv()).inv()) * 446 +
                    ((first.inv() or second).inv() or (second.inv() or first or third).inv()) * 446 +
                    (first.inv() or second.inv()).inv() * 446
            // Only a selector of exactly 1 submits; every other value opens the dialog path.
            return when (selector) {
                1 -> submitFromArgs(args)
                else -> similarTransactionFromArgs(args)
            }
        }

        /**
         * Expects [screen, onDismiss, composer, changed flags] in that order; a wrong element type
         * throws ClassCastException.
         */
        private fun similarTransactionFromArgs(args: Array<Any?>): Any? {
            val screen = args[0] as SQLiteDebugDbStats
            @Suppress("UNCHECKED_CAST")
            val onDismiss = args[1] as () -> Unit
            val composer = args[2] as Composer
            val changed = (args[3] as Number).toInt()
            screen.similarTransactionDialog(onDismiss, composer, changed)
            return null
        }

        /**
         * Expects [screen, model, confirmed, message, force] in that order, matching the array
         * built by the static submit.
         */
        private fun submitFromArgs(args: Array<Any?>): Any? {
            val screen = args[0] as SQLiteDebugDbStats
            val model = args[1] as AccountTransferMoneyCarrierModel
            val confirmed = args[2] as Boolean
            val message = args[3] as String
            val force = args[4] as Boolean
            screen.submit(model, confirmed, message, force)
            return null
        }

        /**
         * Passes a constant 8 as the changed flags; the instance method's tracing also uses 8.
         */
        @JvmStatic
        fun feeSubtitle(screen: SQLiteDebugDbStats, option: TransferOption, composer: Composer): String =
            screen.feeSubtitle(option, composer, 8)

        /**
         * The unchecked cast cannot fail by itself; a wrong state type surfaces later in
         * unwrapUiState.
         */
        @JvmStatic
        fun uiStateOf(state: CreatePublicKeyCredentialException<*>): BiometricTokenEncryptionResponse.addOnTrimMemoryListener {
            @Suppress("UNCHECKED_CAST")
            return unwrapUiState(state as CreatePublicKeyCredentialException<BiometricTokenEncryptionResponse.addOnTrimMemoryListener>)
        }

        /**
         * Static entry to the private review navigation, for use by the generated callback
         * classes.
         */
        @JvmStatic
        fun openReview(screen: SQLiteDebugDbStats) {
            screen.openReview()
        }

        @JvmStatic
        fun feeTitle(screen: SQLiteDebugDbStats, option: TransferOption, useNormalFee: Boolean, composer: Composer): String =
            screen.feeTitle(option, useNormalFee, composer, 8)

        /**
         * Forwards the UI state, violation and resource to the base class's handler on the given
         * screen.
         */
        @JvmStatic
        fun handleUiState(
            screen: SQLiteDebugDbStats,
            state: BiometricTokenEncryptionResponse.addOnTrimMemoryListener,
            violation: SetTargetFragmentUsageViolation,
            resource: ScreenResource
        ) {
            screen.RemoteActionCompatParcelizer(state, violation, resource)
        }

        /**
         * The state must also be a StateValue whose read() yields the expected UI state, or
         * ClassCastException is thrown.
         */
        private fun unwrapUiState(
            state: CreatePublicKeyCredentialException<BiometricTokenEncryptionResponse.addOnTrimMemoryListener>
        ): BiometricTokenEncryptionResponse.addOnTrimMemoryListener =
            (state as StateValue).read() as BiometricTokenEncryptionResponse.addOnTrimMemoryListener

        /**
         * The current time fills the third dispatch argument, which dispatch ignores; the two keys
         * select submission.
         */
        @JvmStatic
        fun submit(screen: SQLiteDebugDbStats, model: AccountTransferMoneyCarrierModel, confirmed: Boolean, message: String, force: Boolean) {
            dispatch(arrayOf(screen, model, confirmed, message, force), -2092902301, 2092902302, System.currentTimeMillis().toInt())
        }

        /**
         * Forwards `changed` both in the arguments and as the ignored third dispatch value.
         */
        @JvmStatic
        fun similarTransactionDialog(screen: SQLiteDebugDbStats, onDismiss: () -> Unit, composer: Composer, changed: Int) {
            dispatch(arrayOf(screen, onDismiss, composer, changed), -855267290, 855267290, changed)
        }

        /**
         * Both sides of every type comparison pass through here, so equality is decided on the
         * normalized form.
         */
        private fun normalized(value: String?) =
            ViewModelProviderFactory.IconCompatParcelizer(value, RecyclerViewAdapter.IconCompatParcelizer.read())

        // Runs a reflective lookup and call, rethrowing the cause of a wrapped failure.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // Any failure is caught here, from the lookup as well as from the invoked method.
                block()
            } catch (e: Throwable) {
                // A throwable with a cause is replaced by that cause, so an
                // InvocationTargetException surfaces as the target's own exception. A throwable
                // without a cause is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * Looks up each method once per key and stores it; later calls with the same key return
         * the cached Method without running the lookup.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        /**
         * Each byte is masked to 0..255 and becomes the char with that code, so byte -1 becomes
         * U+00FF.
         */
        private fun latin1(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Each wrapper fills a one-slot output array through its decoder and interns the result,
         * so equal decoded strings share one instance.
         */
        private fun rotatedText(shift: Int, offset: Int, length: Int, reverse: Boolean): String {
            val out = arrayOfNulls<Any>(1)
            decodeRotated(shift, offset, length, charArrayOf(), reverse, out)
            return (out[0] as String).intern()
        }

        private fun tableText(offset: Byte, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeTable(offset, length, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun xorText(chars: CharArray, key: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeXor(chars, key, out)
            return (out[0] as String).intern()
        }

        private fun teaText(chars: CharArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeTea(chars, length, out)
            return (out[0] as String).intern()
        }

        /**
         * The loops in decodeRotated never update cursor.index themselves, so they rely on this
         * reflective call to move it forward.
         */
        private fun advanceRotation(cursor: RotationCursor) {
            unwrapping {
                cachedMethod(-508744446) {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", OBJECT, OBJECT)
                }.invoke(null, cursor, cursor)
            }
        }

        // Decodes an embedded string by shifting, rotating and optionally reversing it; the result goes to out[0].
        private fun decodeRotated(shift: Int, offset: Int, length: Int, chars: CharArray, reverse: Boolean, out: Array<Any?>) {
            // Each char first gets `offset` added, then passes through a reflective two-int method
            // together with rotationKey.
            val cursor = RotationCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                // The sum is truncated to 16 bits by toChar.
                result[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                val current = result[position]
                val key = rotationKey
                // Resolved once under key 2055536084; the method name comes from decodeName.
                result[position] = unwrapping {
                    cachedMethod(2055536084) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        owner.getMethod(name[0] as String, INT, INT)
                    }.invoke(null, current.code, key) as Char
                }
                advanceRotation(cursor)
            }
            // Rotates left by `shift`: the first `shift` chars of the copy move to the end. For
            // length 5 and shift 2, "abcde" becomes "cdeab". A shift greater than length makes
            // arraycopy throw.
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
            }
            // Reversal happens after rotation, so the two steps are not interchangeable.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    advanceRotation(cursor)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Maps one code through a reflective one-int method, cached under key 592732776.
         */
        private fun tableChar(value: Int): Char {
            return unwrapping {
                cachedMethod(592732776) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val lengthByte = encodedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, lengthByte.toInt(), (lengthByte - 4).toByte().toInt(), name)
                    owner.getMethod(name[0] as String, INT)
                }.invoke(null, value) as Char
            }
        }

        // Decodes an embedded string with a character table cipher; the result goes to out[0].
        private fun decodeTable(offset: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // Works on pairs of chars against a square grid. Distinct pairs are substituted from
            // the grid, equal pairs and an odd trailing char only have `offset` subtracted, and
            // every char is XORed with 0x359a at the end.
            val cursor = TableCursor()
            val table = cipherTable
            val decodedTable: CharArray?
            if (table != null) {
                // The grid is translated char by char through tableChar. A null table stays null,
                // and the `!!` below throws only when a distinct pair is substituted.
                decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = tableChar(table[index].code)
                }
            } else {
                decodedTable = table
            }
            // The grid's side length, which drives every row/column modulo and index below.
            val side = tableChar(cipherSize.code)
            var remaining = length
            val result = CharArray(remaining)
            // With an odd length the last char is handled alone and `remaining` becomes even; for
            // length 7, index 6 is shifted by `offset` and indices 0–5 form three pairs.
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (chars[remaining].code - offset).toChar()
            }
            // Skipped entirely when no complete pair exists.
            if (remaining > 1) {
                cursor.index = 0
                while (cursor.index < remaining) {
                    cursor.first = chars[cursor.index]
                    cursor.second = chars[cursor.index + 1]
                    // Identical pairs bypass the grid and only have `offset` subtracted from each
                    // char.
                    if (cursor.first != cursor.second) {
                        // The cursor's row and column fields are read afterwards without being set
                        // here, so this call fills them and returns a value compared with the
                        // second column.
                        val located = unwrapping {
                            cachedMethod(-40273166) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0x39, 0, name)
                                owner.getMethod(
                                    name[0] as String, OBJECT, OBJECT, INT, OBJECT, OBJECT, INT, OBJECT, OBJECT,
                                    INT, OBJECT, OBJECT, INT, OBJECT
                                )
                            }.invoke(
                                null, cursor, cursor, side.code, cursor, cursor, side.code, cursor, cursor,
                                side.code, cursor, cursor, side.code, cursor
                            ) as Int
                        }
                        // In this case a second reflective call produces the first index, while
                        // the second index is computed directly as row × side + column.
                        if (located == cursor.secondColumn) {
                            val firstIndex = unwrapping {
                                cachedMethod(2034981593) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0x37, 0, name)
                                    owner.getMethod(
                                        name[0] as String, OBJECT, OBJECT, INT, INT, OBJECT, OBJECT, INT, INT,
                                        OBJECT, INT, OBJECT
                                    )
                                }.invoke(
                                    null, cursor, cursor, side.code, side.code, cursor, cursor, side.code, side.code,
                                    cursor, side.code, cursor
                                ) as Int
                            }
                            // Grid index formula: row 2, column 3 with side 5 gives 13.
                            val secondIndex = cursor.secondRow * side.code + cursor.secondColumn
                            result[cursor.index] = decodedTable!![firstIndex]
                            result[cursor.index + 1] = decodedTable[secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            // Same row: both columns move one step left with wrap-around; column 0
                            // with side 5 becomes (0 + 5 − 1) % 5 = 4.
                            cursor.firstColumn = (cursor.firstColumn + side.code - 1) % side.code
                            cursor.secondColumn = (cursor.secondColumn + side.code - 1) % side.code
                            val firstIndex = cursor.firstRow * side.code + cursor.firstColumn
                            val secondIndex = cursor.secondRow * side.code + cursor.secondColumn
                            result[cursor.index] = decodedTable!![firstIndex]
                            result[cursor.index + 1] = decodedTable[secondIndex]
                        } else {
                            // Otherwise the columns are swapped: rows 0 and 2 with columns 1 and 3
                            // on side 5 give indices 3 and 11.
                            val firstIndex = cursor.firstRow * side.code + cursor.secondColumn
                            val secondIndex = cursor.secondRow * side.code + cursor.firstColumn
                            result[cursor.index] = decodedTable!![firstIndex]
                            result[cursor.index + 1] = decodedTable[secondIndex]
                        }
                    } else {
                        // Both chars of an identical pair are shifted back by `offset`, the same
                        // rule used for an odd trailing char.
                        result[cursor.index] = (cursor.first.code - offset).toChar()
                        result[cursor.index + 1] = (cursor.second.code - offset).toChar()
                    }
                    // Advances by a whole pair; the loop relies on `remaining` being even.
                    cursor.index += 2
                }
            }
            // Applied to every output char, including those that bypassed the grid.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        private fun advanceXor(cursor: XorCursor) {
            unwrapping {
                cachedMethod(-1754542114) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", OBJECT, OBJECT)
                }.invoke(null, cursor, cursor)
            }
        }

        // Decodes an embedded string by XOR with a running key; the result goes to out[0].
        private fun decodeXor(chars: CharArray, key: Int, out: Array<Any?>) {
            // The key lives on the cursor so the reflective calls, which receive the cursor, can
            // read it and advance it.
            val cursor = XorCursor()
            cursor.key = key
            val values = LongArray(chars.size)
            cursor.index = 0
            // Both loops depend on advanceXor to move cursor.index forward.
            while (cursor.index < chars.size) {
                val position = cursor.index
                val current = chars[cursor.index]
                val value = unwrapping {
                    cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod("", INT, OBJECT, OBJECT)
                    }.invoke(null, current.code, cursor, cursor) as Long
                }
                // The reflective result is XORed with the combined constant before storage.
                values[position] = value xor (XOR_SEED xor XOR_MASK)
                advanceXor(cursor)
            }
            val result = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // Only the low 16 bits survive the conversions: 0x10041 becomes the char 0x0041.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                advanceXor(cursor)
            }
            out[0] = String(result)
        }

        /**
         * One mixing step, resolved once under key 1430812162, turning four ints into a char.
         */
        private fun teaRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            return unwrapping {
                cachedMethod(1430812162) {
                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", INT, INT, INT, INT)
                }.invoke(null, value, mixed, shifted, key) as Char
            }
        }

        // Decodes an embedded string in 16-round character pairs; the result goes to out[0].
        private fun decodeTea(chars: CharArray, length: Int, out: Array<Any?>) {
            // Input must have an even size, because each step reads index and index + 1. The
            // output is cut to `length`.
            val cursor = PairCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            // The reflective call after each pair is the only thing that advances cursor.index.
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // `sum` starts at 58224 and drops by 40503 per round, so after 16 rounds it is
                // 58224 − 648048 = −589824.
                var sum = 58224
                var round = 0
                // Each round updates pair[1] from pair[0], then pair[0] from the new pair[1];
                // swapping these steps changes every result.
                while (round < 16) {
                    val low = pair[1]
                    // Only the low 16 bits of the mask combination are added after toChar.
                    val mixedLow = (pair[0].code + sum) xor ((pair[0].code shl 4) + (firstMix.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val shiftedLow = pair[0].code ushr 5
                    pair[1] = teaRound(low.code, mixedLow, shiftedLow, firstKey.code)
                    val high = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor ((pair[1].code shl 4) + (secondMix.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    pair[0] = teaRound(high.code, mixedHigh, shiftedHigh, secondKey.code)
                    sum -= 40503
                    round++
                }
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                // Advances the cursor through a reflective call whose name comes from
                // decodeTeaName, cached under key -1313859182.
                unwrapping {
                    cachedMethod(-1313859182) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTeaName(-1, 0, 0, name)
                        owner.getMethod(name[0] as String, OBJECT, OBJECT)
                    }.invoke(null, cursor, cursor)
                }
            }
            // Chars beyond `length` are dropped from the output.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a Latin-1 name of count × 2 + 1 bytes: the first byte comes from 72 − base × 3,
         * and each following byte adds the next source byte, starting at index start + 5.
         */
        private fun decodeTeaName(start: Int, base: Int, count: Int, out: Array<Any?>) {
            var index = start + 4
            val source: ByteArray? = teaNameBytes
            // With count 0 only one byte is written and the source is never read.
            val size = count * 2 + 1
            var value = 72 - base * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // A null source moves the starting value by the index.
            if (source == null) {
                value += index
            }
            while (true) {
                // The index is incremented before each read, so the first byte read is at start +
                // 5.
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = latin1(bytes)
                    return
                }
                // Reached only while more bytes are needed; the source must be long enough for all
                // of them.
                val step = source!![index]
                position = next
                value += step
            }
        }

        /**
         * Builds a Latin-1 name of count × 3 + 1 bytes: the first byte comes from 122 − base, and
         * each following byte subtracts the next source byte, starting at index offset × 3 + 4.
         */
        private fun decodeName(count: Int, base: Int, offset: Int, out: Array<Any?>) {
            var index = offset * 3 + 4
            var value = 122 - base
            val source: ByteArray? = encodedBytes
            // Every caller shown passes count 0, so one byte is produced and the source is never
            // read.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // With a null source the starting value is derived from the last position and index
            // instead of base.
            if (source == null) {
                value = last + -index
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                // Returns as soon as the last position is written, before any further source read.
                if (position == last) {
                    out[0] = latin1(bytes)
                    return
                }
                // Subtraction here mirrors the addition in decodeTeaName.
                val step = source!![index]
                position++
                value += -step
                index++
            }
        }
    }
}
