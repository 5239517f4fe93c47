/*
 * Invoked with no arguments, it gets a handler for the adapter from a dispatcher call and passes
 * it an OpenBeneficiary navigation action.
 */
package app

import o.BiometricTokenEncryptionResponse
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal class WriteBeneficiaryAction(
    private val stats: BeneficiaryAccountsAdapter, private val account: Any
) : () -> Unit {
    override fun invoke() {
        writeBeneficiary()
    }

    /**
     * The cast checks only that the dispatch result is a one-argument function, not its parameter
     * type.
     */
    fun writeBeneficiary() {
        // The handler is resolved on each call through the indirect dispatcher.
        @Suppress("UNCHECKED_CAST")
        val saveAction = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(stats), 1598841046, -1598841035, System.identityHashCode(stats)
        ) as (Any?) -> Unit
        // This throws ClassCastException if the account is not a BeneficiariesAccountModel.
        saveAction(BeneficiaryAction.Navigation.Beneficiary.OpenBeneficiary(account as BeneficiariesAccountModel))
    }
}
