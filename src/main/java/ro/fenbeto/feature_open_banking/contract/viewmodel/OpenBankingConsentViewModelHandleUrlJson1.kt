/*
 * Takes a ViewModelHost and calls its clearViewModels method. Nothing else is read or changed.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import domain.ViewModelHost

internal object OpenBankingConsentViewModelHandleUrlJson1 : Function1<ViewModelHost, Unit> {
    override fun invoke(
        motion: ViewModelHost
    ) {
        motion.clearViewModels()
    }
}
