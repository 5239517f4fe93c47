/*
 * Decides whether the debit account may be changed: it either sends ChangeDebitAccount to the host
 * or shows the accounts-cannot-change error. Each read does a fresh lookupViewModel of the host's
 * AuthController, and check calls with fixed numbers return the Boolean and AuthState values. A
 * first gate blocks the change when there is a non-empty recurrence and a single debit account
 * that is both enabled and locked. A second gate lets the change through only when the check
 * Boolean and biometricAvailable are both false.
 */
package o

import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel
import ro.fenbeto.pay.R

@Suppress("unused")
internal class DebitAccountLambda(private val host: SecurityHost) : () -> Unit {
    override fun invoke() {
        val host = host
        val model = AuthHelper.lookupViewModel(
            arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
        ) as AuthController
        // The cast throws if the value is null; an empty text skips the single-account gate.
        val text = model.recurrenceText().value as CharSequence
        if (text.length > 0) {
            val carrierModel = AuthHelper.lookupViewModel(
                arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
            ) as AuthController
            val carrier = carrierModel.value.value as TransactionBetweenAccountsCarrierModel
            if (carrier.hasOnlyOneDebitAccount) {
                val stateModel = AuthHelper.lookupViewModel(
                    arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
                ) as AuthController
                val state = (AuthController.check(
                    arrayOf<Any?>(stateModel), 1883442669, -1883442669, System.identityHashCode(stateModel)
                ) as ValueHolder).value as AuthState
                // == true treats a null flag like false, so the lock check is skipped in that
                // case.
                if (state.flags().isEnabled == true) {
                    val lockModel = AuthHelper.lookupViewModel(
                        arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
                    ) as AuthController
                    val lockState = (AuthController.check(
                        arrayOf<Any?>(lockModel), 1883442669, -1883442669, System.identityHashCode(lockModel)
                    ) as ValueHolder).value as AuthState
                    if (lockState.flags().isLocked == true) {
                        AuthHelper.showError(host, Strings.get(R.string.accounts_cannot_changed))
                        return
                    }
                }
            }
        }
        val secureModel = AuthHelper.lookupViewModel(
            arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
        ) as AuthController
        val isSecure = (AuthController.check(
            arrayOf<Any?>(secureModel), 1279366184, -1279366182, System.identityHashCode(secureModel)
        ) as ValueHolder).value as Boolean
        // E.g. isSecure false and biometricAvailable false lead to navigation; a true value in
        // either lands on the error below.
        if (!isSecure) {
            val biometricModel = AuthHelper.lookupViewModel(
                arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
            ) as AuthController
            val biometricEnabled = biometricModel.biometricAvailable().value as Boolean
            if (!biometricEnabled) {
                host.eventHandler(AuthEvents.Navigation.ChangeDebitAccount)
                return
            }
        }
        AuthHelper.showError(host, Strings.get(R.string.accounts_cannot_changed))
    }
}
