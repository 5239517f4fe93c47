/*
 * Draws a kids dashboard with Jetpack Compose and reacts to its events. The composable entry reads
 * kid accounts, entries, summary, transactions and a label, then hands them to the static
 * dispatch, whose selector arguments pick either the dashboard body or the per-kid action list.
 * The per-kid detail content lays out a column holding placeholders, a transaction list or an
 * empty-state row, and each composable closes its groups in reverse order and registers a restart
 * lambda that calls back through a static bridge. Events arriving through write are narrowed to
 * two subtypes, each with its own handling. Companion counters are stepped on almost every call,
 * and the companion helpers rebuild trace labels and lookup keys through reflective per-character
 * mapping, caching each Method under an integer key.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.coroutines.Continuation
import ro.fenbeto.pay.R

/**
 * A screen object that keeps an error state and a wrapped list of kid accounts. The host composes
 * it through the IconCompatParcelizer(Composer, Int) override and delivers events through write.
 * All layout work is routed through the companion's dispatch, so the instance methods mostly pack
 * their arguments and forward them.
 */
class KidsDashboardScreen : BiometricTokenEncryptionResponse {
    /**
     * Error state handed to the dashboard content as args[3] in dispatch. The no-argument
     * constructors fill it with readError(0).
     */
    private val errorState: readError
    /**
     * Wrapper around the kid list. It is returned unchanged by getKidAccounts, passed as kidsState
     * by the composable entry, and given directly to ClearCredentialInterruptedException.write
     * inside dispatch rather than the kidsState argument.
     */
    private val kidAccounts: isOnlyOneDocAvailable<List<_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule>>
    /**
     * Stores both values as given, with no copying or checks.
     */
    constructor(e: readError, kidAccounts: isOnlyOneDocAvailable<List<_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule>>) : super() {
        this.errorState = e
        this.kidAccounts = kidAccounts
    }
    /**
     * The Byte argument b is ignored. Defaults are built instead: readError(0) and a wrapper
     * holding an empty list, with the remaining arguments null, false, null, false and 30 passed
     * as they stand.
     */
    constructor(b: Byte) : this(readError(0.toByte()), isOnlyOneDocAvailable(emptyList(), null, false, null, false, 30))
    /**
     * Delegates to the Byte constructor with 0, which produces the same defaults.
     */
    constructor() : this(0.toByte())

