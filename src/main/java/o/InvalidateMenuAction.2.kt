package o

internal class InvalidateMenuAction(
    private val host: MenuHost,
    private val onRead: (MenuEvent.Read) -> Unit,
    private val text: String,
    private val keyModule: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val onStarted: (MenuEvent.Status.Started) -> Unit
) : () -> Unit {

    /**
     * Lets this action be passed wherever a no-argument function is expected.
     */
    override fun invoke() {
        run()
    }

    // Hands the host and read callback to MenuActions, with a follow-up callback holding all captured values.
    fun run() {
        // Argument order differs from this class's constructor; keep it matching
        // InvalidateMenuCallback's parameters.
        val callbacks = InvalidateMenuCallback(
            text,
            onRead,
            keyModule,
            host,
            onStarted
        )
        MenuActions.perform(
            host,
            onRead,
            callbacks
        )
    }
}
