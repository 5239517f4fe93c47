/*
 * Accepts a certificate event only when it has finished loading, it succeeded, and the
 * StateEvent.dispatch check on it returns false; a loading event is always rejected.
 */
package ro.fenbeto.enrollment.viewmodel

import common.CertHelper
import common.StateEvent

internal object AccountTransferMoneyHandleEvent30 : (StateEvent<CertHelper>) -> Boolean {
    override fun invoke(certificate: StateEvent<CertHelper>): Boolean {
        if (certificate.isLoading()) {
            return false
        } else {
            return StateEvent.isSuccess(certificate) && !(StateEvent.dispatch(arrayOf<Any?>(certificate), 324526967,
                -324526966, System.identityHashCode(certificate)) as Boolean)
        }
    }
}
