/*
 * Maps any KC1 field state to the fixed Kc1DocumentsLoaded effect; the argument is never read, so
 * its contents never change the result.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract
import common.DocumentsData
import common.FieldState

internal object AccountsTabViewModelHandleEvent17 : (FieldState<DocumentsData>) -> AccountsTabContract.Effect {
    override fun invoke(kc1: FieldState<DocumentsData>): AccountsTabContract.Effect = AccountsTabContract.Effect.Kc1DocumentsLoaded
}
