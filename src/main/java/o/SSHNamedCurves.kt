/*
 * Builds the Compose screen for one transaction, keyed by the nullable transactionId given at
 * construction. On composition it hands ClearCredentialInterruptedException.write a suspend block
 * that sends an event built from the id through the inherited eventSink(). It also shows a delete
 * dialog whose visibility comes from deleteDialogState(), and lays out a top bar and two content
 * blocks built from this instance. Incoming events go from write to ActivityViewModelLazyKt, which
 * passes them to the base class and reacts to one of them itself.
 */
package o

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

class SSHNamedCurves(private val transactionId: String?) : BiometricTokenEncryptionResponse() {

    /**
     * Every event reaching this screen must be a setCompleteCRLEnabled.write, or the cast throws
     * ClassCastException before any handling happens.
     */
    override suspend fun write(e: checkForMLKitDownloadError) {
        ActivityViewModelLazyKt(e as setCompleteCRLEnabled.write)
    }

    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(436911807)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            // When the caller supplied no change bits for this instance, they are computed here: 4
            // if restartComposer.changed(this) reports a different instance, 2 if it is the same
            // one.
            dirty = (if (restartComposer.changed(this)) 4 else 2) or changed
        }
        // Skipping happens only when the bits say "unchanged" (2) and the composer allows it;
        // otherwise the whole body is recomposed.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Remembered callbacks are rebuilt whenever this screen instance changes.
            val thisChanged = (dirty and 0xe) == 4

            restartComposer.startReplaceableGroup(318456832)
            var loadEffect = restartComposer.rememberedValue()
            // On first composition rememberedValue() returns Composer.Empty, so the block is built
            // once and then reused on later passes until this instance changes.
            if (thisChanged || loadEffect == Composer.Empty) {
                // A null transactionId is sent as an empty string rather than being skipped.
                val effect: suspend CoroutineScope.() -> Unit = {
                    eventSink().invoke(
                        setCompleteCRLEnabled.RemoteActionCompatParcelizer.IconCompatParcelizer(read() ?: "")
                    )
                }
                loadEffect = effect
                restartComposer.updateRememberedValue(loadEffect)
            }
            restartComposer.endReplaceableGroup()
            ClearCredentialInterruptedException.write(
                null,
                loadEffect as suspend CoroutineScope.() -> Unit,
                restartComposer,
                70
            )

            // The dialog state is cast and invoked each time the body recomposes, so the dialog
            // follows its current value.
            val dialogVisible = (deleteDialogState() as setIssuingDistributionPoint).invoke()

            restartComposer.startReplaceableGroup(318457038)
            var onConfirmDelete = restartComposer.rememberedValue()
            if (thisChanged || onConfirmDelete == Composer.Empty) {
                // Confirming reads the id when the click happens, not when the lambda is built,
                // again using an empty string for null.
                onConfirmDelete = {
                    eventSink().invoke(setCompleteCRLEnabled.RemoteActionCompatParcelizer.write(read() ?: ""))
                }
                restartComposer.updateRememberedValue(onConfirmDelete)
            }
            restartComposer.endReplaceableGroup()

            restartComposer.startReplaceableGroup(318457135)
            var onDismissDelete = restartComposer.rememberedValue()
            if (thisChanged || onDismissDelete == Composer.Empty) {
                // Dismissing sends a fixed event that carries no id.
                onDismissDelete = {
                    eventSink().invoke(setCompleteCRLEnabled.RemoteActionCompatParcelizer.read.read)
                }
                restartComposer.updateRememberedValue(onDismissDelete)
            }
            restartComposer.endReplaceableGroup()

            // The four string arguments supply the dialog title, a second title, the confirm label
            // and the cancel label, in that order.
            _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.read(
                dialogVisible,
                onConfirmDelete as Function0<Unit>,
                onDismissDelete as Function0<Unit>,
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.delete_transaction_dialog_title),
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.widget_pago_title),
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.delete),
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.cancel),
                null,
                0L,
                null,
                restartComposer,
                0,
                896
            )

            // The top bar runs in its own composition scope, so it checks its own change bits
            // instead of reusing thisChanged.
            val topBar = { _: SnapshotContextElementKt, barComposer: Composer, barChanged: Int ->
                if ((barChanged and 0x51) == 16 && barComposer.skipping) {
                    barComposer.skipToGroupEnd()
                } else {
                    barComposer.startReplaceableGroup(-1030720437)
                    // The back callback is rebuilt only when barComposer sees a different screen
                    // instance.
                    val screenChanged = barComposer.changed(this@SSHNamedCurves)
                    var onBack = barComposer.rememberedValue()
                    if (screenChanged || onBack == Composer.Empty) {
                        onBack = `SSHNamedCurves$write$RemoteActionCompatParcelizer`(this@SSHNamedCurves)
                        barComposer.updateRememberedValue(onBack)
                    }
                    barComposer.endReplaceableGroup()
                    // The title resource and the back callback go in here, while the bar's actions
                    // are built from this instance and passed in as a wrapped composable.
                    WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(
                        ro.fenbeto.pay.R.string.alias_pay_transaction_details_transaction_details,
                        null,
                        0.0f,
                        onBack as Function0<Unit>,
                        CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                            barComposer,
                            -1360608784,
                            `SSHNamedCurves$write$4`(this@SSHNamedCurves)
                        ) as Function2<Composer, Int, Unit>,
                        0,
                        0L,
                        null,
                        0L,
                        0L,
                        0,
                        0,
                        barComposer,
                        24576,
                        0,
                        4070
                    )
                }
            }

            // The top bar and the two content blocks are wrapped with
            // CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer under
            // their own fixed keys before being passed to the layout call.
            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    restartComposer,
                    -1251150177,
                    topBar
                ) as Function3<SnapshotContextElementKt, Composer, Int, Unit>,
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    restartComposer,
                    1355669878,
                    `SSHNamedCurves$read`(this)
                ) as Function3<Any?, Composer, Int, Unit>,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    restartComposer,
                    1724376590,
                    `SSHNamedCurves$viewModelsdefault`(this)
                ) as parseSydeVioWarning,
                null,
                false,
                false,
                null,
                null,
                0L,
                null,
                null,
                restartComposer,
                27696,
                0,
                8165
            )
        }
        // endRestartGroup() returns null when nothing here can be restarted; otherwise the scope
        // re-runs this method with the original changed value, marked with bit 1.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            IconCompatParcelizer(
                nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }

    suspend fun ActivityViewModelLazyKt(event: setCompleteCRLEnabled.write) {
        // The base class always handles the event first, and the extra effect below is sent after
        // it returns.
        super.write(event as checkForMLKitDownloadError)
        // Only this single event value triggers the extra effect; every other event gets the base
        // handling alone.
        if (event == setCompleteCRLEnabled.write.IconCompatParcelizer.IconCompatParcelizer) {
            ComponentActivity().invoke(
                setCompleteCRLEnabled.write.Effect.IconCompatParcelizer.write
            )
        }
    }

    /**
     * May return null; callers in this class substitute an empty string before building events.
     */
    fun read(): String? {
        return this.transactionId
    }

    companion object {
        @JvmField
        val IconCompatParcelizer: Int = 0
    }
}
