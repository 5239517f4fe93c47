package o

internal class ProductSelectionAction(private val gen: ThresholdSettingsScreen) : Function0<Unit>
{
    /**
     * If the dispatcher returns null or a non-function, the cast throws before any command is
     * sent.
     */
    override fun invoke()
    {
        // Obtains a handler for the screen through the dispatcher and hands it the product selection command
        (MethodDispatcher.dispatch(
            arrayOf(gen),
            1598841046,
            -1598841035,
            System.identityHashCode(gen)
        ) as Function1<Any?, *>).invoke(
            ThresholdContract.Command.Navigation.ProductSelection.INSTANCE
        )
    }
}
