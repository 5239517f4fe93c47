/*
 * Drives a card-blocking screen. Effects given to write are narrowed to OpenSSLPBKDF.read and
 * passed to the base class, and one effect kind also triggers a follow-up call. The composable
 * body reads state through access100() as OpenSSLPBKDFMappings and registers an activity-result
 * launcher whose OK result becomes an action sent through access001(). It then renders a screen
 * titled with blocking_card that contains a confirmation dialog. The dialog's open flag comes from
 * a holder looked up with this instance's identity hash, and each dialog callback goes to a
 * private handler.
 */
package o

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

class CAST6KeyGen : BiometricTokenEncryptionResponse() {
    /**
     * Assigned as a side effect each time the composable body runs, so it holds the launcher from
     * the latest composition and stays null until the body has run once.
     */
    private var writeLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The cast is unconditional, so a handler that is not an OpenSSLPBKDF.read fails with
     * ClassCastException before anything reaches the base class.
     */
    override suspend fun write(effectHandler: checkForMLKitDownloadError) {
        RemoteActionCompatParcelizer(effectHandler as OpenSSLPBKDF.read)
    }

    /**
     * Base handling through super.write runs first for every effect. Only the IconCompatParcelizer
     * variant then invokes the ComponentActivity() callback with the fixed
     * OpenSSLPBKDF.read.read.IconCompatParcelizer value.
     */
    suspend fun RemoteActionCompatParcelizer(effect: OpenSSLPBKDF.read) {
        super.write(effect as checkForMLKitDownloadError)
        if (effect is OpenSSLPBKDF.read.IconCompatParcelizer) {
            ComponentActivity().invoke(OpenSSLPBKDF.read.read.IconCompatParcelizer)
        }
    }

    @Composable
    override fun IconCompatParcelizer() {
        // Keyed on the current read() value: when that value changes, the block reruns and
        // re-casts write() to setDarkBackground; otherwise the cached result is reused across
        // recompositions.
        val read = remember((access100() as OpenSSLPBKDFMappings).read()) {
            (access100() as OpenSSLPBKDFMappings).read().write() as setDarkBackground
        }
        // Any result code other than RESULT_OK is ignored, so a cancelled activity produces no
        // action.
        writeLauncher = addOnTrimMemoryListener.ActivityViewModelLazyKt(getViewModelStore.viewModelsdefault()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Both the callback and the text are fetched when the result arrives, not when the
                // launcher is registered.
                val onAction = access001()
                val text = read.RemoteActionCompatParcelizer()
                // Same lookup as the dialog's open flag below, with the same fixed integers and
                // this instance's identity hash; here IconCompatParcelizer().write() is cast to
                // toGone.
                val gone = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any>(this@CAST6KeyGen),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(this@CAST6KeyGen)
                ) as OpenSSLPBKDFMappings).IconCompatParcelizer().write() as toGone
                onAction.invoke(OpenSSLPBKDF.ActivityViewModelLazyKt.read(text, gone))
            }
        }
        // The first argument is a Boolean taken from access100()'s ActivityViewModelLazyKt()
        // state. The trailing lambda supplies the body and ignores its parameter.
        _ro_fenbeto_deposits_viewmodel_SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule.IconCompatParcelizer(
            (access100() as OpenSSLPBKDFMappings).ActivityViewModelLazyKt().write() as Boolean,
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.blocking_card)
        ) { _ ->
            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                topBar = {
                },
                bottomBar = {
                },
                content = {
                }
            )
            // Re-read on every execution of this body, so the dialog follows each change of that
            // state's write() value.
            val open = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any>(this@CAST6KeyGen),
                -1157186570,
                1157186579,
                System.identityHashCode(this@CAST6KeyGen)
            ) as OpenSSLPBKDFMappings).RemoteActionCompatParcelizer().write() as Boolean
            // All four dialog strings are resolved during composition and passed down as plain
            // values.
            val title = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.block_card_definitively_dialog_title)
            val message = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.block_card_definitively_dialog_content)
            val confirm = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.confirm)
            val dismiss = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.cancel)
            // openDialog decides visibility. Confirm, dismiss-request and dismissed each forward
            // to a separate private handler, so new behaviour must go into the matching one.
            _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.read(
                openDialog = open,
                onConfirmationRequest = {
                    onBlockConfirmed()
                },
                onDismissRequest = {
                    onBlockCancelled()
                },
                dialogTitle = title,
                dialogText = message,
                confirmButtonLabel = confirm,
                dismissButtonLabel = dismiss,
                onDialogDismissed = {
                    onBlockDismissed()
                }
            )
        }
    }

    /**
     * Emits one column node by driving the composer directly: an outer group, a layout group, a
     * reusable node and a content group. These are closed in reverse order at the end, and
     * changing the nesting without matching end calls breaks the composer's group balance.
     */
    @Composable
    private fun IconCompatParcelizer(titleRes: Int, subtitleRes: Int) {
        // The 20.0f value passes through create.IconCompatParcelizer, and
        // accessmergedWriteObserver.write wraps the result before it reaches the node content.
        val modifier: UiModifier = accessmergedWriteObserver.write(
            create.IconCompatParcelizer(
                UiModifier.RemoteActionCompatParcelizer,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
        )
        val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()

        // Column layout node: measure policy, node creation and its content
        val composer = currentComposer
        composer.startReplaceableGroup(-483455358)
        // The measure policy combines SnapshotApplyConflictException.read.viewModelsdefault() with
        // horizontalAlignment.
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            horizontalAlignment
        )
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
        val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // A node is created only while inserting; on recomposition the existing node is reused, so
        // the updater calls below run on both paths.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.write(composer)
        NodeUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer.read())
        NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2())
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
        // The hash setter runs on insertion or when the stored hash differs. For example, a stored
        // hash equal to the new one skips the apply, while a changed hash is stored and applied.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // The modifier-bound content is called with a wrapped composer and changed-flags 0 before
        // the content group opens.
        skippableContent(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)

        // The title gets 10.0f bottom spacing and at most one line. The subtitle gets 20.0f and up
        // to two lines, and both use the same textAlign.
        val titleModifier = create.IconCompatParcelizer(
            UiModifier.RemoteActionCompatParcelizer,
            bottom = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        )
        val title = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(titleRes)
        val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKtviewModels2()
        getBridge.IconCompatParcelizer(
            title,
            titleModifier,
            _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.createFullyDrawnExecutor(),
            textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(),
            maxLines = 1,
            style = titleStyle
        )

        val subtitleModifier = create.IconCompatParcelizer(
            UiModifier.RemoteActionCompatParcelizer,
            bottom = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        )
        val subtitle = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(subtitleRes)
        val subtitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
        getBridge.IconCompatParcelizer(
            subtitle,
            subtitleModifier,
            _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.access100(),
            textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(),
            maxLines = 2,
            style = subtitleStyle
        )

        // Closes in reverse of opening: content group, node, layout group, then outer group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    private fun onBlockConfirmed() {

    }

    private fun onBlockCancelled() {

    }

    private fun onBlockDismissed() {

    }

}
