/*
 * Access-checked counterpart of OtherAccountAction: it sends the OtherAccount target only when the
 * captured state equals Granted.
 */
package o

import ro.fenbeto.businessmodel.savings.model.OtherAccountModel

internal class ViewModelSelectAction(
    private val selection: AccessState,
    private val onViewModels: (SavingsEvent.Navigate.Target) -> Unit,
    private val model: OtherAccountModel,
    private val onOther: (SavingsEvent.Message) -> Unit
) : () -> Unit {
    override fun invoke() = select()

    fun select() {
        if (selection == AccessState.Granted.INSTANCE) {
            onViewModels(SavingsEvent.Navigate.Target.OtherAccount(model))
        } else {
            // Any non-granted state routes to onOther with the Unavailable message instead.
            onOther(SavingsEvent.Message.Unavailable.INSTANCE)
        }
    }
}
