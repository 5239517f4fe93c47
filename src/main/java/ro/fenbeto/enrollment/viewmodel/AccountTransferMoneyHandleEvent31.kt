/*
 * Passes any certificate event that is no longer loading, whether it succeeded or failed.
 */
package ro.fenbeto.enrollment.viewmodel

import common.CertHelper
import common.StateEvent

internal object AccountTransferMoneyHandleEvent31 : (StateEvent<CertHelper>) -> Boolean {
    override fun invoke(certificate: StateEvent<CertHelper>): Boolean {
        return !certificate.isLoading()
    }
}
