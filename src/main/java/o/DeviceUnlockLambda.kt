package o

public class DeviceUnlockLambda(private val prompt: EnrollmentPrompt) : () -> Unit {

    override fun invoke() {
        this.onClick()
    }

    public fun onClick() {
        // Resolves the screen's event handler and reports the dismissal to it.
        val handler = BaseSecureFragment.dispatch(
            arrayOf<Any?>(prompt),
            1598841046,
            -1598841035,
            System.identityHashCode(prompt)
        ) as Function1<Any?, Any?>
        handler.invoke(DepositEvent.Ui.SecurityPromptDismissed)
    }
}
