/*
 * Composes a prompt asking the user to add an account before accepting money. It draws an outer
 * column holding a clickable box, with a placeholder image and the add-account text, followed by
 * an info line that inserts the given name. The function drives the Composer by hand. It opens a
 * restart group, then replaceable groups, then creates or reuses each node and stores its key
 * hash, and finally closes everything in reverse order. Ending the restart group registers a
 * lambda that reruns the function with the same listener and name, while two companion counters
 * are stepped along several branches.
 */
package p2p

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import o.BiometricTokenEncryptionResponse
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementDefaultImpls
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o._ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule
import o.accessmergedWriteObserver
import o.advanceruntime_release
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.create
import o.doStopCurrentWork
import o.doesTransientStatePreventRecycling
import o.getBridge
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.hasObservers
import o.observeForever
import o.pageScroll
import o.performOptionsItemSelected
import o.plus
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.restoreThreadContext

/**
 * Screen class whose one function composes the add-account prompt; the companion holds the branch
 * counters that every call of that function reads and writes.
 */
class AcceptMoneyScreen : BiometricTokenEncryptionResponse() {

    // Column with the placeholder image, the add-account text and the info text formatted with the name.
    fun addAccountPrompt(listener: AddAccountListener, name: String, composer: Composer, changed: Int) {
        // The restart group keyed 1307905083 must be closed by endRestartGroup at the bottom;
        // every group opened in between has to be ended first or the composer's group stack no
        // longer matches.
        val scopeComposer = composer.startRestartGroup(1307905083)
        // Tracing work happens only while a trace is active; the same key 1307905083 is used for
        // the start event here and pairs with traceEventEnd near the end.
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(93, '\ubfdd', 847, os)
            traceEventStart(1307905083, changed, -1, (os[0] as String).intern())
        }
        val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        // Opens the outer column's group; it is closed last, after the 2058660585 group, the node
        // and the -1323940314 group, which is the reverse of the order they are opened in.
        scopeComposer.startReplaceableGroup(-483455358)
        val columnMeasurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                horizontalAlignment, scopeComposer, 48)
        scopeComposer.startReplaceableGroup(-1323940314)
        // columnKeyHash is compared with the remembered value further down and written to the node
        // only when it is new or has changed.
        val columnKeyHash = pageScroll.ActivityViewModelLazyKt(scopeComposer)
        val columnLocalMap = scopeComposer.currentCompositionLocalMap
        val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (scopeComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        scopeComposer.startReusableNode()
        // A node is created from columnFactory only while the composer is inserting, as on the
        // first composition of this spot; on later passes the existing node is reused. The values
        // 85 and 18 only pick the branch.
        when (if (scopeComposer.inserting) 85 else 18) {
            85 -> scopeComposer.createNode(columnFactory)
            else -> scopeComposer.useNode()
        }
        // The updater puts the measure policy and the composition local map on the node, each
        // through its own setter.
        val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(scopeComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnMeasurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // run lets return@run skip the write. When not inserting and the remembered value already
        // equals columnKeyHash, nothing is stored; otherwise the hash is remembered and applied
        // with setColumnKeyHash. On the first composition inserting is true, so the write always
        // happens.
        run {
            if (!columnUpdater.inserting) {
                // step % 128 keeps the counter in 0..127; for example branchCounter 100 gives step
                // 193, so branchState becomes 65.
                val step = branchCounter + 93
                branchState = step % 128
                if (step % 2 == 0) {}
                // The key hash is already stored; nothing to update.
                if (columnUpdater.rememberedValue() == columnKeyHash) {
                    return@run
                }
            }
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            val step = branchCounter + 55
            branchState = step % 128
            when (if (step % 2 == 0) 92 else 3) {
                else -> {}
            }
        }
        // Invokes the column's content with a value built from the composer, before the children
        // are emitted inside the 2058660585 group.
        columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(scopeComposer)),
                scopeComposer, 0)
        scopeComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(scopeComposer, 0)
        // The box's modifier combines the base modifier passed through
        // accessmergedWriteObserver.write with AddAccountClick wrapping the listener as the click
        // function, so taps on the box go through that wrapper.
        val clickableModifier = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.read(arrayOf<Any?>(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                AddAccountClick(listener) as Function0<*>), -156989080,
                156989080, System.currentTimeMillis().toInt()) as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        // The box repeats the column's sequence: measure policy, key hash, local map, node
        // create-or-reuse and a conditional key-hash write, all nested inside the column's open
        // groups.
        scopeComposer.startReplaceableGroup(733328855)
        val boxMeasurePolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                false, scopeComposer, 0)
        scopeComposer.startReplaceableGroup(-1323940314)
        val boxKeyHash = pageScroll.ActivityViewModelLazyKt(scopeComposer)
        val boxLocalMap = scopeComposer.currentCompositionLocalMap
        val boxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(clickableModifier)
        if (scopeComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        scopeComposer.startReusableNode()
        if (scopeComposer.inserting) {
            scopeComposer.createNode(boxFactory)
            val step = branchState + 45
            branchCounter = step % 128
            if (step % 2 != 0) {}
        } else {
            scopeComposer.useNode()
            val step = branchCounter + 25
            branchState = step % 128
            if (step % 2 == 0) {}
        }
        val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(scopeComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxMeasurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setBoxKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // When not inserting, the key hash is written only if the remembered value differs, which
        // is case 0; when inserting it is always written, as for the column.
        if (!boxUpdater.inserting) {
            val step = branchState + 117
            branchCounter = step % 128
            if (step % 2 != 0) {}
            when (if (boxUpdater.rememberedValue() != boxKeyHash) 0 else 1) {
                0 -> {
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, setBoxKeyHash)
                }
                else -> {}
            }
        } else {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, setBoxKeyHash)
        }
        boxContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(scopeComposer)),
                scopeComposer, 0)
        scopeComposer.startReplaceableGroup(2058660585)
        // The box scope aligns both the image and the add-account text through
        // boxScope.ActivityViewModelLazyKt with the same alignment value.
        val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
        val imageModifier = boxScope.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer())
        // Draws the no-card placeholder drawable with imageModifier; the trailing 56 and 120 are
        // passed as flag arguments, with the optional parameters left null or 0.0f.
        advanceruntime_release.write(hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_p2p_no_card_placeholder,
                scopeComposer, 0), null, imageModifier, null, null, 0.0f, null, scopeComposer, 56, 120)
        val addAccountText = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.p2p_accept_money_add_account_text,
                scopeComposer, 0)
        val textModifier = boxScope.ActivityViewModelLazyKt(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer())
        val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                scopeComposer, doStopCurrentWork.IconCompatParcelizer)
        // The colour is taken from colors through this call and cast to Long before it is passed
        // as the text colour; the info text below repeats the same steps separately.
        val textColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(colors),
                333131969, -333131966, System.identityHashCode(colors)) as Long
        val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        getBridge.IconCompatParcelizer(addAccountText, textModifier, textColor, 0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0, null, textStyle, scopeComposer, 0, 0,
                65016)
        // Closes the box in the reverse of its opening order: the content group, the node, the
        // -1323940314 group and then the 733328855 group.
        scopeComposer.endReplaceableGroup()
        scopeComposer.endNode()
        scopeComposer.endReplaceableGroup()
        scopeComposer.endReplaceableGroup()
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(scopeComposer, 0)
        // Formats the info string with name as its only argument.
        val addAccountInfo = observeForever.RemoteActionCompatParcelizer(ro.fenbeto.pay.R.string.p2p_accept_money_add_account_info,
                arrayOf<Any?>(name), scopeComposer, 64)
        // The info text's modifier takes 40.0f, converted through getTransactionExecutor, as its
        // second argument.
        val infoModifier = create.IconCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                getTransactionExecutor.ActivityViewModelLazyKt(40.0f), 0.0f, 2)
        val infoAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        val infoColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                scopeComposer, doStopCurrentWork.IconCompatParcelizer)
        val infoColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(infoColors),
                333131969, -333131966, System.identityHashCode(infoColors)) as Long
        val infoStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        getBridge.IconCompatParcelizer(addAccountInfo, infoModifier, infoColor, 0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(infoAlign), 0L, 0, false, 0, 0, null, infoStyle, scopeComposer, 48, 0,
                65016)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(scopeComposer, 0)
        // Closes the column: its content group, the node, the -1323940314 group and the -483455358
        // group opened at the start.
        scopeComposer.endReplaceableGroup()
        scopeComposer.endNode()
        scopeComposer.endReplaceableGroup()
        scopeComposer.endReplaceableGroup()
        // traceEventEnd runs on both parity branches, so each traced start gets its end whatever
        // value step takes.
        if (isTraceInProgress()) {
            val step = branchState + 109
            branchCounter = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                try {
                    val quotient = 40 / 0
                } catch (e: ArithmeticException) {
                }
            } else {
                traceEventEnd()
            }
        }
        // endRestartGroup may return null; in that case no recompose lambda is registered and this
        // call is not rerun by itself.
        val scope = scopeComposer.endRestartGroup()
        if (scope != null) {
            // Recomposes this prompt with the same arguments.
            scope.updateScope { updatedComposer: Composer, _: Int ->
                addAccountPrompt(listener, name, updatedComposer,
                        CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    /**
     * Each write stores step % 128 for a step that is never negative, because the counters start
     * at 0 and only positive constants are added, so both counters stay within 0..127.
     */
    companion object {
        // Counters stepped along the branches of the composition code.
        private var branchCounter = 0
        private var branchState = 0
    }
}
