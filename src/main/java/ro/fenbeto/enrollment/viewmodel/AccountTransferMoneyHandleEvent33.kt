/*
 * Writes false into the second state slot, undoing the true that AccountTransferMoneyHandleEvent29
 * stores there; the certificate event is taken as an argument but never read.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyState
import common.CertHelper
import common.StateEvent

internal object AccountTransferMoneyHandleEvent33 : (AccountTransferMoneyState, StateEvent<CertHelper>) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState, certificate: StateEvent<CertHelper>): AccountTransferMoneyState {
        return AccountTransferMoneyState.copy(it, false, StateEvent(false, null, false, null, false, 30), null, false,
            null, null, null, null, null, null, null, null, null, null, 16381)
    }
}
