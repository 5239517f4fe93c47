package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.math.BigDecimal

class DocumentTypeCurrencyScreen : BiometricTokenEncryptionResponse<FinalScreenPresenter, DocumentTypeUIModel.IconCompatParcelizer, DocumentTypeUIModel.write, DocumentTypeUIModel.write.IconCompatParcelizer>() {

    // Header row: currency icon next to a column with the title, the balance and the description.
    private fun accountHeader(account: AccountSummary?, composer: Composer, changed: Int) {
        // The restart group key must stay fixed between compositions, and the trace event at 44
        // reuses it.
        val restarted = composer.startRestartGroup(-205945200)
        var dirty: Int
        // A zero in bits 1-3 means the caller does not know whether account changed, so it is
        // compared with the stored slot value. 4 means changed and 2 means the same.
        if ((changed and 0xe) == 0) {
            dirty = (if (restarted.changed(account)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bits 4-6 play the same role for this, with 32 for changed and 16 for the same.
        if ((changed and 0x70) == 0) {
            val next = branchCounter + 83
            // Both counters start at 0, only grow by positive steps and are stored mod 128, so
            // they always stay within 0..127.
            branchState = next % 128
            if (next % 2 != 0) {
                dirty = (if (restarted.changed(this)) 32 else 16) or dirty
            } else {
                dirty = (if (restarted.changed(this)) 32 else 16) or dirty
            }
        }
        // Bits 1-3 of dirty describe account and bits 4-6 describe this. 0x5b keeps the "changed"
        // bit of each plus bit 0. A result of 18 (2 or 16) means both are unchanged and nothing
        // forces a rerun, so the stored output can be reused.
        if ((dirty and 0x5b) == 18 && restarted.skipping) {
            val next = branchCounter + 7
            branchState = next % 128
            restarted.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val bs = byteArrayOf(1, 0, 1, 0, 0, 0, 1, 1, 0, 1, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0,
                        1, 0, 0, 1, 1, 1, 0, 1, 1, 0, 1, 0, 0, 0, 0, 1, 0, 1, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1,
                        0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0,
                        0, 0, 0, 0, 1, 1)
                val ints = intArrayOf(0, 92, 0, 0)
                val out = arrayOfNulls<Any>(1)
                decodeBitString(true, bs, ints, out)
                traceEventStart(-205945200, dirty, -1, (out[0] as String).intern())
            }
            val rowModifier = create.IconCompatParcelizer(create.IconCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 0.0f, 0.0f, 14), 0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(12.0f), 1)
            val alignment = CredentialProviderCreatePasswordController.read.invoke()
            // Each start here is closed in reverse order at 171-178. The order is row group, key
            // group, row node, content group, then the same three again for the column. Changing
            // one side without the other corrupts the slot table.
            restarted.startReplaceableGroup(693286680)
            val rowPolicy = accessgetGlobalWriteObserversp.read(SnapshotApplyConflictException.read.invoke(),
                    alignment, restarted, 48)
            restarted.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(restarted)
            val rowLocalMap = restarted.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (restarted.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
                val next = branchCounter + 87
                branchState = next % 128
            }
            restarted.startReusableNode()
            // On first composition the row node is created. On recomposition the existing node is
            // reused instead.
            if (restarted.inserting) {
                restarted.createNode(rowFactory)
            } else {
                restarted.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restarted)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocalMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is written only when the node is new or the hash differs, so the setter
            // does not run on every recomposition.
            if (!rowUpdater.inserting) {
                val next = branchCounter + 59
                branchState = next % 128
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restarted)),
                    restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            val currency: String
            if (account == null) {
                // A null account still gives currencyIcon a non-null String.
                currency = ""
            } else {
                val next = branchState + 117
                branchCounter = next % 128
                currency = account.getCurrency() ?: ""
            }
            // These bits lie outside 0xe, the mask currencyIcon checks for its own parameter.
            // There it reads as unknown, and currencyIcon compares currency itself through
            // changed().
            val flags = dirty and 0x70
            currencyIcon(currency, restarted, flags)
            val columnModifier = create.IconCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 0.0f, 14)
            restarted.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(), restarted, 0)
            restarted.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(restarted)
            val columnLocalMap = restarted.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (restarted.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                val next = branchState + 39
                branchCounter = next % 128
                restarted.createNode(columnFactory)
            } else {
                restarted.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restarted)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocalMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // This combines into one condition the same insert-or-changed rule used for the row at
            // 75-84.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restarted)),
                    restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val title = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.bt_pay_kids_current_account)
            val titleColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                    restarted, doStopCurrentWork.IconCompatParcelizer).read()
            val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            getBridge.IconCompatParcelizer(title, null, titleColor, 0L, null, null, null, 0L, null,
                    doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer()),
                    0L, 0, false, 0, 0, null, titleStyle, restarted, 0, 0, 65018)
            // Balance and currency are both null when account is null.
            val balance: BigDecimal? = account?.getBalance()
            val balanceCurrency: String?
            if (account != null) {
                val next = branchCounter + 5
                branchState = next % 128
                balanceCurrency = account.getCurrency()
            } else {
                balanceCurrency = null
            }
            // StringBuilder.append writes "null" for a null argument, so with no account the text
            // is "null" + separator + "null". With balance 12.50 and currency X, the text is
            // "12.50" + separator + X.
            val builder = StringBuilder().append(balance)
            val separatorOut = arrayOfNulls<Any>(1)
            decodeCharString('\u16f4', 24, 1, separatorOut)
            val balanceText = builder.append((separatorOut[0] as String).intern()).append(balanceCurrency).toString()
            val balanceColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                    restarted, doStopCurrentWork.IconCompatParcelizer).read()
            val balanceStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
            getBridge.IconCompatParcelizer(balanceText, null, balanceColor, 0L, null, null, null, 0L, null,
                    doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer()),
                    0L, 0, false, 0, 0, null, balanceStyle, restarted, 0, 0, 65018)
            // A missing account or description shows as empty text rather than failing.
            val description = account?.getDescription() ?: ""
            val descriptionColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                    restarted, doStopCurrentWork.IconCompatParcelizer).read()
            val descriptionStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt()
            getBridge.IconCompatParcelizer(description, null, descriptionColor, 0L, null, null, null, 0L, null,
                    doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer()),
                    0L, 0, false, 0, 0, null, descriptionStyle, restarted, 0, 0, 65018)
            itemsContent((BiometricTokenEncryptionResponse.invokeMember(arrayOf<Any?>(this),
                    -1157186570, 1157186579, System.identityHashCode(this)) as FinalScreenPresenter).viewModelsdefault().write(),
                    restarted, flags or 8)
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The result is null when the body read nothing that can invalidate it, and then no
        // restart lambda is kept.
        val scope = restarted.endRestartGroup()
        if (scope != null) {
            // changed or 1 sets bit 0, which both skip masks (0x5b here, 0xb in currencyIcon)
            // include, so the restarted call runs its body.
            scope.updateScope { updated: Composer, _: Int ->
                accessAccountHeader(this, account, updated,
                        CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    // 15x15 icon for the given currency code.
    private fun currencyIcon(currency: String, composer: Composer, changed: Int) {
        val entry = branchState + 1
        branchCounter = entry % 128
        // The key matches the one passed to traceEventStart at 222, so the group and the trace
        // event line up.
        val restarted = composer.startRestartGroup(-1326162874)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (restarted.changed(currency)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        var skipped = false
        // 0xb keeps bit 0 and the "changed" bit of currency. A result of 2 means currency is
        // unchanged and no rerun is forced.
        if ((dirty and 0xb) == 2) {
            val next = branchCounter + 23
            branchState = next % 128
            if (restarted.skipping) {
                restarted.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val next = branchCounter + 87
                branchState = next % 128
                val bs = byteArrayOf(0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 0, 1, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1,
                        0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1,
                        0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1)
                val ints = intArrayOf(283, 94, 0, 27)
                val out = arrayOfNulls<Any>(1)
                decodeBitString(false, bs, ints, out)
                traceEventStart(-1326162874, dirty, -1, (out[0] as String).intern())
            }
            restarted.startReplaceableGroup(-771251874)
            val invalid: Boolean
            // The stored icon source may be replaced only when currency is known to have changed
            // (4 in bits 1-3).
            if ((dirty and 0xe) == 4) {
                val next = branchCounter + 5
                branchState = next % 128
                invalid = true
            } else {
                invalid = false
            }
            var cached = restarted.rememberedValue()
            // Composer.Empty marks a slot never written, so on first composition a source is
            // always built and stored. Later passes reuse it unless it is invalidated.
            if (invalid || cached === Composer.Empty) {
                cached = CurrencyIconSource(currency)
                restarted.updateRememberedValue(cached)
            }
            // The remembered value is used as a function returning the icon, so whatever is stored
            // at 236 must fit that type.
            val iconSource = cached as () -> Any?
            restarted.endReplaceableGroup()
            OnfidoPresenterState.write(iconSource,
                    accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(15.0f),
                    getTransactionExecutor.ActivityViewModelLazyKt(15.0f)), null, null, null, null, null,
                    onPoaResultonfido_capture_sdk_core_release(null, null,
                    generateActivityResultKey.RemoteActionCompatParcelizer.read(), null, 0.0f, 0L, null, 123), false,
                    null, 0, null, null, null, restarted, 12582960, 0, 16252)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = restarted.endRestartGroup()
        if (scope != null) {
            scope.updateScope { updated: Composer, _: Int ->
                val flags = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                dispatch(arrayOf<Any?>(this, currency, updated, Integer.valueOf(flags)),
                        1505407223, -1505407223, flags)
            }
        }
    }

    /**
     * These live in the companion, so every instance shares the same two counters.
     */
    companion object {
        // Counters advanced along the branches of the composables above.
        private var branchState = 0
        private var branchCounter = 0
        private var charTable: CharArray? = null
    }

}
