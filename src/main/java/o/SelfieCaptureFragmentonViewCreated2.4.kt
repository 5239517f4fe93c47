package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsPdfModel
import ro.fenbeto.businessmodel.account_statements.model.PdfStatementDataModel

class SelfieCaptureFragmentonViewCreated2 : BiometricTokenEncryptionResponse() {

    /**
     * Shows the statements header, the empty-PDF error dialog and either the statement list or,
     * when there are no statements, a placeholder.
     */
    private fun renderContent(
        model: isOnlyOneDocAvailable<AccountStatementsModel>,
        list: List<PdfStatementDataModel>,
        pdfModel: AccountStatementsPdfModel,
        allFiles: List<String>,
        bitmaps: List<String>,
        errorModel: SelfieCaptureScreenSelfieCaptureResultError,
        isOnline: Boolean,
        showDeleteDialog: Boolean,
        onDeleteFileClick: String,
        onDeleteFileDialogDescription: String,
        onPdfAvailable: String,
        errorMessage: SharedElementCallback,
        composer: Composer,
        changedFlags: Int,
        hostViewId: Int,
    ) {
        // This restart group stays open until endRestartGroup near the end, and every group or
        // node opened in between is closed in reverse order before it. A missing or extra end call
        // would corrupt the slot table for everything composed after it.
        val restartComposer = composer.startRestartGroup(1153819661)
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(114, '\ub3e2', 0, os)
            // The trace name is produced at runtime only while tracing is active, so untraced
            // compositions skip that work. The matching traceEventEnd sits behind the same
            // isTraceInProgress check.
            traceEventStart(1153819661, changedFlags, hostViewId, (os[0] as String).intern())
        }
        val horizontalPadding = create.IconCompatParcelizer(accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4), 0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 7)
        // Closed by the last endReplaceableGroup before the restart group ends. The group opened
        // just below is closed by the one before that.
        restartComposer.startReplaceableGroup(-483455358)
        val measureScope = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        val materialize = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val density = restartComposer.currentCompositionLocalMap
        val onFaqVisible = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val newMeasurePolicy = getPopEnterAnim.RemoteActionCompatParcelizer(horizontalPadding)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // A node is created only while inserting. On recomposition useNode keeps the existing
        // node, so the node's identity and state survive across frames.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(onFaqVisible)
        } else {
            restartComposer.useNode()
        }
        // measureScope and the current composition-local map are written into the node that was
        // just created or reused.
        val baseline = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(baseline, measureScope, performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(baseline, density, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val modifier = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The value is stored and applied only on insert or when it differs from the remembered
        // one, so an unchanged value is not applied again on every recomposition.
        if (baseline.inserting || baseline.rememberedValue() != materialize) {
            baseline.updateRememberedValue(materialize)
            baseline.apply(materialize, modifier)
        }
        newMeasurePolicy.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.write(restartComposer, 0)
        // The click lambda hands errorMessage to a block run against a CoroutineScope obtained
        // from this instance. The block is rebuilt on each composition, not remembered.
        val verifyBestPhotoOnClick = {
            accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(this), 1640351052, -1640351047, System.identityHashCode(this)) as CoroutineScope, null, null, `SelfieCaptureFragmentonViewCreated2$write$3`(errorMessage, null), 3)
            Unit
        }
        val onClick2 = takeNestedSnapshot.ActivityViewModelLazyKt(create.IconCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4), getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), false, verifyBestPhotoOnClick, 7)
        val layoutDirection = SnapshotApplyConflictException.read.invoke()
        val derivedStateOf2 = CredentialProviderCreatePasswordController.read.invoke()
        // This inner group, with the -1323940314 group, node and 2058660585 group below, is closed
        // by the four end calls after the chevron icon, before the dialog group starts.
        restartComposer.startReplaceableGroup(693286680)
        val derivedStateOf3 = accessgetGlobalWriteObserversp.read(layoutDirection, derivedStateOf2, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val materialize2 = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val density2 = restartComposer.currentCompositionLocalMap
        val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val newMeasurePolicy2 = getPopEnterAnim.RemoteActionCompatParcelizer(onClick2)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, derivedStateOf3, performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, density2, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val modifier2 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != materialize2) {
            rowUpdater.updateRememberedValue(materialize2)
            rowUpdater.apply(materialize2, modifier2)
        }
        newMeasurePolicy2.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
        val headerStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        // The header text is the account_statement_list_header resource formatted with
        // onDeleteFileClick as its argument.
        val secondaryTextColor = getOriginalDocumentPresentannotations.IconCompatParcelizer(ro.fenbeto.pay.R.string.account_statement_list_header, onDeleteFileClick)
        val headerColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer)
        getBridge.IconCompatParcelizer(secondaryTextColor, null, _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(headerColors), -262854451, 262854453, System.identityHashCode(headerColors)) as Long, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, restartComposer, 0, 0, 65530)
        advanceruntime_release.write(hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_chevron_small_down, restartComposer, 0), null, null, null, null, 0.0f, null, restartComposer, 56, 124)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(restartComposer, 0)
        restartComposer.startReplaceableGroup(-971474350)
        // The dismiss callback is rebuilt when this instance changed since the last composition.
        val invalid = (((hostViewId and 0x380) xor 0x180) > 256 && restartComposer.changed(this)) || (hostViewId and 0x180) == 256
        var value = restartComposer.rememberedValue()
        if (!invalid) {
            // Worked example: guardCounter 100 gives 149 % 128 = 21, so guardState stays within
            // 0..127.
            val step = guardCounter + 49
            guardState = step % 128
        }
        // A dismiss lambda is also created on first composition, when the slot still holds the
        // value Composer.Companion.ActivityViewModelLazyKt() returns, even if nothing is invalid.
        if (invalid || value === Composer.Companion.ActivityViewModelLazyKt()) {
            val dismiss: () -> Unit = { access001().invoke(SelfieCaptureFragment_MembersInjector.read.ActivityViewModelLazyKtviewModels3(false)) }
            restartComposer.updateRememberedValue(dismiss)
            value = dismiss
        }
        @Suppress("UNCHECKED_CAST")
        val dismissAction = value as () -> Unit
        // Closes the group opened before the invalid check. The dialog call below must stay
        // outside it.
        restartComposer.endReplaceableGroup()
        // changedFlags shr 21 and 0xe moves bits 22–24 down to bits 1–3. For example, 0x400000
        // becomes 2. showDeleteDialog is both the eighth parameter here and the first argument of
        // this call.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(showDeleteDialog, dismissAction, getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.account_statements_empty_pdt_error_title), getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.account_statements_empty_pdt_error_description), getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.account_statements_empty_pdt_error_button), null, 0L, null, null, restartComposer, changedFlags shr 21 and 0xe, 480)
        // A non-empty list is shown through the item lambda, which captures list and the other
        // arguments. An empty list shows the placeholder icon and text instead.
        if (!list.isEmpty()) {
            restartComposer.startReplaceableGroup(-971473818)
            addRange.IconCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(create.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127), getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver), _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer).BackEventCompat()), null, null, false, SnapshotApplyConflictException.read.IconCompatParcelizer(), null, null, false, `SelfieCaptureFragmentonViewCreated2$ActivityViewModelLazyKt`(list, errorModel, this, onDeleteFileClick, pdfModel, bitmaps, model, isOnline, allFiles, onDeleteFileDialogDescription, onPdfAvailable), restartComposer, 24576, 238)
            restartComposer.endReplaceableGroup()
        } else {
            // The placeholder path opens five groups and a node. All of them are closed at the end
            // of this branch, before the outer column's groups are closed.
            restartComposer.startReplaceableGroup(-971465369)
            val placeholderModifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            val verticalArrangement = SnapshotApplyConflictException.read.read()
            val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            restartComposer.startReplaceableGroup(-483455358)
            val composed2 = SnapshotContextElementImpl.write(verticalArrangement, horizontalAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val density3 = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val materialized = restartComposer.currentCompositionLocalMap
            val placeholderFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val startRestartGroup = getPopEnterAnim.RemoteActionCompatParcelizer(placeholderModifier)
            if (restartComposer.applier !is Applier<*>) {
                val step = guardState + 67
                guardCounter = step % 128
                if (step % 2 == 0) {
                    pageScroll.RemoteActionCompatParcelizer()
                } else {
                    pageScroll.RemoteActionCompatParcelizer()
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val quotient = 3 / 0
                }
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(placeholderFactory)
            } else {
                restartComposer.useNode()
            }
            val allFiles2 = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(allFiles2, composed2, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(allFiles2, materialized, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val placeholderHashSetter = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!allFiles2.inserting) {
                val step = guardCounter + 109
                guardState = step % 128
                if (step % 2 == 0) {
                    val matches = allFiles2.rememberedValue() == density3
                    (null as Any?)!!.hashCode()
                    if (!matches) {
                        allFiles2.updateRememberedValue(density3)
                        allFiles2.apply(density3, placeholderHashSetter)
                    }
                } else if (allFiles2.rememberedValue() != density3) {
                    allFiles2.updateRememberedValue(density3)
                    allFiles2.apply(density3, placeholderHashSetter)
                }
            } else {
                // A node inserted in this composition always receives density3 and applies it,
                // with no comparison.
                allFiles2.updateRememberedValue(density3)
                allFiles2.apply(density3, placeholderHashSetter)
            }
            startRestartGroup.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val ongoingActivity = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The icon is emitted before the text, so it sits above it in the column.
            advanceruntime_release.write(hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_type_no_transactions_placeholder, restartComposer, 0), null, null, null, null, 0.0f, null, restartComposer, 56, 124)
            val placeholderTextModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            val placeholderText = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.account_statement_placeholder)
            val systemOptions = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val placeholderColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer)
            val placeholderColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(placeholderColors), 333131969, -333131966, System.identityHashCode(placeholderColors)) as Long
            getBridge.IconCompatParcelizer(placeholderText, placeholderTextModifier, placeholderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, systemOptions, restartComposer, 48, 0, 65528)
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
        }
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val step = guardState + 33
            guardCounter = step % 128
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing read here can invalidate the group. In that
        // case no recompose lambda is registered.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // On recompose the same arguments are passed again. Bit 0 is set on changedFlags
            // before it goes through read, and hostViewId goes through read unchanged.
            scope.updateScope { composer5, _ ->
                renderContent(model, list, pdfModel, allFiles, bitmaps, errorModel, isOnline, showDeleteDialog, onDeleteFileClick, onDeleteFileDialogDescription, onPdfAvailable, errorMessage, composer5,
                        CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changedFlags or 1), CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(hostViewId))
            }
        }
    }

    /**
     * These counters are shared by every instance, not kept per fragment. Each update takes a
     * value below 128, adds at most 109 and reduces it % 128, so both stay within 0..127 and
     * cannot overflow.
     */
    companion object {
        // Counters stepped by the branch guards in renderContent.
        private var guardCounter = 0
        private var guardState = 0
    }

}
