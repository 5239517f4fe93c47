/*
 * Builds the body of a money-transfer summary screen as a composable function object. invoke hands
 * the composer and change flags to RemoteActionCompatParcelizer, and contentOf resolves the
 * session's content object again on every access. Flags from that content decide whether a funds
 * warning, a nested column-and-row block and an email input field appear. Its strings become the
 * arguments to SQLiteSessionTransaction.IconCompatParcelizer. Group and node starts must be closed
 * on the composer in reverse order, and the companion rebuilds the trace section name through
 * reflective methods kept in a shared cache.
 */
package o

import shared.AmountFormatter

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import ro.fenbeto.pay.R

/**
 * A three-argument function object that holds observer, session and e so the composable body can
 * read them on each invocation; the arity passed to Lambda matches the three parameters of invoke.
 */
internal class SQLiteSession1ViewModels(
    internal val observer: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    internal val session: SQLiteSession1,
    internal val e: CreateRestoreCredentialDomException,
) : Lambda<Unit>(3), Function3<readError, Composer, Int, Unit> {
    /**
     * Advances the shared flow counters and delegates all rendering to
     * RemoteActionCompatParcelizer with the same three arguments. Example: with flowStateB at 1,
     * step is 116 and flowStateA becomes 116, since the remainder by 128 keeps the counter in
     * 0..127 for non-negative sums.
     */
    override fun invoke(p1: readError, p2: Composer, p3: Int) {
        val step = flowStateB + 115
        flowStateA = step % 128
        RemoteActionCompatParcelizer(p1, p2, p3)
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    // Resolves the screen content of the session through the reflective dispatcher.
    private fun contentOf(session: SQLiteSession1): GenMsgContent =
        BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(session),
            -1157186570,
            1157186579,
            System.identityHashCode(session),
        ) as getCheckSum as GenMsgContent

    /**
     * Emits the whole screen body into composer. i carries the caller's change flags, and e is not
     * read: the body reads the property e instead. Every displayed value is read through
     * contentOf(session), so each read re-dispatches rather than reusing an earlier result.
     */
    fun RemoteActionCompatParcelizer(
        e: readError,
        composer: Composer,
        i: Int,
    ) {
        // When the change flags masked by 81 equal 16 and the composer reports it is skipping, the
        // previous output is kept. The body is jumped over, and neither a trace section nor any
        // group is opened.
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A trace section is opened only while tracing is active, and the matching traceEventEnd
        // at the bottom is guarded by the same check, so the two stay paired.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The section name is rebuilt into traceName[0] by the companion's decodeString and
            // interned before it is passed to traceEventStart together with the change flags.
            decodeString(-899699349, 0, -820053353, -104, 728511047, traceName)
            traceEventStart(
                -1617392898,
                i,
                -1,
                (traceName[0] as String).intern(),
            )
        }
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            composer,
            0,
        )
        // This flag and the title come from two separate contentOf resolutions. The property e is
        // cast to CreatePublicKeyCredentialException, so a different runtime type makes the cast
        // throw ClassCastException here.
        val isAmountAndAccountAligningMod =
            contentOf(session)
                .RemoteActionCompatParcelizer()
        val credentialException = this.e as CreatePublicKeyCredentialException
        val title = contentOf(session).IconCompatParcelizer()
        // The last argument packs two read flags shifted left by 12 bits and ORs them with fixed
        // low bits, so both read values land above bit 11 of the flags word.
        getCustomTranslations.IconCompatParcelizer(
            false,
            observer,
            isAmountAndAccountAligningMod,
            credentialException,
            title,
            TextEventLambda(session),
            NoopNumberLambda.RemoteActionCompatParcelizer,
            composer,
            (isOnlyOneDocAvailable.read.or(
                LiveVideoUploadCompanion.read,
            ) shl 12) or 0x180e06,
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        // The warning lives in its own replaceable group keyed -1519744737, so it can appear or
        // disappear without disturbing the slots that follow. The group is closed at the end on
        // both paths.
        composer.startReplaceableGroup(-1519744737)
        // The warning with ic_error and the insufficient-funds text is shown only when access001
        // yields true and ActivityViewModelLazyKtviewModels3 yields false. The other three
        // combinations emit nothing inside the group.
        if (contentOf(session).access001().write() as Boolean) {
            val step = flowStateB + 85
            flowStateA = step % 128
            if (!(contentOf(session).ActivityViewModelLazyKtviewModels3().write() as Boolean)) {
                _ro_fenbeto_commons_viewmodel_InfoNoteViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                    null,
                    R.drawable.ic_error,
                    getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                        R.string.insufficient_funds_for_this_account,
                    ),
                    composer,
                    0,
                    1,
                )
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(
                    composer,
                    0,
                )
            }
        }
        composer.endReplaceableGroup()
        // The primary label takes aliasNameInput when aliasPhone is non-empty and otherwise falls
        // back to the ActivityViewModelLazyKt string, so an alias entry outranks the other source.
        val write: String =
            if ((contentOf(session).write().write() as AccountTransferMoneyCarrierModel)
                    .aliasPhone
                    .length > 0
            ) {
                val step = flowStateA + 19
                flowStateB = step % 128
                (contentOf(session).write().write() as AccountTransferMoneyCarrierModel)
                    .aliasNameInput
            } else {
                contentOf(session)
                    .ActivityViewModelLazyKt()
                    .write() as String
            }
        // An empty aliasPhone is replaced by the viewModelsdefault string. Example: aliasPhone ""
        // gives the fallback, while any non-empty aliasPhone is passed through unchanged.
        val value =
            (contentOf(session).write().write() as AccountTransferMoneyCarrierModel)
                .aliasPhone
                .ifEmpty {
                    contentOf(session)
                        .viewModelsdefault()
                        .write() as String
                }
        // A null holder line lets the receiving composable omit that line. A non-empty
        // accountHolderName is inserted into the iban_bnr_info_account_holder resource string.
        val accountHolderName =
            if ((contentOf(session).write().write() as AccountTransferMoneyCarrierModel)
                    .accountHolderName
                    .length == 0
            ) {
                null
            } else {
                getOriginalDocumentPresentannotations.IconCompatParcelizer(
                    R.string.iban_bnr_info_account_holder,
                    (contentOf(session).write().write() as AccountTransferMoneyCarrierModel)
                        .accountHolderName,
                )
            }
        // The amount text comes from session.access100 rather than contentOf. The BigDecimal
        // constructor throws NumberFormatException if that text is not a decimal number, and a
        // null formatter result becomes an empty string.
        val amountContent = session.access100() as GenMsgContent
        val amountText =
            (GenMsgContent.IconCompatParcelizer(
                arrayOf<Any?>(amountContent),
                -2057108962,
                2057108964,
                System.identityHashCode(amountContent),
            ) as isOnlyOneDocAvailable<*>).write() as String
        val write2 = AmountFormatter.write(BigDecimal(amountText)) ?: ""
        val write3 =
            contentOf(session)
                .Cancellable()
                .write() as String
        val write4 =
            contentOf(session)
                .viewModels()
                .write() as String
        // The balance follows the same path as the amount: the text is parsed as BigDecimal, then
        // formatted, and a null result falls back to an empty string.
        val balanceText =
            (session.access100() as GenMsgContent)
                .ActivityViewModelLazyKtviewModels1()
                .write() as String
        val write5 = AmountFormatter.write(BigDecimal(balanceText)) ?: ""
        // The current time, truncated to Int, is passed as the last dispatcher argument, unlike
        // the other dispatches here, which pass an identity hash of their first argument.
        val sessionText =
            SQLiteSession1.read(
                arrayOf<Any?>(session, composer),
                350599609,
                -350599609,
                System.currentTimeMillis().toInt(),
            ) as String
        val write6 = SQLiteSession1.ActivityViewModelLazyKt(session, composer)
        val selectionContent = contentOf(session)
        val selectedValue =
            (GenMsgContent.IconCompatParcelizer(
                arrayOf<Any?>(selectionContent),
                1920280577,
                -1920280576,
                System.identityHashCode(selectionContent),
            ) as isOnlyOneDocAvailable<*>).write() as String
        // isNotEmpty repeats the aliasPhone test that picked the primary label, so the summary can
        // tell which source filled it.
        val isNotEmpty =
            (contentOf(session).write().write() as AccountTransferMoneyCarrierModel)
                .aliasPhone
                .length > 0
        val operationFee =
            contentOf(session)
                .access100()
                .write() as String
        val addOnNewIntentListener =
            contentOf(session)
                .addOnNewIntentListener()
                .write() as Boolean
        val symbolContent = contentOf(session)
        val symbolValue =
            (GenMsgContent.IconCompatParcelizer(
                arrayOf<Any?>(symbolContent),
                626820362,
                -626820358,
                System.identityHashCode(symbolContent),
            ) as isOnlyOneDocAvailable<*>).write() as String
        val addMenuProvider =
            contentOf(session)
                .addMenuProvider()
                .write() as Boolean
        // Sixteen values plus the composer and three zero flag words are handed over. The
        // addOnNewIntentListener flag is passed twice, once through the stored value and once
        // re-read from a fresh contentOf.
        SQLiteSessionTransaction.IconCompatParcelizer(
            write,
            value,
            accountHolderName,
            write2,
            write3,
            write4,
            write5,
            sessionText,
            write6,
            selectedValue,
            isNotEmpty,
            operationFee,
            addOnNewIntentListener,
            addMenuProvider,
            contentOf(session)
                .addOnNewIntentListener()
                .write() as Boolean,
            symbolValue,
            composer,
            0,
            0,
            0,
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(
            composer,
            0,
        )
        // The detail block sits in a replaceable group keyed -1519742650. It is emitted only when
        // both addMenuProvider and addOnNewIntentListener yield false; otherwise the group stays
        // empty.
        composer.startReplaceableGroup(-1519742650)
        if (!(contentOf(session)
                .addMenuProvider()
                .write() as Boolean)
        ) {
            val step = flowStateA + 81
            flowStateB = step % 128
            if (!(contentOf(session)
                    .addOnNewIntentListener()
                    .write() as Boolean)
            ) {
                // The outer container modifier is built by chained calls, starting from
                // LayoutModifier.DEFAULT: padding-like sizes of 20 and 10, a styled layer with
                // bitmask 127 and colours from the current composition.
                val screenModifier =
                    create.RemoteActionCompatParcelizer(
                        removeScope.read(
                            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                                _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                                    create.IconCompatParcelizer(
                                        accessmergedWriteObserver.write(
                                            LayoutModifier.DEFAULT as LayoutModifier,
                                        ),
                                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                                        0.0f,
                                        2,
                                    ),
                                    0L,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    127,
                                ),
                                getValue.write(
                                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                                ) as toIpcFriendlyResultReceiver,
                            ),
                            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                                doStopCurrentWork.ActivityViewModelLazyKt,
                                composer,
                                doStopCurrentWork.IconCompatParcelizer,
                            ).addOnPictureInPictureModeChangedListener(),
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                    )
                // The container is opened as a group keyed -483455358 that holds its measure
                // policy. It is followed by a group keyed -1323940314 that holds the layout node
                // itself.
                composer.startReplaceableGroup(-483455358)
                val columnMeasurePolicy =
                    SnapshotContextElementImpl.write(
                        SnapshotApplyConflictException.read.viewModelsdefault(),
                        CredentialProviderCreatePasswordController.read.BackEventCompat(),
                        composer,
                        0,
                    )
                composer.startReplaceableGroup(-1323940314)
                // The composite key hash and the current composition-local map are captured before
                // the node is emitted, so both can be written to the node right after creation or
                // reuse.
                val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
                val currentCompositionLocalMap =
                    composer.currentCompositionLocalMap
                val function = performOptionsItemSelected.COMPANION.IconCompatParcelizer()
                val content =
                    getPopEnterAnim.RemoteActionCompatParcelizer(
                        screenModifier,
                    )
                if (composer.applier !is Applier<*>) {
                    val applierStep = flowStateA + 71
                    flowStateB = applierStep % 128
                    if (applierStep % 2 == 0) {
                        pageScroll.RemoteActionCompatParcelizer()
                        62 / 0
                    } else {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                }
                // The node is emitted as reusable. When the composer is inserting, a fresh node
                // comes from the factory function; otherwise the existing node at this slot is
                // reused through useNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(function)
                } else {
                    composer.useNode()
                }
                // The measure policy and composition-local map are pushed into the node through
                // the updater, each paired with its own setter from
                // performOptionsItemSelected.COMPANION.
                val updater =
                    NodeUpdater.write(composer)
                NodeUpdater.IconCompatParcelizer(
                    updater,
                    columnMeasurePolicy,
                    performOptionsItemSelected.COMPANION.read(),
                )
                NodeUpdater.IconCompatParcelizer(
                    updater,
                    currentCompositionLocalMap,
                    performOptionsItemSelected.COMPANION.ActivityViewModelLazyKtviewModels2(),
                )
                val function2 = performOptionsItemSelected.COMPANION.RemoteActionCompatParcelizer()
                // The key hash is stored and applied when inserting, or when the remembered value
                // differs. Example: remembered 7 and new hash 9 trigger the update, and remembered
                // 9 with hash 9 does nothing.
                if (!updater.inserting) {
                    val hashStep = flowStateB + 71
                    flowStateA = hashStep % 128
                    if (updater.rememberedValue() != compositeKeyHash) {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, function2)
                    }
                } else {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, function2)
                }
                // The modifier content is applied after the node's properties are set, using an
                // updater built from the same composer, so it runs against the node just emitted.
                content.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                            composer,
                        ),
                    ),
                    composer,
                    0,
                )
                // The group keyed 2058660585 wraps the container's children. It must be closed
                // before the node is ended, as in the closing sequence below.
                composer.startReplaceableGroup(2058660585)
                // The inner column repeats the outer pattern of policy group, node group, node,
                // property updates, key hash and content, but with a modifier padded by 10 on one
                // axis only.
                val columnModifier =
                    create.IconCompatParcelizer(
                        LayoutModifier.DEFAULT as LayoutModifier,
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                        0.0f,
                        2,
                    )
                composer.startReplaceableGroup(-483455358)
                val columnMeasurePolicy2 =
                    SnapshotContextElementImpl.write(
                        SnapshotApplyConflictException.read.viewModelsdefault(),
                        CredentialProviderCreatePasswordController.read.BackEventCompat(),
                        composer,
                        0,
                    )
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash2 = pageScroll.ActivityViewModelLazyKt(composer)
                val currentCompositionLocalMap2 =
                    composer.currentCompositionLocalMap
                val function3 = performOptionsItemSelected.COMPANION.IconCompatParcelizer()
                val content2 =
                    getPopEnterAnim.RemoteActionCompatParcelizer(
                        columnModifier,
                    )
                // Before the inner node is emitted, pageScroll.RemoteActionCompatParcelizer() runs
                // only when the applier fails the Applier type test.
                if (composer.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    val nodeStep = flowStateB + 103
                    flowStateA = nodeStep % 128
                    if (nodeStep % 2 != 0) {
                        composer.createNode(function3)
                        (null as Any?)!!.hashCode()
                    } else {
                        composer.createNode(function3)
                    }
                } else {
                    composer.useNode()
                }
                val updater2 =
                    NodeUpdater.write(composer)
                NodeUpdater.IconCompatParcelizer(
                    updater2,
                    columnMeasurePolicy2,
                    performOptionsItemSelected.COMPANION.read(),
                )
                NodeUpdater.IconCompatParcelizer(
                    updater2,
                    currentCompositionLocalMap2,
                    performOptionsItemSelected.COMPANION.ActivityViewModelLazyKtviewModels2(),
                )
                val function4 = performOptionsItemSelected.COMPANION.RemoteActionCompatParcelizer()
                // This key-hash update follows the same rule as the outer node: write and apply on
                // insert or on change, skip when the remembered hash already matches.
                if (!updater2.inserting) {
                    if (updater2.rememberedValue() != compositeKeyHash2) {
                        updater2.updateRememberedValue(compositeKeyHash2)
                        updater2.apply(compositeKeyHash2, function4)
                    }
                } else {
                    updater2.updateRememberedValue(compositeKeyHash2)
                    updater2.apply(compositeKeyHash2, function4)
                }
                content2.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                            composer,
                        ),
                    ),
                    composer,
                    0,
                )
                composer.startReplaceableGroup(2058660585)
                // The row modifier takes the DEFAULT modifier through
                // accessmergedWriteObserver.write and then adds a size of 54, before the row's
                // alignment and arrangement are read.
                val rowModifier =
                    accessmergedWriteObserver.ActivityViewModelLazyKt(
                        accessmergedWriteObserver.write(
                            LayoutModifier.DEFAULT as LayoutModifier,
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(54.0f),
                    )
                val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
                val horizontalArrangement = SnapshotApplyConflictException.read.read()
                // The row's measure policy group uses key 693286680 and is built from
                // horizontalArrangement, verticalAlignment and flag value 54. It is closed after
                // the row's node group in the closing sequence.
                composer.startReplaceableGroup(693286680)
                val rowMeasurePolicy =
                    accessgetGlobalWriteObserversp.read(
                        horizontalArrangement as SnapshotApplyConflictException.read,
                        verticalAlignment,
                        composer,
                        54,
                    )
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash3 = pageScroll.ActivityViewModelLazyKt(composer)
                val currentCompositionLocalMap3 =
                    composer.currentCompositionLocalMap
                val function5 = performOptionsItemSelected.COMPANION.IconCompatParcelizer()
                val content3 =
                    getPopEnterAnim.RemoteActionCompatParcelizer(
                        rowModifier,
                    )
                if (composer.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(function5)
                } else {
                    composer.useNode()
                }
                val updater3 =
                    NodeUpdater.write(composer)
                NodeUpdater.IconCompatParcelizer(
                    updater3,
                    rowMeasurePolicy,
                    performOptionsItemSelected.COMPANION.read(),
                )
                NodeUpdater.IconCompatParcelizer(
                    updater3,
                    currentCompositionLocalMap3,
                    performOptionsItemSelected.COMPANION.ActivityViewModelLazyKtviewModels2(),
                )
                val function6 = performOptionsItemSelected.COMPANION.RemoteActionCompatParcelizer()
                // This single condition has the same effect as the split branches used for the two
                // outer nodes: the hash is written when inserting or when it differs from the
                // remembered value.
                if (updater3.inserting || updater3.rememberedValue() != compositeKeyHash3) {
                    updater3.updateRememberedValue(compositeKeyHash3)
                    updater3.apply(compositeKeyHash3, function6)
                }
                content3.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                            composer,
                        ),
                    ),
                    composer,
                    0,
                )
                composer.startReplaceableGroup(2058660585)
                // The row scope is needed for the weighted spacer below, which gets weight 1.0f
                // inside the row so it takes up the remaining width.
                val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
                val textModifier =
                    create.IconCompatParcelizer(
                        LayoutModifier.DEFAULT as LayoutModifier,
                        0.0f,
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                        1,
                    )
                val textStyle =
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
                val helpButtonDescription =
                    getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                        R.string.send_proof_on_email,
                    )
                val colors =
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        composer,
                        doStopCurrentWork.IconCompatParcelizer,
                    )
                // The send_proof_on_email text is drawn with a colour extracted from the shared
                // colour object through a dispatcher call cast to Long. The fixed flag words 48, 0
                // and 65016 follow the style argument.
                getBridge.IconCompatParcelizer(
                    helpButtonDescription,
                    textModifier,
                    _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                        arrayOf<Any?>(colors),
                        -262854451,
                        262854453,
                        System.identityHashCode(colors),
                    ) as Long,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    doesTransientStatePreventRecycling.write(
                        doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault(),
                    ),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    48,
                    0,
                    65016,
                )
                accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(
                    accessgetEmptyLambdap.ActivityViewModelLazyKt(
                        rowScope,
                        LayoutModifier.DEFAULT as LayoutModifier,
                        1.0f,
                    ),
                    composer,
                    0,
                )
                // The trailing control receives the addOnContextAvailableListener and
                // addOnTrimMemoryListener flags, plus a session-bound lambda for its callback. It
                // sits after the spacer at the row's end.
                _ro_fenbeto_enrollment_viewmodel_AccountBeneficiaryAdditionalInfoViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                    lowest.IconCompatParcelizer(
                        LayoutModifier.DEFAULT as LayoutModifier,
                        getTransactionExecutor.ActivityViewModelLazyKt(7.0f),
                        0.0f,
                        2,
                    ),
                    contentOf(session).addOnContextAvailableListener().write() as Boolean,
                    contentOf(session).addOnTrimMemoryListener().write() as Boolean,
                    `SQLiteSession1$viewModels$RemoteActionCompatParcelizer`(session),
                    composer,
                    6,
                )
                // This closes the row's children group, the row node, its node group and its
                // policy group in reverse order of opening. A different order leaves the
                // composer's group stack unbalanced.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The email field gets its own replaceable group keyed -1546279987. It opens after
                // the row is fully closed and inside the inner column's children group.
                composer.startReplaceableGroup(-1546279987)
                // The email field appears only when addOnContextAvailableListener yields true, the
                // same flag the row control receives, so changing the control shows or hides the
                // field.
                if (contentOf(session)
                        .addOnContextAvailableListener()
                        .write() as Boolean
                ) {
                    val fieldModifier =
                        accessmergedWriteObserver.write(
                            LayoutModifier.DEFAULT as LayoutModifier,
                        )
                    val title2 =
                        getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                            R.string.e_mail_address,
                        )
                    // The field's error condition is read from contentOf(session).invoke() and
                    // cast to handleOneOffUIEvent. Input changes go to a lambda bound to the
                    // session, and the flag words are 12610566, 0 and 524032.
                    val avastCondition =
                        contentOf(session)
                            .invoke()
                            .write() as handleOneOffUIEvent
                    val keyboardType =
                        doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
                    getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                        fieldModifier,
                        title2,
                        avastCondition,
                        true,
                        "",
                        keyboardType,
                        `SQLiteSession1$viewModels$write`(session),
                        `SQLiteSession1$viewModels$ActivityViewModelLazyKt`.RemoteActionCompatParcelizer,
                        null,
                        false,
                        null,
                        false,
                        false,
                        0,
                        0L,
                        null,
                        null,
                        null,
                        false,
                        composer,
                        12610566,
                        0,
                        524032,
                    )
                    _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
                        composer,
                        0,
                    )
                }
                // The closing sequence ends the email group, the inner column's children group and
                // node, its node and policy groups, then the outer container's children group,
                // node, node group and policy group.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(
                    composer,
                    0,
                )
            }
        }
        // Ends the group keyed -1519742650 on both paths of the detail-block condition, so the
        // group stays balanced whether the block was emitted or not.
        composer.endReplaceableGroup()
        // The footer text uses the recurrence_transfer_iban_info_point resource, padded by 20 on
        // one axis. It is emitted on every non-skipped composition, after every conditional group.
        val footerModifier =
            create.IconCompatParcelizer(
                LayoutModifier.DEFAULT as LayoutModifier,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                0.0f,
                2,
            )
        _ro_fenbeto_deposits_viewmodel_NegotiatedDepositDashboardViewModel_HiltModules_BindsModule.write(
            observeForever.ActivityViewModelLazyKt(
                R.string.recurrence_transfer_iban_info_point,
                composer,
                0,
            ),
            footerModifier,
            composer,
            48,
            0,
        )
        // Closes the section opened at the top of this method. The early skip returns before
        // either call, so an unmatched end is never issued.
        if (isTraceInProgress()) {
            val step = flowStateA + 25
            flowStateB = step % 128
            traceEventEnd()
        }
    }

    /**
     * Static state shared by every instance: the flow counters, the key values and tables read by
     * decodeString, and the key bytes read by buildLookupName.
     */
    companion object {
        /**
         * Short-valued table that decodeString reads for the length and the characters whenever
         * viewModelsPrimary, or the copy made from it, is null. It starts as null.
         */
        private var viewModelsTable: ShortArray? = null

        /**
         * Key bytes added step by step to the running value in buildLookupName. Its size is passed
         * as the base byte when the append method's name is built.
         */
        private val cipherKey: ByteArray = byteArrayOf()

        private val keySeed: Int = 106

        /**
         * Receives (cursorB + k) modulo 128 at several decodeString steps. cursorB is never
         * reassigned in this class, so those steps always see cursorB equal to 1.
         */
        private var cursorA: Int = 0

        /**
         * Read-only input to the cursorA updates. Its fixed value of 1 makes the start-index step
         * 44 and the copy step 86, both even.
         */
        private var cursorB: Int = 1

        // Branch counters that only steer the always-taken paths.
        private var flowStateA: Int = 0

        /**
         * Both flow counters receive sums modulo 128 of the other counter, so each stays within
         * 0..127.
         */
        private var flowStateB: Int = 1

        /**
         * Enters the start index computed in decodeString and is passed with offset to the cached
         * length method to pick a table index.
         */
        private var tableOffsetKey: Int = -977327561

        /**
         * Passed with lengthSeed to the cached length method, and XORed with the 64-bit constant
         * when a table byte or short becomes a length.
         */
        private var charBaseKey: Int = 567140618

        /**
         * Passed as the key argument to the cached append method, which receives the state holder,
         * the seed and the builder.
         */
        private var decodeKey: Int = -1057063847

        /**
         * Byte table preferred over viewModelsTable: when it is non-null, character values are
         * read from it at descending indices.
         */
        private var viewModelsPrimary: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string from the key tables and stores it in out[0].
        @JvmStatic
        private fun decodeString(
            seed: Int,
            xorMask: Byte,
            offset: Int,
            delta: Short,
            lengthSeed: Int,
            out: Array<Any?>,
        ) {
            // The state holder carries the running table index in IconCompatParcelizer, the
            // current and previous characters in write and read, and the loop counter in
            // RemoteActionCompatParcelizer.
            val state = getDg4()
            val builder = StringBuilder()
            val baseKey = charBaseKey
            var length: Int
            try {
                // Reflective methods are cached in a shared map under fixed integer keys. The
                // first call resolves the owner class and the method name and stores the Method,
                // and later calls reuse it.
                var lengthMethod = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                if (lengthMethod == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(0, 0, 0, name)
                    lengthMethod = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, lengthMethod)
                }
                // The method is static, since the receiver is null. Method.invoke wraps failures
                // in InvocationTargetException, so rethrowing the cause surfaces the original
                // exception.
                length = (lengthMethod as Method).invoke(null, lengthSeed, baseKey) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            val fromTable: Int
            // A result of -1 means the length is not given directly. fromTable is then set so the
            // length is read from a table and the start index is shifted by one.
            if (length == -1) {
                val step = cursorB + 53
                cursorA = step % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                val step = cursorB + 51
                cursorA = step % 128
                // Each byte of viewModelsPrimary is mapped through the one-argument method cached
                // under 26780931, which builds a new array; the field itself keeps its original
                // contents.
                var primary = viewModelsPrimary
                if (primary != null) {
                    val size = primary.size
                    val mapped = ByteArray(size)
                    for (index in 0 until size) {
                        val raw = primary[index]
                        val mappedValue: Byte
                        try {
                            var byteMethod = getDg9.addOnMultiWindowModeChangedListener.get(26780931)
                            if (byteMethod == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(0, 0, 1, name)
                                byteMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(26780931, byteMethod)
                            }
                            mappedValue = (byteMethod as Method).invoke(null, raw.toInt()) as Byte
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        mapped[index] = mappedValue
                    }
                    primary = mapped
                }
                if (primary != null) {
                    val table = viewModelsPrimary
                    val tableOffset = tableOffsetKey
                    val index: Int
                    try {
                        var lengthMethod = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                        if (lengthMethod == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(0, 0, 0, name)
                            lengthMethod = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, lengthMethod)
                        }
                        index = (lengthMethod as Method).invoke(null, offset, tableOffset) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    // The length byte is found at the index returned by the length method for
                    // offset and tableOffsetKey. Both it and charBaseKey are XORed with the 64-bit
                    // constant, and their sum is truncated to a byte.
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (charBaseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without the byte table, the index is tableOffsetKey XORed plus offset, and
                    // the short entry and key are combined the same way but truncated to a short.
                    length = ((viewModelsTable!![(tableOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset]
                        .toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (charBaseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // Characters are produced only for a positive length. Otherwise out[0] receives the
            // builder's text with nothing appended.
            if (length > 0) {
                val step = cursorB + 43
                cursorA = step % 128
                // With cursorB fixed at 1, step is 44, so the start index is offset + length - 2
                // plus tableOffsetKey XORed with the constant.
                val start =
                    if (step % 2 != 0) {
                        (offset / length + 4) shr (tableOffsetKey + 2757709225393008478L).toInt()
                    } else {
                        offset + length - 2 + (tableOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                    }
                state.IconCompatParcelizer = start + (if (fromTable != 0) 1 else 0)
                val key = decodeKey
                val appended: Any?
                try {
                    // The append method, cached under -225920088, takes the state holder, seed,
                    // decodeKey and builder. It returns a builder, and state.write is appended to
                    // that builder as the first character.
                    var appendMethod = getDg9.addOnMultiWindowModeChangedListener.get(-225920088)
                    if (appendMethod == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0, cipherKey.size.toByte(), name)
                        appendMethod = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-225920088, appendMethod)
                    }
                    appended = (appendMethod as Method).invoke(null, state, seed, key, builder)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                (appended as StringBuilder).append(state.write)
                state.read = state.write
                val primary = viewModelsPrimary
                val copy: ByteArray?
                if (primary != null) {
                    val copyStep = cursorB + 85
                    cursorA = copyStep % 128
                    val parity = copyStep % 2
                    val size = primary.size
                    copy = ByteArray(size)
                    var index = if (parity != 0) 1 else 0
                    while (index < size) {
                        copy[index] = (primary[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                } else {
                    copy = primary
                }
                val usePrimary = copy != null
                state.RemoteActionCompatParcelizer = 1
                // The counter starts at 1 because one character is already appended, so the loop
                // adds length - 1 more. Each value is the table entry XORed, plus delta, XORed
                // with xorMask, plus the previous character's code. Example: entry 5, delta 2,
                // mask 0, previous code 65 give 72.
                while (state.RemoteActionCompatParcelizer < length) {
                    if (usePrimary) {
                        state.write = (((((viewModelsPrimary!![state.IconCompatParcelizer--].toLong() xor
                            0x264559edf55e2f5eL).toInt().toByte() + delta).toByte().toInt()) xor xorMask.toInt()) +
                            state.read.code).toChar()
                    } else {
                        state.write = (((((viewModelsTable!![state.IconCompatParcelizer--].toLong() xor
                            0x264559edf55e2f5eL).toInt().toShort() + delta).toShort().toInt()) xor xorMask.toInt()) +
                            state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.RemoteActionCompatParcelizer++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively resolved method and stores it in out[0].
        @JvmStatic
        private fun buildLookupName(start: Byte, sizeSeed: Int, base: Byte, out: Array<Any?>) {
            // from starts at 3 - start * 3 and is advanced before each key read, so the first key
            // byte used is at index from + 1.
            var from = 3 - start * 3
            var value = base * 2 + 102
            val key: ByteArray? = cipherKey
            val size = 1 - sizeSeed * 2
            val result = ByteArray(size)
            var to = 0
            if (key == null) {
                value = size + value
            }
            while (true) {
                val next = to + 1
                // Each step stores the running value's low byte and stops once size bytes are
                // written. Otherwise the next key byte is added to the value.
                result[to] = value.toByte()
                from++
                if (next == size) {
                    // This String constructor with a high byte of 0 turns each stored byte into a
                    // character whose upper byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += key!![from]
                to = next
            }
        }
    }
}
