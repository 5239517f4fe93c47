/*
 * Drives a card-blocking screen. Incoming events go to the superclass first, and one subtype is
 * also forwarded as a wrapped payload. The composable entry point remembers a state object and
 * registers an activity-result launcher. It then renders a body with top, content and bottom bars
 * plus a confirmation dialog, whose visibility is a Boolean read from the view model. The
 * companion's static accessors let other classes reach the launcher, BackEventCompat and the
 * private TitleAndMessage composable.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

class CAST6Poly1305: BiometricTokenEncryptionResponse<NoekeonPoly1305, checkForMLKitDownloadError>() {

    companion object {
        @JvmStatic
        fun accessBackEventCompat(screen: CAST6Poly1305): OnfidoActivityExternalSyntheticLambda12 {
            return screen.BackEventCompat()
        }

        @JvmStatic
        fun accessLauncher(screen: CAST6Poly1305): ActivityResultLauncher<Intent>? {
            return screen.launcher
        }

        @JvmStatic
        @Composable
        fun accessTitleAndMessage(screen: CAST6Poly1305, titleRes: Int, messageRes: Int) {
            screen.TitleAndMessage(titleRes, messageRes)
        }
    }

    /**
     * Assigned only inside IconCompatParcelizer, so accessLauncher returns null until this screen
     * has been composed once.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * The cast throws ClassCastException for any event that is not a
     * NoekeonMappings.ActivityViewModelLazyKt, so callers must send only that type.
     */
    override suspend fun write(event: checkForMLKitDownloadError) {
        handleEvent(event as NoekeonMappings.ActivityViewModelLazyKt)
    }

    suspend fun handleEvent(event: NoekeonMappings.ActivityViewModelLazyKt) {
        // The superclass handles every event first; the extra forwarding below runs only after it
        // returns.
        super.write(event)
        // Only the RemoteActionCompatParcelizer subtype is forwarded. Its write() payload is
        // wrapped in ActivityViewModelLazyKt_2.IconCompatParcelizer and passed to the function
        // that ComponentActivity() returns.
        if (event is NoekeonMappings.ActivityViewModelLazyKt.RemoteActionCompatParcelizer) {
            ComponentActivity().invoke(
                NoekeonMappings.ActivityViewModelLazyKt.ActivityViewModelLazyKt_2.IconCompatParcelizer(event.write())
            )
        }
    }

    @Composable
    override fun IconCompatParcelizer() {
        // The state is recreated only when the key from access100().RemoteActionCompatParcelizer()
        // changes. Otherwise later recompositions reuse the same object, so flag and
        // BlockingCardContent see a stable instance.
        val state = remember(access100().RemoteActionCompatParcelizer()) {
            access100().RemoteActionCompatParcelizer().write()
        }
        val flag = state.access001()
        val configuration = access100().read().write()

        // Reassigned on every recomposition, so the callback always holds the configuration, this
        // screen and the state from the latest composition.
        launcher = addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.viewModelsdefault(),
            CAST6Poly1305Write(configuration, this, state)
        )
        // The body lambda ignores its parameter and draws BlockingCardContent with the remembered
        // state and flag, under the blocking_card string.
        _ro_fenbeto_deposits_viewmodel_SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule.IconCompatParcelizer(
            access100().ActivityViewModelLazyKt().write(),
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.blocking_card)
        ) { _ ->
            BlockingCardContent(state, flag)
        }
    }

    @Composable
    private fun BlockingCardContent(state: setDarkBackground, flag: Boolean) {
        // Each slot is a separate object holding this screen; the body also receives state and
        // flag, and the bottom bar receives state.
        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
            topBar = BlockingCardTopBar(this@CAST6Poly1305),
            content = BlockingCardBody(state, this@CAST6Poly1305, flag),
            bottomBar = BlockingCardBottomBar(this@CAST6Poly1305, state)
        )
        val screen = this@CAST6Poly1305
        val viewModel = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as NoekeonPoly1305
        // The view-model value is cast to isOnlyOneDocAvailable and its write() result to Boolean;
        // a different runtime type throws ClassCastException. This Boolean is the dialog's visible
        // flag, so the dialog is composed every time but shown only when it is true.
        val blockCardDefinitively = (NoekeonPoly1305.read(
            arrayOf<Any>(viewModel), -182580853, 182580853, System.identityHashCode(viewModel)
        ) as isOnlyOneDocAvailable<*>).write() as Boolean
        val blockCardDefinitivelyDialogTitle: String = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.block_card_definitively_dialog_title)
        val blockCardDefinitivelyDialogContent: String = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.block_card_definitively_dialog_content)
        val confirm: String = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.confirm)
        val cancel: String = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.cancel)

        // Click, dismiss and confirm each go to a separate action object holding this screen, so
        // the handling of each choice lives outside this composable.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.read(
            visible = blockCardDefinitively,
            onClick = BlockDialogClickAction(this@CAST6Poly1305),
            onDismissRequest = BlockDialogDismissAction(this@CAST6Poly1305),
            title = blockCardDefinitivelyDialogTitle,
            message = blockCardDefinitivelyDialogContent,
            confirmText = confirm,
            cancelText = cancel,
            onConfirm = BlockDialogConfirmAction(this@CAST6Poly1305)
        )
    }

    @Composable
    private fun TitleAndMessage(titleRes: Int, messageRes: Int) {
        // Padding of 20 around the container; the title and the message add their own bottom gaps
        // of 10 and 20 below.
        val modifier = accessmergedWriteObserver.write(
            create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
        )
        val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()

        // Column layout node holding the title and the message
        val composer = currentComposer
        // Every start call below must be matched in reverse order by the end calls at the bottom:
        // three replaceable groups and one reusable node. Dropping or reordering one leaves the
        // composer's groups unbalanced.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            horizontalAlignment, composer, 48
        )
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // A new node is built from factory only while the composer is inserting; on recomposition
        // the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        // Applies the measure policy, then the composition-local map, to the current node through
        // the updater.
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, so an unchanged hash costs no update on recomposition.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Materializes the modifier for this node before any child is emitted, so the children are
        // laid out inside it.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        composer.startReplaceableGroup(2058660585)

        val titleModifier = create.IconCompatParcelizer(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            bottom = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        )
        val title = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(titleRes)
        val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKtviewModels2()
        // The title is limited to one line, with a bottom gap of 10 from titleModifier.
        getBridge.IconCompatParcelizer(
            title,
            titleModifier,
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
            ).addOnNewIntentListener(),
            textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(),
            maxLines = 1,
            style = titleStyle
        )

        val messageModifier = create.IconCompatParcelizer(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            bottom = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        )
        val message = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(messageRes)
        val messageStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
        val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
        )
        // The colour comes from the colors object through a lookup whose result is cast to Long.
        // The message allows two lines and keeps a bottom gap of 20.
        getBridge.IconCompatParcelizer(
            message,
            messageModifier,
            _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                arrayOf<Any>(colors), 333131969, -333131966, System.identityHashCode(colors)
            ) as Long,
            textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(),
            maxLines = 2,
            style = messageStyle
        )

        // Closes, in reverse order, the group opened with 2058660585, then the node, then the
        // groups opened with -1323940314 and -483455358.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
