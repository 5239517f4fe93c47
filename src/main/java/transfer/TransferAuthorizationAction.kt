/*
 * Guards and starts the authorization step of a peer-to-peer transfer when called as a no-argument
 * callback. If the busy source reports false, the work runs inside the security gate: the pending
 * confirmation is completed, and then, when settings exist, the code branches on the transfer
 * type. An authorized send builds a request from the first recipient, the settings identifier, the
 * transaction detail and a session token, wraps it in a 3-D Secure send-money operation, turns it
 * into an intent and starts it with the fragment's 3-D Secure launcher. An unauthorized send and
 * every money request post two authentication events and then show a device-unlock prompt wired to
 * the fragment's unlock launcher.
 */
package transfer

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.pay.R

/**
 * Every dependency is fixed at construction, so one instance always acts on the same recipients,
 * transaction and fragment.
 */
internal class TransferAuthorizationAction(
    private val isBusy: ValueSource<Boolean>,
    private val securityGate: SecurityGate,
    private val pendingConfirmation: PendingConfirmation,
    private val transferSettings: TransferSettings?,
    private val transferType: TransferType,
    private val recipients: List<Pair<TransferRecipient, TransferItemDetails>>,
    private val transaction: OutboundTransactionModel,
    private val fragment: P2PTransferFragment,
) : () -> Unit {

    /**
     * Delegating to run lets the instance be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        run()
    }

    fun run() {
        // When the busy source returns true the call does nothing at all, not even completing the
        // pending confirmation.
        if (!isBusy.invoke()) {
            securityGate.runChecked {
                // This runs before the settings check, so the confirmation is completed even when
                // settings are null and nothing else happens.
                PendingConfirmation.complete(pendingConfirmation)
                // Null settings end the gated block here with no event and no launch.
                val settings = transferSettings ?: return@runChecked
                when (transferType) {
                    TransferType.SEND_MONEY -> {
                        if (settings.isAuthorized()) {
                            // Only the first recipient's entry is used, and an empty list throws
                            // IndexOutOfBoundsException here.
                            val type = recipients[0].first
                            val id = settings.identifier()
                            // The detail may be null, and it is passed on to the form factory as
                            // null.
                            val detail = transaction.transferDetail.get() as String?
                            val session = ((ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>)
                                .getField("ActivityViewModelLazyKt").get(null) as SessionRegistry.Accessor)
                                .session()
                            // The read method is looked up once and kept in the shared method
                            // cache under a fixed key. Any failure is rethrown as its cause when
                            // one exists, so callers see the underlying exception rather than the
                            // reflection wrapper.
                            val token = try {
                                var method = ClassResolver.methodCache.get(1260456391)
                                if (method == null) {
                                    method = (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                                    ClassResolver.methodCache.put(1260456391, method)
                                }
                                (method as Method).invoke(session) as String?
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val request = TransferFormFactory.create(type, id, detail, token)
                            val operation = P2PThreeDSecureOperation.SendMoney(request)
                            val factory = SecureOperationLauncher.DEFAULT
                            // The launcher is built from the default factory and the fragment's
                            // host context, and prepare then binds the send-money operation to it.
                            val operationLauncher = SecureOperationLauncher.Factory.create(
                                arrayOf<Any?>(factory, fragment.hostContext()), 457363630, -457363630,
                                System.identityHashCode(factory)
                            ) as SecureOperationLauncher
                            val operationRequest = SecureOperationLauncher.prepare(
                                arrayOf<Any?>(operationLauncher, operation), 40411363, -40411350,
                                System.identityHashCode(operationLauncher)
                            ) as OperationRequest
                            val intent = operationRequest.toIntent()
                            // A launcher that the fragment has not yet set causes
                            // UninitializedPropertyAccessException, so run must come after the
                            // fragment has set up its launchers.
                            val launcherWith = P2PTransferFragment.getThreeDSecureLauncher(fragment)
                                ?: throw UninitializedPropertyAccessException()
                            launcherWith.launch(intent)
                        } else {
                            // Pending is posted before started, and both are posted before the
                            // prompt is shown.
                            fragment.eventHandler().invoke(TransferContract.Event.AuthenticationPending(true))
                            fragment.eventHandler().invoke(TransferContract.Event.AuthenticationStarted(true))
                            val launcherWith =
                                P2PTransferFragment.getUnlockLauncher(fragment) ?: throw UninitializedPropertyAccessException()
                            fragment.showAuthenticationPrompt(
                                StringResources.get(R.string.authentication_required),
                                StringResources.get(R.string.device_unlock_required_desc),
                                launcher = launcherWith
                            )
                        }
                    }
                    // Money requests skip the isAuthorized check and always go through the
                    // device-unlock prompt.
                    TransferType.REQUEST_MONEY -> {
                        fragment.eventHandler()
                            .invoke(TransferContract.Event.AuthenticationPending(true))
                        fragment.eventHandler()
                            .invoke(TransferContract.Event.AuthenticationStarted(true))
                        val launcherWith =
                            P2PTransferFragment.getUnlockLauncher(fragment) ?: throw UninitializedPropertyAccessException()
                        fragment.showAuthenticationPrompt(
                            StringResources.get(R.string.authentication_required),
                            StringResources.get(R.string.device_unlock_required_desc),
                            launcher = launcherWith
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
