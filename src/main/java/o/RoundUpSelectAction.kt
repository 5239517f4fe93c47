/*
 * Round-up account tap handler: it navigates to the round-up target only when the captured state
 * is Granted.
 */
package o

import ro.fenbeto.businessmodel.savings.model.RoundUpAccountModel

internal class RoundUpSelectAction(
    private val selection: AccessState,
    private val onRoundUp: (SavingsEvent.Navigate.Target) -> Unit,
    private val model: RoundUpAccountModel,
    private val onOther: (SavingsEvent.Message) -> Unit
) : () -> Unit {
    override fun invoke() = select()

    fun select() {
        if (selection == AccessState.Granted.INSTANCE) {
            onRoundUp(SavingsEvent.Navigate.Target.RoundUpAccount(model))
        } else {
            // Any non-granted state, whatever its kind, produces the same Unavailable message.
            onOther(SavingsEvent.Message.Unavailable.INSTANCE)
        }
    }
}
