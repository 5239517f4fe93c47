/*
 * Runs the authentication step of a card-to-card transfer for a screen. It reads the current
 * security state from the screen's view model and stops if there is none. On a secure device it
 * builds an init-transaction form from the transfer form and a reference read from a key module,
 * wraps it in a send-money 3-D Secure operation, and starts the flow's intent through the screen's
 * send-money launcher. Otherwise it reports unlock events and shows an unlock dialog tied to the
 * screen's unlock launcher.
 */
package o

import common.ErrorType

import android.content.Intent
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.pay.R

internal class AuthenticationAction(
    private val prf: CardTransferScreen,
    private val form: TransactionBetweenCardsForm
) : Function0<Unit> {
    override fun invoke() {
        authenticate()
    }

    fun authenticate() {
        val screen = prf
        val securityState = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as TransferViewModel)
            .securityState().current() as SecurityState?
        if (securityState == null) {
            // With no current security state, no event is sent and no launcher or dialog is
            // started.
            return
        }
        val transactionBetweenCardsForm = form
        if (securityState.isDeviceSecure()) {
            val keyModule = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null)
                    as _ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt)
                .instance()
            // The value is read through a reflectively resolved, cached method.
            val reference = try {
                var method = ReflectionCache.methodCache.get(1260456391)
                // The method lookup happens only on a cache miss; later calls reuse the stored
                // Method under the same key.
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                    ReflectionCache.methodCache.put(1260456391, method)
                }
                (method as Method).invoke(keyModule) as String
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause passes the original exception
                // on to the caller.
                throw e.cause ?: e
            }
            val initTransactionForm: InitTransactionForm = ErrorType.toInitTransactionForm(transactionBetweenCardsForm, reference)
            val operation = P2PThreeDSecureOperation.SendMoney(initTransactionForm)
            val factory = ThreeDSecureFlow.FACTORY
            val flow = ThreeDSecureFlow.Factory.create(arrayOf<Any?>(factory, screen.hostContext()), 457363630, -457363630, System.identityHashCode(factory)) as ThreeDSecureFlow
            val intent: Intent = (ThreeDSecureFlow.prepare(arrayOf<Any?>(flow, operation), 40411363, -40411350, System.identityHashCode(flow)) as WorkflowComponentCompanion)
                .createIntent()
            screen.sendMoneyLauncher.launch(intent)
        } else {
            // Unlock-required is reported before pending, both with true, and both before the
            // dialog is shown.
            screen.onAuthResult().invoke(TransferEvent.Authentication.UnlockRequired(true))
            screen.onAuthResult().invoke(TransferEvent.Authentication.Pending(true))
            val unlockLauncher = screen.unlockLauncher
            val title = ResourceStrings.get(R.string.authentication_required)
            val message = ResourceStrings.get(R.string.device_unlock_required_desc)
            BiometricTokenEncryptionResponse.showUnlockDialog(screen, title, message, false, 0, unlockLauncher, null, 108)
        }
    }
}
