package o

import ro.fenbeto.pay.R

internal class WriteAction(private val owner: CloseDepositScreen) : () -> Unit {
    override fun invoke() {
        val action = owner.onAction
        val mode = DialogMode.BEFORE_MATURITY
        // Shows the before-maturity dialog first, then sends its confirm-button text separately.
        action(CloseDepositEvent.Dialog.Show(mode))
        owner.onAction(CloseDepositEvent.Dialog.ConfirmText(TextResource.fromId(R.string.savings_close_deposit_button)))
    }
}
