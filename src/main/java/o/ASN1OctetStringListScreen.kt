package o

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.lang.reflect.Method

class ASN1OctetStringListScreen : BiometricTokenEncryptionResponse() {

    /**
     * Shows the actions of [account] as workflow items, or a placeholder while [account] is null.
     */
    @Composable
    fun ActivityViewModelLazyKt(
        account: getImageCompressionQualityannotations?,
        filterState: isOnlyOneDocAvailable<getBarcodeDetection>,
        onMoreOptions: (getImageCompressionQualityannotations) -> Unit,
        toggleState: isOnlyOneDocAvailable<Boolean>,
        config: PoaHostViewModelCompanion = PoaHostViewModelCompanion(0.toByte()),
        onToggle: (Boolean) -> Unit,
        onTransferIban: () -> Unit
    ) {
        // Both counters stay in 0..127 because every update is taken modulo 128, e.g.
        // rotatingIndexA = 100 gives (100 + 73) % 128 = 45.
        rotatingIndexB = (rotatingIndexA + 73) % 128
        if (account != null) {
            rotatingIndexB = (rotatingIndexA + 11) % 128
            // The current value must be a Context, or the cast throws ClassCastException before
            // any actions are read.
            val context = (onFragmentViewDestroyed.RemoteActionCompatParcelizer() as setFillViewport).current as Context
            val actions = account.ActivityViewModelLazyKt()
            // Reads a flag through reflection; a failing call is rethrown with its own cause.
            val provider = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer")
                .get(null)
            val enabled: Boolean
            try {
                // Reflected methods are cached in a shared map under a fixed int key, so getMethod
                // runs only on the first pass and later calls reuse the stored Method.
                var getter = getDg9.addOnMultiWindowModeChangedListener.get(1846808193)
                if (getter == null) {
                    getter = (getDg9.ActivityViewModelLazyKt('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    getDg9.addOnMultiWindowModeChangedListener.put(1846808193, getter)
                }
                val settings = (getter as Method).invoke(provider)
                var flagGetter = getDg9.addOnMultiWindowModeChangedListener.get(-1717152260)
                if (flagGetter == null) {
                    flagGetter = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                        .getMethod("setEmojiCompatEnabled")
                    getDg9.addOnMultiWindowModeChangedListener.put(-1717152260, flagGetter)
                }
                // A result that is not a Boolean fails the cast and lands in the catch below.
                enabled = (flagGetter as Method).invoke(settings) as Boolean
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so taking the cause surfaces the target's own exception; a ClassCastException
                // from the Boolean cast has no cause and is rethrown as is.
                throw e.cause ?: e
            }
            // The flag read above feeds only the innermost step; each of the three nested steps
            // also takes filterState's current value.
            val visibleActions = writeValue.ActivityViewModelLazyKt(
                writeValue.RemoteActionCompatParcelizer(
                    writeValue.write(writeValue.IconCompatParcelizer(actions, enabled), filterState.write()),
                    filterState.write()
                ),
                filterState.write()
            )
            // The list is rebuilt only when visibleActions, account or config changes; context,
            // onTransferIban and onMoreOptions are not keys, so new values of those reach the
            // items only after a key changes.
            val items = remember(visibleActions, account, config) {
                visibleActions.map { action ->
                    val counter = rotatingIndexB + 117
                    rotatingIndexA = counter % 128
                    val type = action.RemoteActionCompatParcelizer()
                    if (counter % 2 != 0) {
                        type.ordinal
                        // Odd counter values end here with an ArithmeticException.
                        29 / 0
                    }
                    // Types without a branch yield Unit, which filterIsInstance then drops, so
                    // items holds only setWorkflowViewModel entries.
                    when (type) {
                        onSingleTapConfirmed.TRANSFER -> setWorkflowViewModel.onCreatePanelMenu(
                            action.IconCompatParcelizer(),
                            action.read(),
                            config.write(),
                            `ASN1OctetStringParser$onActivityResult`(this, account)
                        )
                        onSingleTapConfirmed.TRANSFER_CARDS -> setWorkflowViewModel.onConfigurationChanged(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$onMultiWindowModeChanged`(this, context)
                        )
                        onSingleTapConfirmed.TRANSFER_IBAN -> setWorkflowViewModel.addMenuProvider(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$onCreate`(onTransferIban)
                        )
                        // The call's result must be a Boolean, or the cast throws
                        // ClassCastException and the whole list build fails.
                        onSingleTapConfirmed.ADD_MONEY -> setWorkflowViewModel.ActivityViewModelLazyKtviewModels3(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$onPictureInPictureModeChanged`(this, account),
                            getNfcannotations.ActivityViewModelLazyKt(
                                arrayOf<Any?>(action), 1390149438, -1390149438,
                                System.identityHashCode(action)
                            ) as Boolean
                        )
                        onSingleTapConfirmed.CASH_WITHDRAWAL -> setWorkflowViewModel.onNewIntent(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$onPreparePanel`(this, context)
                        )
                        onSingleTapConfirmed.TRANSACTION_HISTORY -> setWorkflowViewModel.onMenuItemSelected(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$onNewIntent`(account, this)
                        )
                        onSingleTapConfirmed.DISPLAY_DATA -> setWorkflowViewModel.addOnMultiWindowModeChangedListener(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$onRequestPermissionsResult`(this, account)
                        )
                        onSingleTapConfirmed.CREDIT_INFO -> setWorkflowViewModel.addOnTrimMemoryListener(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$onPanelClosed`(this, account, context)
                        )
                        onSingleTapConfirmed.EXPENSES -> setWorkflowViewModel.addContentView(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$onTrimMemory`(this, account)
                        )
                        onSingleTapConfirmed.CARD_SETTINGS -> setWorkflowViewModel.createFullyDrawnExecutor(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$lambdanew0androidxactivityComponentActivity`(this, account)
                        )
                        onSingleTapConfirmed.ROUND_UP -> setWorkflowViewModel.onBackPressed(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$onBackPressed`(this, account)
                        )
                        onSingleTapConfirmed.BENEFITS -> setWorkflowViewModel.ActivityViewModelLazyKtviewModelsfactoryPromise2(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$onConfigurationChanged`(context)
                        )
                        // This branch passes true where the others pass action.read().
                        onSingleTapConfirmed.MORE_OPTIONS -> setWorkflowViewModel.getSavedStateRegistry(
                            action.IconCompatParcelizer(),
                            true,
                            `ASN1OctetStringParser$onCreatePanelMenu`(onMoreOptions, account),
                            getNfcannotations.ActivityViewModelLazyKt(
                                arrayOf<Any?>(action), 1390149438, -1390149438,
                                System.identityHashCode(action)
                            ) as Boolean
                        )
                        onSingleTapConfirmed.SHARE_IBAN -> setWorkflowViewModel.onCreate(
                            action.IconCompatParcelizer(),
                            action.read(),
                            `ASN1OctetStringParser$onMenuItemSelected`(this, account)
                        )
                        else -> Unit
                    }
                }.filterIsInstance<setWorkflowViewModel>()
            }
            // The toggle state is read here on each recomposition, while items are reused from
            // remember.
            NfcNotSupportedScreen.IconCompatParcelizer(items, null, toggleState.write(), onToggle, false)
        } else {
            writeValue.RemoteActionCompatParcelizer()
        }
    }

    companion object {
        // Counters updated on each pass through the members of this class.
        @JvmField
        var rotatingIndexA = 0

        @JvmField
        var rotatingIndexB = 0

        /**
         * args must hold at least one element and args[0] must be both exception types cast here,
         * otherwise ArrayIndexOutOfBoundsException or ClassCastException is thrown before any
         * counter changes.
         */
        @JvmStatic
        private fun read(args: Array<Any?>): Any? {
            val exception = args[0] as CreatePublicKeyCredentialException
            rotatingIndexA = (rotatingIndexB + 113) % 128
            val account = (exception as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0)
                .read() as getImageCompressionQualityannotations
            // The catch rethrows the same exception unchanged, so a failure leaves rotatingIndexA
            // at the value set before the try.
            try {
                rotatingIndexA = (rotatingIndexB + 67) % 128
                return account
            } catch (e: Exception) {
                throw e
            }
        }
    }
}
