package domain

class TransferActionsActionBarLambda(private val dialog: ExitDialog) : () -> Unit {
    override fun invoke() {
        updateActionBar()
    }

    /**
     * dialog.supportActionBar is read anew on each call, not captured at construction.
     */
    fun updateActionBar() {
        // Indirect call through the dispatcher; the two constants select the target.
        Dispatcher.dispatch(arrayOf<Any?>(dialog.supportActionBar), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }
}
