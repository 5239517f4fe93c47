package o

/**
 * Salary porting screen. Its actions go to [eventHandler], which the host supplies (the view model's event entry),
 * and setup of the porting starts through [onStartSetup].
 */
class SalaryPortingFragment(
    private val onAction: (DocumentTypeSelectionScreen.Action) -> Unit,
    private val type: PortingFlow.Type,
    private val onStartSetup: () -> Unit,
) : BiometricTokenEncryptionResponse() {

    /** The handler that receives the screen's actions. */
    fun eventHandler(): (DocumentTypeSelectionScreen.Action) -> Unit = onAction

    companion object {
        /** The kind of porting flow [fragment] runs. */
        @JvmStatic
        fun flowType(fragment: SalaryPortingFragment): PortingFlow.Type = fragment.type

        /** Starts the setup of the porting for [fragment]. */
        @JvmStatic
        fun startSetup(fragment: SalaryPortingFragment) {
            fragment.onStartSetup()
        }
    }
}
