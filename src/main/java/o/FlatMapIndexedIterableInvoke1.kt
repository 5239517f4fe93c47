/*
 * Composes one screen section as a three-argument composable lambda: the untyped invoke casts its
 * arguments and forwards them to the typed invoke. The typed invoke builds a layout node whose
 * content is either owner's own composable or a list of option labels. When the selected label
 * equals dateOption, it adds either the periodState element or a nested node with a header and a
 * row holding a date field. After the layout it reads a dialog model from owner and shows a dialog
 * with three remembered actions. Every composer group and node is opened and closed in strictly
 * nested order, and the companion's decodeString builds the trace name through reflectively
 * loaded, shared-cached methods.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Holds owner, the state holders read during composition and the date-field callback. No field is
 * changed after construction: each holder is read through invoke or write while composing, so
 * every composition sees what the holder returns at that moment.
 */
internal class FlatMapIndexedIterableInvoke1(
    private val owner: flatMapIndexedIterable,
    private val options: isOnlyOneDocAvailable<List<Pair<Int, String>>>,
    private val selectedOption: isOnlyOneDocAvailable<String?>,
    private val dateOption: String,
    private val periodState: isOnlyOneDocAvailable<arrayOfNulls>,
    private val pickedDate: isOnlyOneDocAvailable<String?>,
    private val callback: SharedElementCallback
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Bridge used through Function3: p1 must be the scope type, p2 a Composer and p3 a Number
     * carrying the change bits. A wrong type in any position throws ClassCastException before
     * anything is composed, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        sequenceStep = (sequenceIndex + 41) % 128
        invoke(p1 as readError, p2 as Composer, (p3 as Number).toInt())
        val exit = sequenceIndex + 43
        sequenceStep = exit % 128
        if (exit % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return Unit
    }

    fun invoke(
        scope: readError,
        composer: Composer,
        changed: Int
    ) {
        // The body may be skipped only when the change bits masked with 81 leave exactly 16 and
        // the composer reports skipping. For example changed = 16 gives 16, so the group can be
        // skipped, while changed = 17 gives 17, so the body always runs.
        if ((changed and 81) == 16) {
            val step = sequenceIndex + 13
            sequenceStep = step % 128
            if (step % 2 == 0) {
                val skipping = composer.skipping
                (null as Array<Any?>?)!!.size
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The section name is only built while a trace is recording, so decodeString costs nothing
        // otherwise; the matching traceEventEnd at the end of this method is guarded by the same
        // check.
        if (isTraceInProgress()) {
            sequenceIndex = (sequenceStep + 101) % 128
            val traceName: Array<Any?> = arrayOfNulls(1)
            // decodeString returns nothing and places its String in traceName[0], which is read
            // right after; it throws instead of returning when any reflective step fails.
            decodeString(
                true,
                43,
                charArrayOf(),
                154,
                159,
                traceName
            )
            // The key 192604292 and changed identify this section, and -1 is passed as the second
            // change word; the name is interned before it is handed over.
            traceEventStart(
                192604292,
                changed,
                -1,
                (traceName[0] as String).intern()
            )
        }
        // Outer group of the layout node. It is closed by the last endReplaceableGroup of this
        // layout, after the dialog state has not yet been read.
        composer.startReplaceableGroup(-483455358)
        val modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        // Measure policy for the outer node, built from two values of
        // SnapshotApplyConflictException.read and CredentialProviderCreatePasswordController.read;
        // it is written onto the node through the updater below.
        val measurePolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0
        )
        // Inner group for the node's key hash, locals and creation; it is closed just after the
        // node's endNode.
        composer.startReplaceableGroup(-1323940314)
        // Hash of the current composition position, stored on the node only when it differs from
        // the remembered one.
        val compositeKeyHash: Int = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(
            modifier
        )
        // When the composer's applier is not an Applier, pageScroll.RemoteActionCompatParcelizer()
        // is called before the node is started.
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // On first composition a node is created from nodeFactory; on recomposition the node
        // already in the slot is reused, so it keeps its state.
        if (composer.inserting) {
            val step = sequenceIndex + 77
            sequenceStep = step % 128
            composer.createNode(nodeFactory)
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        } else {
            composer.useNode()
        }
        // The updater writes to the current node: first the measure policy, then the composition
        // local map, each paired with its setter from
        // performOptionsItemSelected.IconCompatParcelizer_4.
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            localMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // While inserting, the key hash is always stored and applied. Otherwise it is applied only
        // on a change: remembered 7 and hash 7 does nothing, while remembered 7 and hash 9 stores
        // 9 and applies it.
        if (!updater.inserting) {
            if (updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
        } else {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Composes what the modifier contributes to the node, using a value derived from the
        // composer, before the node's children are added.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                    composer
                )
            ), composer, 0
        )
        // Content group of the outer node, closed second among the five calls that end this
        // layout.
        composer.startReplaceableGroup(2058660585)
        val columnScope: SnapshotContextElementKt = restoreThreadContext.IconCompatParcelizer

        // Both branches open a group with its own key, so when options.invoke() flips, the
        // composer replaces the old content instead of reusing its slots.
        if (options.invoke()) {
            sequenceStep = (sequenceIndex + 109) % 128
            composer.startReplaceableGroup(-797676677)
            owner.RemoteActionCompatParcelizer(
                0,
                composer,
                0,
                1
            )
        } else {
            composer.startReplaceableGroup(-797676593)
            // Only the String half of each pair reaches the list, so [(1, "A"), (2, "B")] becomes
            // ["A", "B"] and the Int halves are dropped here. The selection lambda is built from
            // owner, dateOption and periodState.
            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_BindsModule.IconCompatParcelizer(
                options.write().map { it.second },
                selectedOption.write(),
                `flatMapIndexedIterable$invoke$1$read`(owner, dateOption, periodState),
                composer,
                8
            )
            // The selected label is compared with ==, so a null selection never matches dateOption
            // and no date section is shown.
            if (selectedOption.write() == dateOption) {
                sequenceIndex = (sequenceStep + 101) % 128
                // The two outcomes use different group keys. A change in periodState.invoke()
                // therefore swaps the whole subtree rather than mixing slots of the two layouts.
                if (periodState.invoke()) {
                    composer.startReplaceableGroup(-797675920)
                    _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                        composer,
                        0
                    )
                    // Draws the element shown while periodState.invoke() is true. It gets a
                    // modifier built from columnScope with a 32.0f size value and an alignment, a
                    // colour-like value and a 2.0f width value.
                    getFileProviderPathsMetaData.write(
                        accessmergedWriteObserver.write(
                            columnScope.RemoteActionCompatParcelizer(
                                accessmergedWriteObserver.invoke(
                                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                                    getTransactionExecutor.ActivityViewModelLazyKt(32.0f)
                                ),
                                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                            )
                        ),
                        _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getViewModelStore(),
                        getTransactionExecutor.ActivityViewModelLazyKt(2.0f),
                        0L,
                        0,
                        composer,
                        384,
                        24
                    )
                    // Closes the -797675920 group; this branch opens no node, so nothing else
                    // needs closing.
                    composer.endReplaceableGroup()
                } else {
                    // Opens the group that holds the nested node. It is the last of the nine end
                    // calls at the bottom of this branch.
                    composer.startReplaceableGroup(-797675349)
                    // Combines a modifier carrying the 20.0f and 10.0f values with the result of
                    // createFullyDrawnExecutor on a value obtained from the two doStopCurrentWork
                    // fields.
                    val dateModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA =
                        removeScope.read(
                            create.RemoteActionCompatParcelizer(
                                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                                getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                            ), _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                                doStopCurrentWork.ActivityViewModelLazyKt,
                                composer,
                                doStopCurrentWork.IconCompatParcelizer
                            ).createFullyDrawnExecutor()
                        )
                    // Repeats the outer node sequence for the nested node: measure policy,
                    // key-hash group, node creation or reuse, updater writes, then materializing
                    // the modifier.
                    composer.startReplaceableGroup(-483455358)
                    val dateMeasurePolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(
                        SnapshotApplyConflictException.read.viewModelsdefault(),
                        CredentialProviderCreatePasswordController.read.BackEventCompat(),
                        composer,
                        0
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val dateKeyHash: Int =
                        pageScroll.ActivityViewModelLazyKt(composer)
                    val dateLocalMap =
                        composer.currentCompositionLocalMap
                    val dateNodeFactory =
                        performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                    val dateMaterializer =
                        getPopEnterAnim.RemoteActionCompatParcelizer(
                            dateModifier
                        )
                    if (composer.applier !is Applier<*>) {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(dateNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val dateUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                        dateUpdater,
                        dateMeasurePolicy,
                        performOptionsItemSelected.IconCompatParcelizer_4.read()
                    )
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                        dateUpdater,
                        dateLocalMap,
                        performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
                    )
                    val setDateKeyHash =
                        performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                    // Same key-hash rule as the outer node: always applied while inserting,
                    // otherwise only when the remembered hash differs.
                    if (!dateUpdater.inserting) {
                        sequenceIndex = (sequenceStep + 115) % 128
                        if (dateUpdater.rememberedValue() != dateKeyHash) {
                            dateUpdater.updateRememberedValue(dateKeyHash)
                            dateUpdater.apply(dateKeyHash, setDateKeyHash)
                        }
                    } else {
                        dateUpdater.updateRememberedValue(dateKeyHash)
                        dateUpdater.apply(dateKeyHash, setDateKeyHash)
                    }
                    dateMaterializer.invoke(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                                composer
                            )
                        ), composer, 0
                    )
                    composer.startReplaceableGroup(2058660585)
                    val dateColumnScope: SnapshotContextElementKt =
                        restoreThreadContext.IconCompatParcelizer
                    // Header modifier with 10.0f in the second position and 5.0f in the fourth;
                    // the first and third are 0.0f.
                    val headerModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = create.IconCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        0.0f,
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                        0.0f,
                        getTransactionExecutor.ActivityViewModelLazyKt(5.0f),
                        5
                    )
                    // Header text taken from the pick-date header string resource; besides the
                    // text, only headerModifier, a style value and the composer are set.
                    getBridge.IconCompatParcelizer(
                        observeForever.ActivityViewModelLazyKt(
                            R.string.negotiated_period_pick_date_header,
                            composer,
                            0
                        ),
                        headerModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer(),
                        composer,
                        48,
                        0,
                        65532
                    )
                    // Row modifier combining a 2.0f value, a shape-like value cast from
                    // getValue.write on a 10.0f value, and the result of invoke on the value from
                    // doStopCurrentWork.
                    val rowModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA =
                        removeScope.read(
                            CredentialProviderCreatePublicKeyCredentialControllerinvokePlayServices3ExternalSyntheticLambda0.ActivityViewModelLazyKt(
                                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                                getTransactionExecutor.ActivityViewModelLazyKt(2.0f),
                                getValue.write(
                                    getTransactionExecutor.ActivityViewModelLazyKt(
                                        10.0f
                                    )
                                ) as toIpcFriendlyResultReceiver,
                                false, 0L, 0L, 28
                            ), _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                                doStopCurrentWork.ActivityViewModelLazyKt,
                                composer,
                                doStopCurrentWork.IconCompatParcelizer
                            ).invoke()
                        )

                    // The row's measure policy comes from accessgetGlobalWriteObserversp.read, not
                    // SnapshotContextElementImpl.write, so this node lays out its children
                    // differently from the two above.
                    composer.startReplaceableGroup(693286680)
                    val rowMeasurePolicy: getSharedElementTargetNames = accessgetGlobalWriteObserversp.read(
                        SnapshotApplyConflictException.read.invoke(),
                        CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                        composer,
                        0
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash: Int =
                        pageScroll.ActivityViewModelLazyKt(composer)
                    val rowLocalMap =
                        composer.currentCompositionLocalMap
                    val rowNodeFactory =
                        performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                    val rowMaterializer =
                        getPopEnterAnim.RemoteActionCompatParcelizer(
                            rowModifier
                        )
                    if (composer.applier !is Applier<*>) {
                        pageScroll.RemoteActionCompatParcelizer()
                        sequenceIndex = (sequenceStep + 31) % 128
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                        rowUpdater,
                        rowMeasurePolicy,
                        performOptionsItemSelected.IconCompatParcelizer_4.read()
                    )
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                        rowUpdater,
                        rowLocalMap,
                        performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
                    )
                    val setRowKeyHash =
                        performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                    // Folds the inserting and remembered-hash checks into one condition. The
                    // outcome matches the expanded form used for the outer and nested nodes.
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, setRowKeyHash)
                    }
                    rowMaterializer.invoke(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                                composer
                            )
                        ), composer, 0
                    )
                    composer.startReplaceableGroup(2058660585)
                    val rowScope: accessgetEmptyLambdap = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer
                    // Date field with the pick-date label resource and pickedDate.write() as its
                    // text, which may be null before a date is chosen. It shows the calendar
                    // drawable, and its action lambda is built from owner and callback.
                    _ro_fenbeto_bt_pay_kids_viewmodel_KiddoAccessAuthorizationViewModel_HiltModules_KeyModule.write(
                        create.RemoteActionCompatParcelizer(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            getTransactionExecutor.ActivityViewModelLazyKt(15.0f)
                        ),
                        observeForever.ActivityViewModelLazyKt(
                            R.string.negotiated_period_pick_date_label,
                            composer,
                            0
                        ),
                        pickedDate.write(),
                        false,
                        false,
                        true,
                        true,
                        R.drawable.ic_calendar,
                        null,
                        false,
                        `flatMapIndexedIterable$invoke$1$IconCompatParcelizer`(
                            owner,
                            callback
                        ),
                        composer,
                        1769478, 0, 792
                    )
                    // Nine end calls in reverse order of opening: row content, row node, row key
                    // group, row group, nested content, nested node, nested key group, nested
                    // group and the -797675349 branch group. Removing or reordering one would
                    // unbalance the composer.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    sequenceStep = (sequenceIndex + 45) % 128
                }
            }
        }
        // Closes, in order, the option or owner branch group, the content group, the outer node,
        // its key-hash group and the outer layout group.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Looks up the dialog model for owner through a dispatcher that takes owner and its
        // identity hash; the result is cast twice and throws if it is not a sumOfLong.
        val dialogModel: sumOfLong = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(owner),
            -1157186570,
            1157186579,
            System.identityHashCode(owner)
        ) as getCheckSum) as sumOfLong
        // The visibility flag comes from a holder obtained through sumOfLong.read, and its write()
        // must yield a Boolean or the cast throws.
        val showDialog: Boolean = (sumOfLong.read(
            arrayOf<Any?>(dialogModel),
            1006248500,
            -1006248499,
            System.identityHashCode(dialogModel)
        ) as isOnlyOneDocAvailable<*>).write() as Boolean
        // Title and button texts are read from string resources on every composition, so they
        // follow configuration changes.
        val title: String = observeForever.ActivityViewModelLazyKt(
            R.string.extra_program_title,
            composer,
            0
        )
        // The message repeats the dialog model lookup for owner and must be a non-null String, or
        // the cast throws.
        val message: String = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(owner),
            -1157186570,
            1157186579,
            System.identityHashCode(owner)
        ) as getCheckSum) as sumOfLong).viewModelsdefault().write() as String
        val continueText: String = observeForever.ActivityViewModelLazyKt(
            R.string.continue_extra_program_btn,
            composer,
            0
        )
        val cancelText: String = observeForever.ActivityViewModelLazyKt(
            R.string.cancel_extra_program_btn,
            composer,
            0
        )

        // The dismiss lambda is stored in the slot table. It is rebuilt only when owner differs
        // from the remembered argument or the slot is still Composer.Empty on first composition,
        // so recompositions pass the same instance.
        composer.startReplaceableGroup(-135811218)
        val dismissChanged = composer.changed(owner)
        var dismissAction: Any? = composer.rememberedValue()
        if (dismissChanged || dismissAction === Composer.Empty) {
            dismissAction = `flatMapIndexedIterable$invoke$1$ActivityViewModelLazyKt`(owner)
            composer.updateRememberedValue(dismissAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissRequest = dismissAction as Function0<Unit>
        composer.endReplaceableGroup()

        // Same remember rule for the continue lambda: recreated when owner changed or the slot is
        // Composer.Empty, otherwise the stored one is reused.
        composer.startReplaceableGroup(-135811096)
        val continueChanged = composer.changed(owner)
        var continueAction: Any? = composer.rememberedValue()
        var createContinue = true
        if (!continueChanged) {
            val step = sequenceStep + 103
            sequenceIndex = step % 128
            if (step % 2 != 0) {
                val empty = Composer.Empty
                (null as Array<Any?>?)!!.size
                createContinue = continueAction === empty
            } else {
                createContinue = continueAction === Composer.Empty
            }
        }
        if (createContinue) {
            continueAction = `flatMapIndexedIterable$invoke$1$RemoteActionCompatParcelizer`(owner)
            composer.updateRememberedValue(continueAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onContinue = continueAction as Function0<Unit>
        composer.endReplaceableGroup()

        // Same remember rule for the cancel lambda. Each of the three groups has its own key, so
        // the slots never overlap.
        composer.startReplaceableGroup(-135811312)
        val cancelChanged = composer.changed(owner)
        var cancelAction: Any? = composer.rememberedValue()
        if (!cancelChanged) {
            sequenceIndex = (sequenceStep + 69) % 128
        }
        if (cancelChanged || cancelAction === Composer.Empty) {
            cancelAction = `flatMapIndexedIterable$invoke$1$write`(owner)
            composer.updateRememberedValue(cancelAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onCancel = cancelAction as Function0<Unit>
        composer.endReplaceableGroup()

        // Shows the dialog only as showDialog allows, with the title, message, both button texts
        // and the three remembered actions. The two trailing ints are the change flags.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.read(
            showDialog,
            onDismissRequest,
            onContinue,
            title,
            message,
            continueText,
            cancelText,
            null,
            0L,
            onCancel,
            composer,
            0,
            384
        )
        // Closes the section opened by traceEventStart; both calls depend on isTraceInProgress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Holds the static state shared by every instance: the decoder table and counters, and
     * charKey.
     */
    companion object {
        // Lookup table for decodeName.
        private val decodeTable = byteArrayOf()
        private const val decodeBase = 136

        // Counters of the string decoder.
        private var decodeIndex = 0
        private var decodeStep = 1

        // Counters of the branch predicates in the composable body.
        private var sequenceIndex = 0
        private var sequenceStep = 1

        /**
         * Passed as the second argument to the character mapper for every character of
         * decodeString.
         */
        private var charKey = 661538584

        // Shifts each char by the offset, maps it through a reflectively loaded
        // method, then rotates and optionally reverses the result.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            result: Array<Any?>
        ) {
            // The state object carries the loop position in ActivityViewModelLazyKt, the current
            // source char in IconCompatParcelizer and the rotation in
            // RemoteActionCompatParcelizer, so the reflected advance call can read and change
            // them.
            val state = ErrorHandlerhandleError11()
            val chars = CharArray(length)
            state.ActivityViewModelLazyKt = 0
            lateinit var failure: Throwable

            decode@ while (true) {
                if (state.ActivityViewModelLazyKt < length) {
                    // Each output char starts as the source char plus offset, before the mapper
                    // replaces it.
                    state.IconCompatParcelizer = source[state.ActivityViewModelLazyKt]
                    chars[state.ActivityViewModelLazyKt] = state.IconCompatParcelizer + offset
                    val position = state.ActivityViewModelLazyKt
                    val current = chars[position]
                    val key = charKey
                    val decoded = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = current.code
                        // The mapper Method is cached in a shared map under a fixed key, so class
                        // loading and decodeName run only on the first character ever mapped.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(2055536084)
                        if (method == null) {
                            // Loads the owner class through getDg9 and builds the method name with
                            // decodeName, then resolves a static method taking two ints.
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            val seed = decodeTable[0]
                            val lengthSeed = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, lengthSeed, lengthSeed.toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(2055536084, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Any throwable, including the wrapper from Method.invoke, ends the
                        // decoding loop and is handled after it.
                        failure = e
                        break
                    }
                    chars[position] = decoded
                    // Nothing else in this loop advances state.ActivityViewModelLazyKt, so it
                    // moves to the next character only through this reflected call on state.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    decodeIndex = (decodeStep + 63) % 128
                    continue
                }
                // Rotates left by rotation: with length 5, rotation 2 and "abcde", the first copy
                // moves "ab" to the end and the second moves "cde" to the front, giving "cdeab".
                // rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
                if (rotation > 0) {
                    state.RemoteActionCompatParcelizer = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(
                        copy,
                        0,
                        chars,
                        length - state.RemoteActionCompatParcelizer,
                        state.RemoteActionCompatParcelizer
                    )
                    System.arraycopy(
                        copy,
                        state.RemoteActionCompatParcelizer,
                        chars,
                        0,
                        length - state.RemoteActionCompatParcelizer
                    )
                }
                val output: CharArray
                // When reverse is true, chars are read back to front into a new array, so "cdeab"
                // becomes "baedc".
                if (!reverse) {
                    output = chars
                } else {
                    decodeStep = (decodeIndex + 109) % 128
                    output = CharArray(length)
                    state.ActivityViewModelLazyKt = 0
                    // As in the first loop, this loop advances only through the reflected call on
                    // state.
                    while (state.ActivityViewModelLazyKt < length) {
                        output[state.ActivityViewModelLazyKt] =
                            chars[length - state.ActivityViewModelLazyKt - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                            if (method == null) {
                                method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break@decode
                        }
                    }
                }
                // Only a completed decode reaches this point; every failure leaves the loop
                // through break and is rethrown below.
                result[0] = String(output)
                return
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the cause is thrown when present; otherwise the throwable itself is rethrown.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds a method name by accumulating deltas from decodeTable.
        private fun decodeName(seed: Byte, lengthSeed: Byte, offsetSeed: Int, result: Array<Any?>) {
            // length, start index and first byte come from linear formulas: lengthSeed -2 gives
            // length 9, offsetSeed -2 gives index 8, and seed -2 gives a first value of 116.
            val table: ByteArray? = decodeTable
            val length = 1 - lengthSeed * 4
            var index = 4 - offsetSeed * 2
            var value = seed * 3 + 122
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = length + index
            }
            // Each pass stores the running value and then adds the next table entry. With length 3
            // and index 4, the bytes are value, value + table[5] and that sum + table[6].
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // The String(byte[], int) constructor with high byte 0 turns each byte into
                    // the char with that unsigned value, from 0 to 255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table!![index]
                position = next
                value += delta
            }
        }
    }
}
