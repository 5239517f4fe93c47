/*
 * Drives a close-account screen built with Jetpack Compose on top of the generic
 * BiometricTokenEncryptionResponse base. Events enter through write, which hands them to
 * handleEvent. handleEvent lets the base class process each event, forwards Effect events to the
 * function from effectSender and starts the activity launcher on LaunchIntent. Content reads
 * currentState() on each composition and shows either a success screen or a scaffold with a title
 * bar and a terms body, then adds the alert dialog and a loading box. User input goes back as
 * Actions through actionSender or to small helper objects built with this screen. The companion
 * holds statics shared by every instance: counters kept modulo 128 and the routines that build
 * trace names.
 */
package o

import app.Updaters
import ui.ScreenScaffolds
import app.TopBars

import support.ResultContracts
import shared.ValueState

import shared.PairState

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.closeaccount.AccountAlreadyInClosePendingException
import ro.fenbeto.repository.error.api.closeaccount.AccountCloseOutsideWorkingHoursException

/**
 * The screen is typed on CloseAccountState as its state, with CloseAccountContract supplying the
 * Action, Event and Effect types. ErrorContent and write(Event) override the base versions and
 * call through to super where they do not handle a case themselves.
 */
class RouteException : BiometricTokenEncryptionResponse<CloseAccountState, CloseAccountContract.Action,
        CloseAccountContract.Event, CloseAccountContract.Event.Effect>() {

    /**
     * Reassigned from ResultLaunchers.remember on every Content pass, so it always holds the
     * launcher of the latest composition. handleEvent is the only reader, for LaunchIntent.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Entry point for events. It moves the shared counters modulo 128 around the call and leaves
     * all real handling to handleEvent. For example, with flowSeed at 0 the first step is 91, so
     * flowStep becomes 91.
     */
    override suspend fun write(e: CloseAccountContract.Event) {
        val step = flowSeed + 91
        flowStep = step % 128
        handleEvent(e)
        val next = flowStep + 11
        flowSeed = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    /**
     * The base class handles the event first through super.write, then this screen adds its own
     * routing. Effect events go to the function returned by effectSender, and LaunchIntent starts
     * the registered launcher through openForResult. Any other event ends after the base handling.
     */
    suspend fun handleEvent(kt: CloseAccountContract.Event) {
        val step = flowSeed + 105
        flowStep = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // The base handling runs before the routing below, so any state change it makes is already
        // in place when the effect consumer or the launcher acts.
        super.write(kt)
        // Effect is a subtype of Event, so this one is check catches every effect, including
        // NavigateBack and Finish, which Content sends.
        if (kt is CloseAccountContract.Event.Effect) {
            val effectStep = flowStep + 85
            flowSeed = effectStep % 128
            (effectSender() as (Any?) -> Any?).invoke(kt)
            if (effectStep % 2 != 0) {
                val zero = 43 / 0
            }
        } else if (kt == CloseAccountContract.Event.LaunchIntent) {
            // Reading the lateinit launcher fails if Content has not registered it yet.
            BiometricTokenEncryptionResponse.openForResult(this, null, null, false, 0, resultLauncher, null, 111)
        }
    }

    /**
     * Composes the screen inside a restart group. The order is: back handler, result launcher,
     * then either the success screen or the terms scaffold, then the dialog from
     * currentState().read(), and last a full-size loading box when showLoading stays true. Each
     * branch opens and closes its own replaceable group under a distinct key, so the slot table
     * stays aligned when the state moves from one branch to the other between recompositions.
     */
    override fun Content(composer: Composer, changed: Int) {
        val entryStep = flowStep + 43
        flowSeed = entryStep % 128
        // The restart group key is the same number later passed to traceEventStart, so trace
        // events line up with this group.
        val composer1 = composer.startRestartGroup(-1944790153)
        // The trace name is built only while a system trace is recording, so decodeBlocks runs
        // only then and its result is interned before use.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 80, name)
            traceEventStart(-1944790153, changed, -1, (name[0] as String).intern())
        }
        // The back lambda reads the state through the dispatch accessor and sends NavigateBack
        // only when the ValueState flag is false and closeStatus is not false, which covers both
        // true and null. It applies the same two checks as the showLoading decision further down.
        // With the same state, back therefore navigates exactly when the loading box is hidden;
        // otherwise the press does nothing here.
        BackHandlers.handle(false, {
            val screen = this@RouteException
            val state = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                System.identityHashCode(screen)) as CloseAccountState
            // The ValueState's write() result is cast to Boolean. closeStatus is read only after
            // this flag has come out false.
            if (!((CloseAccountState.dispatch(arrayOf<Any?>(state), 1825196414, -1825196414,
                    System.identityHashCode(state)) as ValueState<*>).write() as Boolean)) {
                val screen1 = this@RouteException
                if ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen1), -1157186570, 1157186579,
                        System.identityHashCode(screen1)) as CloseAccountState).closeStatus().write() != false) {
                    val screen2 = this@RouteException
                    (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen2), 1598841046, -1598841035,
                        System.identityHashCode(screen2)) as (Any?) -> Any?)
                        .invoke(CloseAccountContract.Event.Effect.NavigateBack)
                }
            }
        }, composer1, 0, 1)
        // Registers an activity-result launcher with the StartForResult contract. Only resultCode
        // -1, which is Activity.RESULT_OK, sends the ResultOk action. A cancelled or any other
        // result is dropped without an action.
        resultLauncher = ResultLaunchers.remember(ResultContracts.StartForResult(), { result: ActivityResult ->
            if (result.resultCode == -1) {
                actionSender().invoke(CloseAccountContract.Action.ResultOk)
            }
        }, composer1, 8) as ActivityResultLauncher<Intent>
        // The success screen needs two conditions: the inner value of currentState().write() is
        // true, and closeStatus is exactly true. A null or false closeStatus falls through to the
        // terms scaffold.
        if (currentState().write().write() && currentState().closeStatus().write() == true) {
            composer1.startReplaceableGroup(-2146541301)
            // The success screen gets the success message and a callback that sends the Finish
            // effect when the screen invokes it.
            SuccessScreens.write(StringResources.text(R.string.close_account_success_message, composer1, 0),
                null, null, false, {
                    val screen = this@RouteException
                    (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035,
                        System.identityHashCode(screen)) as (Any?) -> Any?)
                        .invoke(CloseAccountContract.Event.Effect.Finish)
                }, composer1, 0, 14)
            composer1.endReplaceableGroup()
        } else {
            // In the terms branch, termsText is read once per composition and wrapped in a
            // TermsTextProvider. The top-bar and body slots are remembered lambdas keyed
            // -2133388832 and -1406455836, the same keys that topBar and termsBody pass to
            // traceEventStart.
            composer1.startReplaceableGroup(-2146541057)
            val termsText = currentState().termsContent().write()
            ScreenScaffolds.write(
                Paddings.values(Dps.of(0.0f)),
                null,
                ComposableLambdas.rememberLambda(composer1, -2133388832, { c: Composer, ch: Int ->
                    val step = topBarFlowSeed + 117
                    topBarFlowStep = step % 128
                    // Draws the title bar. The counters updated around the call take no part in
                    // what is drawn.
                    topBar(c, ch)
                    if (step % 2 == 0) {
                        val zero = 81 / 0
                    }
                    val next = topBarFlowSeed + 53
                    topBarFlowStep = next % 128
                }) as (Composer, Int) -> Unit,
                false,
                null,
                TermsTextProvider(termsText),
                ComposableLambdas.rememberLambda(composer1, -1406455836, { c: Composer, ch: Int ->
                    val step = contentFlowStep + 61
                    contentFlowSeed = step % 128
                    // Draws the checkbox and continue button; the counter update before it only
                    // feeds the parity checks.
                    termsBody(c, ch)
                    if (step % 2 != 0) {
                        (null as Array<Any?>?)!!.size
                    }
                }) as (Composer, Int) -> Unit,
                null,
                composer1,
                1573254,
                154
            )
            composer1.endReplaceableGroup()
        }

        // The dialog is composed on every pass and in both branches, from the
        // ValueState<DialogData> in currentState().read(). It renders nothing when that state
        // holds null, so calling it unconditionally is harmless.
        write(currentState().read(), composer1, ValueState.read or 0x40)

        val state = currentState()
        // showLoading starts true and can be cleared only when the flag is false. Worked cases:
        // flag true keeps it true; flag false with closeStatus false keeps it true; flag false
        // with closeStatus true or null sets it false.
        var showLoading = true
        if (!((CloseAccountState.dispatch(arrayOf<Any?>(state), 1825196414, -1825196414,
                System.identityHashCode(state)) as ValueState<*>).write() as Boolean)) {
            val step = flowSeed + 37
            flowStep = step % 128
            if (step % 2 == 0) {
                val closedFalse = currentState().closeStatus().write() == false
                (null as Array<Any?>?)!!.size
                showLoading = closedFalse
            } else {
                // Loading stays visible only for an explicit false closeStatus; a null status
                // counts as not loading.
                showLoading = currentState().closeStatus().write() == false
            }
        }
        if (showLoading) {
            // The loading box fills the available size and centres its content. Its layout node is
            // created on first insertion or reused on recomposition, and then its measure policy,
            // composition locals and compound key hash are set before its children are emitted.
            val boxModifier = Sizes.fill(UiModifier.EMPTY)
            val alignment = CredentialProviderCreatePasswordController.Defaults.center()
            composer1.startReplaceableGroup(733328855)
            val policy = BoxPolicies.write(alignment, false, composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = ComposerChecks.keyHash(composer1)
            val locals = composer1.currentCompositionLocalMap
            val factory = UiNode.DEFAULTS.constructorFactory()
            val materializer = Materializers.materializerOf(boxModifier)
            // A node can be emitted only into a composer whose applier is an Applier; anything
            // else goes to ComposerChecks.invalidApplier.
            if (composer1.applier !is Applier<*>) {
                ComposerChecks.invalidApplier()
            }
            composer1.startReusableNode()
            // createNode runs only while the composer is inserting new slots. On recomposition the
            // existing node is taken with useNode, so the node count in the slot table matches
            // what was recorded before.
            if (composer1.inserting) {
                val step = flowSeed + 61
                flowStep = step % 128
                if (step % 2 == 0) {
                    composer1.createNode(factory)
                    val zero = 9 / 0
                } else {
                    composer1.createNode(factory)
                }
            } else {
                composer1.useNode()
            }
            val updater = Updaters.write(composer1)
            Updaters.set(updater, policy, UiNode.DEFAULTS.read())
            Updaters.set(updater, locals, UiNode.DEFAULTS.localsSetter())
            val keyHashSetter = UiNode.DEFAULTS.keyHashSetter()
            // The key hash is written when the node is inserted, or later when it differs from the
            // remembered value. This avoids reapplying an unchanged hash on every recomposition.
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            // The materializer applies the box modifier to the node before any child is composed
            // inside it.
            materializer.invoke(NodeUpdater.read(NodeUpdater.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // Shows the two loading messages; cancelling from the loading screen sends
            // LoadingCancelled.
            LoadingScreens.read(
                R.string.close_account_loading_screen_primary_message,
                R.string.close_account_loading_screen_secondary_message,
                {
                    actionSender().invoke(CloseAccountContract.Action.LoadingCancelled)
                },
                composer1,
                0,
                0
            )
            // Groups close in reverse order of opening: the content group, the node, the layout
            // group keyed -1323940314, then the branch group keyed 733328855. A mismatch here
            // would corrupt the slot table.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        }
        // Tracing is checked again rather than reused from the start, and traceEventEnd is called
        // only when a trace is recording now.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope is
        // told to rerun Content with bit 1 forced into changed through ChangedFlags.read.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer3, _ ->
                Content(composer3, ChangedFlags.read(changed or 1))
            }
        }
    }

    /**
     * Draws the title bar with the close-account title and a TitleBackClick bound to this screen.
     * When changed masked with 0xb equals 2 and the composer is skipping, no input has changed, so
     * the body is skipped to its group end and nothing is redrawn.
     */
    private fun topBar(composer: Composer, changed: Int) {
        val step = topBarFlowSeed + 17
        topBarFlowStep = step % 128
        if ((changed and 0xb) == 2 && composer.skipping) {
            val skipStep = topBarFlowSeed + 3
            topBarFlowStep = skipStep % 128
            composer.skipToGroupEnd()
            if (skipStep % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return
        }
        if (isTraceInProgress()) {
            val traceStep = topBarFlowStep + 107
            topBarFlowSeed = traceStep % 128
            val name = arrayOfNulls<Any>(1)
            // The top-bar trace name has its own decoder and counters, separate from the ones
            // Content uses.
            decodeTopBarBlocks(intArrayOf(), 92, name)
            traceEventStart(-2133388832, changed, -1, (name[0] as String).intern())
        }
        TopBars.topBar(StringResources.text(R.string.close_account_title, composer, 0), 0, 0.0f, null,
            TitleBackClick(this), composer, 0, 14)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Lays out a node with 20 dp padding on all sides, arranged from Defaults.top() and aligned by
     * Defaults.start(). It holds a checkbox row and a continue button. Checkbox changes go to a
     * TermsToggle and clicks to a ContinueClick, both built with this screen. The skip check at
     * the start works the same way as in topBar.
     */
    private fun termsBody(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            val skipStep = contentFlowSeed + 93
            contentFlowStep = skipStep % 128
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeContentStream(573820972, 0, -1345855786, -123, -45, name)
            traceEventStart(-1406455836, changed, -1, (name[0] as String).intern())
        }
        val screen = this
        // termsAccepted is read once and drives both the checkbox's checked value and the button
        // style, so the two always agree within one composition.
        val termsAccepted = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as CloseAccountState).termsAccepted().write()
        val columnModifier = Paddings.all(UiModifier.EMPTY, Dps.of(20.0f))
        val screen1 = this
        // The layout follows the same steps as the loading box: open the groups, create or reuse
        // the node, set the policy, locals and key hash, then materialize the modifier.
        composer.startReplaceableGroup(-483455358)
        val policy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.Defaults.top(),
            CredentialProviderCreatePasswordController.Defaults.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposerChecks.keyHash(composer)
        val locals = composer.currentCompositionLocalMap
        val factory = UiNode.DEFAULTS.constructorFactory()
        val materializer = Materializers.materializerOf(columnModifier)
        if (composer.applier !is Applier<*>) {
            ComposerChecks.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only on insertion; on recomposition the existing node is reused so
        // the emitted nodes stay in step with the slot table.
        if (composer.inserting) {
            val step = contentFlowStep + 19
            contentFlowSeed = step % 128
            if (step % 2 != 0) {
                composer.createNode(factory)
                val zero = 95 / 0
            } else {
                composer.createNode(factory)
            }
        } else {
            composer.useNode()
        }
        val updater = Updaters.write(composer)
        Updaters.set(updater, policy, UiNode.DEFAULTS.read())
        Updaters.set(updater, locals, UiNode.DEFAULTS.localsSetter())
        val keyHashSetter = UiNode.DEFAULTS.keyHashSetter()
        // The key hash is applied on insertion, or on recomposition only when it differs from the
        // remembered one.
        if (!updater.inserting) {
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        }
        materializer.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Of the four side values, only the last is non-zero, at 10 dp; it spaces the checkbox row
        // from the button.
        val checkboxModifier = Paddings.sides(UiModifier.EMPTY, 0.0f, 0.0f, 0.0f, Dps.of(10.0f), 7)
        CheckboxRows.write(StringResources.text(R.string.close_account_terms_and_conditions, composer, 0),
            checkboxModifier, TermsToggle(screen1), false, termsAccepted, composer, 48, 8)
        val buttonText = StringResources.text(R.string.close_account_continue_close_button, composer, 0)
        val style: ButtonStyle
        // The style follows termsAccepted directly: false gives Disabled and true gives Enabled.
        // The button is always composed and always has the same click handler.
        if (!termsAccepted) {
            style = ButtonStyle.Disabled
        } else {
            val step = contentFlowSeed + 89
            contentFlowStep = step % 128
            style = ButtonStyle.Enabled
        }
        Buttons.read(buttonText, null, style, ContinueClick(screen1), composer, 0, 2)
        // The closing order mirrors the opening: content group, node, layout group, outer group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val step = contentFlowSeed + 41
            contentFlowStep = step % 128
            traceEventEnd()
        }
    }

    /**
     * Replaces the base error view only while closeStatus is not false.
     * AccountAlreadyInClosePendingException and AccountCloseOutsideWorkingHoursException get a
     * single-button info dialog, and any other error goes to super.ErrorContent. When closeStatus
     * is false, nothing is drawn for the error at all.
     */
    override fun ErrorContent(
        error: ErrorException?,
        write: () -> Unit,
        read: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(-2086673925)
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 83, name)
            traceEventStart(-2086673925, changed, -1, (name[0] as String).intern())
        }
        if (currentState().closeStatus().write() != false) {
            // A null error fails both is checks and so ends up in the base error view.
            if (error !is AccountAlreadyInClosePendingException && error !is AccountCloseOutsideWorkingHoursException) {
                composer1.startReplaceableGroup(1288975007)
                // The changed bits for error, write and read (0xe, 0x70, 0x380) pass through
                // unchanged, and 0x1008 is added on top.
                super.ErrorContent(error, write, read, composer1,
                    (changed and 0xe) or 0x1008 or (changed and 0x70) or (changed and 0x380))
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(1288974405)
                composer1.startReplaceableGroup(1288974530)
                // Decides whether the cached dismiss action must be rebuilt for a new read lambda.
                // Example: if changed and 0x380 is 0x200, the xor gives 0x380, which is 896 and
                // above 256, so the composer is asked whether the instance changed. If it is
                // 0x100, the xor gives 128, and the 0x180 check below then finds 256 and forces a
                // rebuild. If it is 0x180, the xor gives 0, and the check finds 384, so the cached
                // action is kept.
                val readChanged = if (((changed and 0x380) xor 0x180) > 256) {
                    val step = flowSeed + 119
                    flowStep = step % 128
                    if (step % 2 == 0) {
                        val changedInstance = composer1.changedInstance(read)
                        val zero = 46 / 0
                        changedInstance
                    } else {
                        composer1.changedInstance(read)
                    }
                } else {
                    false
                }
                val invalid: Boolean
                if (readChanged) {
                    invalid = true
                } else if ((changed and 0x180) != 256) {
                    invalid = false
                    val step = flowStep + 103
                    flowSeed = step % 128
                } else {
                    invalid = true
                }
                // The DismissAction wrapping read is stored in the slot table. It is rebuilt only
                // when invalid is true or on first composition, when the slot holds
                // Composer.Empty, so the dialog keeps a stable callback across recompositions.
                var remembered = composer1.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    val dismiss = DismissAction(read) as () -> Unit
                    composer1.updateRememberedValue(dismiss)
                    remembered = dismiss
                }
                val onDismiss = remembered as () -> Unit
                composer1.endReplaceableGroup()
                // Both exception types get the same outside-working-hours title; only the message
                // differs.
                val title = StringResources.text(R.string.close_account_outside_working_hours, composer1, 0)
                // error is non-null here because it matched one of the two exception types. A null
                // message falls back to the unknown-error string.
                var message = error!!.message
                composer1.startReplaceableGroup(1288974689)
                if (message == null) {
                    val step = flowStep + 19
                    flowSeed = step % 128
                    message = StringResources.text(R.string.unknown_error_redesign, composer1, 0)
                }
                composer1.endReplaceableGroup()
                // The button text is the understand string, and read is passed again further along
                // the arguments. write is not used on this path. Shifting changed left by 15 and
                // masking with 0x1c00000 moves read's 0x380 bits into the dialog's own changed
                // word.
                InfoDialogs.singleButton(true, onDismiss, title, message,
                    StringResources.text(R.string.understand, composer1, 0), null, 0L, read, null, composer1,
                    ((changed shl 15) and 0x1c00000) or 6, 352)
                composer1.endReplaceableGroup()
            }
        }
        if (isTraceInProgress()) {
            val step = flowStep + 121
            flowSeed = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
        // The restart scope reruns ErrorContent with the same error and lambdas, with bit 1 forced
        // into changed.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2, _ ->
                ErrorContent(error, write, read, composer2, ChangedFlags.read(changed or 1))
            }
        }
    }

    /**
     * Composes the alert dialog described by the ValueState<DialogData>. A null value shows
     * nothing. When DialogData.write() gives a second-button resource, a two-button dialog is
     * shown; otherwise a single-button dialog. Visibility is !available.read() in both cases.
     */
    private fun write(
        available: ValueState<CloseAccountState.DialogData>,
        composer: Composer,
        changed: Int
    ) {
        val entryStep = flowStep + 51
        flowSeed = entryStep % 128
        val composer1 = composer.startRestartGroup(376281754)
        val traceInProgress = isTraceInProgress()
        if (entryStep % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        if (traceInProgress) {
            val name = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 82, name)
            traceEventStart(376281754, changed, -1, (name[0] as String).intern())
            val traceStep = flowSeed + 111
            flowStep = traceStep % 128
        }
        val errorAlertDialogData = available.write()
        // With no dialog data, no group is opened, and only tracing and the restart scope run.
        if (errorAlertDialogData != null) {
            val secondButtonRes = errorAlertDialogData.write()
            // In the two-button form, the first callback sends the data's confirmAction and the
            // second sends DialogDismissed.
            if (secondButtonRes != null) {
                composer1.startReplaceableGroup(1578410284)
                val readState = available.read()
                val modifier = Sizes.write(UiModifier.EMPTY)
                val title = StringResources.text(errorAlertDialogData.titleRes(), composer1, 0)
                val message = StringResources.text(errorAlertDialogData.messageRes(), composer1, 0)
                val confirmText = StringResources.text(errorAlertDialogData.read(), composer1, 0)
                // The second-button value is converted with toInt() before it is used as a string
                // resource id.
                val secondText = StringResources.text(secondButtonRes.toInt(), composer1, 0)
                // The visibility flag from available.read() is inverted before it is passed to the
                // dialog.
                InfoDialogs.read(
                    !readState,
                    {
                        actionSender().invoke(errorAlertDialogData.confirmAction())
                    },
                    {
                        actionSender().invoke(CloseAccountContract.Action.DialogDismissed)
                    },
                    title,
                    message,
                    confirmText,
                    secondText,
                    modifier,
                    0L,
                    null,
                    composer1,
                    12582912,
                    768
                )
                composer1.endReplaceableGroup()
            } else {
                // The single-button form has only one callback, and it sends DialogDismissed
                // rather than confirmAction.
                composer1.startReplaceableGroup(1578411034)
                val readState = available.read()
                val modifier = Sizes.write(UiModifier.EMPTY)
                val title = StringResources.text(errorAlertDialogData.titleRes(), composer1, 0)
                val message = StringResources.text(errorAlertDialogData.messageRes(), composer1, 0)
                val confirmText = StringResources.text(errorAlertDialogData.read(), composer1, 0)
                InfoDialogs.singleButton(
                    !readState,
                    {
                        actionSender().invoke(CloseAccountContract.Action.DialogDismissed)
                    },
                    title,
                    message,
                    confirmText,
                    modifier,
                    0L,
                    null,
                    null,
                    composer1,
                    196608,
                    448
                )
                composer1.endReplaceableGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The restart scope reruns write with the same ValueState, so the dialog follows later
        // changes to it.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2, _ ->
                val flags = ChangedFlags.read(changed or 1)
                val accessStep = flowSeed + 41
                flowStep = accessStep % 128
                write(available, composer2, flags)
                if (accessStep % 2 == 0) {
                    val zero = 90 / 0
                }
            }
        }
    }

    /**
     * Everything in the companion is static. Every screen instance and every call reads and
     * updates the same counters and decoder state.
     */
    companion object {
        /**
         * Mask for decodeChars: round keys A and C are widened to Long, xored with it and narrowed
         * back to a char code.
         */
        private const val CHAR_MASK = -0x41E128ACB50FCCF8L
        /**
         * Mask for decodeContentStream: stream values, contentOffset and contentShift are xored
         * with it wherever they are used as numbers.
         */
        private const val STREAM_MASK = 0x264559EDF55E2F5EL

        // Counters that drive the parity checks spread through the control flow.
        private var flowSeed = 0
        private var flowStep = 1

        // State of the decoders for the trace names.
        private val decodeBytes: ByteArray? = byteArrayOf()
        private const val DECODE_BASE = 153
        private var decodeSeed = 0
        private var decodeStep = 1
        /**
         * Round keys for decodeChars. A and C go through CHAR_MASK before mixing, while B and D
         * are passed unchanged to the reflected step.
         */
        private var roundKeyC = '\u74dc'
        private var roundKeyD = '\u45a7'
        private var roundKeyA = '\u1311'
        private var roundKeyB = '\u4f77'
        /**
         * Key table for decodeBlocks. Each entry goes through a reflected int function before it
         * enters the schedule.
         */
        private var cipherTable: IntArray? = intArrayOf()

        /**
         * Separate decoder state for the top-bar trace name, so topBar never shares counters or
         * tables with decodeBlocks.
         */
        private val topBarBytes: ByteArray? = byteArrayOf()
        private const val TOP_BAR_BASE = 163
        private var topBarDecodeSeed = 0
        private var topBarDecodeStep = 1
        private var topBarFlowSeed = 0
        private var topBarFlowStep = 1
        private var topBarTable: IntArray? = intArrayOf()

        /**
         * contentShorts is read only when the converted copy of contentStream comes out null.
         */
        private var contentShorts: ShortArray? = null
        private val contentBytes: ByteArray = byteArrayOf()
        private const val CONTENT_BASE = 84
        private var contentDecodeSeed = 0
        private var contentDecodeStep = 1
        private var contentFlowSeed = 0
        private var contentFlowStep = 1
        /**
         * contentOffset and contentShift are xored with STREAM_MASK where used as numbers, but are
         * passed unmasked to the reflected lookup. contentKey is always passed unmasked.
         */
        private var contentOffset = -1520038284
        private var contentShift = -178376846
        private var contentKey = 680664856
        private var contentStream: ByteArray? = byteArrayOf()

        /**
         * Processes input two chars at a time through 16 rounds. In each round one half is mixed
         * with the running sum, shifts and round keys, and a cached reflected static method
         * combines it with the other half. After each pair, another reflected call takes the
         * PairState. That call is the only thing that can move state.write forward, so the loop
         * depends on it to end. The first length chars of the output go to os[0].
         */
        private fun decodeChars(input: CharArray, length: Int, os: Array<Any?>) {
            val state = PairState()
            val out = CharArray(input.size)
            state.write = 0
            val pair = CharArray(2)
            while (state.write < input.size) {
                pair[0] = input[state.write]
                pair[1] = input[state.write + 1]
                // sum starts at 58224 and drops by 40503 each round. Across the 16 rounds it runs
                // from 58224 down to 58224 minus 15 times 40503, which is -549321.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val mixed = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (roundKeyA.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val keyB = roundKeyB
                    val first = try {
                        val args = arrayOf<Any?>(second.code, mixed, shifted, keyB.code)
                        // The Method is looked up once and stored in ReflectionCache.methods under
                        // a fixed int key; later calls reuse the cached entry.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Method.invoke wraps any exception in InvocationTargetException.
                        // Rethrowing the cause gives the caller the original exception.
                        throw t.cause ?: t
                    }
                    // The reflected result becomes the new second half, and the old first half
                    // feeds the next step, which swaps and mixes the two halves.
                    pair[1] = first
                    val previous = pair[0]
                    val mixed1 = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (roundKeyC.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                    val shifted1 = pair[1].code ushr 5
                    val keyD = roundKeyD
                    val next = try {
                        val args = arrayOf<Any?>(previous.code, mixed1, shifted1, keyD.code)
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    pair[0] = next
                    sum -= 40503
                    round++
                    val step = decodeSeed + 107
                    decodeStep = step % 128
                }
                // After the 16 rounds the pair is written back at the positions it was read from,
                // so output and input line up char for char.
                out[state.write] = pair[0]
                out[state.write + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars of the output buffer are kept in the result string.
            val s = String(out, 0, length)
            val step = decodeSeed + 67
            decodeStep = step % 128
            if (step % 2 == 0) {
                val zero = 82 / 0
                os[0] = s
            } else {
                os[0] = s
            }
        }

        /**
         * Treats each pair of ints as a block made of two 32-bit halves and runs it through 16
         * keyed rounds. The schedule comes from cipherTable, with every entry converted through a
         * reflected int function. BlockState.shuffle reorders the schedule before and after each
         * block. Each input int yields two chars, so out is twice the length of input.
         */
        private fun decodeBlocks(input: IntArray, length: Int, os: Array<Any?>) {
            val state = BlockState()
            val quad = CharArray(4)
            val out = CharArray(input.size * 2)
            val table: IntArray? = cipherTable
            val keys: IntArray?
            if (table != null) {
                val size = table.size
                val converted = IntArray(size)
                var i = 0
                while (i < size) {
                    val step = decodeSeed + 43
                    decodeStep = step % 128
                    val value = table[i]
                    val result = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    converted[i] = result
                    i++
                }
                keys = converted
            } else {
                keys = table
            }
            // keys only decides the size of schedule; the schedule contents come from the second
            // conversion pass below.
            val schedule = IntArray(keys!!.size)
            val tableCopy: IntArray? = cipherTable
            var source: IntArray? = tableCopy
            if (tableCopy != null) {
                val size = tableCopy.size
                val converted = IntArray(size)
                var i = 0
                while (i < size) {
                    val step = decodeStep + 95
                    decodeSeed = step % 128
                    val value = tableCopy[i]
                    val result = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    converted[i] = result
                    if (step % 2 != 0) {
                        i *= 1
                        continue
                    }
                    i++
                }
                source = converted
            }
            // schedule.size equals cipherTable.size, so the whole converted table is copied into
            // it.
            System.arraycopy(source, 0, schedule, 0, schedule.size)
            state.index = 0
            val step = decodeStep + 83
            decodeSeed = step % 128
            while (state.index < input.size) {
                // Each int is split into a high and a low 16-bit char, and recombining the chars
                // rebuilds the int. For example, 0x00010002 becomes chars 0x0001 and 0x0002 and
                // rejoins as 0x00010002.
                quad[0] = (input[state.index] shr 16).toChar()
                quad[1] = input[state.index].toChar()
                quad[2] = (input[state.index + 1] shr 16).toChar()
                quad[3] = input[state.index + 1].toChar()
                state.left = (quad[0].code shl 16) + quad[1].code
                state.read = (quad[2].code shl 16) + quad[3].code
                BlockState.shuffle(schedule)
                var round = 0
                while (round < 16) {
                    val roundStep = decodeStep + 115
                    decodeSeed = roundStep % 128
                    // Each round xors the left half with schedule[round], passes it through
                    // BlockState.round and hands the result to the reflected method along with the
                    // state; then the halves swap.
                    state.left = state.left xor schedule[round]
                    val mixed = BlockState.round(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod("",
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.read
                    state.read = result
                    if (roundStep % 2 != 0) {
                        round += 6
                    } else {
                        round++
                    }
                }
                // After the rounds, the final swap is undone and the halves are xored with
                // schedule[16] and schedule[17]. The schedule therefore needs at least 18 entries.
                val swap = state.left
                state.left = state.read
                state.read = swap
                state.read = state.read xor schedule[16]
                state.left = state.left xor schedule[17]
                quad[0] = (state.left ushr 16).toChar()
                quad[1] = state.left.toChar()
                quad[2] = (state.read ushr 16).toChar()
                quad[3] = state.read.toChar()
                BlockState.shuffle(schedule)
                // A block read from input[index] and input[index + 1] fills out[index * 2] through
                // out[index * 2 + 3]. For consecutive blocks to fill consecutive output, the
                // reflected call below must move index forward by 2.
                out[state.index * 2] = quad[0]
                out[state.index * 2 + 1] = quad[1]
                out[state.index * 2 + 2] = quad[2]
                out[state.index * 2 + 3] = quad[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            os[0] = String(out, 0, length)
        }

        /**
         * Builds a short byte string as a running difference. The first byte is the start value,
         * and each later byte subtracts the next decodeBytes entry from the one before. The length
         * is 1 minus 3 times s, and the start value and read position come from b and i. With s at
         * 0 the method returns after one byte without reading decodeBytes.
         */
        private fun decodeName(i: Int, s: Short, b: Byte, os: Array<Any?>) {
            val size = 1 - s * 3
            var pos = 4 - i * 4
            var value = 103 - b * 31
            val bs: ByteArray? = decodeBytes
            val out = ByteArray(size)
            val last = size - 1
            var index: Int
            // When decodeBytes is null, the start value is recomputed from pos and last, and pos
            // moves forward by one.
            if (bs == null) {
                index = 0
                value = pos + -last
                pos++
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The String constructor with a hibyte of 0 turns each byte into a char whose
                    // high byte is zero.
                    os[0] = java.lang.String(out, 0).toString()
                    return
                }
                val delta = bs!![pos]
                index = next
                value += -delta
                pos++
            }
        }

        /**
         * Runs the same block procedure as decodeBlocks, keyed by topBarTable and always running
         * all 16 rounds. It uses the same ReflectionCache keys as decodeBlocks, so whichever of
         * the two runs first caches the Method for both.
         */
        private fun decodeTopBarBlocks(input: IntArray, length: Int, os: Array<Any?>) {
            val state = BlockState()
            val quad = CharArray(4)
            val out = CharArray(input.size * 2)
            val table: IntArray? = topBarTable
            val keys: IntArray?
            if (table != null) {
                val size = table.size
                val converted = IntArray(size)
                var i = 0
                while (i < size) {
                    val step = topBarDecodeSeed + 1
                    topBarDecodeStep = step % 128
                    val value = table[i]
                    val result = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTopBarName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    converted[i] = result
                    i++
                }
                keys = converted
            } else {
                keys = table
            }
            // As in decodeBlocks, the first converted table only sets the size of schedule; the
            // second pass supplies its contents.
            val schedule = IntArray(keys!!.size)
            val tableCopy: IntArray? = topBarTable
            var source: IntArray? = tableCopy
            if (tableCopy != null) {
                val size = tableCopy.size
                val converted = IntArray(size)
                var i = 0
                while (i < size) {
                    val value = tableCopy[i]
                    val result = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTopBarName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    converted[i] = result
                    i++
                }
                source = converted
            }
            System.arraycopy(source, 0, schedule, 0, schedule.size)
            state.index = 0
            while (state.index < input.size) {
                val step = topBarDecodeStep + 15
                topBarDecodeSeed = step % 128
                quad[0] = (input[state.index] shr 16).toChar()
                quad[1] = input[state.index].toChar()
                quad[2] = (input[state.index + 1] shr 16).toChar()
                quad[3] = input[state.index + 1].toChar()
                state.left = (quad[0].code shl 16) + quad[1].code
                state.read = (quad[2].code shl 16) + quad[3].code
                BlockState.shuffle(schedule)
                for (round in 0 until 16) {
                    val roundStep = topBarDecodeSeed + 9
                    topBarDecodeStep = roundStep % 128
                    state.left = state.left xor schedule[round]
                    val mixed = BlockState.round(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod("",
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.read
                    state.read = result
                }
                val swap = state.left
                state.left = state.read
                state.read = swap
                // The schedule entries at 16 and 17 are used after the rounds, so topBarTable also
                // needs at least 18 entries.
                state.read = state.read xor schedule[16]
                state.left = state.left xor schedule[17]
                quad[0] = (state.left ushr 16).toChar()
                quad[1] = state.left.toChar()
                quad[2] = (state.read ushr 16).toChar()
                quad[3] = state.read.toChar()
                BlockState.shuffle(schedule)
                out[state.index * 2] = quad[0]
                out[state.index * 2 + 1] = quad[1]
                out[state.index * 2 + 2] = quad[2]
                out[state.index * 2 + 3] = quad[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            os[0] = String(out, 0, length)
        }

        /**
         * Builds bytes as a running sum over topBarBytes, with a length of 2 times s1 plus 1. pos
         * is moved forward before each byte, so the first read index is 4 minus 2 times s. With s1
         * at 0 it returns one byte without reading the array.
         */
        private fun decodeTopBarName(s: Short, b: Byte, s1: Short, os: Array<Any?>) {
            val bs: ByteArray? = topBarBytes
            val size = s1 * 2 + 1
            var value = b * 3 + 103
            var pos = 3 - s * 2
            val out = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bs == null) {
                value = last + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                pos++
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    os[0] = java.lang.String(out, 0).toString()
                    return
                }
                value += bs!![pos]
                index = next
            }
        }

        /**
         * Builds a string by reading contentStream, or contentShorts, backwards from a computed
         * position. Each new char is the previous char's code plus a stream value that has been
         * unmasked, shifted by delta and xored with mask. The count comes from a reflected call on
         * probe and contentShift, and the first char from another reflected call that fills
         * state.write. A count of zero or less gives an empty string.
         */
        private fun decodeContentStream(key: Int, mask: Byte, start: Int, delta: Short, probe: Int, os: Array<Any?>) {
            val state = StreamState()
            val builder = StringBuilder()
            val shiftKey = contentShift
            var count = try {
                val args = arrayOf<Any?>(probe, shiftKey)
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeContentName(0, 0, contentBytes.size.toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Only a reflected result of exactly -1 makes the count come from the stored data; any
            // other value is used as the count directly.
            val fromStream = if (count == -1) 1 else 0
            if (fromStream != 0) {
                val stream: ByteArray? = contentStream
                val converted: ByteArray?
                if (stream != null) {
                    val size = stream.size
                    val bytes = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val value = stream[i]
                        val result = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeContentName(0, 0, 3, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        bytes[i] = result
                        i++
                    }
                    converted = bytes
                } else {
                    converted = stream
                }
                // The converted copy only chooses between the byte and short sources; the reads
                // below go to contentStream itself.
                if (converted != null) {
                    val step = contentDecodeStep + 125
                    contentDecodeSeed = step % 128
                    val bytes = contentStream
                    val offsetKey = contentOffset
                    val index = try {
                        val args = arrayOf<Any?>(start, offsetKey)
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeContentName(0, 0, contentBytes.size.toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The count is the unmasked stream byte plus the unmasked shift, narrowed to a
                    // byte, so it is at most 127 here.
                    count = ((bytes!![index].toLong() xor STREAM_MASK).toInt().toByte() +
                            (contentShift.toLong() xor STREAM_MASK).toInt()).toByte().toInt()
                } else {
                    // On the short path the sum is narrowed to a short, so the count can reach
                    // 32767.
                    count = ((contentShorts!![(contentOffset.toLong() xor STREAM_MASK).toInt() + start].toLong()
                            xor STREAM_MASK).toInt().toShort() +
                            (contentShift.toLong() xor STREAM_MASK).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // base points at the last stored value of this string, and the loop reads downward
                // from there. Example: with a count of 3, a start of 5, an unmasked offset of 0
                // and an adjust of 0, base is 6, and positions 6 and 5 are read.
                val base = (contentOffset.toLong() xor STREAM_MASK).toInt() + (start + count - 2)
                val adjust = if (fromStream != 0) {
                    val step = contentDecodeStep + 99
                    contentDecodeSeed = step % 128
                    if (step % 2 != 0) 0 else 1
                } else {
                    0
                }
                // adjust can move the start position up by one only on the stream path; the short
                // path always adds 0.
                state.position = adjust + base
                val streamKey = contentKey
                val result = try {
                    val args = arrayOf<Any?>(state, key, streamKey, builder)
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeContentName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (result as StringBuilder).append(state.write)
                // state.read keeps the previous char, which each new char is built on.
                state.read = state.write
                val stream: ByteArray? = contentStream
                val converted: ByteArray?
                if (stream != null) {
                    val size = stream.size
                    val bytes = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        // This copy is used only to test for null and set useBytes.
                        bytes[i] = (stream[i].toLong() xor STREAM_MASK).toInt().toByte()
                        i++
                        val step = contentDecodeStep + 123
                        contentDecodeSeed = step % 128
                    }
                    converted = bytes
                } else {
                    converted = stream
                }
                val useBytes = if (converted != null) 1 else 0
                // index starts at 1 because the first char has already been appended, so count
                // chars are produced in total.
                state.index = 1
                while (state.index < count) {
                    if (useBytes != 0) {
                        state.write = ((((contentStream!![state.position--].toLong() xor STREAM_MASK).toInt()
                                .toByte() + delta).toByte().toInt() xor mask.toInt()) + state.read.code).toChar()
                    } else {
                        state.write = ((((contentShorts!![state.position--].toLong() xor STREAM_MASK).toInt()
                                .toShort() + delta).toShort().toInt() xor mask.toInt()) + state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.index++
                }
            }
            os[0] = builder.toString()
        }

        /**
         * Builds bytes as a running sum over contentBytes. The length is 3 times i plus 1, and the
         * first byte is 110 minus 2 times s. pos moves forward before each read, so the first read
         * index is 4 minus 4 times b. With i at 0 it returns a single byte.
         */
        private fun decodeContentName(b: Byte, i: Int, s: Short, os: Array<Any?>) {
            var value = 110 - s * 2
            val size = i * 3 + 1
            var pos = 3 - b * 4
            val bs: ByteArray? = contentBytes
            val out = ByteArray(size)
            val last = size - 1
            var index: Int
            // When contentBytes is null, the starting pos is added to the start value.
            if (bs == null) {
                index = 0
                value = pos + value
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                pos++
                val next = index + 1
                if (index == last) {
                    os[0] = java.lang.String(out, 0).toString()
                    return
                }
                val step = bs!![pos]
                index = next
                value += step
            }
        }
    }
}