    /**
     * Returns the same wrapper object stored at construction. The surrounding lines only step the
     * shared companion counters.
     */
    fun getKidAccounts(): isOnlyOneDocAvailable<List<_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule>> {
        // Every such step reads one counter, adds a constant and stores the sum modulo 128 in the
        // other counter, so both stay in 0..127. For example, counterB = 1 gives i = 94, and
        // counterA becomes 94.
        val i = counterB + 93
        counterA = i % 128
        if (i % 2 != 0) { }
        val accounts = kidAccounts
        val i1 = counterB + 59
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            val trap = 63 / 0
        }
        return accounts
    }

    /**
     * The continuation is not used. The event is cast to getErsEvidence.IconCompatParcelizer, so
     * any other type fails with ClassCastException before handleEvent runs. The result is whatever
     * handleEvent returns, which is always Unit.
     */
    override fun write(e: checkForMLKitDownloadError, continuation: Continuation<*>): Any {
        val i = counterB + 49
        counterA = i % 128
        if (i % 2 != 0) { }
        val result = handleEvent(e as getErsEvidence.IconCompatParcelizer)
        val i1 = counterA + 37
        counterB = i1 % 128
        if (i1 % 2 == 0) { }
        return result
    }

    /**
     * Handles exactly two event subtypes. IconCompatParcelizer_2 reports a message built from a
     * string resource, and RemoteActionCompatParcelizer is passed to a new ComponentActivity.
     * Every other subtype falls through with no effect, and Unit is returned in all cases.
     */
    fun handleEvent(parcelizer: getErsEvidence.IconCompatParcelizer): Any {
        val i = counterA + 117
        counterB = i % 128
        if (i % 2 == 0) { }
        if (parcelizer is getErsEvidence.IconCompatParcelizer.IconCompatParcelizer_2) {
            val i1 = counterA + 107
            counterB = i1 % 128
            // Hands this screen, together with a wrapper around the send_email_succesfully string
            // resource id, to the static read on the parent type.
            BiometricTokenEncryptionResponse.read(
                this,
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.send_email_succesfully)
            )
            if (i1 % 2 == 0) {
                val trap = 92 / 0
            }
        } else if (parcelizer is getErsEvidence.IconCompatParcelizer.RemoteActionCompatParcelizer) {
            val i1 = counterB + 75
            counterA = i1 % 128
            if (i1 % 2 != 0) { }
            // A fresh ComponentActivity instance is built for each such event and invoked with the
            // event; the instance is not kept afterwards.
            ComponentActivity().invoke(parcelizer)
            val i2 = counterA + 17
            counterB = i2 % 128
            if (i2 % 2 == 0) { }
        }
        return Unit
    }

    /**
     * The Int argument is ignored, and the result depends only on the parity of counterB + 15. For
     * example, counterB = 1 gives 16 and returns false, while counterB = 2 gives 17 and returns
     * true. As a side effect, counterA is also updated.
     */
    override fun IconCompatParcelizer(i: Int): Boolean {
        val i1 = counterB + 15
        counterA = i1 % 128
        return i1 % 2 != 0
    }

    /**
     * Whenever this returns normally, the value is false. The counter lines only change shared
     * companion state.
     */
    override fun addMenuProvider(): Boolean {
        val i = counterB + 59
        counterA = i % 128
        if (i % 2 != 0) { }
        val i1 = counterB + 97
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            val trap = 73 / 0
        }
        return false
    }

    /**
     * Packs every argument, including the composer and the changed flags, into one array in the
     * order dispatch unpacks it. The selector pair sums to 0, so dispatch takes its dashboard
     * branch.
     */
    fun screenContent(
        entriesState: isOnlyOneDocAvailable<List<getImageCompressionQualityannotations>>,
        kidsState: isOnlyOneDocAvailable<List<_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule>>,
        errorState: readError,
        summaryState: isOnlyOneDocAvailable<getGlareDetectionannotations>,
        transactionsState: isOnlyOneDocAvailable<List<isOnDeviceMRZExtractionEnabledannotations>>,
        label: String,
        composer: Composer,
        changed: Int
    ) {
        // The third selector argument is the changed value. It does not affect which branch
        // dispatch chooses.
        dispatch(
            arrayOf<Any?>(this, entriesState, kidsState, errorState, summaryState, transactionsState, label, composer, changed),
            -1697052876,
            1697052876,
            changed
        )
    }

    /**
     * Forwards the kid and its entries with a selector pair that sums to 1, so dispatch runs
     * kidActionsContent. The companion's callKidActions does the same thing for callers outside
     * the instance.
     */
    private fun kidActions(
        kid: _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule,
        entries: List<getImageCompressionQualityannotations>,
        composer: Composer,
        changed: Int
    ) {
        dispatch(arrayOf<Any?>(this, kid, entries, composer, changed), 880032622, -880032621, changed)
    }

    /**
     * Composable entry point. It opens a restart group, reads every input the dashboard needs,
     * calls dispatch to draw it, closes the group, and registers itself for recomposition. The
     * start and end calls must stay paired around everything in between.
     */
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        // The key 978268907 identifies this restart group and is reused as the trace key.
        // endRestartGroup below closes it.
        val composer1 = composer.startRestartGroup(978268907)
        // The trace label is rebuilt into out[0] by decodePairs and interned only while a trace is
        // running, so the decoding cost is paid only under tracing. Both parity branches differ
        // only in the constants passed.
        if (isTraceInProgress()) {
            val i1 = counterA + 89
            counterB = i1 % 128
            if (i1 % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decodePairs(82, charArrayOf(), 101.toByte(), out)
                traceEventStart(978268907, changed, -1, (out[0] as String).intern())
            } else {
                val out = arrayOfNulls<Any>(1)
                decodePairs(85, charArrayOf(), 119.toByte(), out)
                traceEventStart(978268907, changed, -1, (out[0] as String).intern())
            }
        }
        // Kids come from the stored field. Entries, summary, transactions and label all come from
        // access100(), which must return an EncryptedContentInfoParser; otherwise each cast
        // throws.
        val kids = this.kidAccounts
        val entries = (access100() as EncryptedContentInfoParser).ActivityViewModelLazyKtviewModels2()
        val errors = errorState
        val summary = (access100() as EncryptedContentInfoParser).IconCompatParcelizer()
        val transactions = (access100() as EncryptedContentInfoParser).read()
        val parser = access100() as EncryptedContentInfoParser
        // The label comes from a static call that receives the parser both as the only array
        // element and, through System.identityHashCode, as the last argument. Its result is cast
        // to String.
        val label = EncryptedContentInfoParser.RemoteActionCompatParcelizer(
            arrayOf<Any?>(parser),
            -2103239915,
            2103239916,
            System.identityHashCode(parser)
        ) as String
        val stateFlags = isOnlyOneDocAvailable.read
        val summaryFlags = getGlareDetectionannotations.write
        // Builds the changed flags passed to dispatch from the state type's static flags. For
        // example, if stateFlags were 0, then (0 or 8) shl 9 = 0x1000, and OR-ing in 0x208048
        // gives 0x209048.
        val flags = ((stateFlags or 8) shl 9) or 0x208048
        // The selector pair sums to 0, which chooses the dashboard branch. The flags go in both as
        // args[8] and as the unused-for-selection third argument.
        dispatch(
            arrayOf<Any?>(this, entries, kids, errors, summary, transactions, label, composer1, flags),
            -1697052876,
            1697052876,
            flags
        )
        // Trace end is emitted only when tracing is on, matching the start above.
        if (isTraceInProgress()) {
            val i2 = counterB + 37
            counterA = i2 % 128
            if (i2 % 2 != 0) { }
            traceEventEnd()
            val i3 = counterB + 45
            counterA = i3 % 128
        }
        // endRestartGroup returns null when nothing read inside the group can trigger a restart.
        // Otherwise, the lambda reruns this same entry with changed or 1, passed through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                IconCompatParcelizer(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    /**
     * Sends one of two events to the function returned by access001(). When z is true, s, s1 and
     * flowSteps are ignored and a fixed event is sent. When z is false, an event built from s, s1
     * and flowSteps is sent. Only the static callOnKidAction bridge reaches it.
     */
    private fun onKidAction(
        s: String,
        z: Boolean,
        s1: String,
        flowSteps: getFlowStepsonfido_capture_sdk_core_release
    ) {
        val i = counterA + 85
        counterB = i % 128
        val proceed: Boolean
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
            proceed = z
        } else {
            proceed = z
        }
        // The z-true path returns before the z-false path, so at most one event is sent per call.
        if (proceed) {
            val i1 = counterA + 31
            counterB = i1 % 128
            if (i1 % 2 == 0) {
                access001().invoke(getErsEvidence.read.write.RemoteActionCompatParcelizer)
                val trap = (null as Array<Any?>?)!!.size
                return
            }
            val function = access001()
            function.invoke(getErsEvidence.read.write.RemoteActionCompatParcelizer)
            return
        }
        // Only reached when z is false. read_2 combines both strings with the flow steps into the
        // event.
        access001().invoke(getErsEvidence.read.read_2(s, s1, flowSteps))
        val i1 = counterA + 99
        counterB = i1 % 128
        if (i1 % 2 == 0) { }
    }

    /**
     * Draws one kid's transaction column. It resolves the modifier, builds and inserts a layout
     * node, then chooses among three branches: placeholders while transactionsState.invoke() is
     * true, one item per transaction when the list is non-empty, or the empty-state row. Groups
     * are closed in the reverse of their opening order.
     */
    private fun kidDetails(
        modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
        transactionsState: isOnlyOneDocAvailable<List<isOnDeviceMRZExtractionEnabledannotations>>,
        kids: List<_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule>,
        kid: _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Restart group 2042604072 is closed by endRestartGroup near the end of this method, after
        // all nested groups have ended.
        val composer1 = composer.startRestartGroup(2042604072)
        val modifier1: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?
        if ((defaults and 1) != 0) {
            val i2 = counterB + 7
            counterA = i2 % 128
            if (i2 % 2 != 0) {
                modifier1 = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
                val trap = (null as Array<Any?>?)!!.size
            } else {
                modifier1 = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            }
        } else {
            // A non-default modifier is taken as is, so a caller passing null with bit 0 clear
            // keeps null.
            modifier1 = modifier
        }
        if (isTraceInProgress()) {
            val i2 = counterA + 59
            counterB = i2 % 128
            if (i2 % 2 == 0) { }
            val out = arrayOfNulls<Any>(1)
            decodePairs(94, charArrayOf(), 22.toByte(), out)
            traceEventStart(2042604072, changed, -1, (out[0] as String).intern())
        }
        // The column modifier wraps the resolved modifier with a background call using all-default
        // values (mask 127), a shape and colour read from the current theme holder, and a value
        // built from 10.0f.
        val columnModifier = create.RemoteActionCompatParcelizer(
            removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        modifier1, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(
                        composer1,
                        doStopCurrentWork.IconCompatParcelizer
                    ).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1,
                    doStopCurrentWork.IconCompatParcelizer
                ).addOnPictureInPictureModeChangedListener()
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        )
        // This group (-483455358) is the outermost layout group. It is the last one closed, after
        // the two groups and the node opened below.
        composer1.startReplaceableGroup(-483455358)
        // The measure policy combines two arrangement and alignment values with the composer. Its
        // result is stored on the node through the updater.
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer1,
            0
        )
        composer1.startReplaceableGroup(-1323940314)
        // A hash read from the composer. It is written to the node only when inserting or when it
        // differs from the remembered value, which avoids re-applying the same hash on every
        // recomposition.
        val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        if (composer1.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // A reusable node must be created exactly once on insertion and reused afterwards. That is
        // why createNode runs only when composer1.inserting is true, and useNode runs otherwise.
        composer1.startReusableNode()
        if (composer1.inserting) {
            val i3 = counterB + 31
            counterA = i3 % 128
            if (i3 % 2 != 0) {
                composer1.createNode(factory)
                val trap = (null as Array<Any?>?)!!.size
            } else {
                composer1.createNode(factory)
            }
        } else {
            composer1.useNode()
        }
        // The updater writes the measure policy and the current composition-local map into the
        // node, using setters supplied by IconCompatParcelizer_4.
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // While recomposing, the hash is stored and applied only if it changed. On insertion it is
        // always stored and applied.
        if (!updater.inserting) {
            val i3 = counterB + 39
            counterA = i3 % 128
            if (i3 % 2 == 0) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                val areEqual = updater.rememberedValue() == keyHash
                val trap = (null as Array<Any?>?)!!.size
                if (!areEqual) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Runs the modifier materializer against the node so the column modifier takes effect,
        // before the children are emitted.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
            ),
            composer1,
            0
        )
        // Group 2058660585 holds the column's children and is the first of the inner groups to be
        // closed after the branches.
        composer1.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // While invoke() is true, placeholders are drawn and write() is never read, so any list
        // held in the state is not shown during that time.
        if (transactionsState.invoke()) {
            val i3 = counterB + 65
            counterA = i3 % 128
            if (i3 % 2 != 0) { }
            // Each of the three branches opens a replaceable group with its own key. Switching
            // branches therefore replaces the previous children instead of reusing their slots.
            composer1.startReplaceableGroup(-966623447)
            // Loading placeholders
            var i4 = 0
            // On the usual path this draws three placeholder rows, one per pass, each passing 0 as
            // its flags.
            while (i4 < 3) {
                val i5 = counterA + 107
                counterB = i5 % 128
                if (i5 % 2 == 0) {
                    getWorkflowIntentFactory.RemoteActionCompatParcelizer(composer1, 1)
                    i4 += 36
                    continue
                }
                getWorkflowIntentFactory.RemoteActionCompatParcelizer(composer1, 0)
                i4++
            }
            composer1.endReplaceableGroup()
        } else if (!(transactionsState.write() as Collection<isOnDeviceMRZExtractionEnabledannotations>).isEmpty()) {
            composer1.startReplaceableGroup(-966623275)
            for (transaction in transactionsState.write() as Iterable<isOnDeviceMRZExtractionEnabledannotations>) {
                // The click handler for each item captures the kid, this screen, the transaction
                // and the whole kid list. The modifier also carries the base modifier and a shape
                // built from 10.0f.
                val itemModifier = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                    CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                    ),
                    0L,
                    0L,
                    `flushInternal$ComponentActivity`(kid, this, transaction, kids),
                    composer1,
                    0,
                    3
                )
                val transactionFlags = isOnDeviceMRZExtractionEnabledannotations.write
                // Each transaction is drawn with its modifier and changed flags 8.
                getWorkflowIntentFactory.read(transaction, itemModifier, composer1, 8, 0)
            }
            composer1.endReplaceableGroup()
        } else {
            // Reached only when invoke() is false and the list is empty.
            composer1.startReplaceableGroup(-966622307)
            emptyTransactions(composer1, 8)
            composer1.endReplaceableGroup()
        }
        // Closes the children group, then the node, then the two layout groups, in exact reverse
        // of their opening order.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            val i3 = counterB + 9
            counterA = i3 % 128
            if (i3 % 2 != 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
        // The restart lambda captures the already resolved modifier but passes the original
        // defaults. If bit 0 was set, the rerun resolves to the base modifier again anyway.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            val modifierArg = modifier1
            scope.updateScope { composer3: Composer, _: Int ->
                callKidDetails(
                    this,
                    modifierArg,
                    transactionsState,
                    kids,
                    kid,
                    composer3,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    defaults
                )
            }
        }
    }

    /**
     * Draws the empty-transactions state: a row holding an illustration and a column with a title
     * and a message. It can skip itself when its inputs have not changed. The restart lambda
     * forces a rerun by passing changed or 1.
     */
    private fun emptyTransactions(composer: Composer, changed: Int) {
        val i1 = counterB + 29
        counterA = i1 % 128
        val composer1: Composer
        val checkSkipping: Boolean
        // On the usual path the skip check tests bit 0 of changed. kidDetails passes 8, and 8 and
        // 1 = 0, so the body is skipped whenever the composer is skipping. A restart passes 9, and
        // 9 and 1 = 1, so the body always runs.
        if (i1 % 2 != 0) {
            composer1 = composer.startRestartGroup(-323709686)
            checkSkipping = (changed and 0) == 0
        } else {
            composer1 = composer.startRestartGroup(-323709686)
            checkSkipping = (changed and 1) == 0
        }
        if (checkSkipping && composer1.skipping) {
            // Skipping jumps to the end of the restart group, but the restart scope is still
            // registered below.
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodePairs(101, charArrayOf(), 23.toByte(), out)
                traceEventStart(-323709686, changed, -1, (out[0] as String).intern())
            }
            // The row modifier starts from the base modifier and adds a value built from 102.0f.
            val rowModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(102.0f)
            )
            val alignment = CredentialProviderCreatePasswordController.read.invoke()
            // Row layout group 693286680. It is closed last among this method's replaceable
            // groups, just before the restart group.
            composer1.startReplaceableGroup(693286680)
            // Row measure policy built from an arrangement value and the alignment above, with
            // flag 48.
            val rowPolicy = accessgetGlobalWriteObserversp.read(SnapshotApplyConflictException.read.invoke(), alignment, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
                val i3 = counterA + 43
                counterB = i3 % 128
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The same hash rule as the column in kidDetails, written as a single condition:
            // always on insertion, otherwise only when the remembered hash differs.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1,
                0
            )
            composer1.startReplaceableGroup(2058660585)
            // The row scope is needed by the weighted text modifier below, which takes it as its
            // first argument.
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // The image modifier adds a value built from 10.0f to the base modifier, with mask 14
            // for the defaulted parameters.
            val imageModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                0.0f,
                0.0f,
                0.0f,
                14
            )
            // Draws the no-transfer placeholder drawable with the image modifier. Flags 440 and
            // 120 are passed as they stand.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(R.drawable.ic_placeholder_illustration_no_transfer, composer1, 0),
                null,
                imageModifier,
                null,
                null,
                0.0f,
                null,
                composer1,
                440,
                120
            )
            // The text column's modifier is built in the row scope from a 10.0f value and the
            // factor 0.8f, so the illustration and the column share the row.
            val textModifier = accessgetEmptyLambdap.ActivityViewModelLazyKt(
                rowScope,
                create.IconCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                    0.0f,
                    2
                ),
                0.8f
            )
            // Nested column group. It repeats the layout, node and hash steps used for the row,
            // with its own policy, hash, factory and materializer.
            composer1.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer1,
                0
            )
            composer1.startReplaceableGroup(-1323940314)
            val keyHash1 = pageScroll.ActivityViewModelLazyKt(composer1)
            val localMap1 = composer1.currentCompositionLocalMap
            val factory1 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val materializer1 = getPopEnterAnim.RemoteActionCompatParcelizer(textModifier)
            if (composer1.applier !is Applier<*>) {
                val i4 = counterB + 67
                counterA = i4 % 128
                if (i4 % 2 != 0) { }
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            // As in the row, the node is created only while inserting and reused otherwise.
            if (composer1.inserting) {
                val i4 = counterA + 5
                counterB = i4 % 128
                if (i4 % 2 == 0) {
                    composer1.createNode(factory1)
                    val trap = 35 / 0
                } else {
                    composer1.createNode(factory1)
                }
            } else {
                composer1.useNode()
            }
            val updater1 = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater1, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater1, localMap1, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setKeyHash1 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!updater1.inserting) {
                if (updater1.rememberedValue() != keyHash1) {
                    updater1.updateRememberedValue(keyHash1)
                    updater1.apply(keyHash1, setKeyHash1)
                }
            } else {
                updater1.updateRememberedValue(keyHash1)
                updater1.apply(keyHash1, setKeyHash1)
            }
            materializer1.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1,
                0
            )
            composer1.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The title text comes from a string resource, styled from the theme holder and
            // aligned by titleAlign. Mask 65530 marks the other parameters as defaulted.
            val title = observeForever.ActivityViewModelLazyKt(R.string.bt_pay_kids_dashboard_no_transactions_title, composer1, 0)
            val titleAlign = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
            getBridge.IconCompatParcelizer(
                title, null,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1,
                    doStopCurrentWork.IconCompatParcelizer
                ).read(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleAlign, composer1, 0, 0, 65530
            )
            // The message uses a different text style from the same theme holder and its own
            // alignment value. Otherwise it matches the title call.
            val message = observeForever.ActivityViewModelLazyKt(R.string.bt_pay_kids_dashboard_no_transactions_message, composer1, 0)
            val messageAlign = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            getBridge.IconCompatParcelizer(
                message, null,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1,
                    doStopCurrentWork.IconCompatParcelizer
                ).ActivityViewModelLazyKtviewModels3(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageAlign, composer1, 0, 0, 65530
            )
            // Eight closing calls undo, in reverse, the row and column groups and their two nodes
            // opened above. Removing or reordering any of them breaks the group structure the
            // composer expects.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                val i4 = counterA + 39
                counterB = i4 % 128
                if (i4 % 2 == 0) {
                    traceEventEnd()
                    val trap = (null as Array<Any?>?)!!.size
                } else {
                    traceEventEnd()
                }
            }
        }
        // Registered even after skipping. The lambda reruns through callEmptyTransactions with
        // changed or 1.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer4: Composer, _: Int ->
                callEmptyTransactions(this, composer4, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    companion object {
        /**
         * Byte source read by decodeName after its first byte, and indexed at 0 by decodePairs
         * when it builds a method name.
         */
        private val byteTable: ByteArray = byteArrayOf()
        private const val SEED_VALUE = 133
        /**
         * Step counters used only inside the decoding helpers. Each write is taken modulo 128.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Step counters shared by every screen method and bridge. Each write is taken modulo 128,
         * so values stay in 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Passed together with each character to the reflective per-character mapping in
         * decodeShifted.
         */
        private var charKey = 661538583
        /**
         * Character table for decodePairs. It is remapped char by char on every call, and pair
         * lookups index it as row * width + column.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflective method as the table, to give the row width w used in
         * decodePairs.
         */
        private var alphabetWidth = '\u54b3'

        // Runs the kid actions content or the dashboard content, depending on the selector arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The selector expression reduces to first + second in Int arithmetic, and third has
            // no effect. For example, 880032622 + (-880032621) = 1 chooses kidActionsContent,
            // while -1697052876 + 1697052876 = 0 falls to the dashboard branch. Both branches
            // yield null, so dispatch always returns null.
            val result: Any?
            when (first * -391 + second * -195 + ((second.inv() or first).inv() or (second or third).inv()) * -196 +
                (first or second) * 392 + ((first.inv() or second.inv()).inv() or (second or third).inv()) * 196) {
                1 -> result = kidActionsContent(args)
                else -> {
                    // The argument order must match the array built by screenContent and
                    // IconCompatParcelizer; any mismatch fails on the cast. args[8] is read as a
                    // Number, so a boxed Int works.
                    val screen = args[0] as KidsDashboardScreen
                    val entriesState = args[1] as isOnlyOneDocAvailable<*>
                    val kidsState = args[2] as isOnlyOneDocAvailable<*>
                    val errorState = args[3] as readError
                    val summaryState = args[4] as isOnlyOneDocAvailable<*>
                    val transactionsState = args[5] as isOnlyOneDocAvailable<*>
                    val label = args[6] as String
                    val composer = args[7] as Composer
                    val changed = (args[8] as Number).toInt()
                    val i3 = counterA + 7
                    counterB = i3 % 128
                    if (i3 % 2 == 0) { }
                    // Restart group 1359058709 for the dashboard body. It is closed by
                    // endRestartGroup after the trace end.
                    val composer1 = composer.startRestartGroup(1359058709)
                    if (isTraceInProgress()) {
                        val out = arrayOfNulls<Any>(1)
                        decodePairs(94, charArrayOf(), 16.toByte(), out)
                        traceEventStart(1359058709, changed, -1, (out[0] as String).intern())
                        val i4 = counterA + 49
                        counterB = i4 % 128
                        if (i4 % 2 == 0) { }
                    }
                    // The movable group is keyed by the current kid count. When the count changes,
                    // the remembered pager state inside is rebuilt from initial page 0. The page
                    // count comes from a lambda over kidsState.
                    composer1.startMovableGroup(-1538927013, (kidsState.write() as List<*>).size)
                    val pagerState = rereadDerivedState.IconCompatParcelizer(
                        0,
                        `flushInternal$viewModels`(kidsState),
                        composer1,
                        6,
                        2
                    )
                    composer1.endMovableGroup()
                    // The scroll state's Boolean argument comes from a value remembered with no
                    // keys, created by the given factory. The call passes flags 3080 and mask 6.
                    val scrollState = scrollToChild.IconCompatParcelizer(
                        CredentialProviderBeginSignInControllerhandleResponse2ExternalSyntheticLambda0.ActivityViewModelLazyKt(
                            arrayOf<Any>(),
                            null,
                            null,
                            `flushInternal$ActivityViewModelLazyKtviewModels4`.write,
                            composer1,
                            3080,
                            6
                        ).read() as Boolean,
                        null,
                        composer1,
                        0,
                        2
                    )
                    // Uses the stored kidAccounts field, not the kidsState argument, together with
                    // a callback bound to this screen.
                    ClearCredentialInterruptedException.write(
                        screen.kidAccounts,
                        `flushInternal$write`(screen, null),
                        composer1,
                        72
                    )
                    // The main body is a composable lambda with key -829134208. It captures the
                    // error, pager, kids, label, entries, transactions and summary states, so
                    // everything drawn there reads them from this call.
                    _ro_fenbeto_deposits_viewmodel_SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule.read(
                        `flushInternal$read`.read,
                        CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                            composer1,
                            -829134208,
                            `flushInternal$IconCompatParcelizer`(
                                screen, errorState, pagerState, kidsState, label, entriesState, transactionsState, summaryState
                            )
                        ),
                        composer1,
                        54
                    )
                    // The notice appears only when the flag read from the parser is true, a kid is
                    // selected, and that kid's text is non-null and passes the getMaxSize.write
                    // check. A null kid leaves the notice null, and nothing is drawn.
                    val showNotice = (screen.access100() as EncryptedContentInfoParser).viewModels().write() as Boolean
                    val kid = (screen.access100() as EncryptedContentInfoParser).ActivityViewModelLazyKt()
                        .write() as _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule?
                    val notice: String? = if (kid != null) kid.ActivityViewModelLazyKtviewModelsfactoryPromise1() else null
                    // Group -1538915527 wraps the optional notice, so showing or hiding it does
                    // not shift the slots of the call that follows.
                    composer1.startReplaceableGroup(-1538915527)
                    if (showNotice) {
                        val sequence = notice as CharSequence?
                        if (sequence != null && !getMaxSize.write(sequence)) {
                            _ro_fenbeto_commons_viewmodel_CommonViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                                `flushInternal$RemoteActionCompatParcelizer`(screen),
                                scrollState,
                                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                                    composer1,
                                    -1501120677,
                                    `flushInternal$ActivityViewModelLazyKt`(notice, screen, scrollState)
                                ),
                                composer1,
                                384,
                                0
                            )
                        }
                    }
                    composer1.endReplaceableGroup()
                    val parser = screen.access100() as EncryptedContentInfoParser
                    // The final call receives a Boolean from the parser's state wrapper, another
                    // parser value, and three callbacks bound to this screen. Its flags are the
                    // two static flag sets OR-ed and shifted left by 3, with mask 32.
                    WorkflowLoadingFragmentspecialinlinedviewModelsdefault4.IconCompatParcelizer(
                        (EncryptedContentInfoParser.RemoteActionCompatParcelizer(
                            arrayOf<Any?>(parser),
                            1866942437,
                            -1866942437,
                            System.identityHashCode(parser)
                        ) as isOnlyOneDocAvailable<*>).write() as Boolean,
                        (screen.access100() as EncryptedContentInfoParser).RemoteActionCompatParcelizer(),
                        `flushInternal$viewModelsdefault`(screen),
                        `flushInternal$ActivityViewModelLazyKtviewModels1`(screen),
                        `flushInternal$ActivityViewModelLazyKtviewModels2`(screen),
                        null,
                        composer1,
                        (isOnlyOneDocAvailable.read or accesshandleToolbarState.ActivityViewModelLazyKt) shl 3,
                        32
                    )
                    if (isTraceInProgress()) {
                        val i4 = counterA + 121
                        counterB = i4 % 128
                        if (i4 % 2 == 0) { }
                        traceEventEnd()
                    }
                    // The restart lambda captures every original argument, including changed, so a
                    // rerun rebuilds the same dispatch call.
                    val scope = composer1.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(
                            `flushInternal$invoke`(
                                screen, entriesState, kidsState, errorState, summaryState, transactionsState, label, changed
                            )
                        )
                    }
                    result = null
                }
            }
            return result
        }

        /**
         * Static bridge that lets restart lambdas reach the private emptyTransactions. The flags
         * are passed through unchanged.
         */
        @JvmStatic
        fun callEmptyTransactions(internal: KidsDashboardScreen, composer: Composer, i: Int) {
            val i1 = counterB + 95
            counterA = i1 % 128
            if (i1 % 2 != 0) { }
            internal.emptyTransactions(composer, i)
            val i2 = counterA + 5
            counterB = i2 % 128
            if (i2 % 2 == 0) {
                val trap = 9 / 0
            }
        }

        /**
         * Static bridge to the private kidDetails, used by its restart lambda. The defaults mask
         * i1 is passed through as given.
         */
        @JvmStatic
        fun callKidDetails(
            internal: KidsDashboardScreen,
            modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
            transactionsState: isOnlyOneDocAvailable<List<isOnDeviceMRZExtractionEnabledannotations>>,
            kids: List<_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule>,
            kid: _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule,
            composer: Composer,
            i: Int,
            i1: Int
        ) {
            val i2 = counterB + 117
            counterA = i2 % 128
            if (i2 % 2 == 0) {
                internal.kidDetails(modifier, transactionsState, kids, kid, composer, i, i1)
            } else {
                internal.kidDetails(modifier, transactionsState, kids, kid, composer, i, i1)
                val trap = 4 / 0
            }
            val i5 = counterA + 65
            counterB = i5 % 128
            if (i5 % 2 == 0) { }
        }

        /**
         * Static bridge to the private onKidAction. Argument order and meaning are unchanged.
         */
        @JvmStatic
        fun callOnKidAction(
            internal: KidsDashboardScreen,
            s: String,
            z: Boolean,
            s1: String,
            flowSteps: getFlowStepsonfido_capture_sdk_core_release
        ) {
            val i = counterB + 81
            counterA = i % 128
            if (i % 2 != 0) {
                internal.onKidAction(s, z, s1, flowSteps)
                (null as Any?)!!.hashCode()
            } else {
                internal.onKidAction(s, z, s1, flowSteps)
            }
        }

        /**
         * Same effect as kidActions: the selector pair sums to 1, so dispatch runs
         * kidActionsContent with these arguments.
         */
        @JvmStatic
        fun callKidActions(
            internal: KidsDashboardScreen,
            kid: _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule,
            entries: List<*>,
            composer: Composer,
            i: Int
        ) {
            val i1 = counterB + 57
            counterA = i1 % 128
            if (i1 % 2 != 0) { }
            dispatch(arrayOf<Any?>(internal, kid, entries, composer, i), 880032622, -880032621, i)
            val i2 = counterA + 75
            counterB = i2 % 128
        }

        /**
         * Builds the list of actions shown for one kid and hands it to a shared list composable.
         * The kid's actions are sorted with the given comparator; an action with a null title is
         * dropped, and the action's type ordinal chooses which builder creates the entry.
         */
        private fun kidActionsContent(args: Array<Any?>): Any? {
            val screen = args[0] as KidsDashboardScreen
            val kid = args[1] as _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule
            val entries = args[2] as List<*>
            val composer = args[3] as Composer
            val changed = (args[4] as Number).toInt()
            val i = counterB + 83
            counterA = i % 128
            val composer1: Composer
            val traced: Boolean
            if (i % 2 != 0) {
                composer1 = composer.startRestartGroup(-1664244145)
                val traceInProgress = isTraceInProgress()
                val trap = (null as Array<Any?>?)!!.size
                traced = traceInProgress
            } else {
                composer1 = composer.startRestartGroup(-1664244145)
                traced = isTraceInProgress()
            }
            // The trace label here comes from decodeShifted and is built only while tracing.
            if (traced) {
                val out = arrayOfNulls<Any>(1)
                decodeShifted(true, 15, charArrayOf(), 96, 142, out)
                traceEventStart(-1664244145, changed, -1, (out[0] as String).intern())
            }
            // Collected in sorted order, so the on-screen order follows the comparator, not the
            // kid's stored order.
            val actions: MutableList<Any?> = ArrayList()
            val iterator = (kid.ActivityViewModelLazyKtviewModels3() as Iterable<Any?>)
                .sortedWith(`flushInternal$access100`<Any?>())
                .iterator()
            while (iterator.hasNext()) {
                val i1 = counterA + 109
                counterB = i1 % 128
                if (i1 % 2 == 0) { }
                val action = iterator.next() as _ro_fenbeto_pensions_viewmodel_PensionClaimViewModel_HiltModules_KeyModule
                // The title is fetched through a static call that receives the action in the array
                // and its identity hash as the last argument. A null result skips the action
                // entirely.
                val title = _ro_fenbeto_pensions_viewmodel_PensionClaimViewModel_HiltModules_KeyModule.write(
                    arrayOf<Any?>(action),
                    -879803711,
                    879803711,
                    System.identityHashCode(action)
                ) as String?
                if (title == null) {
                    continue
                }
                val ordinal = action.RemoteActionCompatParcelizer().ordinal
                // Ordinal 6 gets an entry with only a title and a callback bound to this screen
                // and kid.
                if (ordinal == 6) {
                    actions.add(
                        setWorkflowViewModel.createFullyDrawnExecutor(
                            title,
                            `flushInternal$ActivityViewModelLazyKtviewModels3`(screen, kid)
                        )
                    )
                    continue
                }
                when (ordinal) {
                    // Ordinal 4 is built by onMenuItemSelected with a callback for this kid.
                    4 -> {
                        val function = `flushInternal$BackEventCompat`(screen, kid)
                        actions.add(setWorkflowViewModel.onMenuItemSelected(title, function))
                    }
                    // For ordinal 21, matched becomes true at the first entry that getBreakdown
                    // accepts with the two keys, and the scan stops there. An empty entry list
                    // leaves matched false without iterating.
                    21 -> {
                        val iterable: Iterable<*> = entries
                        var matched = false
                        if (!(iterable is Collection<*> && iterable.isEmpty())) {
                            val entryIterator = iterable.iterator()
                            while (entryIterator.hasNext()) {
                                val i4 = counterB + 19
                                counterA = i4 % 128
                                val entry: getImageCompressionQualityannotations
                                if (i4 % 2 != 0) {
                                    entry = entryIterator.next() as getImageCompressionQualityannotations
                                    val done = entry.onCreate()
                                    (null as Any?)!!.hashCode()
                                    if (!done && entry.lambdanew2androidxactivityComponentActivity()) {
                                        entry.viewModelsdefault() == kid.read()
                                    }
                                } else {
                                    entry = entryIterator.next() as getImageCompressionQualityannotations
                                    if (!entry.onCreate() && entry.lambdanew2androidxactivityComponentActivity()) {
                                        entry.viewModelsdefault() == kid.read()
                                    }
                                }
                                // Both keys are rebuilt by decodeShifted and interned on every
                                // pass of the loop, not once per call.
                                val keys = arrayOfNulls<String>(2)
                                val out1 = arrayOfNulls<Any>(1)
                                decodeShifted(true, 3, charArrayOf(), 4, 123, out1)
                                keys[0] = (out1[0] as String).intern()
                                val out2 = arrayOfNulls<Any>(1)
                                decodeShifted(true, 11, charArrayOf(), 22, 126, out2)
                                keys[1] = (out2[0] as String).intern()
                                if (getBreakdown.RemoteActionCompatParcelizer(entry, keys)) {
                                    matched = true
                                    break
                                }
                            }
                        }
                        // The matched flag is passed to the builder with the title and a kid-bound
                        // callback.
                        val function = `flushInternal$access001`(screen, kid)
                        actions.add(setWorkflowViewModel.getFullyDrawnReporter(title, matched, function))
                    }
                    // Ordinal 22 runs the same entry scan as ordinal 21, but builds its entry with
                    // getDefaultViewModelProviderFactory and a different callback.
                    22 -> {
                        val iterable: Iterable<*> = entries
                        var matched = false
                        if (!(iterable is Collection<*> && iterable.isEmpty())) {
                            val entryIterator = iterable.iterator()
                            while (entryIterator.hasNext()) {
                                val i4 = counterA + 71
                                counterB = i4 % 128
                                val entry: getImageCompressionQualityannotations
                                if (i4 % 2 == 0) {
                                    entry = entryIterator.next() as getImageCompressionQualityannotations
                                    val done = entry.onCreate()
                                    val trap = 82 / 0
                                    if (!done && entry.lambdanew2androidxactivityComponentActivity()) {
                                        entry.viewModelsdefault() == kid.read()
                                    }
                                } else {
                                    entry = entryIterator.next() as getImageCompressionQualityannotations
                                    if (!entry.onCreate() && entry.lambdanew2androidxactivityComponentActivity()) {
                                        entry.viewModelsdefault() == kid.read()
                                    }
                                }
                                val keys = arrayOfNulls<String>(2)
                                val out1 = arrayOfNulls<Any>(1)
                                decodeShifted(true, 3, charArrayOf(), 4, 123, out1)
                                keys[0] = (out1[0] as String).intern()
                                val out2 = arrayOfNulls<Any>(1)
                                decodeShifted(true, 11, charArrayOf(), 22, 126, out2)
                                keys[1] = (out2[0] as String).intern()
                                if (getBreakdown.RemoteActionCompatParcelizer(entry, keys)) {
                                    val i5 = counterB + 63
                                    counterA = i5 % 128
                                    if (i5 % 2 != 0) { }
                                    matched = true
                                    break
                                }
                                val i5 = counterB + 15
                                counterA = i5 % 128
                                if (i5 % 2 != 0) { }
                            }
                        }
                        // Every path through this block leaves matched false, as it was already.
                        if (!matched) {
                            val i4 = counterA + 43
                            counterB = i4 % 128
                            matched = if (i4 % 2 == 0) false else false
                        }
                        val function = `flushInternal$Cancellable`(screen, kid)
                        actions.add(setWorkflowViewModel.getDefaultViewModelProviderFactory(title, matched, function))
                    }
                    else -> {
                        // Ordinals not handled above are skipped unless they pass this check. On
                        // the usual path only ordinal 15 does, and it is built with the flag fixed
                        // to true.
                        val i4 = counterB + 125
                        counterA = i4 % 128
                        if (i4 % 2 != 0) {
                            if (ordinal != 21) continue
                        } else {
                            if (ordinal != 15) continue
                        }
                        val function = `flushInternal$createFullyDrawnExecutor`(screen, kid)
                        actions.add(setWorkflowViewModel.onCreate(title, true, function))
                    }
                }
            }
            // The collected actions go to the list composable with flags 8 and mask 30. An empty
            // list is still passed.
            NfcNotSupportedScreen.IconCompatParcelizer(actions, null, false, null, false, composer1, 8, 30)
            if (isTraceInProgress()) {
                val i1 = counterA + 7
                counterB = i1 % 128
                if (i1 % 2 == 0) { }
                traceEventEnd()
            }
            val scope = composer1.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the screen, kid, entries and original changed flags.
                scope.updateScope(`flushInternal$ActivityViewModelLazyKtviewModelsfactoryPromise1`(screen, kid, entries, changed))
            }
            return null
        }

        // Decodes a shifted, optionally rotated and reversed char sequence into out[0].
        private fun decodeShifted(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The state object holds the loop index and the current character. It is shared with
            // the reflective calls below, which read and change it.
            val state = ErrorHandlerhandleError11()
            var result = CharArray(length)
            state.ActivityViewModelLazyKt = 0
            while (state.ActivityViewModelLazyKt < length) {
                val i4 = decodeCounterA + 105
                decodeCounterB = i4 % 128
                val parity = i4 % 2
                state.IconCompatParcelizer = source[state.ActivityViewModelLazyKt]
                // Each source character is first shifted up by offset and then replaced through a
                // static method found by reflection.
                result[state.ActivityViewModelLazyKt] = state.IconCompatParcelizer + offset
                val index = state.ActivityViewModelLazyKt
                val ch = result[index]
                val key = charKey
                val mapped = try {
                    val callArgs = arrayOf<Any?>(ch.code, key)
                    // The Method is cached in a shared map under an integer key. The class and
                    // name are resolved only the first time, and later calls reuse the cached
                    // entry.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(2055536084)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(57.toByte(), b.toInt(), b.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target. Rethrowing the cause
                    // surfaces the original exception, or the wrapper itself when it has none.
                    throw e.cause ?: e
                }
                result[index] = mapped
                // The loop body never increments state.ActivityViewModelLazyKt itself. The loop
                // ends only because this reflective call, which receives the state twice, advances
                // it.
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the result left by rotation. For example, with length 4 and rotation 1, a b
            // c d becomes b c d a. A rotation larger than length makes an arraycopy length
            // negative and throws.
            if (rotation > 0) {
                state.RemoteActionCompatParcelizer = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer)
                System.arraycopy(copy, state.RemoteActionCompatParcelizer, result, 0, length - state.RemoteActionCompatParcelizer)
                val i4 = decodeCounterA + 57
                decodeCounterB = i4 % 128
                if (i4 % 2 == 0) { }
            }
            // Reverses the characters into a new array. For example, b c d a becomes a d c b. The
            // index is again advanced by the same reflective call.
            if (reverse) {
                val i4 = decodeCounterB + 47
                decodeCounterA = i4 % 128
                val reversed = CharArray(length)
                state.ActivityViewModelLazyKt = 0
                while (state.ActivityViewModelLazyKt < length) {
                    reversed[state.ActivityViewModelLazyKt] = result[length - state.ActivityViewModelLazyKt - 1]
                    try {
                        val callArgs = arrayOf<Any?>(state, state)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i6 = decodeCounterB + 11
                    decodeCounterA = i6 % 128
                    if (i6 % 2 != 0) { }
                }
                result = reversed
            }
            // The final text goes into out[0] rather than being returned. Callers read it back and
            // cast it to String.
            out[0] = String(result)
        }

        // Decodes a char-pair encoded sequence through the alphabet table into out[0].
        private fun decodePairs(length: Int, source: CharArray, shift: Byte, out: Array<Any?>) {
            // Decodes length characters from source, so source must hold at least length
            // characters. The result goes into out[0].
            var count = length
            val state = getDg16()
            val alphabetSource = alphabet
            val table: CharArray?
            if (alphabetSource != null) {
                val size = alphabetSource.size
                val mappedTable = CharArray(size)
                for (k in 0 until size) {
                    val ch = alphabetSource[k]
                    mappedTable[k] = try {
                        val callArgs = arrayOf<Any?>(ch.code)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                            val b1 = (byteTable[0] + 1).toByte()
                            val b2: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1, b2.toInt(), b2.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mappedTable
            } else {
                table = alphabetSource
            }
            // The row width comes from alphabetWidth through the same cached method used for each
            // table character, under the same cache key.
            val width = try {
                val callArgs = arrayOf<Any?>(alphabetWidth.code)
                var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                    val b1 = (byteTable[0] + 1).toByte()
                    val b2: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1, b2.toInt(), b2.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                }
                (method as Method).invoke(null, *callArgs) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            // An odd length leaves the last character unpaired. It is decoded by subtracting
            // shift, and count drops by one so the pair loop covers only the even prefix. For
            // example, with length 5, index 4 is handled here and pairs start at 0 and 2.
            if (count % 2 != 0) {
                count--
                result[count] = (source[count].code - shift).toChar()
            }
            if (count > 1) {
                state.RemoteActionCompatParcelizer = 0
                val i1 = decodeCounterB + 121
                decodeCounterA = i1 % 128
                if (i1 % 2 != 0) { }
                // Moves two characters at a time; the index is advanced by 2 at the end of each
                // pass.
                while (state.RemoteActionCompatParcelizer < count) {
                    state.ActivityViewModelLazyKt = source[state.RemoteActionCompatParcelizer]
                    state.write = source[state.RemoteActionCompatParcelizer + 1]
                    // Two equal characters skip the table: each is just shifted down by shift.
                    if (state.ActivityViewModelLazyKt == state.write) {
                        result[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - shift).toChar()
                        result[state.RemoteActionCompatParcelizer + 1] = (state.write.code - shift).toChar()
                    } else {
                        val w = width.code
                        // Row and column fields of state are read below without being assigned in
                        // this method, so their values come from what this call leaves in state.
                        // The returned position is compared with the second column.
                        val position = try {
                            val callArgs = arrayOf<Any?>(state, state, w, state, state, w, state, state, w, state, state, w, state)
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b1, b2.toInt(), b2.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *callArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases choose the table positions, each index being row * w +
                        // column. In the first case, the first index comes from another reflective
                        // call and the second from its own row and column.
                        if (position == state.viewModelsdefault) {
                            val first = try {
                                val callArgs = arrayOf<Any?>(state, state, w, w, state, state, w, w, state, w, state)
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                                if (method == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = 2
                                    val b2 = (b1 - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(b1, b2.toInt(), b2.toInt(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *callArgs) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.read * w + state.viewModelsdefault
                            result[state.RemoteActionCompatParcelizer] = table!![first]
                            result[state.RemoteActionCompatParcelizer + 1] = table[second]
                        } else if (state.IconCompatParcelizer == state.read) {
                            state.viewModels = (state.viewModels + w - 1) % w
                            state.viewModelsdefault = (state.viewModelsdefault + w - 1) % w
                            val first = state.IconCompatParcelizer * w + state.viewModels
                            val second = state.read * w + state.viewModelsdefault
                            result[state.RemoteActionCompatParcelizer] = table!![first]
                            result[state.RemoteActionCompatParcelizer + 1] = table[second]
                        } else {
                            // Otherwise the two columns are swapped while each character keeps its
                            // row.
                            val first = state.IconCompatParcelizer * w + state.viewModelsdefault
                            val second = state.read * w + state.viewModels
                            result[state.RemoteActionCompatParcelizer] = table!![first]
                            result[state.RemoteActionCompatParcelizer + 1] = table[second]
                            val i6 = decodeCounterA + 67
                            decodeCounterB = i6 % 128
                            if (i6 % 2 == 0) { }
                        }
                    }
                    state.RemoteActionCompatParcelizer += 2
                }
            }
            // Every output character, including the odd tail and equal pairs, is XOR-ed with
            // 0x359a as the last step.
            for (k in result.indices) {
                val i2 = decodeCounterA + 63
                decodeCounterB = i2 % 128
                if (i2 % 2 == 0) { }
                result[k] = (result[k].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the byte table into out[0].
        private fun decodeName(seed: Byte, position: Int, lengthKey: Int, out: Array<Any?>) {
            // Builds out[0] from size bytes, starting at seed + 65 and adding table bytes from
            // position index onward. Every call in this class passes 0 for position and lengthKey,
            // so size is 1: one byte is written and the method returns before it reads table.
            var index = 4 - position * 3
            var value = seed + 65
            val table: ByteArray? = byteTable
            // Any lengthKey of 1 or more makes size zero or negative. A negative size throws
            // NegativeArraySizeException, and a size of 0 throws on the first write.
            val size = 1 - lengthKey * 2
            val bytes = ByteArray(size)
            var count = 0
            // A null table only moves the start value and index. A later table read would still
            // fail on the !! dereference.
            if (table == null) {
                value += index
                index++
            }
            while (true) {
                bytes[count] = value.toByte()
                count++
                if (count == size) {
                    // The java.lang.String(byte[], int) constructor builds each char from the high
                    // byte 0 and the low 8 bits of each byte, so every char falls in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table!![index]
                index++
            }
        }
    }
}
