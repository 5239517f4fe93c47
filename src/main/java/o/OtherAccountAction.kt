/*
 * Navigates straight to the OtherAccount target for the captured account, without the access check
 * that ViewModelSelectAction applies.
 */
package o

import ro.fenbeto.businessmodel.savings.model.OtherAccountModel

internal class OtherAccountAction(
    private val onSelect: (SavingsEvent.Navigate.Target) -> Unit,
    private val account: OtherAccountModel
) : () -> Unit {
    override fun invoke() = select()

    fun select() {
        onSelect(SavingsEvent.Navigate.Target.OtherAccount(account))
    }
}
